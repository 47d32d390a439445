package app.core.home.ui.question;

import android.view.View;

import com.calvera.home.ui.question.QuestionMemberFragment;

import router.Router2;

/**
 * The title's right button: "提问" on the latest-questions tab raises a question (the home screen
 * turns to the question tab when it is done), "搜索" on the experts tab searches the experts for the
 * keyword in the box.
 */
public class ActionButtonClickListener implements View.OnClickListener {
    public final QuestionMemberFragment fragment;

    public ActionButtonClickListener(QuestionMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.viewPager.getCurrentItem() == 0) {
            Router2.build("calvera://biz/question/raise/guide").setRequestCode(2016).navigate(fragment.getActivity());
        } else {
            fragment.fragments.get(1).onKeywordSelected(fragment.searchInput.getText().toString().trim());
        }
    }
}
