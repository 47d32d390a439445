/*
 * Plays a conference video chosen by its live status (opening clip, live stream, intermission
 * clip, replay or closing clip) and tracks the user's watch time. Seconds watched build up in
 * per-user SharedPreferences through reportPlayback and getSavedPosition. updateProgress sends the
 * total to the server once the required duration is reached, and the server's answer then
 * refreshes the eligibility icon. A timer that ticks once a minute posts a live sign-in request
 * while the server clock is inside a sign-in window. Photo sign-in runs takePhoto,
 * onActivityResult, compressPhoto, checkNetworkBeforeUpload, uploadPhoto and then
 * submitSignInImage. onCreate must parse the conference before building the three tab fragments,
 * the views and the player, and before choosing what to play.
 */
package com.calvera.conference.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.user.AppUtils;
import app.util.ServerClock;
import app.core.base.util.json.JsonUtils;
import app.shared.conference.ConferenceUrls;
import app.module.conference.event.LiveStateEvent;
import app.module.conference.event.ProgressEvent;
import app.module.conference.event.SignInStateEvent;
import app.rx.RxDisposer;
import app.conference.listener2.ConfLiveVideoApplyCreditClickListener;
import app.conference.listener2.ConfLiveVideoPagerAdapter;
import app.conference.listener2.ConfLiveVideoSubscriber;
import app.conference.listener2.JsonToBooleanFunction;
import app.conference.listener2.LiveStatusMapper;
import app.conference.listener2.LiveVideoPageListener;
import app.conference.listener2.LiveVideoPopupSubscriber;
import app.conference.listener2.LiveVideoTabListener;
import app.conference.dialog2.ConferenceIntroPopup;
import app.conference.dialog.SignHintPopup;
import app.module.conference.util.ConferenceDataLoader;

import blockslot.Blockslot;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.organization.entity.group.Group;
import com.calvera.baselibrary.view.TopTab;
import com.calvera.baselibrary.view.player.SimplePlayerView;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.conference.R;
import com.calvera.conference.model.command.user.ModifyConferenceLiveWatchTimeCommand;
import com.calvera.conference.model.command.user.OperateSignInCommand;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.ui.fragement.ConfLiveSignFragment;
import com.calvera.conference.ui.fragement.ConferenceExpertListFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import support.common.util.StringUtils;

/**
 * 直播
 */

public class ConfLiveVideoActivity extends BaseConfLiveVideoActivity implements View.OnClickListener {

    /**
     * 会议ID
     */
    public String conferenceId;

    /**
     * 播放地址
     */
    public String playBackUrl;

    /**
     * 状态
     */
    public boolean isAdmin;

    /**
     * Set together with isAdmin from each LiveStateEvent; while either is true the sign-in timer
     * does nothing on its ticks and saveProgress sends nothing.
     */
    public boolean isStaff;

    /**
     * Read from the conference base info in onCreate; selectPlaybackUrl matches it against
     * "not_start", "start", "pause" and "end", and any other value, null included, closes the
     * activity.
     */
    public String liveStatus;

    /**
     * 是否可以上传播放时间
     */
    public boolean canReportWatchTime = true;

    /**
     * 签到弹框
     */
    public SignHintPopup signPopup;

    /**
     * 签到日期
     */
    public List<List<Date>> signInDates;

    /**
     * Boxed flag that makes each timer tick return early while it is true; this class only gives
     * it its initial false.
     */
    public Boolean signInPending = false;

    /**
     * Parsed from the "conference_data" intent extra; its id also builds the preference key
     * "<id>_live_total_time" that holds the stored watch seconds.
     */
    public Conference conference;

    /**
     * Built once, in tab order: sign-in page, expert list, group data page, matching the three
     * entries of tabTitles.
     */
    public List<Fragment> fragments;

    /**
     * Opened in onCreate under the name "conference_live_" plus the user id, so each user on the
     * device keeps separate totals.
     */
    public SharedPreferences liveProgressPrefs;

    /**
     * Filled lazily by getPlayerView from the layout.
     */
    public SimplePlayerView playerView;

