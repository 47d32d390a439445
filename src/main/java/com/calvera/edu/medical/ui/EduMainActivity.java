/*
 * Runs the medical education home screen: a banner, an entry grid and a news list, all filled from
 * EduDataRepository. initViews creates the header VM, the click handler, the binding, the adapters
 * and the repository. initData wires the banner and the two Flexbox lists to the shared
 * ClickHandler. loadData starts three loads whose observers push results into the banner or
 * adapters, or show an error toast. bannerItems is shared state: BannerObserver writes it, and the
 * image loader and banner clicks read it.
 */
package com.calvera.edu.medical.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.widget.ImageView;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.edu.R;
import com.calvera.edu.course.ui.EduCourseListActivity;
import com.calvera.edu.course.ui.EduCourseTagActivity;
import com.calvera.edu.databinding.EduMedicalActivityEduMainBinding;
import com.calvera.edu.medical.ui.adapter.EduMainEntryAdapter;
import com.calvera.edu.medical.ui.adapter.EduMainNewsAdapter;
import com.calvera.edu.tools.WebActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import app.edu.data.EduDataRepository;
import app.edu.model.EduModelCallbacks;
import app.edu.model.EntryItem;
import app.edu.model.NewsItem;
import router.Router;

import java.util.List;

public class EduMainActivity extends BaseBindToolbarActivity {

    public EduModelCallbacks headerVm;
    public ClickHandler clickHandler;
    public EduMedicalActivityEduMainBinding binding;

    public EduMainEntryAdapter entryAdapter;
    public EduMainNewsAdapter newsAdapter;

    public EduDataRepository dataSource;


    @Override
    public void initViews() {

        /*
         * create header vm & click-handler.
         */
        headerVm = new EduModelCallbacks();
        clickHandler = new ClickHandler();

        /*
         * inflate layout.
         */
        binding = (EduMedicalActivityEduMainBinding) inflateLayout(R.layout.edu_medical_activity_edu_main);
        binding.setMainHeaderVm(headerVm);
        binding.setMainHandler(clickHandler);

        /*
         * init adapters.
         */
        entryAdapter = new EduMainEntryAdapter();
        newsAdapter = new EduMainNewsAdapter();

        /*
         * init datasource (repository).
         */
        dataSource = new EduDataRepository();

    }

    @Override
    public void loadData() {

        /*
         * loading ...
         */
        dataSource.loadBanners(new BannerObserver());
        dataSource.loadEntries(new EntryObserver());
        dataSource.loadNews(new NewsObserver());

    }

