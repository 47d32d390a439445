/*
 * Binds AdministrativeOffice objects to the identify list popup: children come from each office's
 * child offices, and both bind hooks show the office name. The ApplyEditActivity argument is not
 * kept; only the activity and size reach the popup.
 */
package doctor.ui.callback;

import android.app.Activity;
import android.widget.TextView;

import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.doctor.ui.ApplyEditActivity;

import app.doctor.popup.IdentifyListPopup;

import java.util.List;

public class AdministrativeOfficeAdapter2 extends IdentifyListPopup {
    public AdministrativeOfficeAdapter2(ApplyEditActivity applyEditActivity, Activity activity, int width, int height) {
        super(activity, width, height);
    }

    @Override
    public List getChildren(Object parent) {
        // Casts assume every node handed to the popup is an AdministrativeOffice; any other type
        // throws ClassCastException.
        return ((AdministrativeOffice) parent).getChildOffices();
    }

    @Override
    public void bindView(TextView contentView, Object object) {
        contentView.setText(((AdministrativeOffice) object).getName());
    }

    @Override
    public void bindItem(TextView contentView, Object object) {
        contentView.setText(((AdministrativeOffice) object).getName());
    }

}
