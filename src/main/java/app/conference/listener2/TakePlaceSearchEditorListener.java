/*
 * Editor action handler for the take-place search box. On the keyboard's search action it hides
 * the keyboard, casts the activity's view model to the search list view model, refreshes it and
 * returns true to consume the event. Any other action returns false so default handling continues.
 */
package app.conference.listener2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.calvera.conference.ui.ConferenceTakePlaceApplySearchActivity;
import com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoSearchListVM;

public class TakePlaceSearchEditorListener implements TextView.OnEditorActionListener {

    public final ConferenceTakePlaceApplySearchActivity activity;

    public TakePlaceSearchEditorListener(ConferenceTakePlaceApplySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.hideKeyboard(v);
            ((ActivityConferenceTakePlaceInfoSearchListVM) activity.viewModel).refresh();
            return true;
        }
        return false;
    }
}
