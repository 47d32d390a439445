/*
 * Supplies data for the education page as RxJava streams, and each stream is delivered to the
 * caller's BaseDataObserver through RxHelper.subscribe. Banners come from a fixed local list.
 * Entries come from a POST to /entry/query, and news comes from a deferred source. Both remote
 * lists are first parsed into library models and then copied into bindable EntryItem and NewsItem
 * objects. The three load methods share no state and can be called in any order.
 */
package app.edu.data;

import android.util.Pair;

import app.edu.parser.HomeNewsObservableCallable;
import app.edu.parser.MainEntryListParser;
import app.edu.parser.NewsListParser;
import app.edu.model.EntryItem;
import app.edu.model.NewsItem;

import app.rx.RxHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.entry.MainEntryQO;
import com.calvera.edu.R;
import com.calvera.edu.model.News;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EduDataRepository {

    /**
     * Makes no request. It emits one list holding a single pair of a local drawable id and its
     * link.
     */
    public void loadBanners(BaseDataObserver<List<Pair<Integer, String>>> response) {
        RxHelper.subscribe(
                Observable.just(Collections.singletonList(
                        new Pair<>(R.drawable.edu_img_main_banner, "http://www.edu-portal.example/")
                )),
                response
        );
    }

    public void loadEntries(BaseDataObserver<List<EntryItem>> response) {
        MainEntryQO qo = new MainEntryQO();
        // The query asks for entries at this position key, requests a list result, and passes -1
        // as orderBySort.
        qo.setDefaultPositionKey("two_level_secondly");
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        qo.setOrderBySort(-1);
        // MainEntryListParser turns the response into MainEntry objects, and the second map copies
        // each one into an EntryItem in the same order. An empty reply therefore yields an empty
        // list.
        Observable<List<EntryItem>> observable = PostEngine.getNetPOSTResultObservable("/entry/query", qo)
                .map(new MainEntryListParser())
                .map(new Function<List<MainEntry>, List<EntryItem>>() {
                    @Override
                    public List<EntryItem> apply(List<MainEntry> mainEntries) throws Exception {

                        List<EntryItem> list = new ArrayList<>();

                        for (MainEntry mainEntry : mainEntries) {
                            EntryItem item = new EntryItem();
                            item.key = mainEntry.getKey();
                            item.parameter = mainEntry.getParameter();
                            item.name.set(mainEntry.getName());
                            // Only the unselected icon is taken. If there is no icon map or no
                            // such key, icon stays null, but the item is still added.
                            if (mainEntry.getIconMap() != null
                                    && mainEntry.getIconMap().containsKey("unselected")) {
                                item.icon.set(mainEntry.getIconMap().get("unselected"));
                            }
                            list.add(item);
                        }

                        return list;
                    }
                });

        RxHelper.subscribe(
                observable,
                response
        );
    }

    public void loadNews(BaseDataObserver<List<NewsItem>> response) {
        // defer builds the source from HomeNewsObservableCallable anew for each subscription, not
        // when loadNews is called.
        Observable<List<NewsItem>> observable = Observable
                .defer(new HomeNewsObservableCallable())
                .map(new NewsListParser())
                .map(new Function<List<News>, List<NewsItem>>() {
                    @Override
                    public List<NewsItem> apply(List<News> news) throws Exception {
                        List<NewsItem> list = new ArrayList<>();
                        for (News data : news) {
                            NewsItem item = new NewsItem();
                            item.id = data.getId();
                            item.title.set(data.getTitle());
                            item.snippet.set(data.getSnippet());
                            // imageUrl falls back to an empty string when the title image, its
                            // spec map or its default key is missing, so a row without a picture
                            // still gets a value.
                            String imageUrl = "";
                            if (data.getTitleImage() != null
                                    && data.getTitleImage().getSpecImageMap() != null
                                    && data.getTitleImage().getSpecImageMap().containsKey("default")) {
                                imageUrl = data.getTitleImage().getSpecImageMap().get("default");
                            }
                            item.imageUrl.set(imageUrl);
                            list.add(item);
                        }
                        return list;
                    }
                });

        RxHelper.subscribe(
                observable,
                response
        );
    }
}
