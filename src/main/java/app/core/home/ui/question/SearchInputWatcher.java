/*
 * Shows or hides the fragment's clear button after each edit of the expert search box;
 * afterTextChanged does the work, and the other two callbacks, required by TextWatcher, stay
 * empty.
 */
package app.core.home.ui.question;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.calvera.home.ui.question.QuestionMemberFragment;

/**
 * The clear button shows while the expert search box holds a keyword.
 */
public class SearchInputWatcher implements TextWatcher {
    public final QuestionMemberFragment fragment;

    public SearchInputWatcher(QuestionMemberFragment fragment) {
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
        // Trimming makes a box of spaces count as empty, so "  " hides the button while " a" shows
        // it; GONE also gives the button's room back to the layout.
        fragment.clearButton.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE);
    }
}
