/*
 * Full-width popup offering male, female and cancel rows. The caller's click listener receives the
 * male and female taps, while this class itself calls dismiss only for the cancel row and for a
 * touch released above the sheet layout. The caller therefore decides whether a choice also closes
 * the popup.
 */
package app.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.baselibrary.R;

public class SexPopup extends PopupWindow {

    public View contentView;
    public TextView maleButton;
    public TextView femaleButton;
    public TextView cancelButton;

    public SexPopup(Activity context, View.OnClickListener listener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popwindow_sex, null);
        maleButton = contentView.findViewById(R.id.tv_sex_male);
        femaleButton = contentView.findViewById(R.id.tv_sex_female);
        cancelButton = contentView.findViewById(R.id.tv_sex_cancle);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 设置选择按钮点击事件监听器
        maleButton.setOnClickListener(listener);
        femaleButton.setOnClickListener(listener);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupWindowAnimation);
        // Translucent black dim; ColorDrawable.setAlpha scales the colour's own alpha, so 0xb0
        // (176) at 80% ends up at about 140.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        dw.setAlpha((int) (255 * 0.8));
        this.setBackgroundDrawable(dw);
        this.contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Compares the touch's y with the top of the poplayout_sex layout, so lifting the
                // finger above that layout dismisses the popup.
                int height = contentView.findViewById(R.id.poplayout_sex).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP && y < height) {
                    dismiss();
                }
                // Consumes every touch on the content view, including the ones that do not
                // dismiss.
                return true;
            }
        });
    }
}
