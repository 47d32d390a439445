/*
 * Wraps an ExoPlayer instance in a view that inflates its own controls, keeps the host activity's
 * screen on and sizes itself to 16:9. The constructor wires click handlers, an orientation
 * listener, player callbacks and a network-state listener, and player events then drive the
 * buffering spinner, the error panel and the optional PlayerEventListener. Full screen works by
 * moving playerView from playerParent into the activity's content frame and back, and
 * applyOrientation picks the direction from the configuration. On mobile data a warning is shown
 * unless the static networkAllowed flag is set, and release() undoes the screen flag, the
 * listeners and the player.
 */
package com.calvera.baselibrary.view.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.player.ErrorDisplayTask;
import app.player.OrientationListener;
import app.player.PlayClickListener;
import app.player.PlayPauseClickListener;
import app.player.RotateClickListener;
import app.player.SpeedMenuClickListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.calvera.baselibrary.R;
import com.calvera.baselibrary.tools.NetworkStateHelper;
import com.google.android.exoplayer2.ui.PlayerView;


/**
 * 封装播放器
 */
public class SimplePlayerView extends RelativeLayout {

    /**
     * 播放接口
     */
    public SimpleExoPlayer player;
    /**
     * activity
     */
    public Activity activity;

    /**
     * Offered playback rates; setPlaySpeed keeps pitch at 1.0 for each of them and labels 1.0 with
     * the default text instead of a number.
     */
    public final float[] SPEEDS = new float[]{0.75F, 1.0F, 1.25F, 1.5F, 2.0F};
    /**
     * 父布局
     */
    public ViewGroup playerParent;

    /**
     * 播放器主布局
     */
    public ViewGroup playerView;
    /**
     * 沉浸式布局
     */
    public FrameLayout contentFrame;
    /**
     * 原layout params
     */
    public ViewGroup.LayoutParams savedLayoutParams;

    /**
     * 播放器布局
     */
    public PlayerView exoPlayerView;

    public TextView speedText;

    /**
     * Not assigned in this class; onSpeedSelected dismisses it, so it must be set before a speed
     * item is clicked.
     */
    public PopupWindow speedPopup;

    //================音频播放===================

    /**
     * 音频播放UI
     */
    public ImageView audioBackground;

    //==========ERROR=============

    /**
     * error标识view
     */
    public View errorView;
    /**
     * message view
     */
    public TextView errorText;
    /**
     * progress bar
     */
    public View progressView;
    /**
     * 顶部布局
     */
    public View topView;
    /**
     * 标题
     */
    public TextView titleText;
    /**
     * 错误按钮
     */
    public View errorContinueButton;
    /**
     * 屏幕方向赠监听
     */
    public OrientationEventListener orientationListener;

    /**
     * May stay null; every call site in this class checks it before calling.
     */
    public PlayerEventListener eventListener;

    /**
     * Resolved lazily from R.id.exo_progress on the first setProgressEnabled call, and stays null
     * if the layout has no such view.
     */
    public SimpleTimeBar progressBar;

    public SimplePlayerView(@NonNull Context context) {
        this(context,null);
    }

    public SimplePlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public SimplePlayerView(@NonNull final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an Activity; any other context makes this cast throw a
        // ClassCastException.
        activity = (Activity) context;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SimpleExoPlayer.Builder builder=new SimpleExoPlayer.Builder(context);
        player = builder.build();
        View.inflate(context, R.layout.base_view_exo_player, this);
        playerParent=findViewById(R.id.player_parent);
        playerView=findViewById(R.id.player_view);

        exoPlayerView=findViewById(R.id.exo_player);

        exoPlayerView.setPlayer(player);

        findViewById(R.id.exo_fullscreen_button).setOnClickListener(new RotateClickListener(this,(Activity)context));

        speedText=findViewById(R.id.exo_speed);
        speedText.setOnClickListener(new SpeedMenuClickListener(this));

        audioBackground=findViewById(R.id.exo_player_audio_background);

        errorView=findViewById(R.id.player_error);
        errorText=findViewById(R.id.player_error_text);
        progressView=findViewById(R.id.player_progress);
        topView=findViewById(R.id.exo_top);
        titleText=findViewById(R.id.exo_title);

        errorContinueButton=findViewById(R.id.player_error_btn_continue);
        errorContinueButton.setOnClickListener(new PlayClickListener(this));

        findViewById(R.id.exo_back).setOnClickListener(new PlayPauseClickListener(this));
        // The view's own XML width and height decide which side setAspectRatio derives; without
        // attrs the height follows the width.
        LayoutParams params = attrs == null ? null : generateLayoutParams(attrs);
        setAspectRatio(params,16,9);
        orientationListener=new OrientationListener(this,getContext());
        orientationListener.enable();
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                error.printStackTrace();
                // The message is "Error code:" plus the ExoPlaybackException type, a newline and
                // its message, and it is shown before any listener is told.
                showErrorMessage(SimplePlayerView.this,"Error code:"+error.type+"\n"+error.getMessage(),ErrorKind.PLAYER_ERROR);
                if (eventListener==null)return;
                eventListener.onError(error.type,error.getMessage());
            }

