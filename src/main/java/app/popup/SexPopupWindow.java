/*
 * Full-width popup offering male, female and cancel options. Male and female taps go to the
 * caller's listener, which must dismiss the popup itself if needed. Here only cancel and touches
 * above the panel close it.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.certificate.R;

/**
 * 选择性别的Popup
 */
public class SexPopupWindow extends PopupWindow {
    /**
     * Popup的根View
     */
    public View root;
    /**
     * 男选项
     */
    public TextView maleText;
    /**
     * 女选项
     */
    public TextView femaleText;
    /**
     * 取消选项
     */
    public TextView cancelText;

    /**
     * 性别选择器弹出
     *
     * @param context  弹出窗口运行的上下文
     * @param listener 调用方设定的点击监听器
     */
    public SexPopupWindow(Activity context, View.OnClickListener listener) {
        super(context);
        // 1、获取根布局，并设置弹出重要参数
        root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_account_popwindow_sex, null);
        maleText = (TextView) root.findViewById(R.id.tv_sex_male);
        femaleText = (TextView) root.findViewById(R.id.tv_sex_female);
        cancelText = (TextView) root.findViewById(R.id.tv_sex_cancle);

        //取消按钮的默认点击监听器，关闭pop
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //给男选项和女选项设定调用者的点击监听器
        maleText.setOnClickListener(listener);
        femaleText.setOnClickListener(listener);

        this.setContentView(root);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);//获取focus
        this.setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable background = new ColorDrawable(0xB0000000);
        background.setAlpha(204);
        this.setBackgroundDrawable(background);
        //为根View添加事件处理
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // For example, with the panel top at 600, a finger lifted at y 450 dismisses and
                // one lifted at 700 does not. Only ACTION_UP is checked.
                int height = root.findViewById(R.id.poplayout_sex).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true on every event, including ACTION_DOWN, is what keeps the later
                // ACTION_UP of the same gesture coming to this listener.
                return true;
            }
        });
    }

}
