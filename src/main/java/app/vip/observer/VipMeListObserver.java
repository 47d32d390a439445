/*
 * Replaces the VIP me list's items with each published value via vipMeVM.adapter.setItems, casting
 * it to a raw List so null passes through unchanged.
 */
package app.vip.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calvera.vip.ui.VipMeFragment;

import java.util.List;

public class VipMeListObserver implements Observer {

    public final VipMeFragment fragment;

    public VipMeListObserver(VipMeFragment f) {
        this.fragment = f;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        List list = (List) o;
        fragment.vipMeVM.adapter.setItems(list);
    }
}
