package blockslot.compiler.generator;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.membership.data.model.entity.ApplyMemberRecord;

/**
 * The member module's calls from other modules: whether the signed-in user is a member, that is
 * whether the newest branch apply record of the user is approved.
 */
public class member {

    public static Object invoke(String method, Object receiver, Object... parameters) {
        if ("member#getMemberState".equals(method)) {
            getMemberState((String) parameters[0], (NetResponseListener) parameters[1]);
        }
        return null;
    }

    /**
     * Answers the listener with data true for a member.
     */
    public static void getMemberState(String memberId, final NetResponseListener listener) {
        PostEngine.retrofitPost("medical_branch_apply_record/query_newest_self", new BaseCommand(), new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO result) {
                ApplyMemberRecord record = result.getObject(ApplyMemberRecord.class);
                result.setData(record != null && "approved".equals(record.getStatus()));
                listener.onSuccess(result);
            }

            @Override
            public void onFailed(JSONResultO result) {
                listener.onFailed(result);
            }
        });
    }
}
