/*
 * Builds one ArticleItemVM per Article by passing the whole entity to the view model's
 * constructor, giving the rows of the article list.
 */
package app.ui.article.list.handler;

import app.api.Converter;

import com.calvera.medicine.data.entity.Article;
import com.calvera.medicine.ui.article.list.ArticleItemVM;

public class ArticleItemConverter implements Converter<ArticleItemVM, Article> {
    public ArticleItemConverter(Object factory) {
    }

    @Override
    public ArticleItemVM convert(Article input) {
        return new ArticleItemVM(input);
    }
}
