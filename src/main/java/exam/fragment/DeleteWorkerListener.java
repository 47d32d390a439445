/*
 * Handles the server reply to deleting a worker from the admin list. Code "0" removes the entry at
 * the fragment's stored position, refreshes the adapter and shows a success toast; any other code
 * shows an error toast, and a failed request shows the server's message.
 */
package exam.fragment;

import android.widget.Toast;

import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.exam.fragment.ExamJoinAdminRightFragment;

public class DeleteWorkerListener extends NetResponseListener {

    public final ExamJoinAdminRightFragment fragment;

    public DeleteWorkerListener(ExamJoinAdminRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        // 失败提示
        ToastUtil.show(fragment.getActivity(), jsonResultO.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        String status = jsonResultO.getCode();
        // A null code does nothing at all: no toast and no list change.
        if (status == null) {
            return;
        }
        if (status.equals("0")) {
            // Removal is by index, so fragment.position must still point at the deleted row when
            // this reply arrives.
            fragment.managers.remove(fragment.position);
            fragment.adapter.notifyDataSetChanged();
            ToastUtil.show(fragment.getActivity(), "删除工作人员成功！", Toast.LENGTH_LONG);
        } else {
            // 否则失败提示
            ToastUtil.show(fragment.getActivity(), "网络错误，删除工作人员失败！", Toast.LENGTH_LONG);
        }
    }
}
