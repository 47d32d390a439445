/*
 * Fills a VipMeVM from an ImportantPersonBalanceVO: header fields, expiry and renew state, and one
 * ItemVipMeVM per benefit detail, posted as a new list. The same instance is returned, so a null
 * balance leaves it untouched.
 */
package vip.vm.callbacks;

import com.calvera.vip.model.vo.ImportantPersonBalanceDetailVO;
import com.calvera.vip.model.vo.ImportantPersonBalanceVO;
import com.calvera.vip.vm.ItemVipMeVM;
import com.calvera.vip.vm.VipMeVM;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.BiFunction;

public final class VipMeCombiner implements BiFunction<ImportantPersonBalanceVO, VipMeVM, VipMeVM> {

    @Override
    public VipMeVM apply(ImportantPersonBalanceVO balanceVO, VipMeVM vm) throws Exception {
        if (balanceVO != null) {
            vm.vipId = balanceVO.getId();

            vm.title.postValue(balanceVO.getImportantPersonLevelName());
            vm.vipName.set(balanceVO.getUserName());
            vm.phone.set(balanceVO.getUserMobile());
            vm.unit.set(balanceVO.getUnitName());

            vm.expireTime.postValue(balanceVO.getEndTimeDate());

            // isEmpty follows the expired flag and canRenew is posted separately, so each flag
            // comes straight from the balance.
            vm.isEmpty.set(balanceVO.isExpired());
            vm.canRenew.postValue(balanceVO.isCanRenewals());

            // A new list is posted whenever the balance is present. A null details list therefore
            // posts an empty list instead of keeping the previous items.
            List<ItemVipMeVM> vmList = new ArrayList<ItemVipMeVM>();
            if (balanceVO.getDetails() != null) {
                for (ImportantPersonBalanceDetailVO detailVO : balanceVO.getDetails()) {
                    ItemVipMeVM vipMeVM = new ItemVipMeVM();
                    detailVO.getId();
                    vipMeVM.title.postValue(detailVO.getName());
                    vipMeVM.remark.set(detailVO.getRemark());

                    // Only the two known power types set powerText. type_limitless gets a fixed
                    // label, and type_count gets the use count plus a suffix, so a count of 5
                    // gives "5" plus the suffix. Other types leave it unset.
                    if ("type_limitless".equals(detailVO.getPowerType())) {
                        vipMeVM.powerText.postValue("\u4e0d\u9650\u6b21\u6570");
                    } else if ("type_count".equals(detailVO.getPowerType())) {
                        vipMeVM.powerText.postValue(detailVO.getUseCount() + "\u6b21");
                    }

                    vmList.add(vipMeVM);
                }
            }
            vm.items.postValue(vmList);
        }

        return vm;
    }
}