    /**
     * Subscription to LiveStateEvent on the shared RxDisposer bus, handed back to RxDisposer in
     * onDestroy.
     */
    public Disposable liveEventSubscription;

    /**
     * 控件
     */
    public TextView timeText;

    /**
     * 学习状态变化图标
     */
    public ImageView timeStatusImage;

    /**
     * 会议简介和申请学分说明
     */
    public View introView;

    /**
     * 上方tabs
     */
    public TopTab topTab;

    /**
     * Created only when the conference has a group; onCreate then sets it on viewPager.
     */
    public FragmentPagerAdapter pagerAdapter;

    public ViewPager viewPager;

    /**
     * onBackPressed and the upload success callback call into this page, and it is created only in
     * the branch where a group exists.
     */
    public ConfLiveSignFragment signFragment;

    public ConferenceExpertListFragment expertListFragment;

    /**
     * 数据页面
     */
    public BaseDataPageViewFragment dataPageFragment;

    /**
     * Three titles, one for each fragment, passed to topTab.
     */
    public List<String> tabTitles;

    /**
     * Assigned in recordConferenceVisit, which uses it to store which conferences this user has
     * already opened.
     */
    public SharedPreferences conferenceIdPrefs;

    /**
     * Created and shown only on the first visit to a conference; closed in onDestroy if still
     * visible.
     */
    public ConferenceIntroPopup creditNotePopup;

    public TextView refreshText;

    public ImageView backImage;

    /**
     * 要求的观看时长
     */
    public TextView eligibleTimeText;

    /**
     * 上传头像拍照的文件
     */
    public File tempImageFile;

    /**
     * "live" by default and "review" when playing a replay; promptPhotoSignIn can overwrite it,
     * and submitSignInImage sends it to the server.
     */
    public String joinType;

    /**
     * Holds the minute timer from onTimerStarted so that onDestroy can stop it.
     */
    public Disposable timerDisposable;

    /**
     * Returns the stored watch seconds for this conference, or 0 when nothing has been stored yet.
     */
    @Override
    public int getSavedPosition() {
        return liveProgressPrefs.getInt(conference.getId() + "_live_total_time", 0);
    }

    /**
     * Looks up the player view on the first call and then reuses it.
     */
    @Override
    public SimplePlayerView getPlayerView() {
        if (null == playerView) {
            playerView = findViewById(R.id.video_conf_live_video);
        }
        return playerView;
    }

    /**
     * Broadcasts the progress to other listeners, then checks it against the required watch time,
     * which is only read here. For example, with a requirement of 1800 s, progress 1800, watch
     * time not yet met and reporting allowed, reporting is switched off and the stored total plus
     * the unsaved elapsed seconds is sent.
     */
    @Override
    public void updateProgress(int progress) {
        RxDisposer.Holder.INSTANCE.disposables.accept(new ProgressEvent(progress));

        // Stays 0 if the base info or the value is missing, because any exception is swallowed; in
        // that case any non-negative progress meets the threshold.
        int demandWatchTime = 0;
        try {
            demandWatchTime = conference.getBaseInfo().getDemandWatchTime();
        } catch (Exception e) {
            // ignore
        }

        boolean satisfyWatchTime = false;

        try {
            satisfyWatchTime = conference.getWatchTime();
        } catch (Exception e) {
            // ignore
        }

        // canReportWatchTime lets only one report be in flight; saveProgress failure and the end
        // of fetchConferenceDetail set it back to true.
        if (demandWatchTime <= progress && !satisfyWatchTime && canReportWatchTime) {
            canReportWatchTime = false;
            // For example, 1500 stored seconds plus 300 elapsedSeconds sends 1800.
            int savedPosition = getSavedPosition();
            saveProgress(savedPosition + elapsedSeconds);
        }

        timeText.setText(ConferenceDataLoader.formatDuration(progress));
    }

