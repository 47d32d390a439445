/*
 * Delete listener for the sign-time adapter. It holds the sign-time activity but adds no method
 * bodies of its own.
 */
package app.conference.listener2;

import com.calvera.conference.ui.ManagerSignTimeActivity;
import com.calvera.conference.ui.adapter.ManagerSignTimeAdapter;

public class ManagerSignTimeAdapterListener implements ManagerSignTimeAdapter.TimeDeleteListener {

    public final ManagerSignTimeActivity activity;

    public ManagerSignTimeAdapterListener(ManagerSignTimeActivity activity) {
        this.activity = activity;
    }
}
