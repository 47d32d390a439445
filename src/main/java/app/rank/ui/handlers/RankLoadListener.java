/*
 * Handles the response to a request for the ranking list. On failure it calls the activity's
 * reload and shows the server's message as a toast. On success it calls refresh, parses the result
 * into Rank items and hands them to the main adapter.
 */
package app.rank.ui.handlers;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.rank.model.entity.Rank;
import com.calvera.rank.ui.RankMainActivity;

import java.util.List;

/**
 * 榜单列表加载监听器
 */
public class RankLoadListener extends NetResponseListener {
    public final RankMainActivity activity;

    public RankLoadListener(RankMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        RankMainActivity.reload(activity);
        String errMsg = resultO.getMessage();
        activity.showToast(errMsg);
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        RankMainActivity.refresh(activity);

        List<Rank> list = resultO.getList(Rank.class);
        activity.adapter.setData(list);
    }
}
