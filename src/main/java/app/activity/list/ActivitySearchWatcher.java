/*
 * Pushes search text into the activity list view model. After each edit, the trimmed text is
 * written to the model's keyword value only when it differs from the stored one; the other two
 * hooks do nothing.
 */
package app.activity.list;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.calvera.membership.ui.activity.list.ActivityListFragment;
import com.calvera.membership.ui.activity.list.ActivityListVM;

public class ActivitySearchWatcher implements TextWatcher {
    public final ActivityListFragment fragment;

    public ActivitySearchWatcher(ActivityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Because of trimming, "abc " and "abc" are the same keyword, so typing a trailing space
        // sets nothing and notifies no observers.
        String keyword = s.toString().trim();
        if (!TextUtils.equals(keyword, ((ActivityListVM) fragment.viewModel).keyword.getValue())) {
            ((ActivityListVM) fragment.viewModel).keyword.setValue(keyword);
        }
    }
}
