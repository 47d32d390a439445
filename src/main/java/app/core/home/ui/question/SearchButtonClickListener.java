/*
 * Opens the question search list through Router2 with the fragment's context; unlike the
 * raise-question route, it asks for no request code, so nothing comes back to the fragment.
 */
package app.core.home.ui.question;

import android.view.View;

import com.calvera.home.ui.question.QuestionMemberFragment;

import router.Router2;

/**
 * The search button of the latest-questions tab opens the question search.
 */
public class SearchButtonClickListener implements View.OnClickListener {
    public final QuestionMemberFragment fragment;

    public SearchButtonClickListener(QuestionMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Router2.build("calvera://biz/question/search/list").navigate(fragment.getContext());
    }
}
