/*
 * Rebuilds the VIP commit title on each change without reading the observed value:
 * vip_commit_title is filled with fragment.viewModel.title and set on the viewModel that the cast
 * to BaseBindSearchFragment selects.
 */
package app.vip.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calvera.bind.base.fragment.BaseBindSearchFragment;
import com.calvera.vip.R;
import com.calvera.vip.ui.VipCommitFragment;

public class VipCommitTitleObserver implements Observer {

    public final VipCommitFragment fragment;

    public VipCommitTitleObserver(VipCommitFragment f) {
        this.fragment = f;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        ((BaseBindSearchFragment<?>) fragment).viewModel.title.set(fragment.getString(R.string.vip_commit_title, fragment.viewModel.title.getValue()));
    }
}
