/*
 * Fills a MembershipMeVM from an ImportantPersonBalanceVO: header fields, expiry and renew state,
 * and one ItemMembershipMeVM per benefit detail, posted as a new list. The same view model
 * instance is returned, so a null balance passes it through untouched.
 */
package vip.vm.callbacks;

import com.calvera.vip.model.vo.ImportantPersonBalanceDetailVO;
import com.calvera.vip.model.vo.ImportantPersonBalanceVO;
import com.calvera.vip.vm.ItemMembershipMeVM;
import com.calvera.vip.vm.MembershipMeVM;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.BiFunction;

public final class MembershipMeCombiner implements BiFunction<ImportantPersonBalanceVO, MembershipMeVM, MembershipMeVM> {

    @Override
    public MembershipMeVM apply(ImportantPersonBalanceVO balanceVO, MembershipMeVM vm) throws Exception {
        if (balanceVO != null) {
            vm.vipId = balanceVO.getId();
            vm.title.postValue(balanceVO.getImportantPersonLevelName());
            vm.vipName.set(balanceVO.getUserName());
            vm.phone.set(balanceVO.getUserMobile());
            vm.unit.set(balanceVO.getUnitName());

            vm.expireTime.postValue(balanceVO.getEndTimeDate());

            // isEmpty follows the expired flag and canRenew is posted separately, so the two flags
            // are set independently of each other.
            vm.isEmpty.set(balanceVO.isExpired());
            vm.canRenew.postValue(balanceVO.isCanRenewals());

            // A new list is posted whenever the balance is present. A null details list therefore
            // yields an empty item list instead of keeping the previous items.
            List<ItemMembershipMeVM> vmList = new ArrayList<ItemMembershipMeVM>();
            if (balanceVO.getDetails() != null) {
                for (ImportantPersonBalanceDetailVO detailVO : balanceVO.getDetails()) {
                    ItemMembershipMeVM membershipMeVM = new ItemMembershipMeVM();
                    detailVO.getId();
                    membershipMeVM.title.postValue(detailVO.getName());
                    membershipMeVM.remark.set(detailVO.getRemark());

                    // powerText is set only for the two known power types. type_limitless gets a
                    // fixed label, and type_count gets the use count followed by a suffix, so a
                    // count of 3 gives "3" plus the suffix. Any other type leaves powerText unset.
                    if ("type_limitless".equals(detailVO.getPowerType())) {
                        membershipMeVM.powerText.postValue("\u4e0d\u9650\u6b21\u6570");
                    } else if ("type_count".equals(detailVO.getPowerType())) {
                        membershipMeVM.powerText.postValue(detailVO.getUseCount() + "\u6b21");
                    }

                    vmList.add(membershipMeVM);
                }
            }
            vm.items.postValue(vmList);
        }
        return vm;
    }
}
