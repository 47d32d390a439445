/*
 * Bottom popup offering male, female and cancel. Each button dismisses first, then reports through
 * the callback cast to PersonalInfoEditActivity.SexClickListener.SexPickHandler: cancel calls
 * onCancel, and the two sex buttons call pickMale or pickFemale on that handler's activity
 * sexPicker. A touch listener on the content view dismisses when a finger lifts above the options
 * panel.
 */
package app.ui.popup3;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.dorlanor.R;
import com.calvera.dorlanor.activity.PersonalInfoEditActivity;

/**
 * 性别选择对象
 */
public class SexPopupWindow extends PopupWindow {
    public View contentView;
    public TextView maleView;
    public TextView femaleView;
    public TextView cancelView;


    /**
     * callback must be a SexPickHandler; any other SexPickerCallback makes the cast throw
     * ClassCastException on the first button tap.
     */
    public SexPopupWindow(Context context, SexPickerCallback callback) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.contentView = inflater.inflate(R.layout.dorlanor_personal_info_sex_popup, null);
        this.maleView = (TextView) this.contentView.findViewById(R.id.tv_sex_male);
        this.femaleView = (TextView) this.contentView.findViewById(R.id.tv_sex_female);
        this.cancelView = (TextView) this.contentView.findViewById(R.id.tv_sex_cancle);

        this.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ((PersonalInfoEditActivity.SexClickListener.SexPickHandler) callback).onCancel();
            }
        });
        this.maleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ((PersonalInfoEditActivity.SexClickListener.SexPickHandler) callback).outer.activity.sexPicker.pickMale();
            }
        });
        this.femaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ((PersonalInfoEditActivity.SexClickListener.SexPickHandler) callback).outer.activity.sexPicker.pickFemale();
            }
        });
        // 设置内容视图
        this.setContentView(this.contentView);
        // 设置宽度和高度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full width with wrapped height, so the panel spans the screen horizontally and is only
        // as tall as its content.
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow可获得焦点
        this.setFocusable(true);
        // 设置动画样式
        this.setAnimationStyle(R.style.PopupAnimation);
        // 设置半透明背景
        ColorDrawable colorDrawable = new ColorDrawable(0xB0000000);
        colorDrawable.setAlpha(204);
        this.setBackgroundDrawable(colorDrawable);
        // 点击弹窗内容区域上方时关闭弹窗
        this.contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The options panel's top edge is the boundary: touches whose y falls above it
                // count as taps on the dimmed area.
                int height = contentView.findViewById(R.id.poplayout_sex).getTop();
                int y = (int) event.getY();
                // Only ACTION_UP is checked, so a tap above the panel closes on release; with the
                // panel top at 600, releasing at y 250 dismisses.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the content view, including downs and
                // moves.
                return true;
            }
        });
    }

    /**
     * sex picker
     */
    public interface SexPickerCallback {
    }
}
