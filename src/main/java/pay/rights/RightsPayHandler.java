/*
 * Base for search fragment callbacks that also accept a pay request for a rights-and-interests
 * item; subclasses define what onPayRequest does with it.
 */
package pay.rights;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.bind.search.listener.SearchFragmentCallback;

import com.calvera.cmpt.pay.vm.ItemRightsAndInterestsPayVM;

/**
 * 权益支付处理
 *
 */
public abstract class RightsPayHandler extends SearchFragmentCallback {

    public RightsPayHandler(Fragment governed) {
        super(governed);
    }

    public abstract void onPayRequest(Context context, ItemRightsAndInterestsPayVM pay);
}
