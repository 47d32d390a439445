/*
 * Listener for the ad click count request. On failure or success, each callback builds a text that
 * joins a fixed label with the result's message.
 */
package ads.stats;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

public final class AdClickCountListener extends NetResponseListener {

    @Override
    public void onFailed(JSONResultO resultO) {
        new StringBuilder("广告点击计数失败：").append(resultO.getMessage()).toString();
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        new StringBuilder("广告点击计数成功：").append(resultO.getMessage()).toString();
    }

}
