/*
 * Base class for data-bound dialogs. The constructor sets the window's theme, cancel rules,
 * animation, zero padding, wrap-content size and gravity, then inflates the subclass layout into a
 * binding. It then calls the subclass hooks in a fixed order. Subclasses supply the layout id and
 * fullscreen flag, and they fill in createViewModel, bindViewModel, adjustLayout and
 * onInitialized. All of these run before the subclass constructor body.
 */
package app.bind.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.R;

public abstract class BaseBindDialog<T extends ViewDataBinding> extends Dialog {

    /**
     * 出现或者关闭时动画类型
     * 构造时在提供 animation style
     **/
    public enum AnimationType {
        HORIZONTAL, VERTICLE, GROW
    }

    /**
     * Assigned in the constructor before any hook runs, so every hook can read it.
     */
    public T binding;     // DataBinding 对象


    /**
     * @param context              上下文
     * @param dialogGravity        窗口中内容的Gravity。如{@link Gravity#CENTER}
     * @param cancelable           BACK 或 点击外部是否关闭弹窗。true 可以关闭
     * @param canceledOnTouchOutside 点击外部是否关闭弹窗。true 可以关闭
     */
    public BaseBindDialog(Context context, int dialogGravity, boolean cancelable, boolean canceledOnTouchOutside) {
        // Every subclass gets the AppCompat dialog theme as its base window style.
        super(context, R.style.Theme_AppCompat_Dialog);

        // The type is fixed here, so the switch below takes the GROW branch; each branch applies
        // the same PopupWindowAnimation style.
        AnimationType animationType = AnimationType.GROW;

        // cancelable governs BACK, and canceledOnTouchOutside separately governs taps outside the
        // window.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        final Window window = getWindow();
        switch (animationType) {
            case HORIZONTAL:
                window.setWindowAnimations(R.style.PopupWindowAnimation);
                break;
            case VERTICLE:
                window.setWindowAnimations(R.style.PopupWindowAnimation);
                break;
            case GROW:
                window.setWindowAnimations(R.style.PopupWindowAnimation);
                break;
            default:
                window.setWindowAnimations(R.style.PopupWindowAnimation);
                break;
        }
        // Removes the decor view's default padding so the layout's own size and the gravity below
        // decide where content sits.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //窗口中内容的Gravity
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;   // 高度 WRAP_CONTENT 代表高度自适应
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;    // 宽度 WRAP_CONTENT 代表宽度自适应
        // Places the wrap-content window; for example, Gravity.CENTER centers it and
        // Gravity.BOTTOM pins it to the bottom edge.
        attributes.gravity = dialogGravity;
        attributes.verticalMargin = 0;     // margin 设为0
        window.setAttributes(attributes);

        // 绑定视图，通过 getLayoutId()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        // The layout was inflated without a parent or attaching. getLayoutId runs from this
        // constructor, so it must not rely on subclass fields.
        setContentView(binding.getRoot());

        // Fullscreen dialogs replace the WRAP_CONTENT size set above with MATCH_PARENT and get a
        // transparent window background.
        if (isFullscreen()) {
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // The hooks run in this order inside the superclass constructor, before subclass field
        // initializers and constructor bodies, so any subclass fields they read still hold null, 0
        // or false.
        createViewModel();

        bindViewModel();

        adjustLayout();

        onInitialized();

    }

    /**
     * 用于 setContentView(getLayoutId()) 的 xml,弹窗的 xml 布局
     */
    public abstract int getLayoutId();

    /**
     * 是否全屏显示
     */
    public abstract boolean isFullscreen();

    /**
     * 初始化弹窗的操作完成后调用
     */
    public abstract void onInitialized();

    /**
     * 设置页面布局大小
     */
    public abstract void adjustLayout();

    /**
     * 初始化 ViewModel
     */
    public abstract void createViewModel();

    /**
     * ViewModel 与页面的绑定
     */
    public abstract void bindViewModel();


}
