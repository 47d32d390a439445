/*
 * Copies each value emitted to this lifecycle Observer into the fragment's viewModel2.rightsList.
 * The value is expected to be a list of RightsAndInterestsVO.
 */
package pay.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calvera.cmpt.pay.model.vo.RightsAndInterestsVO;
import com.calvera.cmpt.pay.ui.RightsAndInterestsPayFragment;

import java.util.List;

/**
 * 权益观察者
 *
 */
public class RightsListObserver implements Observer {
    public final RightsAndInterestsPayFragment fragment;

    public RightsListObserver(RightsAndInterestsPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        // A non-List value fails here with ClassCastException. Element types are not checked at
        // runtime, so a mistyped element surfaces only when it is read.
        List<RightsAndInterestsVO> data = (List<RightsAndInterestsVO>) o;
        fragment.viewModel2.rightsList.setValue(data);
    }
}
