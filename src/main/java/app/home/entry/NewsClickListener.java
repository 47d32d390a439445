/*
 * Opens the news detail route for a tapped item, reading the News stored as the view's tag.
 */
package app.home.entry;

import android.view.View;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.mvvm.data.model.entity.News;
import com.calvera.home.ui.main.HomeFragment.HomeFragmentNewsHelper;

import router.RouteBuilder;
import router.Router2;

public class NewsClickListener implements android.view.View.OnClickListener {

    public final HomeFragmentNewsHelper owner;

    public NewsClickListener(HomeFragmentNewsHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        News news = (News) view.getTag();
        // A new MainEntry carrying only a fixed name is sent under entry_data, alongside the news
        // id under news_id, so the detail screen receives both.
        MainEntry entry = new MainEntry();
        entry.setName("通知公告");
        String id = news.getId();
        RouteBuilder builder = Router2.build("calvera://biz/news/detail");
        builder.extras.putString("news_id", id);
        builder.with("entry_data", entry);
        // Navigation uses the context of the fragment held by the owning HomeFragmentNewsHelper.
        builder.navigate(this.owner.fragment.getContext());
    }

}
