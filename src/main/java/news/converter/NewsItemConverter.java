package news.converter;

import app.api.Converter;

import com.calvera.news.data.model.News;
import com.calvera.news.ui.list.NewsItemVM;
import com.calvera.news.ui.list.NewsListVM;

/**
 * Convert to item vm.
 */
public class NewsItemConverter implements Converter {

    /**
     * The callback argument is accepted but not kept; items carry no listener.
     */
    public NewsItemConverter(NewsListVM.Listener callback) {
    }

    /**
     * Convert the news entity to vm.
     */
    @Override
    public Object convert(Object entity) {
        // Assumes every entity is a News; anything else throws ClassCastException.
        NewsItemVM item = new NewsItemVM((News) entity);
        return item;
    }
}
