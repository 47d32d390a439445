/*
 * Bottom sheet for choosing where a new avatar comes from. It inflates a layout with camera,
 * gallery and cancel items and sends taps on camera and gallery to the caller's listener. Cancel,
 * or a release above the panel, closes it. Because choice taps go only to the caller, the caller
 * decides whether the popup should be dismissed after a choice.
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
 * 设置头像PopupWindow
 * <p>
 */

public class AccountHeadPopup extends PopupWindow {
    public TextView cameraText, galleryText, cancelText;
    public View contentView;

    public AccountHeadPopup(final Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.item_account_popwindow_head, null);

        cameraText = (TextView) contentView.findViewById(R.id.tv_camera);
        galleryText = (TextView) contentView.findViewById(R.id.tv_gallery);
        cancelText = (TextView) contentView.findViewById(R.id.tv_head_cancle);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Both choice items share one listener, so the caller must tell them apart by the clicked
        // view, for example by comparing it with cameraText and galleryText.
        cameraText.setOnClickListener(itemsOnClick);
        galleryText.setOnClickListener(itemsOnClick);


        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        // The translucent black fill dims the part of the full-width window outside the panel.
        // setAlpha(204) further scales that opacity to 204 of 255.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        dw.setAlpha(204);
        this.setBackgroundDrawable(dw);

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A release whose y lies above the top of the poplayout_head panel counts as
                // outside and dismisses, for example y 300 when the panel starts at 900. Returning
                // true consumes every touch on the content view.
                int height = contentView.findViewById(R.id.poplayout_head).getTop();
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
