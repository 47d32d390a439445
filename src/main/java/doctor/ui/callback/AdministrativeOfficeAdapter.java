/*
 * Adapts IdentifyListPopup to AdministrativeOffice data. Each item's name fills both the row and
 * item text views, and getChildren returns that office's child offices for the popup's nested
 * levels.
 */
package doctor.ui.callback;

import android.app.Activity;
import android.widget.TextView;

import app.doctor.popup.IdentifyListPopup;

import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.doctor.ui.ApplyEditNewActivity;

import java.util.List;

public class AdministrativeOfficeAdapter extends IdentifyListPopup {

    public AdministrativeOfficeAdapter(ApplyEditNewActivity applyEditNewActivity, Activity activity, int width, int height) {
        super(activity, width, height);
    }

    @Override
    public List getChildren(Object data) {
        return ((AdministrativeOffice) data).getChildOffices();
    }

    @Override
    public void bindView(TextView view, Object data) {
        view.setText(((AdministrativeOffice) data).getName());
    }

    @Override
    public void bindItem(TextView view, Object data) {
        view.setText(((AdministrativeOffice) data).getName());
    }
}
