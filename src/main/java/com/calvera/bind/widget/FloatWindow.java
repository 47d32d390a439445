/*
 * Shows views as floating windows through the system WindowManager, wrapping each content view in
 * a FloatView that sends the back key to a touch listener. All open windows share one static
 * stack: show pushes a window and adds its view, and dismiss pops it and removes the view. Both
 * skip a window that is already in the target state. The first window manager lookup also
 * registers an activity lifecycle callback on the application, which logs once per open window
 * each time the app goes to the foreground or the background.
 */
package com.calvera.bind.widget;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.ui.share.FloatWindowTouchListener;
import app.core.common.lifecycle.ActivityStateCallback;

import java.util.Stack;

public class FloatWindow {

    /**
     * Static and shared by every window. Each getWindowManager call replaces it with the manager
     * from the context of the window being shown or dismissed.
     */
    public static WindowManager windowManager;
    public static Context applicationContext;
    public View view;
    /**
     * Holds the open windows in the order they were shown. FloatWindow does not override equals,
     * so membership is checked by identity.
     */
    public static Stack<FloatWindow> windowStack = new Stack<>();
    public WindowManager.LayoutParams layoutParams;
    public ListenerBase listener;
    public Callback callback;

    public FloatWindow(View content, WindowManager.LayoutParams params, boolean swipe, FloatWindowCallback floatWindowCallback) {
        // The wrapper, not the content, is added to the window manager, so key events pass through
        // FloatView before reaching the content.
        FloatView float_v = new FloatView(content.getContext());
        float_v.addView(content);
        float_v.setEventListener(new FloatWindowTouchListener(this, swipe));
        view = float_v;
        layoutParams = params;
    }

    public static WindowManager getWindowManager(Context context) {
        // Registration runs only on the first call, while applicationContext is still unset. The
        // cast to Application holds for the application context of a running app.
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
            Application application = (Application) applicationContext;
            application.registerActivityLifecycleCallbacks(new ActivityStateCallback() {
                @Override
                public void onForeground(Activity activity) {
                    if (windowManager != null) {
                        for (int i = 0; i < windowStack.size(); i++) {
                            System.out.println("FloatWindow====== onForeground");
                        }
                    }
                }

                @Override
                public void onBackground(Activity activity) {
                    if (windowManager != null) {
                        for (int i = 0; i < windowStack.size(); i++) {
                            System.out.println("FloatWindow====== onBackground");
                        }
                    }

                }
            });
        }
        // Looked up from the passed context on every call, so the static field ends up holding the
        // manager of whichever window last called show or dismiss.
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager;
    }

    /**
     * Adds the window on top of the open ones; a window already shown stays as it is.
     */
    public FloatWindow show() {
        // The contains check makes a second show do nothing, instead of adding the same view
        // twice.
        if (getWindowManager(view.getContext()) != null && !windowStack.contains(this)) {
            windowStack.push(this);
            windowManager.addView(view, layoutParams);
        }
        return this;
    }

    public FloatWindow dismiss() {
        // remove returns false for a window not on the stack, so dismissing twice, or before show,
        // never reaches removeViewImmediate.
        if (getWindowManager(view.getContext()) != null && windowStack.remove(this)) {
            windowManager.removeViewImmediate(view);
        }
        return this;
    }

    public interface Callback extends FloatWindowCallback {
    }

    public abstract static class ListenerBase implements FloatView.FloatViewListener {
    }

    public static class FloatView extends FrameLayout {

        public FloatViewListener listener;

        public FloatView(Context context) {
            this(context, null);
        }

        public FloatView(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public FloatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            // With a listener set, a back key press calls handleTap and returns false without
            // passing the event on to the children. The cast means that listener must be a
            // FloatWindowTouchListener. Without a listener, the key is dispatched normally.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (listener != null) {
                    FloatWindowTouchListener listener1 = (FloatWindowTouchListener) listener;
                    listener1.handleTap();
                    return false;
                }
            }
            return super.dispatchKeyEvent(event);
        }

        public interface FloatViewListener {
            boolean handleTap();
        }

        public void setEventListener(FloatViewListener floatViewListener) {
            listener = floatViewListener;
        }
    }

    private static BroadcastReceiver homeBroadCastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //接收系统 关闭信息广播
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    reason.equals("homekey");//点击Home 按键
                }
            }
        }
    };
}
