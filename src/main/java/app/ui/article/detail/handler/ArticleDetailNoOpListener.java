package app.ui.article.detail.handler;

import androidx.annotation.NonNull;

import b.j.a.b.b.i_2;
import b.j.a.b.f.c_2;

import com.calvera.medicine.ui.article.detail.ArticleDetailFragment;

/**
 * Refresh listener for the article detail screen that reacts to nothing.
 */
public class ArticleDetailNoOpListener implements c_2 {

    public ArticleDetailNoOpListener(ArticleDetailFragment fragment) {

    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {

    }
}
