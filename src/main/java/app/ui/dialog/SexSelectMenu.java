/*
 * A bottom-anchored three-button popup on BasePopup that works like SexSelectDialog but keeps the
 * captions defined in the inflated layout. showDialog makes it full width and content height and
 * shows it at the bottom. Each click dismisses the popup and then passes 0, 1 or 2 to the
 * listener, if one was given.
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

public class SexSelectMenu extends BasePopup implements View.OnClickListener {
    public TextView maleButton;
    public TextView femaleButton;
    public TextView cancelButton;
    public SexSelectMenuListener listener;

    public SexSelectMenu(Activity activity, SexSelectMenuListener listener) {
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
        // Button texts stay as the layout defines them; only the click wiring is added here.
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
        // Dismissal comes first, so the popup closes even when the listener is null.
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
            // Cancel, or any view other than the two option views, maps to 2.
            listener.onSexSelected(2);
        }
    }

    public interface SexSelectMenuListener {
        void onSexSelected(int sex);
    }
}
