/*
 * Converts each rights-and-interests record into an item view model for the pay page, keeping
 * input order. It copies the id, discount amount, charging method, keyword as title and remark as
 * amount text.
 */
package app.pay.checkout;

import android.text.TextUtils;

import io.reactivex.functions.Function;

import com.calvera.cmpt.pay.model.vo.RightsAndInterestsVO;
import com.calvera.cmpt.pay.vm.ItemRightsAndInterestsPayVM;

import java.util.ArrayList;
import java.util.List;

public final class RightsItemMapper implements Function<List<RightsAndInterestsVO>, List<ItemRightsAndInterestsPayVM>> {
    @Override
    public List<ItemRightsAndInterestsPayVM> apply(List<RightsAndInterestsVO> rightsAndInterestsVOs) throws Exception {
        List<ItemRightsAndInterestsPayVM> viewModelList = new ArrayList<>();
        // A null input yields an empty list rather than an error.
        if (rightsAndInterestsVOs != null) {
            for (RightsAndInterestsVO interestsVO : rightsAndInterestsVOs) {
                ItemRightsAndInterestsPayVM itemVM = new ItemRightsAndInterestsPayVM();
                itemVM.rightsId = interestsVO.getId();
                itemVM.price = interestsVO.getDiscountAmount();
                itemVM.chargingMethod = interestsVO.getChargingMethod();
                itemVM.title.set(interestsVO.getKeyWord());
                itemVM.amountText.postValue(interestsVO.getRemark());
                // Only the type_count power type shows a remaining count; every other type,
                // including null, gets -1. TextUtils.equals handles null, so a missing type does
                // not throw.
                if (TextUtils.equals(interestsVO.getPowerType(), "type_count")) {
                    itemVM.remainingTimes.set(interestsVO.getUseCount());
                } else {
                    itemVM.remainingTimes.set(-1);
                }
                viewModelList.add(itemVM);
            }
        }
        return viewModelList;
    }
}
