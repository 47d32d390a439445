package app.vip.observer;

import android.app.Activity;
import android.view.View;

import app.ui.popup2.BasePopup;

import com.calvera.vip.ui.VipRecommendedPrizeFragment;

/**
 * Popup whose content is the fragment's awardExplainBinding root; that binding must exist before
 * the popup builds its view.
 */
public class VipRecommendedPrizeHolder extends BasePopup {

    public final VipRecommendedPrizeFragment fragment;

    public VipRecommendedPrizeHolder(VipRecommendedPrizeFragment f, Activity activity) {
        super(activity);
        this.fragment = f;
        // BasePopup asks for the content before the fragment is set; it is set now
        setContentView(createContentView());
    }

    @Override
    public View createContentView() {
        return fragment == null ? null : fragment.awardExplainBinding.getRoot();
    }
}
