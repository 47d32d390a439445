/*
 * Handles the reply to a remove-from-favourites request from ExpertDetailActivity, as the reverse
 * of the favourite reply. A success with code "0" deselects the collect icon, restores the plain
 * collect label, shows a toast and sets collected to false. Failure only shows the server message.
 */
package app.expert.listeners;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.certificate.expert.ui.ExpertDetailActivity;

/**
 * 后台返回取消收藏
 * */
public class ExpertDetailUnfavoriteResponse extends NetResponseListener{

    public final ExpertDetailActivity activity;

    public ExpertDetailUnfavoriteResponse(final ExpertDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(final JSONResultO jsonResultO) {
        Toast.makeText(activity, jsonResultO.getMessage(), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onSuccess(final JSONResultO jsonResultO) {
        // Any other code, or a null result, leaves the icon, the label and the collected flag as
        // they were.
        if (jsonResultO != null && jsonResultO.getCode().equals("0")) {
            this.activity.collectIcon.setSelected(false);
            this.activity.collectText.setText("收藏");
            Toast.makeText(activity, "已取消收藏！", Toast.LENGTH_SHORT).show();
            this.activity.collected = false;
        }
    }
}
