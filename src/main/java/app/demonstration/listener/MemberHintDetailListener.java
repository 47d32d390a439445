/*
 * Handles the member hint detail response. When the code is "0" and the data text is non-empty,
 * the text becomes the header and its prefix up to ".com" becomes the copy text. Page 1 is then
 * requested if a keyword is set. Any other success response does nothing, and a failure shows an
 * alert with the message.
 */
package app.demonstration.listener;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.demonstration.ui.MemberHintActivity;

/**
 * 获取示范基地监听
 */

public class MemberHintDetailListener extends NetResponseListener {

    /**
     * 外部类引用
     */
    public final MemberHintActivity activity;

    public MemberHintDetailListener(MemberHintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        if (resultO != null && resultO.getCode().equals("0") && !TextUtils.isEmpty(resultO.getData().toString())) {
            activity.itemViewModel.headText.set(resultO.getData().toString());
            // The end index is the position of .com plus its four characters, so the copy text
            // stops right after .com.
            activity.itemViewModel.copyText.set(resultO.getData().toString().substring(0, resultO.getData().toString().indexOf(".com") + 4));
            // A reload happens only for a non-null, non-empty keyword, and it always starts from
            // page 1.
            if (activity.viewModel.keyword.get() != null && !"".equals(activity.viewModel.keyword.get())) {
                String keyword = activity.viewModel.keyword.get();
                activity.requestPage(1);
            }
        }
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        MemberHintActivity.showAlert(activity,resultO.getMessage());
    }
}
