/*
 * Starts payment when an order is published: each non-null value is cast to SingleBusinessOrderDTO
 * and passed to PayUtils.startPayFragment from the membership commit fragment with request code
 * 4105, while null is ignored.
 */
package app.vip.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.pay.util.PayUtils;

import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.vip.ui.MembershipCommitFragment;

public class MembershipCommitOrderObserver implements Observer {

    public final MembershipCommitFragment fragment;

    public MembershipCommitOrderObserver(MembershipCommitFragment f) {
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
