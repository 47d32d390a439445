/*
 * Pushes each published list into the membership me page's adapter through setItems; the value is
 * cast to a raw List, so a null value is handed on unchanged.
 */
package app.vip.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calvera.vip.ui.MembershipMeFragment;

import java.util.List;

public class MembershipMeListObserver implements Observer {

    public final MembershipMeFragment fragment;

    public MembershipMeListObserver(MembershipMeFragment f) {
        this.fragment = f;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        List list = (List) o;
        fragment.viewModel.adapter.setItems(list);
    }
}
