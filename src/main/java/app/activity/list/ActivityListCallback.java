/*
 * Connects the activity list view model's Callback to its list fragment, storing only the fragment
 * and adding no method bodies of its own.
 */
package app.activity.list;

import com.calvera.membership.ui.activity.list.ActivityListFragment;
import com.calvera.membership.ui.activity.list.ActivityListVM;

public class ActivityListCallback implements ActivityListVM.Callback {
    public final ActivityListFragment fragment;

    public ActivityListCallback(ActivityListFragment fragment) {
        this.fragment = fragment;
    }
}
