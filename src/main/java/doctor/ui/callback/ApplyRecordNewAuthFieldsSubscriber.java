/*
 * RxJava observer that collects the authorization form fields for ApplyRecordNewActivity. onNext
 * keeps the latest successful, non-empty list, and onComplete either binds a copy of it or shows a
 * no-data toast. Errors are ignored, and RxJava does not call onComplete after onError, so a
 * failed stream shows neither fields nor toast.
 */
package doctor.ui.callback;

import android.widget.Toast;

import com.calvera.membership.data.model.entity.AuthFieldDTO;
import com.calvera.doctor.ui.ApplyRecordNewActivity;
import app.util.ToastUtil;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.garrobex.ApiResponse;

import java.util.List;

public class ApplyRecordNewAuthFieldsSubscriber implements Observer {
    /**
     * Holds the last accepted list and stays null if every response was unsuccessful or empty.
     */
    public List<AuthFieldDTO> authFields;
    public final ApplyRecordNewActivity activity;

    public ApplyRecordNewAuthFieldsSubscriber(ApplyRecordNewActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onSubscribe(Disposable subscribe) {

    }

    @Override
    public void onNext(Object o) {
        // Unchecked cast, because the stream is expected to emit an ApiResponse that wraps a list
        // of AuthFieldDTO.
        ApiResponse<List<AuthFieldDTO>> response = (ApiResponse<List<AuthFieldDTO>>) o;

        if (response != null && response.isSuccessful()
                && response.getData() !=null && response.getData().size() > 0) {
            authFields = response.getData();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

        if (authFields != null && authFields.size() > 0) {
            // A copy made by copyFieldList is bound, not the list that was received.
            List<AuthFieldDTO> lists = ApplyRecordNewActivity.copyFieldList(activity, authFields);
            activity.bindFields(lists);
        } else {
            ToastUtil.show(activity, "未获取到数据", Toast.LENGTH_LONG);
        }
    }
}
