/*
 * Click handler for a second sign-time field that passes the clicked view to pickDateTimeFor. The
 * view is cast to TextView, so this listener must only be attached to TextViews.
 */
package app.conference.listener2;

import android.view.View;
import android.widget.TextView;

import com.calvera.conference.ui.ManagerSignTimeActivity;

public class SignTimePickClickListenerTwo implements View.OnClickListener {

    public final ManagerSignTimeActivity activity;

    public SignTimePickClickListenerTwo(ManagerSignTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ManagerSignTimeActivity.pickDateTimeFor(activity, (TextView) v);
    }
}
