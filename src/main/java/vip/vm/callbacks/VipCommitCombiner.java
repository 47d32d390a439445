/*
 * RxJava BiFunction that copies the fields of an ImportantPersonLevelVO onto a VipCommitVM and
 * returns that same instance.
 */
package vip.vm.callbacks;

import com.calvera.vip.model.vo.ImportantPersonLevelVO;
import com.calvera.vip.vm.VipCommitVM;
import com.calvera.vip.vm.VipInfoVM;

import io.reactivex.functions.BiFunction;

public final class VipCommitCombiner implements BiFunction<ImportantPersonLevelVO, VipInfoVM, VipCommitVM> {

    @Override
    public VipCommitVM apply(ImportantPersonLevelVO vo, VipInfoVM viewModel) throws Exception {
        // The argument is declared as VipInfoVM but must be a VipCommitVM, or this cast throws
        // ClassCastException.
        VipCommitVM newVM = (VipCommitVM) viewModel;
        // A null level passes the view model through unchanged. The level name fills both vipName
        // and title.
        if (vo != null) {
            newVM.vipName.set(vo.getName());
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