    @Override
    public void initData() {

        // The banner pages advance automatically every 3000 ms, and up to six off-screen pages are
        // kept.
        binding.mainHeaderView.mainBanner
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Each image object must be an android.util.Pair whose first value is a
                        // drawable resource id, which is the shape BannerObserver stores; any
                        // other object fails these casts.
                        Integer resId = (Integer) ((Pair) path).first;
                        imageView.setImageResource(resId);
                    }
                })
                .setBannerStyle(0)
                .setDelayTime(3000)
                .setOnBannerListener(clickHandler)
                .setOffscreenPageLimit(6);

        entryAdapter.setListener(clickHandler);
        // Both lists lay their items out in wrapping rows.
        binding.mainHeaderView.mainEntry.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP)
        );
        binding.mainHeaderView.mainEntry.setAdapter(entryAdapter);
        binding.mainHeaderView.mainEntry.setNestedScrollingEnabled(false);

        newsAdapter.setListener(clickHandler);
        binding.mainNewsList.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP)
        );
        FlexboxItemDecoration itemDecoration = new FlexboxItemDecoration(getContext());
        itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.divider_default_horizontal));
        // The decoration draws horizontal dividers only.
        itemDecoration.setOrientation(FlexboxItemDecoration.HORIZONTAL);
        binding.mainNewsList.addItemDecoration(itemDecoration);
        binding.mainNewsList.setAdapter(newsAdapter);
        binding.mainNewsList.setNestedScrollingEnabled(false);

    }


    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm vm = super.createToolbarVm();
        // The title is set on the VM that the base class created.
        vm.title.set(getString(R.string.eduMedical_main_title));
        return vm;
    }

    /*
     * handlers
     */

    public class ClickHandler implements EduModelCallbacks.ModelCallback,
            EntryItem.EntryItemCallback,
            NewsItem.NewsItemCallback,
            OnBannerListener {

        @Override
        public void onNewsMoreClick(EduModelCallbacks model) {
            Router.Holder.INSTANCE.open("calvera://biz/news/list", null);
        }

        @Override
        public void onNewsClick(NewsItem item) {
            // The item's id is appended as the news_id query parameter; for example, id 42 gives a
            // path ending in "?news_id=42".
            Router.Holder.INSTANCE.open("calvera://biz/news/detail" + "?news_id=" + item.id);
        }

        @Override
        public void onEntryClick(EntryItem entry) {
            // Switching on a String throws NullPointerException when entry.key is null, and keys
            // other than the four listed do nothing. For example, the key "out_url" opens
            // WebActivity with entry.parameter as its address.
            switch (entry.key) {
                case "out_url":
                    WebActivity.start(contextForWeb(EduMainActivity.this), entry.parameter);
                    break;
                case "learning":
                    Router.Holder.INSTANCE.open("calvera://biz/" + "learning" + "/" + "main", null);
                    break;
                case "professional_ability":
                    EduCourseTagActivity.start(contextForTagPage(EduMainActivity.this), entry.name.get());
                    break;
                case "community_health_college":
                    // This entry passes the fixed value "healthy" along with the entry's name.
                    EduCourseListActivity.start(contextForCourseList(EduMainActivity.this), "healthy", entry.name.get());
                    break;
            }
        }

        @Override
        public void OnBannerClick(int position) {
            // position indexes bannerItems directly, so the banner pages must follow that list's
            // order; the pair's second value is what WebActivity.start receives.
            WebActivity.start(contextForBannerWeb(EduMainActivity.this), EduMainActivity.this.bannerItems.get(position).second);
        }

    }

    /*
     * observers.
     */

    public List<Pair<Integer, String>> bannerItems;

    public class BannerObserver extends BaseDataObserver<List<Pair<Integer, String>>> {
        @Override
        public void onDataError(DataException error) {
            showBannerError(EduMainActivity.this, error.getMsg());
        }

        @Override
        public void onNext(List<Pair<Integer, String>> pairs) {
            // The list is stored before setImages, so the image loader and banner clicks index the
            // same pairs; start then begins playback with these images.
            bannerItems = pairs;
            binding.mainHeaderView.mainBanner.setImages(getBannerItems(EduMainActivity.this)).start();
        }
    }

    public class EntryObserver extends BaseDataObserver<List<EntryItem>> {
        @Override
        public void onDataError(DataException error) {
            showEntryError(EduMainActivity.this, error.getMsg());
        }

        @Override
        public void onNext(List<EntryItem> items) {
            entryAdapter.setItems(items);
        }
    }


    public class NewsObserver extends BaseDataObserver<List<NewsItem>> {
        @Override
        public void onDataError(DataException error) {
            showNewsError(EduMainActivity.this, error.getMsg());
        }

        @Override
        public void onNext(List<NewsItem> items) {
            newsAdapter.setItems(items);
        }
    }

    /**
     * These static helpers all resolve to the activity's getContext or showToast, and the
     * observers and click handler go through them instead of calling the activity directly.
     */
    public static Context contextForBannerWeb(EduMainActivity activityContext) {
        return activityContext.getContext();
    }

    public static void showBannerError(EduMainActivity activityContext, CharSequence error) {
        activityContext.showToast(error);
    }

    /**
     * Returns the raw list so it can be handed to setImages; it is null before the first banner
     * load.
     */
    public static List getBannerItems(EduMainActivity activityContext) {
        return activityContext.bannerItems;
    }

    public static Context contextForTagPage(EduMainActivity activityContext) {
        return activityContext.getContext();
    }

    public static Context contextForCourseList(EduMainActivity activityContext) {
        return activityContext.getContext();
    }

    public static Context contextForWeb(EduMainActivity activityContext) {
        return activityContext.getContext();
    }

    public static void showEntryError(EduMainActivity activityContext, CharSequence error) {
        activityContext.showToast(error);
    }

    public static void showNewsError(EduMainActivity activityContext, CharSequence error) {
        activityContext.showToast(error);
    }

    /*
     * helpers.
     */

    /**
     * Starts {@link EduMainActivity}.
     */
    public static void launch(Context context) {
        // Adds no flags or extras; EduCheckActivity calls this with its own context.
        Intent launcher = new Intent(context, EduMainActivity.class);
        context.startActivity(launcher);
    }

}
