package app.learning.list.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvera.learning.mvvm.learning.list.LearningListFragment;

/**
 * Puts the typed text into the list's keyword; the fragment's keyword observer runs the search.
 */
public class KeywordTextWatcher implements TextWatcher {

    public final LearningListFragment fragment;

    public KeywordTextWatcher(LearningListFragment fragment) {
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