            // The spinner is visible only while buffering, so it disappears on ready, ended or
            // idle alike; only the ended state reaches onComplete.
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // 2: 缓冲中
                progressView.setVisibility(playbackState== 2 ? VISIBLE:GONE);
                // 4: 播放结束
                if (playbackState==4&&eventListener!=null){
                    eventListener.onComplete();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean playing) {
                if (eventListener!=null){
                    eventListener.onPlayingChanged(playing);
                }
                // Network monitoring follows playback: it is registered when playing starts, after
                // a posted resume that also hides the error panel, and unregistered whenever
                // playback stops.
                if (playing){
                    resumeAfterNetwork();
                    networkHelper.register(context,networkListener);
                }else{
                    networkHelper.unregister(context);
                }
            }

        });
        // networkListener comes from a field initializer, which runs before this constructor body,
        // so it is already set when registered here.
        networkHelper=new NetworkStateHelper();
        networkHelper.register(context,networkListener);
    }

    /**
     * 切换模式
     */
    public void setAudioOnlyMode (boolean isAudioMode){
        // A timeout of 0 keeps the controller on screen in audio mode, since PlayerView does not
        // auto-hide with a non-positive timeout; video mode hides it after 5 seconds.
        audioBackground.setVisibility(isAudioMode?VISIBLE:GONE);
        if (isAudioMode){
            exoPlayerView.setControllerShowTimeoutMs(0);
        }else{
            exoPlayerView.setControllerShowTimeoutMs(5000);
        }
        exoPlayerView.setControllerAutoShow(!isAudioMode);
        exoPlayerView.setControllerHideOnTouch(!isAudioMode);
        exoPlayerView.showController();
    }

    public void setTitle(String title){
        titleText.setText(title);
    }

    public void setTitle(@StringRes int titleRes){
        titleText.setText(titleRes);
    }

    public void setVideoUrl(String url){
        MediaItem.Builder builder=new MediaItem.Builder();
        // A null url becomes a null Uri; the item is prepared and playback starts as soon as it is
        // ready.
        builder.setUri(url==null? null:Uri.parse(url));
        MediaItem item=builder.build();
        player.setMediaItem(item);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public void setProgressEnabled(boolean enabled){
        if (progressBar==null) {
            progressBar = findViewById(R.id.exo_progress);
        }
        if (progressBar==null)return;

        progressBar.setEnabled(enabled);
        progressBar.setSeekEnable(enabled);
        // Speed selection is shown or hidden together with seeking, so disabling progress also
        // hides the speed label.
        setSpeedVisible(enabled);
    }

    public void seekTo(long currentPosition){
        player.seekTo(player.getCurrentWindowIndex(),currentPosition);
    }

    /**
     * 设置播放器比例
     */
    public void setAspectRatio(final LayoutParams layoutParams, final int ratioWidth, final int ratioHeight) {
        //要使用ViewTreeObserver来获取控件的宽和高（通过getWidth和getHeight是获取不到的）
        ViewTreeObserver observer = this.getViewTreeObserver();
        // This listener runs on every global layout pass, not just the first one: a new layout
        // only when the size changes, so that the layout settles.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //当布局填充完成后调用该回调
                if (layoutParams == null || (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
                    // Integer division happens before the multiply: a width of 1080 gives 1080 /
                    // 16 = 67, times 9 = 603 instead of 607.5. This branch runs when the XML
                    // declared match_parent by wrap_content, or when there were no attributes.
                    int height = getWidth() / ratioWidth * ratioHeight;
                    if (getLayoutParams().height != height) {
                        getLayoutParams().height = height;
                        requestLayout();
                    }
                } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    // The same truncation applies when sizing from the height: 608 gives 608 / 9 =
                    // 67, times 16 = 1072. Any other width and height combination leaves the size
                    // alone.
                    int width = getHeight() / ratioHeight * ratioWidth;
                    if (getLayoutParams().width != width) {
                        getLayoutParams().width = width;
                        requestLayout();
                    }
                }
            }
        });
    }

    /**
     * 切换屏幕方向
     */
    public final synchronized void applyOrientation(int orientation) {
        // Only portrait and landscape act; other values change nothing and notify no one.
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                //切换为竖屏
                playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                exitFullScreenView();
                if (eventListener!=null){
                    eventListener.onExitFullScreen();
                }
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                // The WindowManager is only checked for null; when it is null the immersive flags
                // are skipped, but the view still moves to full screen.
                WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                int type;
                if (manager != null) {
                    // IMMERSIVE_STICKY is added only from API 19 on; older devices get the same
                    // flags without it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 19
                        type = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;
                    } else {
                        type = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
                    }
                    playerView.setSystemUiVisibility(type);
                }
                enterFullScreen();
                if (eventListener!=null){
                    eventListener.onEnterFullScreen();
                }
                break;
        }
    }

    /**
     * 切换为竖屏
     */
    public final void exitFullScreenView() {
        // Returns early when enterFullScreen has never run, since both fields are set only there.
        if (contentFrame == null || savedLayoutParams == null) return;
        // Removal must come first: in full screen the player sits at index 0 of contentFrame, so
        // only after removal does getChildAt(0) return the activity's own layout again.
        if (playerView.getParent() != null)
            ((ViewGroup) playerView.getParent()).removeView(playerView);

        View originalChild = contentFrame.getChildAt(0);
        if (originalChild != null) {
            originalChild.setVisibility(VISIBLE);
        }

        // Inserting at index 0 makes it the first child of playerParent, and the saved params
        // restore the size it had before full screen.
        playerParent.addView(playerView,0);
        playerView.setLayoutParams(savedLayoutParams);
        topView.setVisibility(GONE);
    }

    /**
     * 切换为全屏
     *
     */
    public final void enterFullScreen() {
        if (contentFrame == null) {
            contentFrame = activity.findViewById(android.R.id.content);
        }
        // The params are saved before the view is detached, so exitFullScreenView can restore
        // them.
        savedLayoutParams = playerView.getLayoutParams();
        if (playerView.getParent() != null)
            ((ViewGroup) playerView.getParent()).removeView(playerView);

        // Read before addView, so this is the activity's own content; it is hidden rather than
        // removed while the player covers the frame.
        View originalChild = contentFrame.getChildAt(0);
        if (originalChild != null) {
            originalChild.setVisibility(GONE);
        }

        contentFrame.addView(playerView,0);
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        playerView.setLayoutParams(params);
        topView.setVisibility(VISIBLE);
    }

    public void play(){
        player.setPlayWhenReady(true);
    }

    public boolean isPlaying(){
        return player.isPlaying();
    }

    public void pause(){
        player.setPlayWhenReady(false);
    }

    public void stop(){
        // stop(false) stops without resetting the player, so the media item stays set.
        player.stop(false);
    }

    public long getDuration(){
        return player.getDuration();
    }

    public long getCurrentPosition(){
        return player.getCurrentPosition();
    }

    /**
     * 释放内存
     */
    public void release() {
        // Listeners are detached before the player is released, and the keep-screen-on flag added
        // in the constructor is cleared last; the player cannot be used after this.
        orientationListener.disable();
        networkHelper.unregister(getContext());
        player.release();
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Returns true only when the caller should handle back itself. A display rotated 90 or 270
     * degrees is sent back to portrait and a playing video is paused, and both of these consume
     * the press.
     */
    public boolean onBackPressed() {
        if (activity.getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_90
                ||activity.getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_270) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return false;
        } else {
            if (player.isPlaying()){
                pause();
                return false;
            }else{
                return true;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Forwards only portrait and landscape, then re-enables the orientation listener after
        // every change, whatever the new orientation.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                applyOrientation(Configuration.ORIENTATION_PORTRAIT);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                applyOrientation(Configuration.ORIENTATION_LANDSCAPE);
                break;
        }
        orientationListener.enable();
    }

    public void setAudioDefaultImage(@DrawableRes int imageRes){
        audioBackground.setImageResource(imageRes);
    }

    public void setEventListener(PlayerEventListener listener) {
        this.eventListener = listener;
    }

    public void setSpeedVisible(boolean visible) {
        if (speedText == null) {
            return;
        }
        speedText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPlaySpeed(float speed) {
        player.setPlaybackParameters(new PlaybackParameters(speed,1.0f));
        if (speedText != null) {
            // Float-to-string conversion gives labels such as 1.25 or 2.0, while exactly 1.0 shows
            // the default label.
            speedText.setText((speed == 1.0F ? "倍速" : speed + ""));
        }
    }

    /**
     * 添加有网络弹窗
     */
    public NetworkStateHelper.NetworkChangeListener networkListener=new NetworkStateHelper.NetworkChangeListener() {

        @Override
        public void onMobileNetwork() {

            // networkAllowed is static, so once it is set every instance in the process plays on
            // mobile data without the warning; otherwise the NET_MOBILE error is shown. Either way
            // the listener's onNetworkChanged is called.
            if (networkAllowed){
                resumeAfterNetwork();
            }else {
                showErrorMessage(SimplePlayerView.this,"您正在使用移动网络播放视频\n可能产生较高流量费用",ErrorKind.NET_MOBILE);
            }
            if (eventListener==null)return;
            eventListener.onNetworkChanged();
        }
    };

    public static void showErrorMessage(SimplePlayerView playerView, String msg, ErrorKind errorKind) {
        // The tag on the continue button records which kind of error is on display. The text
        // appears through a task posted to the view's queue, so this can be called from any
        // thread.
        playerView.errorContinueButton.setTag(errorKind);
        playerView.post(new ErrorDisplayTask(playerView,msg));
    }

    /**
     * 尝试继续播放
     */
    public static void resumePlayerView(SimplePlayerView simplePlayerView) {
        simplePlayerView.resumeAfterNetwork();
    }

    /**
     * 免流量锁
     */
    public static boolean networkAllowed=false;

    /**
     * 网络监听
     */
    public NetworkStateHelper networkHelper;

    /**
     * 继续播放并隐藏错误提示
     */
    public final void resumeAfterNetwork() {
        // Posted to the view's queue so it runs on the UI thread, after any error display already
        // posted, which lets it hide a panel shown just before.
        post(() -> {
            player.setPlayWhenReady(true);
            errorView.setVisibility(GONE);
        });
    }

    public void onSpeedSelected(View v) {
        speedPopup.dismiss();
        // The clicked item's tag must be a Float. Any other tag makes the cast throw, and a null
        // tag fails on unboxing; both happen after the popup is already dismissed.
        float desiredSpeed=(float)v.getTag();
        setPlaySpeed(desiredSpeed);
    }

    /**
     * 错误类型
     */
    public enum ErrorKind {
        /**
         * 非wifi环境
         */
        NET_MOBILE,
        /**
         * 网络断开
         */
        NET_DISCONNECT,
        /**
         * 没有可用网络
         */
        NET_NOAVALIBLE,
        /**
         * 播放错误
         */
        PLAYER_ERROR
    }

    /**
     * onStart, onError, onMobileNetwork and onNetworkChanged must be implemented; the rest default
     * to doing nothing.
     */
    public interface PlayerEventListener {
        void onStart();

        /**
         * 播放回调
         * @param isPlaying 播放状态
         */
        default void onPlayingChanged(boolean isPlaying) {
        }

        /**
         * 完成回调
         */
        default void onComplete() {
        }

        /**
         * 错误回调
         * @param errCode 错误码
         * @param errMsg 错误信息
         */
        void onError(int errCode,String errMsg);

        void onMobileNetwork();

        /**
         * 网络变化监听
         */
        void onNetworkChanged();

        /**
         * 全屏回调
         */
        default void onEnterFullScreen() {
        }

        /**
         * 退出全屏回调
         */
        default void onExitFullScreen() {
        }

        default void onPlayerReady() {
        }

    }

    /**
     * The result is truncated toward zero: 3.3 dp at density 1.5 gives 4.95, returned as 4.
     */
    public final int dpToPx(Context context,float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

}
