package lib.app.membership.ui.search.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvera.membership.ui.arch.search.MemberSearchFragment;

/**
 * Puts the typed text into the search keyword; the fragment's keyword observer runs the search.
 */
public class SearchTextWatcher implements TextWatcher {

    public final MemberSearchFragment fragment;

    public SearchTextWatcher(MemberSearchFragment fragment) {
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
        fragment.viewModel.keyword.setValue(s.toString());
    }
}
