/*
 * Plays one lesson video. Its IDs, title, URL and watched flag arrive as intent extras written by
 * startPlay or startPlayFinished, and handleIntent copies them into the view model. The resume
 * point is kept per user and media in the "video_info" preferences: onResume seeks to it, the
 * once-a-second progressTask raises it while the video plays, and onComplete deletes it. When more
 * than two thirds has played, or the video completes, ProgressHandler marks the lesson watched,
 * enables the progress control and reports the finish through the repository. toolbarVm and
 * orderService are assigned only in createToolbarVm and loadData, so those must run before
 * loadData reads toolbarVm and before any watch finish is reported.
 */
package com.calvera.dorlanor.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.view.player.SimplePlayerView;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.dorlanor.R;
import com.calvera.dorlanor.databinding.ActivityPublicLessonPlayBinding;
import com.calvera.dorlanor.vm.ActivityPublicLessonPlayVM;
import lesson.util.PublicLessonUtils;
import dorlanor.data.repository.DorlanorRepository;

/**
 * 视频播放页面
 */
public class DorlanorPlayActivity extends BaseBindToolbarActivity {

    public ActivityPublicLessonPlayBinding binding;

    public ActivityPublicLessonPlayVM viewModel;

    /**
     * Starts false, so every watch-finish event is reported; only a non-null true result in
     * OrderObserver stops further reports.
     */
    public boolean purchased = false;

    public ProgressHandler progressHandler;

    public DorlanorRepository orderService;

    @Override
    public void initViews() {
        // handleIntent may already have created the view model; reusing that instance keeps the
        // extras it stored.
        if (viewModel == null) {
            viewModel = new ActivityPublicLessonPlayVM();
        }
        progressHandler = new ProgressHandler();
        binding = (ActivityPublicLessonPlayBinding) inflateLayout(R.layout.activity_public_lesson_play);
        binding.setVm(viewModel);
        binding.setHandler(progressHandler);
    }

    @Override
    public void loadData() {
        orderService = new DorlanorRepository();
        // These values come from handleIntent; this title replaces the default one set in
        // createToolbarVm.
        toolbarVm.title.set(viewModel.lessonTitle.get());
        binding.playerView.setVideoUrl(viewModel.url.get());
        // The progress control is enabled only when WATCH_STATUS was true, that is, when the page
        // was opened through startPlayFinished.
        binding.playerView.setProgressEnabled(viewModel.watchStatus.get());
    }

