/*
 * Resets the membership me page title on each change, ignoring the observed value: vip_me_title is
 * formatted with the view model's vipName and set on the title of the viewModel that the cast to
 * BaseBindSearchFragment selects.
 */
package app.vip.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calvera.bind.base.fragment.BaseBindSearchFragment;
import com.calvera.vip.R;
import com.calvera.vip.ui.MembershipMeFragment;

public class MembershipMeTitleObserver implements Observer {

    public final MembershipMeFragment fragment;

    public MembershipMeTitleObserver(MembershipMeFragment f) {
        this.fragment = f;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        ((BaseBindSearchFragment<?>) fragment).viewModel.title.set(String.format(fragment.getString(R.string.vip_me_title), fragment.viewModel.vipName.get()));
    }
}
