/*
 * RxJava mapping step that unwraps an ApiResponse into its ProveNew payload.
 */
package app.conference.listener2;

import com.calvera.conference.ui.ConferenceDetailActivity;
import com.calvera.conference.ui.bean.ProveNew;
import io.reactivex.functions.Function;
import net.garrobex.ApiResponse;

public class ProveNewMapper implements Function<Object, ProveNew> {

    public ProveNewMapper(ConferenceDetailActivity conferenceDetailActivity) {
    }

    @Override
    public  ProveNew apply(Object resultO) throws Exception {
        ApiResponse result = (ApiResponse) resultO;
        // A null response or null data maps to null.
        if (result != null && result.getData()!=null) {
            // Data of any other type throws ClassCastException here, as does a non-ApiResponse
            // input above.
            return  (ProveNew)result.getData();
        }
        return null;
    }
}
