/*
 * Wraps one Article for a list row, exposing its title as LiveData and its id; a row reports
 * clicks through ItemListener.
 */
package com.calvera.medicine.ui.article.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.medicine.data.entity.Article;

public class ArticleItemVM extends ViewModel {

    public Article article;

    public MutableLiveData<String> title = new MutableLiveData<>();

    public ArticleItemVM(Article article) {
        setArticle(article);
    }

    /**
     * A null article throws on getTitle here, and setValue must run on the main thread.
     */
    public void setArticle(Article article) {
        this.article = article;
        this.title.setValue(article.getTitle());
    }

    public String getArticleId() {
        return article != null ? article.getId() : null;
    }

    public interface ItemListener {
        void onItemClick(ArticleItemVM vm);

    }
}
