/*
 * A SingleLevelPopup whose rows show profession names: each data item is cast to
 * MedicalWorkerProfession, and its name is written into the row's TextView.
 */
package app.expert.listeners;

import android.app.Activity;
import android.widget.TextView;

import com.calvera.baselibrary.model.base.entity.MedicalWorkerProfession;
import com.calvera.certificate.expert.ui.ExpertCommandNextActivity;

import app.popup.SingleLevelPopup;

/**
 * 专业列表适配器
 */
public class ExpertCommandProfessionAdapter extends SingleLevelPopup {

    public ExpertCommandProfessionAdapter(final ExpertCommandNextActivity activity, Activity context, int popupWidth,
                                          int popupHeight) {
        super(context, popupWidth, popupHeight);
    }

    @Override
    public void bindParent(TextView textView, Object data) {
        // An item that is not a MedicalWorkerProfession fails this cast with a ClassCastException,
        // so the popup may be given only professions.
        textView.setText(((MedicalWorkerProfession) data).getName());
    }
}