    /**
     * Adds the seconds counted since the last call (elapsedSeconds, which this class reads and
     * resets but does not declare) to the stored total, then zeroes the counter so the same
     * seconds are not added twice. Example: stored 1200 and elapsed 90 gives 1290 stored and 0
     * elapsed.
     */
    @Override
    public void reportPlayback() {
        int prefSeconds = liveProgressPrefs.getInt(conference.getId() + "_live_total_time", 0);
        int totalSeconds = prefSeconds + elapsedSeconds;

        liveProgressPrefs.edit().putInt(conference.getId() + "_live_total_time", totalSeconds).apply();

        elapsedSeconds = 0;
    }

    /**
     * The interval has no initial delay, so the first check runs at once and later checks run
     * every 60 s; each tick is handled on the main thread.
     */
    @Override
    public void onTimerStarted() {
        // 开始计时
        timerDisposable = Observable.interval(0, 60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Admins, staff and a pending sign-in skip the whole check.
                        if (isAdmin || isStaff || signInPending) {
                            return;
                        }

                        // Re-read on every tick so sign-in windows that change on the conference
                        // object are picked up.
                        signInDates = null == conference.getApplyInfo() ? null : conference.getApplyInfo().getSignInDates();

                        List<Date> canSignDate = null;
                        // Each entry is taken as a [start, end] pair; the first pair that contains
                        // the current server time is chosen, and a null list gives no iterations.
                        for (List<Date> dateList : null == signInDates ? new ArrayList<List<Date>>() : signInDates) {
                            long startPoint = dateList.get(0).getTime();
                            long endPoint = dateList.get(1).getTime();
                            if (startPoint <= ServerClock.currentTimeMillis() && ServerClock.currentTimeMillis() <= endPoint) {
                                canSignDate = dateList;
                                break;
                            }
                        }

                        // With no current window, any open sign-in popup is dismissed and
                        // released.
                        if (null == canSignDate || canSignDate.size() == 0 || canSignDate.size() != 2) {
                            if (null != signPopup && signPopup.isShowing()) {
                                signPopup.dismiss();
                                signPopup = null;
                            }
                            return;
                        }

                        long signInStart = canSignDate.get(0).getTime();
                        long signInEnd = canSignDate.get(1).getTime();

                        // The request is sent only from two minutes (120000 ms) after the window
                        // opens until the window closes. For a 10:00 to 10:30 window, a tick at
                        // 10:01 goes to the else branch, and a tick at 10:05 posts the sign-in.
                        long signInVisualEnd = signInStart + 2 * 60 * 1000;

                        if (signInVisualEnd <= ServerClock.currentTimeMillis() && ServerClock.currentTimeMillis() <= signInEnd) {
                            // 可以签到
                            OperateSignInCommand command = new OperateSignInCommand();
                            command.setConferenceId(conferenceId);
                            command.setJoinType("live");

                            // The request runs on the io scheduler, and its mapped result is
                            // delivered on the main thread.
                            PostEngine.getNetPOSTResultObservable(ConferenceUrls.LIVE_SIGN_IN, command)
                                    .map(new JsonToBooleanFunction(ConfLiveVideoActivity.this))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new LiveVideoPopupSubscriber(ConfLiveVideoActivity.this));

                        } else {
                            // 不显示
                            if (null != signPopup && signPopup.isShowing()) {
                                signPopup.dismiss();
                                signPopup = null;
                            }
                        }
                    }
                })
                .subscribe();
    }

    public void clearLiveProgress() {
        // Removes only this conference's stored total; selectPlaybackUrl calls this when the
        // conference has not started.
        liveProgressPrefs.edit().remove(conference.getId() + "_live_total_time").apply();
    }

    /**
     * 弹出未签到操作框
     */
    public final void showSignInRequiredDialog() {
        // The negative button only closes the dialog; the positive button closes it and starts the
        // camera for photo sign-in.
        new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage("由于您未满足申请学分的要求，请观看回播前，先拍照签到。")
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        takePhoto();
                    }
                })
                .create()
                .show();
    }

    /**
     * 获取会议详情数据
     */
    public void fetchConferenceDetail() {
        // Reloads the current user first, because join status is requested only when that user has
        // a non-empty id.
        user = getCurrentUser();

        ConferenceQO conferenceQO = new ConferenceQO();
        conferenceQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        conferenceQO.setFetchImages(true);
        conferenceQO.setId(conferenceId);
        conferenceQO.setFetchManagers(true);
        if (!TextUtils.isEmpty(user.getId())) {
            conferenceQO.setLoginUserId(user.getId());
            conferenceQO.setFetchJoinStatus(true);
        }

        // Content is hidden while the request runs; both callbacks show it again and set
        // canReportWatchTime back to true.
        showLoading();
        setContentVisible(false);

        PostEngine.requestObject("/conference/query", conferenceQO, new NetResponseListener() {

            @Override
            public void onFailed(JSONResultO resultO) {
                dismissProgressDialog();
                setContentVisible(true);
                showToast(resultO.getMessage());
                canReportWatchTime = true;
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                dismissProgressDialog();
                setContentVisible(true);

                // A null result means the server returned no conference, so the activity closes.
                Conference dynamicDetail = resultO.getObject(Conference.class);
                if (null == dynamicDetail) {
                    showToast("该会议已不存在!");
                    finish();
                    return;
                }

                boolean satisfyWatchTime = false;
                try {
                    // Only the watch-time flag from the fresh detail is copied onto the conference
                    // already held; other fields keep their earlier values.
                    conference.setWatchTime(dynamicDetail.getWatchTime());

                    satisfyWatchTime = conference.getWatchTime();

                } catch (Exception e) {
                    // ignore
                }

                if (satisfyWatchTime) {
                    timeStatusImage.setImageResource(R.drawable.conf_ic_learning_state_eligible);
                } else {
                    timeStatusImage.setImageResource(R.drawable.conf_ic_learning_state_noeligible);
                }

                canReportWatchTime = true;
            }
        });
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        // Returns silently when the camera permission check fails.
        if (!StringUtils.checkCameraPermission(this)) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With external storage mounted, the camera writes to a fixed temp file, which is deleted
        // first so an old photo cannot be read back. Without storage no output target is set.
        // Request code 4098 is the one onActivityResult looks for.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String dirPath = AppUtils.getDirPath(this, "tempCache");
            tempImageFile = new File(dirPath, "sign_live_tem.jpg");
            if (tempImageFile != null && tempImageFile.exists()) {
                try {
                    tempImageFile.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempImageFile));
        }
        startActivityForResult(intent, 4098);
    }

    /**
     * 提示拍照签到
     */
    public void promptPhotoSignIn(String joinType) {
        // Stores the join type so the later submitSignInImage sends it; the dialog has only a
        // confirm button, which starts the camera.
        this.joinType = joinType;
        new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage("签到需要上传您当前的照片，以确认为本人签到")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        takePhoto();
                    }
                })
                .create()
                .show();
    }

    /**
     * 选择播放的url
     */
    public final void selectPlaybackUrl() {
        // Each URL is read in its own try block so that a missing value only leaves that one URL
        // null.
        String rtmpUrl = null;
        try {
            rtmpUrl = conference.getBaseInfo().getRtmpUrl();
        } catch (Exception e) {
            // ignore
        }

        String filmHeadUrl = null;
        try {
            filmHeadUrl = conference.getBaseInfo().getFilmHeadUrl();
        } catch (Exception e) {
            // ignore
        }

        playBackUrl = null;
        try {
            playBackUrl = conference.getBaseInfo().getPlayBackUrl();
        } catch (Exception e) {
            // ignore
        }

        String filmMiddleUrl = null;
        try {
            filmMiddleUrl = conference.getBaseInfo().getFilmMiddleUrl();
        } catch (Exception e) {
            // ignore
        }

        String filmEndUrl = null;
        try {
            filmEndUrl = conference.getBaseInfo().getFilmEndUrl();
        } catch (Exception e) {
            // ignore
        }

        // 默认加入方式为直播
        joinType = "live";

        // "not_start" plays the opening clip and clears the locally stored seconds; "start" plays
        // the RTMP stream; "pause" plays the intermission clip. All three start the timer.
        if (TextUtils.equals(liveStatus, "not_start")) {
            play(filmHeadUrl, true, false);
            clearLiveProgress();
            startTimer();
        } else if (TextUtils.equals(liveStatus, "start")) {
            play(rtmpUrl, true, true);
            startTimer();
        } else if (TextUtils.equals(liveStatus, "pause")) {
            play(filmMiddleUrl, true, false);
            startTimer();
        } else if (TextUtils.equals(liveStatus, "end")) {
            // An ended conference with a replay URL switches joinType to "review" and starts the
            // timer. Without a replay URL it plays the closing clip and no timer is started.
            if (!TextUtils.isEmpty(playBackUrl)) {
                // 回播
                joinType = "review";
                play(playBackUrl, false, true);
                startTimer();

                // An exception here, for example a null sign-in flag, is swallowed and no dialog
                // is shown.
                try {
                    if (!conference.getSignIn()) {
                        showSignInRequiredDialog();
                    }
                } catch (Exception e) {
                    // ignore
                }

            } else {
                play(filmEndUrl, true, false);
            }
        } else {
            showToast("");
            finish();
        }
    }

    /**
     * 提交签到
     */
    public final void submitSignInImage(final String imageId) {
        // Ties the uploaded image id to this conference and the current joinType; on success a
        // SignInStateEvent(true) is broadcast on the shared bus.
        OperateSignInCommand command = new OperateSignInCommand();
        command.setConferenceId(conferenceId);
        command.setImageId(imageId);
        command.setJoinType(joinType);

        showLoading();
        PostEngine.requestObject(ConferenceUrls.SIGN_IN, command, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                dismissProgressDialog();
                showToast(resultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                dismissProgressDialog();
                showToast("");
                RxDisposer.Holder.INSTANCE.disposables.accept(new SignInStateEvent(true));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture with request code 4098 is handled. If the temp file is
        // missing, compressPhoto receives null and returns at once.
        if (RESULT_OK == resultCode) {
            if (4098 == requestCode) {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    if (tempImageFile != null && tempImageFile.exists()) {
                        compressPhoto(tempImageFile);
                    } else {
                        compressPhoto(null);
                    }
                } else {
                    showToast("未找到存储卡，无法存储照片！");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press closes the sign-in page popup if one is showing; otherwise the
        // normal back handling runs.
        if (signFragment.isPopupShowing()) {
            signFragment.dismissPopup();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The refresh button asks the server for the current live status. The request and
        // LiveStatusMapper run on the io scheduler, and the subscriber receives the result on the
        // main thread.
        if (R.id.tv_conf_live_refresh == v.getId()) {
            // 刷新会议状态

            BaseQO<String> qo = new BaseQO<>();
            qo.setId(conferenceId);

            PostEngine.getNetPOSTResultObservable(ConferenceUrls.LIVE_STATUS, qo)
                    .subscribeOn(Schedulers.io())
                    .map(new LiveStatusMapper(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConfLiveVideoSubscriber(this));

        } else if (R.id.video_conf_live_back == v.getId()) {
            onBackPressed();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_conf_live_video);

        // A missing extra or a conference without an id shows a toast and returns before any view
        // or subscription is set up.
        conference = JsonUtils.fromJson(getIntent().getStringExtra("conference_data"), Conference.class);
        if (null == conference || TextUtils.isEmpty(conference.getId())) {
            showToast("未获取到会议信息!");
            finish();
            return;
        }

        conferenceId = conference.getId();

        // admin and staff flags arrive as events. The eligibility icon is shown only to plain
        // viewers, and these flags also gate the timer and saveProgress.
        liveEventSubscription = RxDisposer.Holder.INSTANCE.disposables
                .ofType(LiveStateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<LiveStateEvent>() {
                    @Override
                    public void accept(LiveStateEvent liveStateEvent) throws Exception {
                        isAdmin = liveStateEvent.isAdmin;
                        isStaff = liveStateEvent.isStaff;

                        if (!isAdmin && !isStaff) {
                            timeStatusImage.setVisibility(View.VISIBLE);
                        } else {
                            timeStatusImage.setVisibility(View.GONE);
                        }
                    }
                })
                .subscribe();

        // The file name includes the user id, so user 42 reads and writes "conference_live_42".
        liveProgressPrefs = getSharedPreferences(new StringBuilder().append("conference_live").append("_").append(user.getId()).toString(), MODE_PRIVATE);

        Group group = null;
        try {
            group = conference.getBaseInfo().getGroup();
        } catch (Exception e) {
            // ignore
        }
        // Without a group the activity is told to finish; fragments and the adapter are built only
        // in the other branch.
        if (null == group) {
            showToast("");
            finish();
        } else {
            if (null == fragments) {
                fragments = new ArrayList<Fragment>();
                Bundle signArguments = new Bundle();
                signFragment = new ConfLiveSignFragment();
                // The sign-in page receives the conference as JSON under the same
                // "conference_data" key this activity reads.
                String conferenceJson = JsonUtils.toJson(conference);
                signArguments.putString("conference_data", conferenceJson);
                signFragment.setArguments(signArguments);
                fragments.add(signFragment);

                Bundle expertsBundle = new Bundle();
                expertListFragment = new ConferenceExpertListFragment();
                expertsBundle.putString("conference_id", conference.getId());
                expertListFragment.setArguments(expertsBundle);

                fragments.add(expertListFragment);

                // 数据页面与专家列表共用同一个 Bundle
                String groupJson = JsonUtils.toJson(group);
                expertsBundle.putString("group_data", groupJson);
                expertsBundle.putBoolean("show_head_view", false);
                try {
                    // The data page comes from Blockslot under a string key and uses the same
                    // Bundle as the expert list. If the call throws, dataPageFragment keeps its
                    // previous value (null on first creation), and that value is still added as
                    // the third page.
                    dataPageFragment = (BaseDataPageViewFragment) Blockslot.invokeS("group#getGroupDetailFragment", expertsBundle);
                } catch (Exception e) {
                    // ignore
                }
                fragments.add(dataPageFragment);

                tabTitles = new ArrayList<String>();
                tabTitles.add("");
                tabTitles.add("");
                tabTitles.add("");
            }

            // The adapter is given this activity rather than the list.
            pagerAdapter = new ConfLiveVideoPagerAdapter(this, getSupportFragmentManager());
        }


        // The views are looked up before updateProgress and the icon updates below, which write to
        // timeText and timeStatusImage.
        timeText = findViewById(R.id.tv_conf_live_video_time);
        timeStatusImage = findViewById(R.id.img_conf_live_time_status);
        introView = findViewById(R.id.tv_conference_intro);
        eligibleTimeText = findViewById(R.id.tv_conf_eligible_time);
        topTab = findViewById(R.id.tab_conf_live_video);
        viewPager = findViewById(R.id.vp_conf_live_video);
        refreshText = findViewById(R.id.tv_conf_live_refresh);

        backImage = findViewById(R.id.video_conf_live_back);

        setupPlayer();

        /**
         * 事件监听
         */
        introView.setOnClickListener(new ConfLiveVideoApplyCreditClickListener(this));

        //ViewPager佩配器,tab切换
        viewPager.setAdapter(pagerAdapter);

        topTab.setTabList(tabTitles);
        viewPager.addOnPageChangeListener(new LiveVideoPageListener(this));
        topTab.setOnItemClickListener(new LiveVideoTabListener(this));

        refreshText.setOnClickListener(this);
        backImage.setOnClickListener(this);

        // Shows the stored total at once. This call can also send a watch-time report if the
        // stored seconds already meet the requirement, and at this point isAdmin and isStaff are
        // still false unless a LiveStateEvent has already arrived.
        int savedTime = liveProgressPrefs.getInt(conference.getId() + "_live_total_time", 0);
        updateProgress(savedTime);

        boolean satisfyWatchTime = false;
        try {
            satisfyWatchTime = conference.getWatchTime();
        } catch (Exception e) {
            // ignore
        }

        if (satisfyWatchTime) {
            timeStatusImage.setImageResource(R.drawable.conf_ic_learning_state_eligible);
        } else {
            timeStatusImage.setImageResource(R.drawable.conf_ic_learning_state_noeligible);
        }

        int demandWatchTimeSec = 0;
        try {
            demandWatchTimeSec = conference.getBaseInfo().getDemandWatchTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Negative values give an empty label and values under 60 give the plain number. Larger
        // values are split into minutes and seconds, or into hours, minutes and seconds, with the
        // empty literals placed between the parts. For example, 3725 s gives hour 1, rest 125,
        // minute 2, second 5.
        String demandWatchTime;
        if (demandWatchTimeSec < 0) {
            demandWatchTime = "";
        } else if (demandWatchTimeSec < 60) {
            demandWatchTime = demandWatchTimeSec + "";
        } else if (demandWatchTimeSec < 60 * 60) {
            int minute = demandWatchTimeSec / (60);
            demandWatchTime = new StringBuilder().append(minute).append("").append(demandWatchTimeSec - minute * 60).append("").toString();
        } else {
            int hour = demandWatchTimeSec / (60 * 60);
            int restSeconds = demandWatchTimeSec - 60 * 60 * hour;
            int minute = restSeconds / 60;
            int second = restSeconds - minute * 60;
            demandWatchTime = hour + "" + minute + "" + second + "";
        }
        eligibleTimeText.setText(demandWatchTime);
        // Reset before reading so that a missing base info leaves null, which selectPlaybackUrl
        // treats as an unknown status and closes the activity.
        liveStatus = null;
        try {
            liveStatus = conference.getBaseInfo().getLiveStatus();
        } catch (Exception e) {
            // ignore
        }

        // Runs last, after the views, the player and liveStatus are ready, because it starts
        // playback and the timer.
        selectPlaybackUrl();

        // Posting to topTab delays the first-visit check until the view is attached, so a popup
        // opened there has a window to attach to.
        topTab.post(new Runnable() {
            @Override
            public void run() {
                recordConferenceVisit(ConfLiveVideoActivity.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The minute timer is stopped first so that no tick can reach the popup or views after the
        // activity is torn down.
        if (null != timerDisposable) {
            if (!timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
            timerDisposable = null;
        }

        if (null != signPopup && signPopup.isShowing()) {
            signPopup.dismiss();
        }

        signPopup = null;

        // The LiveStateEvent subscription is handed back to RxDisposer before the superclass
        // teardown.
        RxDisposer.Holder.INSTANCE.dispose(liveEventSubscription);

        super.onDestroy();

        // The credit note popup is dismissed after super.onDestroy().
        if (null != creditNotePopup && creditNotePopup.isShowing()) {
            creditNotePopup.dismiss();
        }
    }

    /**
     * For a click on the tv_sign view: closes the sign-in popup if it is showing, then starts
     * photo sign-in as a live join.
     */
    public View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_sign) {
                if (null != signPopup && signPopup.isShowing()) {
                    signPopup.dismiss();
                }
                promptPhotoSignIn("live");
            }
        }
    };

    /**
     * 上传图片
     */
    public final void uploadPhoto(final File compressFile) {
        // The image is limited to 640x640 and 500 KB. On either outcome the temp photo is deleted.
        // On success the returned Image is shown on the sign-in page and its id is submitted for
        // sign-in.
        UploadImageTask task = new UploadImageTask.Builder().setFile(compressFile).setMaxWidth(640).setMaxHeight(640)
                .setMaxByteSize(500 * 1024).setNetResponseListener(new NetResponseListener() {
                    @Override
                    public void onFailed(JSONResultO resultO) {
                        dismissProgressDialog();
                        if (tempImageFile != null && tempImageFile.exists()) {
                            tempImageFile.delete();
                        }
                        showToast(resultO.getMessage());
                    }

                    @Override
                    public void onSuccess(JSONResultO resultO) {
                        dismissProgressDialog();
                        showToast("头像上传成功");
                        if (tempImageFile != null && tempImageFile.exists()) {
                            tempImageFile.delete();
                        }
                        Image image = resultO.getObject(Image.class);
                        String imageId = image.getId();
                        signFragment.loadSignImage(image);
                        submitSignInImage(imageId);
                    }
                }).build();

        // The progress dialog is shown before the task is queued and is dismissed in both
        // callbacks.
        showProgressDialog("");
        //加入队列
        UploadImageManager.getInstance().addUploadImageTask(task);
    }

    /**
     * 保存进度
     *
     * @param totalSeconds 总秒数
     */
    @Override
    public void saveProgress(int totalSeconds) {
        // Admins, staff and a zero total send nothing.
        if (isAdmin || isStaff || 0 == totalSeconds) {
            return;
        }

        ModifyConferenceLiveWatchTimeCommand command = new ModifyConferenceLiveWatchTimeCommand();
        command.setConferenceId(conference.getId());
        command.setLiveWatchTime(totalSeconds);

        // Failure sets canReportWatchTime back to true so a later progress update can retry. On
        // success the watch-time flag held locally is checked, and if it is not set the conference
        // detail is fetched again so that the server's answer updates the flag and the icon.
        PostEngine.requestObject("/conference/watch/time", command, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
                canReportWatchTime = true;
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                boolean satisfyWatchTime = false;
                try {
                    satisfyWatchTime = conference.getWatchTime();
                } catch (Exception e) {
                    // ignore
                }
                if (!satisfyWatchTime) {
                    // 重新拉取会议详情
                    fetchConferenceDetail();
                }
            }
        });
    }

    /**
     * 上传图片前，检查是否wifi网络下，决定是否提示
     *
     * @param compressFile 文件
     */
    public final void checkNetworkBeforeUpload(final File compressFile) {
        // Type 0 only shows a toast. Types above 1 ask for confirmation before uploading, and any
        // other value uploads at once. The cancel button calls compressPhoto(null), which returns
        // at once, so nothing is uploaded.
        int netType = StringUtils.getNetworkType(this);
        if (netType == 0) {
            showToast("");
        } else if (netType > 1) {
            //流量
            new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage("现在是非wifi环境，是否继续上传照片！")
                    .setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            uploadPhoto(compressFile);
                        }
                    })
                    .setNegativeButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            compressPhoto(null);
                        }
                    })
                    .create().show();
        } else {
            // Wi-Fi
            uploadPhoto(compressFile);
        }
    }

    /**
     * 照片压缩
     */
    public final void compressPhoto(File oriFile) {
        // A null file ends the flow without feedback. Compression runs on the io scheduler, and
        // the compressed file goes to checkNetworkBeforeUpload on the main thread. Errors are
        // ignored.
        if (oriFile == null) {
            return;
        }
        Observable.just(oriFile)
                .map(new Function<File, File>() {
                    @Override
                    public File apply(File file) throws Exception {
                        String path = file.getPath();
                        String compressPath = StringUtils.compressImage(path, ConfLiveVideoActivity.this, true);
                        return new File(compressPath);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(File file) {
                        checkNetworkBeforeUpload(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 记录已查看的会议ID，首次查看时弹出申请学分说明
     */
    public static void recordConferenceVisit(ConfLiveVideoActivity activity) {
        // Static helper run from the posted Runnable. The visited list is kept under
        // "<userId>conferenceIdList". When the conference id is absent, the id is appended, saved
        // with a synchronous commit, and the apply-credit note popup is shown once.
        activity.conferenceIdPrefs = activity.getSharedPreferences("CONFERENCEIDLIST",
                MODE_PRIVATE);
        String json = activity.conferenceIdPrefs.getString(activity.user.getId() + "conferenceIdList", "");

        List<String> idlist = JsonUtils.fromJsonList(json, String.class);
        if (!idlist.contains(activity.conferenceId)) {

            idlist.add(activity.conferenceId);
            json = JsonUtils.toJson(idlist);
            SharedPreferences.Editor editor = activity.conferenceIdPrefs.edit();
            editor.putString(activity.user.getId() + "conferenceIdList", json);
            editor.commit();


            activity.creditNotePopup = new ConferenceIntroPopup(activity, activity.conference.getBaseInfo().getApplyCreditNote());
            activity.creditNotePopup.show();

        }

    }
}
