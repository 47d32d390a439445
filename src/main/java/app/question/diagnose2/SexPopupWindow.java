/*
 * Shows a full-width, focusable popup with male and female choices and a cancel button. The
 * caller's click listener handles both choices, while cancel dismisses the window. The popup
 * slides in with the PopupAnimation style over a translucent dark background. A touch released
 * above the inner sex panel also dismisses it, so taps on the dimmed area close the popup.
 */
package app.question.diagnose2;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.question.R;

/**
 * PopupWindow，性别选择
 */
public class SexPopupWindow extends PopupWindow {

    public View contentView;
    public TextView maleView;
    public TextView femaleView;
    public TextView cancelView;

    public SexPopupWindow(Activity context, View.OnClickListener itemTextViewOnclick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.item_consult_popwindow_sex, null);
        maleView =  contentView.findViewById(R.id.tv_sex_male);
        femaleView = contentView.findViewById(R.id.tv_sex_female);
        cancelView = contentView.findViewById(R.id.btn_cancel);

        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });
        // Both choices share one listener, which can tell them apart by comparing the clicked view
        // with maleView or femaleView.
        maleView.setOnClickListener(itemTextViewOnclick);
        femaleView.setOnClickListener(itemTextViewOnclick);
        //设置弹出窗体的View
        this.setContentView(contentView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);

        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Every touch event is consumed; only an ACTION_UP whose y lies above the panel's top
        // closes the popup.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The panel's top offset is the boundary; a touch at a smaller y falls on the
                // dimmed area above the panel.
                int height = contentView.findViewById(R.id.poplayout_sex).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }
}
