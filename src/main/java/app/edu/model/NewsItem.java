/*
 * Bindable news row model. The constructor sets id to an empty string, and title, snippet and
 * imageUrl are observable fields. NewsItemCallback reports a click on a row.
 */
package app.edu.model;

import androidx.databinding.ObservableField;

public class NewsItem {

    public String id;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> snippet = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();

    public NewsItem() {
        this.id = "";
    }

    public interface NewsItemCallback {
        void onNewsClick(NewsItem item);

    }
}
