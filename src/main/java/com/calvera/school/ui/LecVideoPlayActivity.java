/*
 * Plays a health lesson's media and lets the user move between its episodes, report plays, praise
 * the lesson and download files the player cannot open. onCreate reads the lesson JSON from the
 * intent and sends a lesson query answered by a LessonLoadListener. loadEpisodes fetches the
 * lesson items, builds one button per playable media URL and starts the first episode through
 * playMedia. playMedia reports a play, then streams audio or video in the player or opens or
 * offers to download other formats via confirmDownload and downloadFile. Public fields and static
 * helpers let listener classes built with this activity read and update its state.
 */
package com.calvera.school.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.base.util.FileUtil;
import app.core.base.util.json.JsonUtils;
import app.school.lecture.DialogActionListener;
import app.school.lecture.LessonLoadListener;
import app.school.lecture.PlayCountListener;
import app.school.lecture.PlayerStateListener;
import app.school.lecture.PraiseResponseListener;
import app.text.util.StringBuilders;
import support.common.util.StringUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.view.player.SimplePlayerView;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
import com.calvera.school.R;
import com.calvera.school.model.entity.HealthLesson;
import com.calvera.school.model.entity.HealthLessonItem;
import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.group.model.entity.PostAuthorInfo;
import com.calvera.school.model.health.lesson.PlayHealthLessonMediaCountCommand;
import com.calvera.school.model.health.lesson.PraiseHealthLessonCommand;
import com.calvera.school.model.qo.HealthLessonItemQO;
import com.calvera.school.model.qo.HealthLessonQO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放界面
 */
