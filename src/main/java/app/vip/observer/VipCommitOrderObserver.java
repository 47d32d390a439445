/*
 * Hands each non-null order published to it, cast to SingleBusinessOrderDTO, to
 * PayUtils.startPayFragment from the VIP commit fragment with request code 4105; null starts
 * nothing, and a value of another type would throw ClassCastException.
 */
package app.vip.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.pay.util.PayUtils;

import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.vip.ui.VipCommitFragment;

public class VipCommitOrderObserver implements Observer {

    public final VipCommitFragment fragment;

    public VipCommitOrderObserver(VipCommitFragment f) {
        this.fragment = f;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        SingleBusinessOrderDTO dto = (SingleBusinessOrderDTO) o;
        if (dto != null) {
            PayUtils.startPayFragment(fragment, dto, 4105);
        }
    }
}
