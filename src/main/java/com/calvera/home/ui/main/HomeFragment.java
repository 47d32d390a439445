/*
 * Runs the home screen: a pull-to-refresh page with an image banner, a flipping notice strip, a
 * news list and a nested entry tab fragment. initArgs builds the list adapter, subscribes to the
 * three LiveData streams of HomeVM and gives the nested fragment its arguments; initViews then
 * attaches the layout to those objects, so initArgs must run first. Each stream delivers an
 * ApiResponse2 whose loading, failed or data state decides whether the page shows a dialog, shows
 * a toast or redraws its part. One NewsClickHandler instance serves both the page layout and every
 * list row, and turns clicks into routes to the news list or detail screens.
 */
package com.calvera.home.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.home.R;
import com.calvera.home.databinding.HomeFragmentMainBinding;
import com.calvera.home.databinding.HomeNewsItemListBinding;
import com.calvera.home.model.vo.AdvertisingVO;
import com.calvera.home.mvvm.data.model.entity.News;
import net.garrobex.ApiResponse2;
import app.core.base.util.LoadingDialogs;
import app.bind.mvvm.RepositoryRegistry;
import home.data.contract.HomeDataSource;
import home.data.remote.AdvertisingViewModel;
import app.home.entry.AdvertisingClickListener;
import app.home.entry.AdvertisingImageLoader;
import app.home.entry.HomeRefreshListener;
import app.home.entry.NewsClickListener;
import router.RouteBuilder;
import router.Router2;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvvmFragment<HomeFragmentMainBinding, HomeVM> implements HomeDataSource {
    /**
     * Created once in the constructor, so the same instance gets its arguments in initArgs and is
     * placed into the container in initViews.
     */
    public HomeEntryTabFragment entryTabFragment;

    public HomeFragment() {
        this.entryTabFragment = new HomeEntryTabFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_main;
    }


    @Override
    public String getPageName() {
        return "home";
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    /**
     * The registry is queried with the name from getPageName, and the resulting factory is asked
     * for an AdvertisingViewModel, which HomeVM receives as its repository.
     */
    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry
                .getInstance(getAppHolder())
                .createViewModelFactory(this.getPageName(), AdvertisingViewModel.class);
    }

    @Override
    public HomeVM createViewModel() {
        return this.getViewModel(HomeVM.class);
    }

    @Override
    public void onBindingReady(HomeFragmentMainBinding binding, final HomeVM vm) {
        this.initViews();
    }

    /**
     * Relies on adapter and viewModel already being set, which happens in initArgs and in the base
     * class respectively.
     */
    public void initViews() {
        // Only pull-down refresh is used; the spinner is stopped by the notice observer, which
        // calls finishRefresh on both success and failure.
        this.binding.refreshLayout.setEnableLoadMore(false);
        this.binding.refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        this.binding.newsRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // adapter is null until initArgs has run; if this ran first the list would be given a null
        // adapter and later setData calls would never reach the screen.
        this.binding.newsRecyclerView.setAdapter(adapter);
        // banner setup
        this.binding.banner.setImageLoader(new AdvertisingImageLoader(this)).setOnBannerListener(new AdvertisingClickListener(this)).setBannerStyle(5).setDelayTime(3000).setOffscreenPageLimit(7);
        // init nested fragment
        this.getChildFragmentManager().beginTransaction().replace(R.id.app_main_entry_container, entryTabFragment, "entry").commit();
        // bind view model
        this.binding.setViewModel(this.viewModel);
        // bind view click handler
        this.binding.setListener(this.newsClickHandler);
    }

    /**
     * Each time the page returns to the foreground, any loading dialog still attached to the
     * hosting activity is closed, so a dialog left open by a request does not stay on screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        LoadingDialogs.dismiss(this.getActivity());
    }

    /**
     * Built in initArgs rather than at declaration; its rows all use the single
     * home_news_item_list layout.
     */
    public BaseBindAdapter<NewsVM> adapter;

    /**
     * Observers are registered with the fragment as lifecycle owner, so they receive values only
     * while the fragment is at least started and are removed when it is destroyed.
     */
    @Override
    public void initArgs(Bundle args) {
        this.adapter = new BaseBindAdapter<NewsVM>() {
            @Override
            public void bind(BaseBindViewHolder holder, NewsVM item) {
                // getItemLayout returns one layout for every view type, so the cast normally
                // succeeds; the check simply skips binding for any other binding type.
                if (holder.getBinding() instanceof HomeNewsItemListBinding) {
                    HomeNewsItemListBinding binding = (HomeNewsItemListBinding) holder.getBinding();
                    binding.setViewModel(item);
                    binding.setListener(newsClickHandler);
                }
            }

            @Override
            public int getItemLayout(int viewType) {
                return R.layout.home_news_item_list;
            }
        };

        // binding network result observers
        this.viewModel.advertisingList.observe(this, new Observer<ApiResponse2<List<AdvertisingVO>>>() {
            @Override
            public void onChanged(@Nullable final ApiResponse2<List<AdvertisingVO>> resp) {
                // A null response comes from HomeVM passing through a null source value; it is
                // ignored.
                if (resp == null) return;
                // Only this stream drives the loading dialog; the news and notice observers ignore
                // their loading states.
                if (resp.isLoading()) {
                    HomeFragment.this.showLoading();
                    return;
                }
                if (resp.isFailed()) {
                    HomeFragment.this.dismissLoading();
                    HomeFragment.this.showToast(resp.getMessage());
                    return;
                }
                HomeFragment.this.dismissLoading();
                List<AdvertisingVO> advertisingList = resp.getData();
                // An empty or missing list leaves the banner as it was, so images from an earlier
                // successful load stay visible.
                if (advertisingList == null || advertisingList.size() == 0) return;
                // Titles are collected in the same order as the images, so title i labels image i;
                // for three ads the banner gets three images and three titles.
                List<String> titles = new ArrayList<>();
                for (AdvertisingVO advVO : advertisingList) {
                    titles.add(advVO.getName());
                }
                HomeFragment.this.binding.banner
                        .setImages(advertisingList)
                        .setBannerTitles(titles)
                        .start();
            }
        });
        this.viewModel.newsVMList.observe(this, new Observer<ApiResponse2<List<NewsVM>>>() {
            @Override
            public void onChanged(@Nullable final ApiResponse2<List<NewsVM>> resp) {
                // Failure shows the server message; success replaces the adapter data with the
                // converted NewsVM rows.
                if (resp == null || resp.isLoading()) return;
                if (resp.isFailed()) {
                    HomeFragment.this.showToast(resp.getMessage());
                    return;
                }
                List<NewsVM> newsVMList = resp.getData();
                adapter.setData(newsVMList);
            }
        });
        // The helper subclass is used instead of a plain Observer so that the notice views can be
        // handed the observer object, which carries a reference to this fragment.
        this.viewModel.newsList.observe(this, new HomeFragmentNewsHelper() {
            @Override
            public void onChanged(@Nullable final ApiResponse2<List<News>> resp) {
                if (resp == null || resp.isLoading()) return;
                if (resp.isFailed()) {
                    // Called here as well as on success so that a failed pull-down refresh still
                    // stops the spinner.
                    HomeFragment.this.binding.refreshLayout.finishRefresh(true);
                    HomeFragment.this.showToast(resp.getMessage());
                    return;
                }
                HomeFragment.this.binding.refreshLayout.finishRefresh(true);
                final int margin = HomeFragment.this.getResources().getDimensionPixelSize(R.dimen.global_margin);
                // Clearing first stops each refresh from appending a second copy of the notices to
                // the flipper.
                HomeFragment.this.binding.noticeFlipper.removeAllViews();
                List<News> newsList = resp.getData();
                for (News news : newsList) {
                    TextView tv = new TextView(HomeFragment.this.getContext());
                    tv.setTextColor(ContextCompat.getColor(HomeFragment.this.getContext(), R.color.text_global_dark));
                    // getDimension already returns pixels, so the size is given in PX units to
                    // avoid scaling it a second time.
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, HomeFragment.this.getResources().getDimension(R.dimen.text_normal_big));
                    tv.setPadding(margin, 0, 0, 0);
                    tv.setMaxLines(1);
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                    tv.setText(news.getTitle());
                    // The News object rides on the view as its tag, the only per-item data
                    // attached to each notice view.
                    tv.setTag(news);
                    // this is the HomeFragmentNewsHelper instance, not the fragment; its fragment
                    // field leads back to HomeFragment.
                    tv.setOnClickListener(new NewsClickListener(this));
                    HomeFragment.this.binding.noticeFlipper.addView(tv);
                }
                // With a single notice the flipper stays still; from two notices on it cycles
                // through them.
                if (newsList.size() > 1) {
                    HomeFragment.this.binding.noticeFlipper.startFlipping();
                }
            }
        });
        // Arguments are set here, before initViews commits the transaction that adds the nested
        // fragment.
        Bundle params = new Bundle();
        params.putInt("column", 4);
        params.putInt("row", 2);
        this.entryTabFragment.setArguments(params);
    }

    public static HomeVM getViewModel(HomeFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Returns the same object as getViewModel; both give static access to the fragment's HomeVM.
     */
    public static HomeVM getSharedViewModel(HomeFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Observes the notices; the notice views it builds open their news from its fragment.
     */
    public abstract class HomeFragmentNewsHelper implements Observer<ApiResponse2<List<News>>> {
        /**
         * Captures the enclosing fragment when the helper is created, so code that receives the
         * helper can reach the page.
         */
        public final HomeFragment fragment = HomeFragment.this;
    }

    /**
     * Initialized with the other field initializers, before the constructor body runs, so it
     * exists when initArgs and initViews pass it to bindings.
     */
    public NewsClickHandler newsClickHandler = new NewsClickHandler();

    public class NewsClickHandler implements NewsVM.NewsActionListener, HomeVM.HomeActionListener {

        /**
         * Both list actions open the same list route and differ only in the news_type extra
         * ("news" or "notice") and the display name placed in the MainEntry.
         */
        public void onNewsMoreClick() {
            MainEntry data = new MainEntry();
            data.setName("新闻动态");
            RouteBuilder builder = Router2.build("calvera://biz/news/list");
            builder.extras.putString("news_type", "news");
            builder.withExtra("entry_data", data);
            builder.start(HomeFragment.this.getContext());
        }

        public void onNoticeMoreClick() {
            MainEntry data = new MainEntry();
            data.setName("通知公告");
            RouteBuilder builder = Router2.build("calvera://biz/news/list");
            builder.extras.putString("news_type", "notice");
            builder.withExtra("entry_data", data);
            builder.start(HomeFragment.this.getContext());
        }

        /**
         * Opens the detail route for one item; the id comes from the row, and the entry name
         * matches the one used by the news list action.
         */
        public void onNewsItemClick(String newsId) {
            MainEntry data = new MainEntry();
            data.setName("新闻动态");
            RouteBuilder builder = Router2.build("calvera://biz/news/detail");
            builder.extras.putString("news_id", newsId);
            builder.withExtra("entry_data", data);
            builder.start(HomeFragment.this.getContext());
        }

    }

}
