/*
 * Handles the result of saving personal info. True sets RESULT_OK and finishes the edit activity.
 * False leaves the screen open with no message. A data error shows the server message through
 * showErrorMessage.
 */
package dorlanor.ui.callback;

import android.app.Activity;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.dorlanor.activity.PersonalInfoEditActivity;
import com.calvera.dorlanor.activity.PersonalInfoEditActivity.OrganizationPickerCallback;

public class PersonalInfoSaveObserver extends BaseDataObserver {
    public final OrganizationPickerCallback holder;

    public PersonalInfoSaveObserver(OrganizationPickerCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onDataError(DataException e) {
        PersonalInfoEditActivity.showErrorMessage(holder.activity, e.getMsg());
    }

    @Override
    public void onNext(Object o) {
        Boolean result = (Boolean) o;
        // The emitted object is cast and unboxed here, so only a non-null Boolean can take either
        // branch.
        if (result) {
            holder.activity.setResult(Activity.RESULT_OK);
            holder.activity.finish();
        }
    }
}
