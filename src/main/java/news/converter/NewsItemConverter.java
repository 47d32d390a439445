package news.converter;

import app.api.Converter;

import com.calvera.home.mvvm.data.model.entity.News;
import com.calvera.news.ui.list.NewsItemVM;

/**
 * Convert to item vm.
 */
public class NewsItemConverter implements Converter {

    /**
     * The callback argument is accepted but not kept; items carry no listener.
     */
    public NewsItemConverter(Object callback) {
    }

    /**
     * Convert the news entity to vm.
     */
    @Override
    public Object convert(Object entity) {
        // Assumes every entity is a News; anything else throws ClassCastException.
        return new NewsItemVM((News) entity);
    }
}
