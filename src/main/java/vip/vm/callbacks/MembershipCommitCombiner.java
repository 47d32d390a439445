/*
 * RxJava BiFunction that copies the fields of an ImportantPersonLevelVO onto a commit view model
 * and returns that same instance.
 */
package vip.vm.callbacks;

import com.calvera.vip.model.vo.ImportantPersonLevelVO;
import com.calvera.vip.vm.MembershipCommitVM;
import com.calvera.vip.vm.VipInfoVM;

import io.reactivex.functions.BiFunction;

public final class MembershipCommitCombiner implements BiFunction<ImportantPersonLevelVO, VipInfoVM, MembershipCommitVM> {

    @Override
    public MembershipCommitVM apply(ImportantPersonLevelVO vo, VipInfoVM viewModel) throws Exception {
        // The second argument is declared as VipInfoVM but must be a MembershipCommitVM, or this
        // cast throws ClassCastException.
        MembershipCommitVM newVM = (MembershipCommitVM) viewModel;
        // A null level passes the view model through unchanged. The level name fills both vipName
        // and title.
        if (vo != null) {
            newVM.vipName.set(vo.getName());
            // LiveData fields use postValue, which may be called off the main thread.
            newVM.title.postValue(vo.getName());
            newVM.phone.set(vo.getMobile());
            newVM.unit.set(vo.getUnitName());
            newVM.expireTime.postValue(vo.getValidUntilDate());
            newVM.agreementTip.postValue(vo.getProtocolName());
            newVM.agreementUrl = (vo.getProtocolUrl());
        }
        return newVM;
    }
}
