/*
 * Plays a live or replay stream and counts watch time for subclasses to show, save and report.
 * play sets the player's looping and progress bar and also sets whether playback counts.
 * startTimer starts a one-second tick that adds to elapsedSeconds only while counting is on and
 * the player is playing, and pushes saved plus elapsed seconds to updateProgress. onPause pauses
 * the player and calls reportPlayback; onDestroy stops the tick before releasing the player.
 */
package com.calvera.conference.ui;

import android.text.TextUtils;

import com.calvera.baselibrary.view.player.SimplePlayerView;
import com.calvera.baseresource.base.BaseMedicalWorkerActivity;
import com.google.android.exoplayer2.Player;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 会议直播播放页的基类：播放直播/回播地址，并在需要计时的播放中按秒累计观看时长，
 * 由子类显示、保存和上报。
 */
public abstract class BaseConfLiveVideoActivity extends BaseMedicalWorkerActivity {

    /**
     * 本次进入页面后累计的观看秒数（尚未计入已保存的时长）
     */
    public int elapsedSeconds;

    /**
     * 当前播放是否计入观看时长
     */
    public boolean recordWatchTime;

    /**
     * Subscription for the one-second tick; startTimer checks it so only one tick runs, and
     * onDestroy disposes it.
     */
    public Disposable secondsDisposable;

    /**
     * 已保存的观看秒数
     */
    public abstract int getSavedPosition();

    public abstract SimplePlayerView getPlayerView();

    /**
     * 观看时长变化（已保存的时长加本次累计）
     */
    public abstract void updateProgress(int progress);

    /**
     * 离开页面时记录本次的观看时长
     */
    public abstract void reportPlayback();

    /**
     * 计时开始
     */
    public abstract void onTimerStarted();

    /**
     * 上传观看时长
     */
    public abstract void saveProgress(int totalSeconds);

    public void setupPlayer() {
        getPlayerView().setSpeedVisible(false);
    }

    /**
     * @param url    播放地址
     * @param loop   循环播放（片头、片中、片尾）
     * @param record 计入观看时长（直播、回播）
     */
    public void play(String url, boolean loop, boolean record) {
        // Set before the empty-url check, so a call with an empty url still switches counting on
        // or off for whatever is already playing.
        recordWatchTime = record;
        if (TextUtils.isEmpty(url)) {
            // 没有片头、片中或片尾时不播放
            return;
        }
        SimplePlayerView playerView = getPlayerView();
        // Looping clips repeat with REPEAT_MODE_ALL; any other clip plays once.
        playerView.player.setRepeatMode(loop ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        // The progress bar is enabled only for a counted clip that does not loop: loop=false,
        // record=true gives true; a looping clip with loop=true gives false whatever record is.
        playerView.setProgressEnabled(!loop && record);
        playerView.setVideoUrl(url);
    }

    /**
     * 每秒累计一次正在播放且计时的观看时长
     */
    public void startTimer() {
        // Returns early while a tick is active, so calling startTimer again neither doubles the
        // count nor calls onTimerStarted a second time.
        if (secondsDisposable != null && !secondsDisposable.isDisposed()) {
            return;
        }
        // The interval first fires one second after subscribing and then every second; observeOn
        // delivers each tick on the main thread, where the player view and the subclass callbacks
        // are used.
        secondsDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) {
                        // Seconds count only while counting is on and the player reports playing,
                        // so pauses, buffering stops and uncounted clips add nothing.
                        if (recordWatchTime && getPlayerView().isPlaying()) {
                            elapsedSeconds++;
                            // Reports the running total, e.g. 120 saved seconds and a fifth
                            // counted tick give updateProgress(125).
                            updateProgress(getSavedPosition() + elapsedSeconds);
                        }
                    }
                });
        onTimerStarted();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses before reportPlayback, so no more seconds are added by the time the total is
        // reported.
        getPlayerView().pause();
        reportPlayback();
    }

    @Override
    public void onDestroy() {
        // Disposing first stops ticks from reaching the player view after release.
        if (secondsDisposable != null) {
            secondsDisposable.dispose();
        }
        getPlayerView().release();
        super.onDestroy();
    }
}
