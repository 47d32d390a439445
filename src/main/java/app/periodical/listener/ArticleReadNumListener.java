package app.periodical.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.periodical.activity.ArticleActivity;

public class ArticleReadNumListener extends NetResponseListener {
    public final ArticleActivity activity;

    public ArticleReadNumListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        // Only the server message is shown; the read count label is left unchanged.
        ArticleActivity.showToast(activity, jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        // Shows the article's stored count plus one, counting this read locally. Example: stored
        // 41 shows 42; an article with no count yet shows 1.
        this.activity.readNumText.setText(String.valueOf((this.activity.article.getReadNum() == null ? 0 : this.activity.article.getReadNum()) + 1));
    }
}
