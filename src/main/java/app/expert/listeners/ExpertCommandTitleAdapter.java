/*
 * A SingleLevelPopup whose rows show job titles: each data item is cast to Title, and its name is
 * set on the row's TextView.
 */
package app.expert.listeners;

import android.app.Activity;
import android.widget.TextView;

import com.calvera.baselibrary.model.base.entity.Title;
import com.calvera.certificate.expert.ui.ExpertCommandNextActivity;

import app.popup.SingleLevelPopup;

/**
 * 专家职称适配器
 * */
public class ExpertCommandTitleAdapter extends SingleLevelPopup {

    public ExpertCommandTitleAdapter(final ExpertCommandNextActivity activity, Activity context, int popupWidth,
                                     int popupHeight) {
        super(context, popupWidth, popupHeight);
    }

    @Override
    public void bindParent(TextView textView, Object data) {
        // Items of any other type fail this cast, so only Title objects may be given to the popup.
        textView.setText(((Title) data).getName());
    }
}
