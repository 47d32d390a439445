/*
 * Handles the reply to an add-to-favourites request from ExpertDetailActivity. A success with code
 * "0" selects the collect icon, switches the label to the cancel text, shows a toast and sets
 * collected to true. Failure only shows the server message as a short toast.
 */
package app.expert.listeners;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.certificate.expert.ui.ExpertDetailActivity;

/**
 * 专家详情收藏返回
 * */
public class ExpertDetailFavoriteResponse extends NetResponseListener{

    public final ExpertDetailActivity activity;

    public ExpertDetailFavoriteResponse(final ExpertDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(final JSONResultO jsonResultO) {
        Toast.makeText(activity, jsonResultO.getMessage(), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onSuccess(final JSONResultO jsonResultO) {
        if (jsonResultO != null && jsonResultO.getCode().equals("0")) {
            this.activity.collectIcon.setSelected(true);
            this.activity.collectText.setText("取消收藏");
            Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
            this.activity.collected = true;
        }
    }
}
