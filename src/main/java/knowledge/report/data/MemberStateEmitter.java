/*
 * Turns a member-state lookup into an RxJava source. Each subscription calls Blockslot with the
 * route "member#getMemberState", the member id and a listener. Success emits the parsed Boolean
 * and failure emits a DataException carrying the server message.
 */
package knowledge.report.data;

import blockslot.Blockslot;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * 获取会员状态
 */
public class MemberStateEmitter implements ObservableOnSubscribe<Boolean> {
    public final String memberId;

    /**
     * Only the member id is kept; the repository argument is not stored.
     */
    public MemberStateEmitter(ReportRepository repository, String memberId) {
        this.memberId = memberId;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        Blockslot.invokeS("member#getMemberState", memberId, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO result) {
                Boolean isMemberObj = result.getObject(Boolean.class);
                // Exactly one value is pushed and onComplete is never called, so consumers must
                // take the first item, as the zip in ReportRepository does. A null parse result is
                // turned by RxJava 2 into a NullPointerException error instead of a value.
                emitter.onNext(isMemberObj);
            }

            @Override
            public void onFailed(JSONResultO result) {
                emitter.onError(new DataException(result.getMessage()));
            }
        });
    }
}
