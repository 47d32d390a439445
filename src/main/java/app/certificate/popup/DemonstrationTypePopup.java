/*
 * Shows a full-width popup with two option rows and a cancel row, built from an inflated layout.
 * The caller's listener receives clicks on both options, while cancel dismisses the popup; the
 * popup does not dismiss itself after an option click. A touch listener on the root view dismisses
 * when a finger lifts above the inner choice box, so tapping the dimmed area closes it. Where the
 * popup appears is left to the caller.
 */
package app.certificate.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.certificate.R;

public class DemonstrationTypePopup extends PopupWindow {

    public View contentView;
    public TextView baseView;
    public TextView unitView;
    public TextView cancelView;
    public DemonstrationTypePopup(Activity context, View.OnClickListener listener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.item_demonstration_popwindow_type, null);
        baseView = (TextView) contentView.findViewById(R.id.tv_type_base);
        unitView = (TextView) contentView.findViewById(R.id.tv_type_unit);
        cancelView = (TextView) contentView.findViewById(R.id.tv_type_cancle);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // One listener serves both options, so it has to tell them apart, for example by view id
        // or by comparing against the public baseView and unitView fields.
        baseView.setOnClickListener(listener);
        unitView.setOnClickListener(listener);
        setContentView(contentView);
        //设置宽度
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        //设置高度
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow可获得焦点
        setFocusable(true);
        //设置弹窗动画
        setAnimationStyle(R.style.PopupAnimation);
        //实例化一个ColorDrawable颜色
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置透明度
        dw.setAlpha(204);
        // The popup gets a translucent dark drawable as its background rather than none.
        setBackgroundDrawable(dw);
        // contentView添加OnTouchListener监听判断获取触屏位置，如果在选择框外面则销毁弹出框
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Both values are measured inside contentView, so they can be compared directly.
                // If the box's top is 600 px and the finger lifts at y 300, the popup dismisses;
                // lifting at y 700 keeps it open. Returning true consumes every touch that reaches
                // the root view itself.
                int height = contentView.findViewById(R.id.poplayout_type).getTop();
                int y = (int) event.getY();
                if(event.getAction() == MotionEvent.ACTION_UP){
                    if(y < height){
                        dismiss();
                    }
                }
                return true;
            }
        });
    }
}