    /**
     * Assigned only in createToolbarVm; loadData dereferences it.
     */
    public BaseBindToolbarVm toolbarVm;

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        toolbarVm = super.createToolbarVm();
        toolbarVm.title.set(getResources().getString(R.string.public_lesson_play_title));
        return toolbarVm;
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when the player view returns true; on false the press is left
        // to the player.
        if (binding.playerView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        binding.playerView.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ticker is stopped in both branches so no save or watch check runs while paused; the
        // player is paused only if it was playing.
        if (binding.playerView.isPlaying()) {
            handler.removeCallbacks(progressTask);
            binding.playerView.pause();
        } else {
            handler.removeCallbacks(progressTask);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback and reschedules the ticker one second out after clearing any queued
        // copy. It then seeks to the saved position, or to 0 when none is stored for this user and
        // media.
        binding.playerView.play();
        handler.removeCallbacks(progressTask);
        handler.postDelayed(progressTask, 1000L);
        binding.playerView.seekTo(getSharedPreferences("video_info", MODE_PRIVATE).getLong(PublicLessonUtils.buildKey(getCurrentUser().getId(), viewModel.mediaId.get()), 0));
    }

    public void bindPlayerEvents() {
        binding.playerView.setEventListener(new SimplePlayerView.PlayerEventListener() {

            @Override
            public void onError(int errCode, String errMsg) {
                showErrorTip(DorlanorPlayActivity.this, errMsg);
            }

            @Override
            public void onMobileNetwork() {
                showNoNetworkTip(DorlanorPlayActivity.this, "无可用网络!");
            }

            @Override
            public void onStart() {
                showDisconnectedTip(DorlanorPlayActivity.this, "网络已断开!");
            }

            @Override
            public void onNetworkChanged() {
                showMobileNetworkTip(DorlanorPlayActivity.this, "正在使用移到网络!");
            }

            @Override
            public void onComplete() {
                // Removing the saved position makes the next open start from 0, since onResume
                // falls back to that default.
                SharedPreferences.Editor editor = getSharedPreferences("video_info", MODE_PRIVATE).edit();
                editor.remove(PublicLessonUtils.buildKey(getCurrentUser().getId(), viewModel.mediaId.get()));
                editor.apply();
                progressHandler.onWatchFinished(viewModel);
            }

        });

        // Reapplies the progress lock from the current watch status once the listener is attached.
        binding.playerView.setProgressEnabled(viewModel.watchStatus.get());
    }

    /**
     * Each of these four helpers only shows its text as a toast on the given activity.
     */
    public static void showMobileNetworkTip(DorlanorPlayActivity playActivity, CharSequence text) {
        playActivity.showToast(text);
    }

    public static void showDisconnectedTip(DorlanorPlayActivity playActivity, CharSequence text) {
        playActivity.showToast(text);
    }

    public static void showNoNetworkTip(DorlanorPlayActivity playActivity, CharSequence text) {
        playActivity.showToast(text);
    }

    public static void showErrorTip(DorlanorPlayActivity playActivity, CharSequence text) {
        playActivity.showToast(text);
    }

    /**************************************** static util methods *********************************/
    public static void startPlay(Context context, String resourceId, String lessonId, String mediaId, String title, String url, String detail) {
        // Both launchers put the same extras and differ only in WATCH_STATUS. Here it is false, so
        // the progress control stays disabled until the lesson counts as watched.
        Intent intent = new Intent(context, DorlanorPlayActivity.class);
        intent.putExtra("RESOURCE_ID", resourceId);
        intent.putExtra("LESSON_ID", lessonId);
        intent.putExtra("MEDIA_ID", mediaId);
        intent.putExtra("LESSON_TITLE", title);
        intent.putExtra("URL", url);
        intent.putExtra("WATCH_STATUS", false);
        intent.putExtra("LESSON_DETAIL", detail);
        context.startActivity(intent);
    }

    public static void startPlayFinished(Context context, String resourceId, String lessonId, String mediaId, String title, String url, String detail) {
        // Same extras as startPlay but with WATCH_STATUS true, so the progress control is enabled
        // from the start; the keys must match those read in handleIntent.
        Intent intent = new Intent(context, DorlanorPlayActivity.class);
        intent.putExtra("RESOURCE_ID", resourceId);
        intent.putExtra("LESSON_ID", lessonId);
        intent.putExtra("MEDIA_ID", mediaId);
        intent.putExtra("LESSON_TITLE", title);
        intent.putExtra("URL", url);
        intent.putExtra("WATCH_STATUS", true);
        intent.putExtra("LESSON_DETAIL", detail);
        context.startActivity(intent);
    }

    public Handler handler = new Handler();

    public Runnable progressTask = new Runnable() {
        public float duration;
        public float position;

        @Override
        public void run() {
            position = binding.playerView.getCurrentPosition() * 1.0f;
            duration = binding.playerView.getDuration() * 1.0f;
            // Example: position 41000 and duration 60000 give about 0.683, which is above 2/3
            // (about 0.667), so onWatchFinished is called; 30000 of 60000 gives 0.5 and is not.
            // Once past the threshold, every tick calls it again.
            float progress = position / duration;
            if (binding.playerView.isPlaying()) {
                long playPosition = binding.playerView.getCurrentPosition();
                // Writes only when the current position is past the stored one, so seeking
                // backwards never lowers the saved resume point.
                if (playPosition > getSharedPreferences("video_info", MODE_PRIVATE).getLong(PublicLessonUtils.buildKey(getCurrentUser().getId(), viewModel.mediaId.get()), 0)) {
                    SharedPreferences.Editor editor = getSharedPreferences("video_info", MODE_PRIVATE).edit();
                    editor.putLong(PublicLessonUtils.buildKey(getCurrentUser().getId(), viewModel.mediaId.get()), binding.playerView.getCurrentPosition());
                    editor.apply();
                }
            }
            if (progress > 2f / 3f) {
                progressHandler.onWatchFinished(viewModel);
            }
            // Removing before posting keeps at most one pending copy of the task, even if onResume
            // already queued one.
            handler.removeCallbacks(progressTask);
            handler.postDelayed(progressTask, 1000L);
        }
    };

    @Override
    public void initData() {
        bindPlayerEvents();
    }

    @Override
    public void handleIntent(Intent intent) {
        // May run before initViews, so the view model is created here if absent; a missing
        // WATCH_STATUS extra reads as false.
        if (viewModel == null) {
            viewModel = new ActivityPublicLessonPlayVM();
        }
        viewModel.resourceId.set(intent.getStringExtra("RESOURCE_ID"));
        viewModel.lessonId.set(intent.getStringExtra("LESSON_ID"));
        viewModel.mediaId.set(intent.getStringExtra("MEDIA_ID"));
        viewModel.lessonTitle.set(intent.getStringExtra("LESSON_TITLE"));
        viewModel.url.set(intent.getStringExtra("URL"));
        viewModel.watchStatus.set(intent.getBooleanExtra("WATCH_STATUS", false));
        viewModel.lessonDetail.set(intent.getStringExtra("LESSON_DETAIL"));
    }

    /**
     * Used by the binding set in initViews, by onComplete and by progressTask, and each of them
     * leads to onWatchFinished.
     */
    public class ProgressHandler implements ActivityPublicLessonPlayVM.ProgressListener {

        @Override
        public void onWatchFinished(ActivityPublicLessonPlayVM vm) {
            // Writes the activity's view model rather than vm; every caller here passes viewModel,
            // so both refer to the same state.
            viewModel.watchStatus.set(true);
            binding.playerView.setProgressEnabled(vm.watchStatus.get());
            // Reports again on each call until a response sets purchased to true.
            if (!purchased) {
                orderService.reportWatchFinish(new OrderObserver(), viewModel.resourceId.get(), viewModel.lessonId.get());

            }
        }
    }

    public class OrderObserver extends BaseDataObserver {

        @Override
        public void onDataError(DataException error) {
            showErrorTip(DorlanorPlayActivity.this, error.getMsg());
        }

        @Override
        public void onNext(Object o) {
            // A null result leaves purchased unchanged, and false keeps the reports going.
            Boolean isPurchased = (Boolean) o;
            if (isPurchased != null) {
                purchased = isPurchased;
            }
        }
    }

}
