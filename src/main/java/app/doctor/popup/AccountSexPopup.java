/*
 * Full-width bottom sheet for picking male or female. Taps on the two choices go to the caller's
 * listener, while cancel or a release above the panel closes it. The caller tells the choices
 * apart by the clicked view and decides whether to dismiss after one.
 */
package app.doctor.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.doctor.R;

/**
 * choose whether you a male or female
 */

public class AccountSexPopup extends PopupWindow {
    public TextView maleText, femaleText, cancelText;
    public View contentView;

    @SuppressWarnings("deprecation")
    public AccountSexPopup(final Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.item_account_popwindow_sex, null);

        maleText = (TextView) contentView.findViewById(R.id.tv_sex_male);
        femaleText = (TextView) contentView.findViewById(R.id.tv_sex_female);
        cancelText = (TextView) contentView.findViewById(R.id.tv_sex_cancle);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // One listener handles both choices, so it must compare the clicked view, for example with
        // maleText and femaleText.
        maleText.setOnClickListener(itemsOnClick);
        femaleText.setOnClickListener(itemsOnClick);


        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        // Semi-transparent black behind the panel, further scaled by setAlpha(204), dims the
        // screen area above it.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        dw.setAlpha(204);
        this.setBackgroundDrawable(dw);

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A release whose y lies above the top of the poplayout_sex panel dismisses, such
                // as y 200 when the panel begins at 1000. True is returned so every touch is
                // consumed here.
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
