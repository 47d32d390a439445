/*
 * Empties the expert search box of the fragment it was made with, leaving the text watchers on
 * that box to react to the change.
 */
package app.core.home.ui.question;

import android.view.View;

import com.calvera.home.ui.question.QuestionMemberFragment;

/**
 * Empties the expert search box.
 */
public class ClearButtonClickListener implements View.OnClickListener {
    public final QuestionMemberFragment fragment;

    public ClearButtonClickListener(QuestionMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.searchInput.setText("");
    }
}
