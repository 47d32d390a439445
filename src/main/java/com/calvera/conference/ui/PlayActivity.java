/*
 * Plays the video or audio given as the media_url extra, which may be a local path or a network
 * address. onCreate rejects an empty address, switches the player to audio-only when the address
 * names an audio file, and sets the source. The player pauses and is released with the activity
 * lifecycle. The static helpers expose the address, toasts and play or pause control for use
 * outside the class.
 */
package com.calvera.conference.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.base.tools.AppUtils;
import app.conference.listener2.PlayActivityPlayerListener;
import app.conference.listener2.PlayDialogCallback;
import app.core.base.util.FileUtil;

import com.calvera.baselibrary.view.player.SimplePlayerView;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;

import java.io.File;

/**
 * 播放会议资料中的视频或音频（本地缓存或网络地址）。
 */
public class PlayActivity extends BaseActivity {

    public String mediaUrl;
    public SimplePlayerView playerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaUrl = getIntent().getStringExtra("media_url");
        // The screen finishes before setContentView, so playerView stays null; onPause and
        // onDestroy check for null for that reason.
        if (TextUtils.isEmpty(mediaUrl)) {
            showToast("播放地址未知!");
            finish();
            return;
        }
        setContentView(R.layout.activity_conf_play);
        showBackIcon();
        setTitleLabel("播放");
        playerView = findViewById(R.id.player_conf_play);
        playerView.setEventListener(new PlayActivityPlayerListener(this));
        // The audio check uses a File built from the address string, whether the address is local
        // or remote.
        playerView.setAudioOnlyMode(FileUtil.isAudioFile(new File(mediaUrl)));
        playerView.setVideoUrl(mediaUrl);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            // Playback pauses whenever the activity leaves the foreground.
            playerView.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (playerView != null) {
            // The player is released before the base class destroys the activity.
            playerView.release();
        }
        super.onDestroy();
    }

    public static String getCurrentSource(PlayActivity activity) {
        return activity.mediaUrl;
    }

    public static void showDownloadMessage(PlayActivity activity, String message) {
        activity.showToast(message);
    }

    public static void showMessageFor(PlayActivity activity, String message) {
        activity.showToast(message);
    }

    /**
     * 移动网络下询问是否继续播放
     */
    public static void showPlaybackMessage(PlayActivity activity, String message) {
        // Playback is paused before the mobile-network question is shown, and the message is
        // passed on to the dialog callback.
        activity.playerView.pause();
        AppUtils.showSimpleDialog(activity, "您正在使用的是非wifi网络,是否继续观看?", new PlayDialogCallback(activity, message));
    }

    public static void playOrDownloadFor(PlayActivity activity, String message) {
        // Resumes playback on the existing player.
        activity.playerView.play();
    }
}