public class LecVideoPlayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Player for the current media; it is paused in onPause and released in onDestroy, so both
     * lifecycle steps must keep the null checks for when setup did not finish.
     */
    public SimplePlayerView playerView;
    public TextView contentTextView;
    public TextView specialTitleView;
    public TextView playCountView;//播放记录
    public TextView praiseCountView;//点赞记录
    public ImageView praiseButton;//点赞按钮
    /**
     * One button per playable episode, index-aligned with the URL list built in loadEpisodes, so a
     * button's index is also the index of the URL it plays.
     */
    public TextView[] episodeButtons;// 分集按钮组
    /**
     * Parsed from the "health_lesson_data" intent extra; stays null when the extra is missing or
     * cannot be parsed.
     */
    public HealthLesson lesson;//课程
    public HealthLesson lessonDetail;
    /**
     * Author of the lesson's special; compared with the login user id to decide which query
     * filters onCreate adds.
     */
    public PostAuthorInfo authorInfo;//作者信息
    /**
     * Sent as the lesson id with both the play-count command and the praise command.
     */
    public String lessonId;//课程ID
    /**
     * playCount starts from praiseCount, which is 0.
     */
    public Integer praiseCount = 0;
    public Integer playCount = praiseCount;
    /**
     * Passed as the praise command's cancel flag, so the same button adds or withdraws a praise
     * depending on this value.
     */
    public boolean cancel = false;// 是否是取消点赞
    /**
     * 按钮父view
     */
    public LinearLayout addButtonLayout;
    /**
     * Read once in onCreate; its user type decides whether the locally stored user id or the
     * account id identifies the user in queries and praise commands.
     */
    public User currentUser;//用户

    /**
     * All eight static helpers below forward to showToast, so callers that hold only a reference
     * to this activity can show a message.
     */
    public static void showMessage(LecVideoPlayActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static void showNotice(LecVideoPlayActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static void showTip(LecVideoPlayActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static void showInfo(LecVideoPlayActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static void showAlert(LecVideoPlayActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static void showPrompt(LecVideoPlayActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static void showHint(LecVideoPlayActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static void showText(LecVideoPlayActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    /**
     * Uses the toolbar layout so the title and back icon set in onCreate have somewhere to appear;
     * pull-to-refresh is turned off.
     */
    @Override
    public boolean useToolbarLayout() {
        return true;
    }
    @Override
    public boolean isRefreshEnabled() {
        return false;
    }
	/**
	 * Binds the views, builds the lesson query from the intent data and the current user, and
	 * sends it; everything after this depends on the LessonLoadListener response.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lecture_play_new);
        currentUser = getCurrentUser();
        this.setTitleLabel("课程播放");
        showBackIcon();

        playerView = (SimplePlayerView) findViewById(R.id.videoView);
        playerView.setAudioDefaultImage(R.drawable.voice_background);
        // The listener gets this activity so player events can reach its public fields and
        // methods.
        playerView.setEventListener(new PlayerStateListener(this));
        contentTextView = (TextView) findViewById(R.id.content);
        specialTitleView = (TextView) findViewById(R.id.healthSpecial_title);
        TextView contentView = (TextView) findViewById(R.id.content);
        playCountView = (TextView) findViewById(R.id.play_count);
        praiseCountView = (TextView) findViewById(R.id.dianzan_count);
        addButtonLayout = (LinearLayout) findViewById(R.id.addButtonLayout);
        praiseButton = (ImageView) findViewById(R.id.lecture_play_dianzan);
        // The praise icon is the only view registered here, so onClick below only acts on its id.
        praiseButton.setOnClickListener(this);//点赞

        // 获取intent中的课程数据
        String data = getIntent().getStringExtra("health_lesson_data");
        HealthLessonQO healthLessonQO = new HealthLessonQO();
        // Stays empty when the extra is missing or fails to parse, so the query below is then sent
        // with an empty id.
        String healthLessonId = "";
        if (!TextUtils.isEmpty(data)) {
            lesson = JsonUtils.jsonToBean(data, HealthLesson.class);
            if (lesson != null) {
                HealthSpecial healthSpecial = lesson.getSpecial();
                if (healthSpecial != null) {
                    authorInfo = healthSpecial.getAuthorInfo();
                }

                // 课程ID
                healthLessonId = lesson.getId();
            }
        }

        // Asks for a single lesson and for the user's praise status, which the praise icon and
        // count depend on.
        healthLessonQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        healthLessonQO.setId(healthLessonId);
        healthLessonQO.setFetchPraiseStatus(true);
        if (currentUser != null) {
            // 判断用户类型
            if (TextUtils.isEmpty(currentUser.getUserType())) {
                String userId = StringUtils.getLocalUserId(this);
                if (!TextUtils.isEmpty(userId)) {
                    healthLessonQO.setLoginUserId(userId);
                    // 是否是自己发布的
                    if (authorInfo != null && !userId.equals(authorInfo.getUserId())) {
                        healthLessonQO.setShow(true);
                        healthLessonQO.setCheckStatus("approved");
                    }
                }
            } else {
                String userId = currentUser.getId();
                if (!TextUtils.isEmpty(userId)) {
                    healthLessonQO.setLoginUserId(userId);
                    // 是否是自己发布的
                    if (authorInfo != null && !userId.equals(authorInfo.getUserId())) {
                        healthLessonQO.setShow(true);
                        healthLessonQO.setCheckStatus("approved");
                    }
                }
            }
        } else {
            // The query is still sent below, just without a login user id.
            showToast("用户不存在!");
        }
        PostEngine.requestObject("/health/lesson/query", healthLessonQO,
                new LessonLoadListener(this));
    }
    @Override
    public void onPause() {
        // Pausing only when playing avoids calling pause on a player that is idle.
        if (playerView != null && playerView.isPlaying()) {
            playerView.pause();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The activity only finishes when the player's own back handling returns true; otherwise
        // the press ends inside the player.
        if (playerView != null && playerView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy so the player lets go of its resources while the
        // activity still exists.
        if (playerView != null) {
            playerView.release();
        }
        super.onDestroy();
    }


    /**
     * 增加分集按钮组
     */
    public final void loadEpisodes(String healthLessonId){

        // 查询课程分集列表
        HealthLessonItemQO healthLessonItemQO = new HealthLessonItemQO();
        // Queries the lesson's items as a list, keeps those whose media has a non-empty URL, adds
        // one styled button per media to addButtonLayout and auto-plays the first one.
        HealthLessonQO healthLessonQO = new HealthLessonQO();
        healthLessonQO.setId(healthLessonId);
        healthLessonItemQO.setLessonQO(healthLessonQO);
        healthLessonItemQO.setResultType(BaseQO.RESULT_TYPE_LIST);


        // 按钮布局定义
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams((int) (app.user.AppUtils.screenWidth / 4.0f),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each button is a quarter of the screen wide with a 10 dp margin; for example a 1080 px
        // wide screen at density 3.0 gives 270 px buttons with 30 px margins.
        int margin = (int) (app.user.AppUtils.density * 10.0f);
        buttonParams.setMargins(margin, margin, margin, margin);
        PostEngine.requestObject("/health/lesson/item/query", healthLessonItemQO,
                new NetResponseListener() {
                    @Override
                    public void onFailed(JSONResultO jsonResultO) {
                        // On failure only the server message is shown; no buttons are added and
                        // nothing plays.
                        showInfo(LecVideoPlayActivity.this, jsonResultO.getMessage());
                    }

                    @Override
                    public void onSuccess(JSONResultO jsonResultO) {
                        // Items without media or with an empty media URL are filtered out here, so
                        // the second loop below fills every slot of episodeButtons.
                        List<HealthLessonItem> healthLessonItems = jsonResultO.getList(HealthLessonItem.class);
                        // 分集下载地址
                        List<String> fileUrls = new ArrayList<>();
                        List<Media> mediaList = new ArrayList<>();

                        // Items without media or a media URL are dropped, so episode order follows
                        // only the items that have a media URL.
                        if (healthLessonItems != null && healthLessonItems.size()>0) {
                            for (int i = 0; i < healthLessonItems.size(); i++) {
                                HealthLessonItem item = healthLessonItems.get(i);
                                Media media = item.getMedia();
                                if (media != null && !TextUtils.isEmpty(media.getUrl())) {
                                    mediaList.add(media);
                                }
                            }
                        }

                        // 显示分集按钮
                        if (mediaList.size() > 0) {
                            // Sized from the filtered media list, which is why button index j and
                            // the j-th entry of fileUrls refer to the same episode.
                            episodeButtons = new TextView[mediaList.size()];
                            for (int j = 0; j < mediaList.size(); j++) {
                                Media media = mediaList.get(j);
                                if (media != null) {
                                    // 获取下载地址
                                    String url = media.getUrl();
                                    if (!TextUtils.isEmpty(url)) {
                                        // 设置标题
                                        episodeButtons[j] = new TextView(LecVideoPlayActivity.this);
                                        episodeButtons[j].setLayoutParams(buttonParams);
                                        episodeButtons[j].setGravity(Gravity.CENTER);
                                        episodeButtons[j].setPadding(margin, margin, margin, margin);
                                        episodeButtons[j].setText(media.getTitle());
                                        episodeButtons[j].setTextSize(10);
                                        episodeButtons[j].setLines(1);
                                        episodeButtons[j].setEllipsize(TextUtils.TruncateAt.END);
                                        episodeButtons[j].setTextColor(Color.BLACK);
                                        // Added in the same iteration as the button, keeping
                                        // fileUrls and episodeButtons the same length and order.
                                        fileUrls.add(url);
                                        addButtonLayout.addView(episodeButtons[j], buttonParams);
                                    }
                                }
                            }
                        }

                        // Both lists come from the same non-empty media list, so episodeButtons is
                        // never null inside this block.
                        if (fileUrls.size() > 0) {
                            // 设置监听器
                            for (int i = 0; i < episodeButtons.length; i++) {
                                // The tag stores the index the click handler uses to find both the
                                // button and its URL.
                                episodeButtons[i].setTag(i);
                                // The first episode starts selected with the blue background and
                                // plays at once; for example, three items with URLs give one blue
                                // button and two gray ones, and the first URL plays.
                                if (i == 0) {
                                    episodeButtons[i].setBackgroundResource(R.drawable.selector_btn_blue);
                                    episodeButtons[i].setTextSize(14);
                                    episodeButtons[i].setTextColor(Color.BLACK);
                                    final String downloadUrl = fileUrls.get(0);
                                    if (!TextUtils.isEmpty(downloadUrl)) {
                                        playMedia(downloadUrl);
                                    }
                                } else {
                                    episodeButtons[i].setBackgroundResource(R.drawable.selector_btn_gray);
                                    episodeButtons[i].setTextSize(14);
                                    episodeButtons[i].setTextColor(Color.BLACK);
                                }
                                // Each click repaints every button, blue for the clicked index and
                                // gray for the rest, and plays that episode, so each click also
                                // sends another play-count request.
                                episodeButtons[i].setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The index comes back from the tag set above.
                                        int positon = (Integer) v.getTag();
                                        for (int k = 0; k < episodeButtons.length; k++) {
                                            if (k == positon) {
                                                episodeButtons[k].setBackgroundResource(R.drawable.selector_btn_blue);
                                                episodeButtons[positon].setTextSize(14);
                                                episodeButtons[positon].setTextColor(Color.BLACK);
                                                String downloadUrl = fileUrls.get(k);
                                                if (!TextUtils.isEmpty(downloadUrl)) {
                                                    playMedia(downloadUrl);
                                                }
                                            } else {
                                                episodeButtons[k].setBackgroundResource(R.drawable.selector_btn_gray);
                                                episodeButtons[positon].setTextSize(14);
                                                episodeButtons[positon].setTextColor(Color.BLACK);
                                            }
                                        }
                                    }
                                });
                            }

                        }
                    }
                }
        );
    }
    /**
     * 下载路径确认
     */
    public final void confirmDownload(String url) {
        // Needs a URL that contains a slash, because the file name is taken from the text after
        // its last slash.
        if (!TextUtils.isEmpty(url) && url.contains("/")) {
            // For example "media/course/lesson1.pdf" gives "lesson1.pdf".
            final String destFileName = url.substring(url.lastIndexOf("/") + 1);
            // 判断网络状态
            if (!StringUtils.isWifiConnected(this)) {
                app.base.tools.AppUtils.showSimpleDialog(this, "您正在使用的是非wifi网络,是否继续下载?", new SimpleDialogFragment.ButtonListener() {
                    @Override
                    public void onOk() {
                        // 下载文件即可
                        downloadFile(url, destFileName);
                    }

                    // Dismissing the dialog leaves the download unstarted.
                    @Override
                    public void onBack() {

                    }
                });
            } else {
                // 下载文件即可
                downloadFile(url, destFileName);
            }

        } else {
            showToast("地址异常!");
        }
    }

    /**
     * 播放音视频文件
     */
    public void playMedia(String mediaUrl) {
        // An empty URL does nothing at all, not even the play-count request.
        if (TextUtils.isEmpty(mediaUrl)) {
            return;
        }

        // 播放次数+1
        PlayHealthLessonMediaCountCommand command = new PlayHealthLessonMediaCountCommand();
        // Every call reports one play for lessonId, before the format is checked, so opening or
        // offering to download a file counts as a play too.
        command.setHealthLessonId(lessonId);
        JsonUtils.beanToJson(command);
        PostEngine.requestObject("/health/lesson/item/play", command, new PlayCountListener(this));

        File file = null;
        // 音视频文件直接播放，其他格式下载后交给系统去打开
        if (FileUtil.isVideoFile(mediaUrl) || FileUtil.isAudioFile(mediaUrl)) {
            // Audio switches the player to audio-only mode with the default audio image set in
            // onCreate; video clears that mode.
            playerView.setAudioOnlyMode(FileUtil.isAudioFile(mediaUrl));
            playerView.setVideoUrl(mediaUrl);
        } else {
            if (!TextUtils.isEmpty(mediaUrl) && mediaUrl.contains("/")) {
                final String destFileName = mediaUrl.substring(mediaUrl.lastIndexOf("/") + 1);
                // Same path and file name that downloadFile uses, so a file downloaded earlier is
                // found here and opened instead of downloaded again.
                file = new File(StringBuilders.buildPath(new StringBuilder(), "/download"), destFileName);
                if (!file.exists()) {
                    // The dialog's listener receives this activity and the URL so it can start a
                    // download when the user agrees.
                    app.base.tools.AppUtils.showSimpleDialog(this, "不支持该格式，是否点击下载观看?", new DialogActionListener(this, mediaUrl));
                }
            } else {
                showToast("地址异常!");
            }

            // Only an existing local copy is handed to FileUtil.openFile; a missing file leaves
            // the decision to the dialog above.
            if (file != null && file.exists()) {
                FileUtil.openFile(file, this);
            }
        }


    }

    /**
     * 增加点赞一事，并实现点赞动画
     */
    @Override
    public void onClick(View v) {
        // Runs the base class handling first, then acts only when the clicked view is the praise
        // icon.
        super.onClick(v);
        int buttonId = v.getId();
        if (R.id.lecture_play_dianzan == buttonId) {
            //缩放动画*****************************************
            ScaleAnimation sa = new ScaleAnimation(1f, 1.5f, 1f, 1.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            // Grows the icon to 1.5 times its size around its centre over 300 ms; without
            // fill-after it snaps back to its normal size when the animation ends.
            sa.setDuration(300);
            v.startAnimation(sa);
            // 执行点赞服务
            PraiseHealthLessonCommand praiseCommand = new PraiseHealthLessonCommand();
            // The command carries lessonId and the current cancel value, so whether this click
            // adds or withdraws a praise depends on that field.
            praiseCommand.setHealthLessonId(lessonId);
            praiseCommand.setCancel(cancel);

            // Uses the same rule as onCreate to pick the user id; with no current user the command
            // is sent without one.
            if (currentUser != null) {
                // 判断用户类型
                if (TextUtils.isEmpty(currentUser.getUserType())) {
                    praiseCommand.setUserId(StringUtils.getLocalUserId(this));
                } else {
                    String userId = currentUser.getId();
                    if (!TextUtils.isEmpty(userId)) {
                        praiseCommand.setUserId(userId);
                    }
                }
            }

            JsonUtils.beanToJson(praiseCommand);
            // The response goes to a PraiseResponseListener that holds this activity, which can
            // reach its public count fields and views.
            PostEngine.requestObject("/health/lesson/praise", praiseCommand, new PraiseResponseListener(this));
        }
    }

    /**
     * 弹窗提示下载
     */
    public static void requestDownload(LecVideoPlayActivity activity, String url) {
        // Static entry point so classes holding only the activity can start the wifi check and
        // download flow.
        activity.confirmDownload(url);
    }

    /**
     * 下载文件
     */
    public void downloadFile(String fileUrl, String fileName) {
        // Saves into the same download directory that playMedia checks for existing files, using
        // the name given by the caller.
        File saveFile = new File(StringBuilders.buildPath(new StringBuilder(), "/download"), fileName);

        // 构建下载task
        DownloadTask downloadTask = new DownloadTask.Builder()
                .setId(fileUrl)
                .setUrl(fileUrl)
                .setSaveDirPath(saveFile.getParent())
                .setFileName(saveFile.getName())
                .setNotificationConfig(LecVideoPlayActivity.this, fileName, R.mipmap.ic_launcher)
                .setListener(new DownloadTaskListener() {
                    // Progress, pause, cancel and error callbacks do nothing, so a failed download
                    // gives no message here.
                    @Override
                    public void onDownloading(DownloadTask downloadTask, long totalBytes, long downloadedBytes, String downloadedRate) {

                    }

                    @Override
                    public void onPause(DownloadTask downloadTask, long totalBytes, long downloadedBytes, String downloadedRate) {

                    }

                    @Override
                    public void onCancel(DownloadTask downloadTask) {
                    }

                    @Override
                    public void onDownloadSuccess(DownloadTask downloadTask, File file) {
                        // Success is the only outcome reported to the user, as a message naming
                        // the saved file.
                        showHint(LecVideoPlayActivity.this, StringBuilders.newBuilder("文件\"").append(file.getName()).append("\"已下载完成").toString());
                    }

                    @Override
                    public void onError(DownloadTask downloadTask, int errorCode) {

                    }
                }).build();
        // 加入下载队列
        DownloadManager.getInstance().addDownloadTask(downloadTask);
    }

}
