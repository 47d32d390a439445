/*
 * Shows a full-width popup with male, female and cancel choices inflated from a layout.
 * createContentView binds the three TextViews and routes their clicks to onClick, which passes the
 * label of the chosen view to the GenderSelectListener and then dismisses the popup. showAt places
 * the popup and dims the activity behind it.
 */
package exam.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.popup2.BasePopup;
import core.util.StringUtils;

import com.calvera.exam.R;

public class GenderSelectPopup extends BasePopup implements View.OnClickListener {

    public TextView cancelView;

    public TextView maleView;

    public TextView femaleView;

    public GenderSelectListener listener;

    /**
     * Width matches the parent and height wraps the content; the listener may be null, in which
     * case a choice only closes the popup.
     */
    public GenderSelectPopup(Activity activity, GenderSelectListener listener) {
        super(activity);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.listener = listener;
    }

    @Override
    public View createContentView() {
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_exam_gender_selector, null);
        maleView = (TextView) root.findViewById(R.id.tv_exam_gender_male);
        femaleView = (TextView) root.findViewById(R.id.tv_exam_gender_female);
        cancelView = (TextView) root.findViewById(R.id.tv_exam_gender_cancel);

        maleView.setOnClickListener(this);
        femaleView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        return root;
    }

    @Override
    public BasePopup showAt(int location) {
        showAtLocation(anchorView, location, 0, 0);
        // Dims the activity window to 0.2 alpha while the popup is shown.
        StringUtils.setBackgroundAlpha(0.2f, activity);
        return this;
    }


    @Override
    public void onClick(View v) {
        // cancel just closes the popup
        int id = v.getId();
        if (id == R.id.tv_exam_gender_cancel) {
            dismiss();
            return;
        }
        // With no listener there is nobody to report the choice to, so the popup just closes.
        if (listener == null) {
            dismiss();
            return;
        }

        if (id == R.id.tv_exam_gender_male) {
            // The displayed label is passed rather than an id, so the listener gets whatever text
            // the layout shows.
            String content = maleView.getText().toString();
            listener.onSelected(content);
        } else if (id == R.id.tv_exam_gender_female) {
            String content = femaleView.getText().toString();
            listener.onSelected(content);
        }
        dismiss();
    }

    public interface GenderSelectListener {
        void onSelected(String gender);
    }

}
