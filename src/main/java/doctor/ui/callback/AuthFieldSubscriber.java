/*
 * Collects the authentication-field list from an RxJava stream and acts once the stream completes.
 * onNext keeps a successful, non-empty payload; onComplete either passes the built items to the
 * activity or shows a no-data toast. An error ends the stream without onComplete, so neither
 * outcome appears.
 */
package doctor.ui.callback;

import android.widget.Toast;

import net.garrobex.ApiResponse;
import app.util.ToastUtil;

import com.calvera.membership.data.model.entity.AuthFieldDTO;
import com.calvera.doctor.ui.ApplyEditNewActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AuthFieldSubscriber implements Observer {

    private final ApplyEditNewActivity activity;

    private List<AuthFieldDTO> authFields;

    public AuthFieldSubscriber(ApplyEditNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable val) {
    }

    @Override
    public void onNext(Object o) {
        // The raw Observer receives Object, hence the cast. A null, unsuccessful or empty response
        // leaves any earlier stored list in place.
        ApiResponse<List<AuthFieldDTO>> listApiResponse = (ApiResponse<List<AuthFieldDTO>>) o;
        if (listApiResponse != null && listApiResponse.isSuccessful()) {
            List<AuthFieldDTO> data = listApiResponse.getData();
            if (data != null && data.size() > 0) {
                this.authFields = data;
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
        if (authFields != null && authFields.size() > 0) {
            // Items are built by the activity's static helper from the stored DTOs before being
            // shown.
            activity.showAuthFields(ApplyEditNewActivity.buildAuthFieldItems(activity,this.authFields));
        } else {
            ToastUtil.show(activity, "未获取到数据", Toast.LENGTH_LONG);
        }
    }
}
