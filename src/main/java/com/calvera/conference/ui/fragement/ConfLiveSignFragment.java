/*
 * Drives the live-conference sign-in panel. onAttach parses the conference JSON from the arguments
 * into the view model, and initView creates and binds the view model, click handler and watch-time
 * loader. initData then subscribes to sign-in and progress events on the shared RxDisposer bus and
 * starts the watch timer from a saved total. It also works out whether the user is admin or staff,
 * fills the title, required-time, remark and sign-in-date texts, queries whether the user has
 * signed in, and loads the sample image. onDestroy disposes the two bus subscriptions.
 */
package com.calvera.conference.ui.fragement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.image.ImageLoader;
import app.core.base.util.json.JsonUtils;
import app.shared.conference.ConferenceUrls;
import app.rx.RxDisposer;
import app.module.conference.util.ConferenceDataLoader;
import lib.app.conference.data.mapper.SignInRecordMapper;
import app.module.conference.event.ProgressEvent;
import app.module.conference.event.SignInStateEvent;
import app.module.conference.event.LiveStateEvent;
import app.conference.dialog2.RemarkDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.conference.R;
import com.calvera.conference.databinding.FragmentConfLiveSignBinding;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.model.entity.ConferenceManager;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.model.qo.ConferenceSignInRecordQO;
import com.calvera.conference.ui.SignSampleActivity;
import com.calvera.conference.ui.vm.FragmentConfLiveSignVM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ConfLiveSignFragment extends BaseBindFragment<FragmentConfLiveSignBinding> {

    public SignSampleClickListener signSampleListener;

    public FragmentConfLiveSignVM viewModel;

    public Disposable watchSubscription;

    public Disposable liveSubscription;

    /**
     * Started in initData with a WatchTimeObserver, whose emissions update viewModel.watchTime and
     * whose completion saves the total.
     */
    public ConferenceDataLoader liveTimer;

    /**
     * Set by loadSignImage from the image's "default" entry.
     */
    public String signImageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conf_live_sign;
    }

    @Override
    public void initView() {
        // onAttach may already have created the view model and filled its conference, so an
        // existing instance is kept rather than replaced.
        if (viewModel == null) {
            viewModel = new FragmentConfLiveSignVM();
        }
        if (signSampleListener == null) {
            signSampleListener = new SignSampleClickListener();
        }
        if(liveTimer == null){
            liveTimer = new ConferenceDataLoader();
        }
        binding.setViewModel(viewModel);
        binding.setActions(signSampleListener);
    }

    @Override
    public void initData() {
        // onAttach has finished the activity when the arguments hold no conference
        if (viewModel.conference == null) {
            return;
        }
        //注册签到消息监听
        liveSubscription = RxDisposer.Holder.INSTANCE.disposables.ofType(SignInStateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SignInStateEvent signEvent = (SignInStateEvent) o;
                        viewModel.setPhotoUploaded(signEvent.uploadedState);
                    }
                }).subscribe();
        //注册时长变化监听
        watchSubscription = RxDisposer.Holder.INSTANCE.disposables.ofType(ProgressEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ProgressEvent countEvent = (ProgressEvent) o;
                        viewModel.updateCount(countEvent.increaseCount);
                    }
                }).subscribe();
        // Uses one preferences file per user, "conference_live_<userId>", with one key per
        // conference, "<conferenceId>_live_total_time".
        viewModel.prefs = getActivity().getSharedPreferences("conference_live" + "_" + currentUser.getId(), Context.MODE_PRIVATE);
        //初始化计时器
        liveTimer.startLiveTimer(new WatchTimeObserver(),currentUser.getId(),viewModel.conference.getId(),viewModel.prefs.getInt(viewModel.conference.getId() + "_live_total_time", 0));
        //初始化状态
        String userId = currentUser.getId();
        // Role flags start false, and any exception from missing admin or manager data leaves them
        // false.
        viewModel.isAdmin = false;
        try {
            String adminUserId = viewModel.conference.getAdminInfo().getUserId();
            viewModel.isAdmin = TextUtils.equals(userId, adminUserId);
        } catch (Exception e) {
        }
        viewModel.isStaff = false;
        try {
            List<ConferenceManager> managers = viewModel.conference.getManagers();
            for (int i = 0; i < managers.size(); i++) {
                if (TextUtils.equals(managers.get(i).getUserId(), userId)) {
                    viewModel.isStaff = true;
                    break;
                }
            }
        } catch (Exception e) {
        }
        // A user without an id is never treated as admin or staff, even if the conference data
        // would match an empty id.
        if (TextUtils.isEmpty(userId)) {
            viewModel.isStaff = false;
            viewModel.isAdmin = false;
        }
        //设置工作状态
        RxDisposer.Holder.INSTANCE.disposables.accept(new LiveStateEvent(viewModel.isAdmin, viewModel.isStaff));
        //标题信息
        try {
            viewModel.titleText.set(viewModel.conference.getBaseInfo().getTitle());
        } catch (Exception e) {
        }
        //时长记录
        int savedWatchTime = viewModel.prefs.getInt(viewModel.conference.getId() + "_live_total_time", 0);
        // Seeds the displayed count with the saved total before any ProgressEvent arrives.
        viewModel.updateCount(savedWatchTime);
        //设置状态和时长文字
        Boolean watchTime = false;
        // Admins and staff get reached and enabled set false. Other users get reached set true,
        // and enabled is left as it was.
        if (viewModel.isAdmin || viewModel.isStaff) {
            viewModel.reached.set(false);
            viewModel.enabled.set(false);
        } else {
            viewModel.reached.set(true);
            try {
                watchTime = viewModel.conference.getWatchTime();
            } catch (Exception e) {
            }
            if (watchTime) {
                viewModel.statusText.set("");
            } else {
                viewModel.statusText.set("");
            }
        }
        //要求时长
        viewModel.requiredCount = 0;
        try {
            viewModel.requiredCount = viewModel.conference.getBaseInfo().getDemandWatchTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String requiredText = "";
        int requiredCount = viewModel.requiredCount;
        // Splits the required seconds into hour, minute and second parts joined with empty
        // strings. For 3725: hour = 1, minute = (3725 - 3600) / 60 = 2, seconds = 3725 - 120 -
        // 3600 = 5. For 125: minute 2, seconds 5. A negative value gives empty text.
        if (requiredCount < 0) {
            requiredText = "";
        } else if (requiredCount < 60) {
            requiredText = viewModel.requiredCount + "";
        } else if (requiredCount < 60 * 60) {
            int minute = requiredCount / 60;
            requiredText = minute + "" + (viewModel.requiredCount - minute * 60) + "";
        } else {
            int hour = requiredCount / (60 * 60);
            int minute = (requiredCount - hour * 60 * 60) / 60;
            requiredText = hour + "" + minute + "" + (viewModel.requiredCount - minute * 60 - hour * 60 * 60) + "";
        }
        viewModel.scoreText.set(requiredText);

        //处理备注信息
        String remarkText = viewModel.conference.getCreditRemark();
        List<String> contents = new ArrayList<>();
        // Splits the remark on newlines and drops blank lines. A null remark, or one that splits
        // into no pieces, leaves contents null and skips the flipper. If every line is blank, the
        // list is empty, so no rows are added but the click listener is still installed.
        String[] array = remarkText == null ? null : TextUtils.split(remarkText, "\n");
        if (array != null && array.length > 0) {
            for (String s : array) {
                if (!TextUtils.isEmpty(s)) {
                    contents.add(s);
                }
            }
        } else {
            contents = null;
        }
        int padding = getResources().getDimensionPixelSize(R.dimen.global_margin);
        if (contents != null ){
            for(String content: contents) {
                if (TextUtils.isEmpty(content)) {
                    continue;
                }
                // Each remark line becomes one horizontal row, an icon followed by a single-line
                // text ellipsized at the end, added to the flipper.
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(R.drawable.conf_ic_detail_remark);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                linearLayout.addView(imageView);
                TextView textView = new TextView(context);
                textView.setTextColor(ContextCompat.getColor(context, R.color.text_global_dark));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_minor_big));
                textView.setPadding(padding, 0, 0, 0);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setText(content);
                textView.setTag(contents);
                linearLayout.addView(textView);
                binding.remarkFlipper.addView(linearLayout);
            }
            // The click listener captures this final reference. The RemarkDialog is created on the
            // first click and reused, showing all lines at the bottom with a 50% dim.
            final List<String> items = contents;
            binding.remarkFlipper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (samplePopup == null) {
                        samplePopup = new RemarkDialog(getActivity());
                    }
                    samplePopup.setItems(items);
                    samplePopup.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    samplePopup.showAt(Gravity.BOTTOM).setDimAmount(0.5f);
                }
            });
            // Auto-flipping only starts when there is more than one line to cycle through.
            if (contents.size()>1) {
                binding.remarkFlipper.startFlipping();
            }
        }

        //处理时间信息
        SimpleDateFormat sdf = new SimpleDateFormat("");
        StringBuffer timeText = new StringBuffer();
        try {
            viewModel.signDates = viewModel.conference.getApplyInfo().getSignInDates();
            // Each entry should be a [begin, end] pair. Entries that are null or not exactly two
            // dates are skipped but still advance index. A newline follows each pair unless its
            // index is the last in the list, so two valid pairs give "b1~e1\nb2~e2".
            Iterator<List<Date>> iterator = viewModel.signDates.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                List<Date> dates = iterator.next();
                if (dates == null || dates.size() == 0 || dates.size() != 2) {
                    index++;
                    continue;
                }
                try {
                    String beginTime = sdf.format(dates.get(0));
                    String endTime = sdf.format(dates.get(1));
                    if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
                        index++;
                        continue;
                    }
                    timeText.append(beginTime);
                    timeText.append("~");
                    timeText.append(endTime);
                    if (index < viewModel.signDates.size() - 1) {
                        timeText.append("\n");
                    }
                } catch (Exception e) {
                }
                index++;
            }
        } catch (Exception e) {
        }

        // Exceptions in the loop above are swallowed, so rankText may hold only the pairs
        // formatted before the failure.
        if (viewModel.signDates == null || viewModel.signDates.size() == 0) {
            viewModel.rankText.set("");
        } else {
            viewModel.rankText.set(timeText.toString());
        }
        //检测是否已经签到
        SignInStateObserver signInStateObserver = new SignInStateObserver();
        userId = currentUser.getId();
        String confId = viewModel.conference.getId();
        /**手机签到查询*/
        ConferenceSignInRecordQO signInQO = new ConferenceSignInRecordQO();
        ConferenceQO conferenceQO = new ConferenceQO();
        conferenceQO.setId(confId);
        signInQO.setConferenceQO(conferenceQO);
        signInQO.setUserId(userId);
        signInQO.setResultType(BaseQO.RESULT_TYPE_COUNT);
        // The request runs on the io scheduler, and results are delivered on the main thread so
        // the view model can touch bound views.
        PostEngine.getNetPOSTResultObservable("/conference" + ConferenceUrls.SIGN_IN_RECORD_QUERY,
                signInQO)
                .map(new SignInRecordMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signInStateObserver);
        /**显示签到样本图片*/
        loadSignImage(viewModel.conference.getSignInImage());
    }

    @Override
    public void bindEvents() {

    }

    public void dismissPopup() {
        // Dismisses the dialog only when it exists and is showing.
        if (samplePopup != null && samplePopup.isShowing()) {
            samplePopup.dismiss();
        }
    }

    public boolean isPopupShowing() {
        return samplePopup != null && samplePopup.isShowing();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (viewModel == null) {
            viewModel = new FragmentConfLiveSignVM();
        }
        Bundle bundle = getArguments();
        // With no JSON, the fragment shows a toast and finishes the host activity. The parse below
        // still runs, and initData returns early when conference ends up null.
        String confJson = bundle.getString("conference_data");
        if (TextUtils.isEmpty(confJson)) {
            showToast("");
            getActivity().finish();
        }
        viewModel.conference = JsonUtils.fromJson(confJson, Conference.class);
    }

    @Override
    public void onDestroy() {
        // Releases both bus subscriptions so events stop reaching this fragment's view model once
        // it is destroyed.
        RxDisposer.Holder.INSTANCE.dispose(liveSubscription);
        RxDisposer.Holder.INSTANCE.dispose(watchSubscription);
        super.onDestroy();
    }

    /**
     * Created on the first flipper click and reused by dismissPopup and isPopupShowing.
     */
    public RemarkDialog samplePopup;

    /**
     * Bound as the layout's actions. Its click opens SignSampleActivity without extras.
     */
    public class SignSampleClickListener implements FragmentConfLiveSignVM.Callback {

        public final ConfLiveSignFragment fragment = ConfLiveSignFragment.this;

        @Override
        public void onClick(FragmentConfLiveSignVM viewModel) {
            Intent intent = new Intent(getActivity(), SignSampleActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Receives the mapped sign-in query result and shows any data error's message as a toast.
     */
    public class SignInStateObserver extends BaseDataObserver {
        @Override
        public void onDataError(DataException dataException) {
            showToast(dataException.getMessage());
        }

        @Override
        public void onNext(Object o) {
            //更新签到UI
            viewModel.setPhotoUploaded((Boolean) o);
        }
    }

    /**
     * Receives the watch-time stream from liveTimer.
     */
    public class WatchTimeObserver extends BaseDataObserver {
        @Override
        public void onDataError(DataException dataException) {
            showToast("获取观看时长异常：" + dataException.getMessage());
        }

        @Override
        public void onComplete() {
            //更新签到时长
            viewModel.prefs.edit().putInt(viewModel.conference.getId() + "_live_total_time",
                    viewModel.watchTime.get())
                    .apply();
        }

        @Override
        public void onNext(Object o) {
            Integer watchTime = (Integer) o;
            viewModel.watchTime.set(watchTime);
        }
    }

    /**
     * 加载签到图
     */
    public void loadSignImage(Image image){
        // A null image or any other exception is swallowed, and the sign button keeps whatever it
        // showed before.
        try {
            signImageUrl = image.getSpecImageMap().get("default");
            ImageLoader.getInstance().displayImage(signImageUrl,binding.signButton,null);
        }catch (Exception e){
        }
    }
}
