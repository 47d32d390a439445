package article.ui.callback;

import android.text.TextUtils;

import com.calvera.article.model.entity.ArticleChannel;
import com.calvera.article.ui.ArticleActivity;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import java.util.List;

/**
 * Fills the activity's tab data from the channel list response.
 */
public class ArticleChannelListener extends NetResponseListener {
    public final ArticleActivity activity;

    public ArticleChannelListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        ArticleActivity.showMessage(activity, resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // Ids and names go into separate lists, so a channel is added only when it has both a
        // non-empty id and a non-empty name, keeping the two lists the same length.
        List<ArticleChannel> channels = resultO.getList(ArticleChannel.class);
        // An empty list adds nothing and leaves the tabs unset.
        if (channels.size() > 0) {
            for (ArticleChannel channel : channels) {
                if (channel == null) {
                    continue;
                }

                String channelId = channel.getId();
                String channelName = channel.getName();
                if (!TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(channelName)) {
                    activity.channelIds.add(channelId);
                    activity.channelNames.add(channelName);
                }
            }

            // then set up the tabs
            activity.topTab.setTabList(activity.channelNames);
            // Runs only after both lists are filled, because the tab list reads channelNames.
            activity.setupTabs();
        }
    }
}
