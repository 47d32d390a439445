/*
 * Fetches the user's credit totals for one year and credit type and publishes them as filter
 * items. A query carrying user, year and a nested conference query with the score type is posted
 * to the credit totals endpoint. Each DTO in the result becomes a CreditFilterVM. The list is set
 * on the main thread. A data error shows a toast instead and leaves the items unchanged.
 */
package qualatro.data;

import androidx.lifecycle.MutableLiveData;

import app.net.transform.ResultMapper;
import app.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import qualatro.vm.CreditFilterVM;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.qualatro.model.qo.ConferenceApplyCreditRecordQO;
import com.calvera.qualatro.model.qo.ConferenceQO;
import com.calvera.qualatro.model.vo.ClassifyTotalCreditDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's credit totals of one year and credit type, one per module (scene and live
 * conferences, online learning), into the tab's list.
 */
public class ClassifyCreditLoader {

    public static void load(final MutableLiveData<List<CreditFilterVM>> items, String userId, String year, String scoreType) {
        ConferenceApplyCreditRecordQO qo = new ConferenceApplyCreditRecordQO();
        qo.setUserId(userId);
        qo.setYear(year);
        ConferenceQO conferenceQO = new ConferenceQO();
        // The score type travels inside the nested conference query, not on the outer query
        // object.
        conferenceQO.setScoreType(scoreType);
        qo.setConferenceQO(conferenceQO);
        // The request starts only when subscribe is called below. The mapping runs on the thread
        // the observable emits on, and only the observer is moved to the main thread, which
        // setValue needs.
        PostEngine.getNetPOSTResultObservable("/credit/classifyTotalCredit", qo)
                .map(new ResultMapper<JSONResultO, List<CreditFilterVM>>() {
                    @Override
                    public List<CreditFilterVM> transform(JSONResultO resultO) {
                        List<CreditFilterVM> list = new ArrayList<>();
                        for (ClassifyTotalCreditDTO dto : resultO.getList(ClassifyTotalCreditDTO.class)) {
                            CreditFilterVM vm = new CreditFilterVM();
                            vm.typeName.set(dto.getName());
                            // The DTO's type becomes the module name and its name becomes the type
                            // name, as the fields stand.
                            vm.moduleName.set(dto.getType());
                            // A missing score counts as zero. A null score gives amount 0 and a
                            // disabled item; a score of 2.5 gives an enabled item.
                            vm.amount.set(dto.getScore() == null ? 0d : dto.getScore());
                            vm.enabled.set(vm.amount.get() > 0);
                            list.add(vm);
                        }
                        return list;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDataObserver<List<CreditFilterVM>>() {
                    @Override
                    public void onNext(List<CreditFilterVM> list) {
                        // The whole list is replaced at once, so observers get one update per
                        // load.
                        items.setValue(list);
                    }

                    @Override
                    public void onDataError(DataException e) {
                        // On failure only this toast reports it, and the previous list stays in
                        // place.
                        ToastUtil.showToast(BaseApplicationLib.getInstance(), e.getMessage(), 1);
                    }
                });
    }
}
