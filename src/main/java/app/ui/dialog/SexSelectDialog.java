/*
 * A popup anchored to the bottom of the screen with three text buttons, built on BasePopup.
 * createContentView inflates the shared layout and routes all three clicks to this object.
 * showDialog sizes the popup to full width and content height, shows it and sets the dim amount.
 * onClick reports the choice to the listener as 0, 1 or 2. Unlike SexSelectMenu, it replaces the
 * layout's captions with its own fixed texts.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.popup2.BasePopup;

import com.calvera.baseresource.R;

public class SexSelectDialog extends BasePopup implements View.OnClickListener {
    public TextView maleButton;
    public TextView femaleButton;
    public TextView cancelButton;
    public SexSelectListener listener;

    public SexSelectDialog(Activity activity, SexSelectListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.base_dialog_sex_select, null);
        maleButton = (TextView) view.findViewById(R.id.base_tv_sex_male);
        femaleButton = (TextView) view.findViewById(R.id.base_tv_sex_female);
        cancelButton = (TextView) view.findViewById(R.id.base_tv_sex_cancel);
        maleButton.setOnClickListener(this);
        femaleButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Overrides whatever captions the layout gives these views, so this popup and
        // SexSelectMenu read differently even though both inflate the same layout.
        maleButton.setText("拍照");
        femaleButton.setText("相册");
        cancelButton.setText("取消");
        return view;
    }

    public void showDialog() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        int gravity = Gravity.BOTTOM;
        showAt(gravity);
        setDimAmount(0.2f);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before the null check, so a tap always closes the popup even when no listener
        // was passed in.
        dismiss();
        if (listener == null) {
            return;
        }
        int i = v.getId();
        if (i == R.id.base_tv_sex_male) {
            listener.onSexSelected(0);
        } else if (i == R.id.base_tv_sex_female) {
            listener.onSexSelected(1);
        } else {
            // Any id other than the two option views, including the cancel button, is reported as
            // 2.
            listener.onSexSelected(2);
        }
    }

    public interface SexSelectListener {
        void onSexSelected(int sex);
    }
}
