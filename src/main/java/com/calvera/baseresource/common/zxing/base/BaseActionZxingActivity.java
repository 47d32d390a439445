/*
 * Adds beep and vibration feedback to the scanning activity. playSound loads a raw sound resource
 * into one shared MediaPlayer and plays it when beeping is on, then vibrates for 200 ms when
 * vibration is on. initBeepSound builds that player lazily and turns beeping off when the ringer
 * is not in normal mode. onCreate calls it once, and playSound calls it again if the player was
 * dropped. The lifecycle overrides tie the camera to visibility: onPause stops it, onResume
 * restarts it, and onStart closes the screen when camera permission is missing.
 */
package com.calvera.baseresource.common.zxing.base;

import support.common.util.StringUtils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;

import com.calvera.baseresource.R;

import java.io.IOException;

/**
 * action capture zxing activity
 * 拥有声音播放，震动效果的拍摄基类
 *
 */
public abstract class BaseActionZxingActivity extends BaseZxingActivity {

    // 声音播放器.
    public MediaPlayer mediaPlayer;

    // 声音播放大小.
    public float beepVolume = 1.0f;

    // 是否开始声音播放.
    public boolean beepEnabled = true;

    // 是否震动.
    public boolean vibrateEnabled = true;

    // 当前播放音乐id.
    public int currentBeepResId = -1;

    /**
     * Plays the raw resource id. -1 is the "nothing loaded" marker, so it never counts as a match
     * with currentBeepResId.
     */
    public void playSound(int id) {

        if (!isBeepEnabled()) {
            return;
        }

        if (mediaPlayer == null) {
            initBeepSound();
        }

        if (currentBeepResId == id && currentBeepResId != -1) {
            mediaPlayer.start();
        } else {
            // A different sound is needed, so the player is reset to the idle state before a new
            // data source can be set on it.
            mediaPlayer.reset();
            AssetFileDescriptor fileDescriptor = getResources().openRawResourceFd(id);
            try {
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                        fileDescriptor.getStartOffset(),
                        fileDescriptor.getLength());
                fileDescriptor.close();
                mediaPlayer.setVolume(beepVolume, beepVolume);
                mediaPlayer.prepare();
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
            } catch (IOException e) {
                // A failed load drops the player, and the next playSound call rebuilds it through
                // initBeepSound.
                mediaPlayer = null;
            }
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }

        // 震动 200 毫秒.
        if (isVibrateEnabled()) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
    }

    public final void initBeepSound() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Silent and vibrate ringer modes switch beeping off, so the player below is not created
        // in those modes.
        if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            beepEnabled = false;
        }
        // 初始化播放声音.
        if (isBeepEnabled() && mediaPlayer == null) {
            // Hardware volume keys then adjust the music stream that the player uses.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Rewinding on completion lets a later start() replay the sound from its beginning.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.seekTo(0);
                }
            });
        }
    }

    /**
     * 是否打开声音.
     *
     * @return true 打开.
     */
    public boolean isBeepEnabled() {
        return beepEnabled;
    }

    /**
     * 是否打开震动.
     *
     * @return true代表打开.
     */
    public boolean isVibrateEnabled() {
        return vibrateEnabled;
    }

    /**
     * 播放声音.
     */
    public void playBeep() {
        playSound(R.raw.beep);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBackIcon();
        setTitle("扫描二维码");
        initBeepSound();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        restartCamera();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start, so permission revoked while the app was in the background is
        // caught when the user returns.
        if (!StringUtils.hasCameraPermission(BaseActionZxingActivity.this)) {
            showToast("请去设置页面授权相机权限");
            finish();
        }
    }
}
