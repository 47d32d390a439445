/*
 * Lets the user pick a nationality from a country table cached in SQLite and returns the choice to
 * the calling screen. loadData checks whether COUNTRY_TABLE has any row. If it is empty,
 * EvveVanRepository fetches the list and ImportCountriesObserver stores it before calling
 * loadCountries; otherwise loadCountries reads the table directly. loadCountries and onSearch fill
 * adapters that initData creates, so initData must run first. Toolbar input drives onSearch
 * against the same table, and tapping an item makes ClickHandler finish with RESULT_OK and the
 * country name.
 */
package com.calvera.evvevan.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.history.model.ToolbarStateListener;
import app.database.DatabaseHelper;
import app.apply.model.ObservableItem;
import app.exam.parser.EvveVanRepository;
import app.base.tools.AppUtils;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;
import com.calvera.evvevan.R;
import com.calvera.evvevan.adapter.CountrySelectAdapter;
import com.calvera.evvevan.adapter.CountrySelectSearchAdapter;
import com.calvera.evvevan.base.BaseBindToolbarSearchActivity;
import com.calvera.evvevan.databinding.ActivityCountrySelectBinding;
import com.calvera.evvevan.decoration.TitleItemDecoration;
import com.calvera.evvevan.vm.ActivityCountrySelectVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家选择
 */
public class CountrySelectActivity extends BaseBindToolbarSearchActivity {
    /**
     * loadData, loadCountries, onSearch and the import observer all reach the one COUNTRY_TABLE
     * through this helper.
     */
    public DatabaseHelper dbHelper;
    /**
     * Set only when the import observer writes fetched rows, and closed again at the end of that
     * write.
     */
    public SQLiteDatabase writableDb;
    public ActivityCountrySelectVM viewModel;
    public ActivityCountrySelectBinding binding;
    public ClickHandler clickHandler;
    public EvveVanRepository countryRequester;
    public CountrySelectAdapter topAdapter;
    /**
     * Feeds the alphabetical letterRecycler. topAdapter instead shows viewModel.countries in
     * countryRecycler.
     */
    public CountrySelectAdapter countryAdapter;
    public CountrySelectSearchAdapter searchAdapter;
    /**
     * Kept as a field because loadCountries hands this same manager to the index bar, which needs
     * it to position the letter list.
     */
    public LinearLayoutManager layoutManager;
    public BaseBindToolbarSearchVM toolbarVm;
    public CountrySelectActivity() {
        dbHelper = new DatabaseHelper(this, "COUNTRY_TABLE");
    }

    @Override
    public void initViews() {
        // handleIntent creates the view model the same way, so whichever of the two runs first
        // creates it and the other reuses it.
        if (viewModel == null) {
            viewModel = new ActivityCountrySelectVM();
        }

        clickHandler = new ClickHandler();

        binding = inflateLayout(R.layout.activity_country_select);
        binding.setVm(viewModel);
        if (countryRequester == null) {
            countryRequester = new EvveVanRepository();
        }
    }

    @Override
    public void loadData() {
        // Only whether at least one row exists matters here. On a fresh cursor, moveToNext is true
        // exactly when the result is non-empty, and the cursor is closed before branching.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select id as _id,name from COUNTRY_TABLE", new String[]{});
        boolean hasData = cursor.moveToNext();
        cursor.close();
        if (!hasData) {
            // An empty table means no countries have been stored yet. The observer stores the
            // response and then loads it, so later runs read the stored rows instead of fetching.
            countryRequester.queryNationalities(new ImportCountriesObserver());
        } else {
            loadCountries();
        }
    }

    @Override
    public BaseBindToolbarSearchVM getViewModel() {
        toolbarVm = super.getViewModel();
        // Configures the toolbar search box: the country-select title as its text, search without
        // history, and 取消 as the button label.
        toolbarVm.searchText.set(getString(R.string.exam_apply_country_select_title));
        toolbarVm.searchMode.set(BaseBindToolbarSearchVM.SearchMode.SEARCH_WITHOUT_HISTORY);
        toolbarVm.searchButtonText.set("取消");
        return toolbarVm;
    }

    @Override
    public ToolbarStateListener getSearchCallback() {
        return clickHandler;
    }

    @Override
    public void handleIntent(Intent intent) {
        // The view model may not exist yet, so it is created here too. The COUNTRY extra placed by
        // launch becomes the preselected name, or null if the caller passed none.
        if (viewModel == null) {
            viewModel = new ActivityCountrySelectVM();
        }

        //将国家名称传入
        viewModel.selectedCountry.set(intent.getStringExtra("COUNTRY"));
    }

    @Override
    public void initData() {
        ViewCompat.setTranslationZ(binding.rootLayout, getContext().getResources().getDimension(R.dimen.global_padding_text));

        if (topAdapter == null) {
            topAdapter = new CountrySelectAdapter();
        }
        // The top list is bound to viewModel.countries, a list the view model owns. loadCountries
        // never touches it and fills countryAdapter instead.
        topAdapter.setData(viewModel.countries);
        topAdapter.setListener(clickHandler);
        binding.countryRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.countryRecycler.setEnableRefresh(false);
        binding.countryRecycler.setEnableLoadMore(false);
        binding.countryRecycler.setAdapter(topAdapter);
        binding.countryRecycler.setHasFixedSize(true);
        binding.countryRecycler.setNestedScrollingEnabled(false);

        if (countryAdapter == null) {
            countryAdapter = new CountrySelectAdapter();
        }
        countryAdapter.setListener(clickHandler);
        layoutManager = new LinearLayoutManager(this);
        binding.letterRecycler.setLayoutManager(layoutManager);
        binding.letterRecycler.setEnableRefresh(false);
        binding.letterRecycler.setEnableLoadMore(false);
        binding.letterRecycler.setAdapter(countryAdapter);
        binding.letterRecycler.setHasFixedSize(true);
        binding.letterRecycler.setNestedScrollingEnabled(false);
        binding.letterRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Mirrors whether the letter list is scrolled to its top into showList, writing
                // only when the state changes. For example, scrolling down from the top flips it
                // from true to false once.
                if (viewModel.showList.get() != binding.letterRecycler.isScrolledToTop()) {
                    viewModel.showList.set(binding.letterRecycler.isScrolledToTop());
                }
            }
        });

        if (searchAdapter == null) {
            searchAdapter = new CountrySelectSearchAdapter();
        }
        searchAdapter.setListener(clickHandler);
        binding.searchRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.searchRecycler.setEnableRefresh(false);
        binding.searchRecycler.setEnableLoadMore(false);
        binding.searchRecycler.setAdapter(searchAdapter);
        binding.searchRecycler.setHasFixedSize(true);
        binding.searchRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * Reads every country ordered by alphabet and maps the columns onto ObservableItem fields:
     * name into target, sort into name, and alphabet into status. The import observer writes with
     * the inverse mapping. This must run after initData, because it uses countryAdapter,
     * letterRecycler and layoutManager.
     */
    public final void loadCountries() {
        List<ObservableItem> countries = new ArrayList<>();
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select id as _id,name,sort,alphabet from COUNTRY_TABLE order by alphabet", null);
        ObservableItem item;
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            item = new ObservableItem();
            item.target.set(cursor.getString(cursor.getColumnIndex("name")));
            item.name.set(cursor.getString(cursor.getColumnIndex("sort")));
            item.status.set(cursor.getString(cursor.getColumnIndex("alphabet")));
            countries.add(item);
        }
        cursor.close();
        countryAdapter.setData(countries);
        // The title decoration and the index bar receive the same list object that countryAdapter
        // shows, so headers and index positions match the rows.
        binding.letterRecycler.addItemDecoration(new TitleItemDecoration(this, countries));
        binding.indexBar.setHintView(binding.emptyText).setRealIndex(true).setLayoutManager(layoutManager).setSourceData(countries);
    }

    /**
     * The selected name comes back to fromAct's result handler under the "name" extra, with
     * RESULT_OK and the given requestCode.
     */
    public static void launch(Activity fromAct, String country, int requestCode) {
        Intent intent = new Intent(fromAct, CountrySelectActivity.class);
        intent.putExtra("COUNTRY", country);
        fromAct.startActivityForResult(intent, requestCode);
    }

    @Override
    public String getTableName() {
        return "CountrySelectActivity";
    }

    public class ClickHandler implements ObservableItem.Listener, ToolbarStateListener {
        @Override
        public void onOpened(BaseBindToolbarSearchVM vm) {
            // Opening the toolbar is treated as a back press, leaving the screen without any
            // result set here.
            onBackPressed();
        }

        @Override
        public void onSearched(BaseBindToolbarSearchVM searchVM) {

        }

        @Override
        public void onClosed(BaseBindToolbarSearchVM vm) {
            // Clearing the keyword and collapsing the toolbar resets the search. Hiding the
            // keyboard uses the root view as its anchor.
            vm.keyword.set("");
            vm.expanded.set(false);
            AppUtils.hideKeyboard(binding.getRoot());
        }

        @Override
        public void onCleared(BaseBindToolbarSearchVM vm) {
        }

        @Override
        public void returnCountry(ObservableItem item) {
            Intent resultData = new Intent();
            // target holds the country name as read from the name column, so that is what the
            // caller receives under "name".
            resultData.putExtra("name", item.target.get());
            getActivity().setResult(RESULT_OK, resultData);
            getActivity().finish();
        }
    }

    @Override
    public void onSearch(BaseBindToolbarSearchVM vm) {
        // An empty keyword only clears showEmpty; searchAdapter keeps its previous rows.
        if (TextUtils.isEmpty(vm.keyword.get())) {
            viewModel.showEmpty.set(false);
        } else {
            viewModel.showEmpty.set(true);
            String keyword = vm.keyword.get();
            List<ObservableItem> countries = new ArrayList<>();
            Cursor cursor;
            //每一个字后面都跟 %
            keyword = keyword.replaceAll("(.{1})", "$1%");
            //去除最后一个百分号
            if (keyword.endsWith("%")) {
                keyword = keyword.substring(0, keyword.lastIndexOf("%"));
            }
            // Example: the keyword "zg" becomes "z%g%", then "z%g", so the pattern "%z%g%" matches
            // any name or alphabet value containing z followed later by g. A typed % or _ also
            // acts as a LIKE wildcard.
            String pattern = "%" + keyword + "%";
            cursor = dbHelper.getReadableDatabase().rawQuery("select id as _id,name,sort,alphabet from COUNTRY_TABLE where name like ? or alphabet like ? order by alphabet", new String[]{pattern, pattern});
            ObservableItem item;
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                item = new ObservableItem();
                item.target.set(cursor.getString(cursor.getColumnIndex("name")));
                item.name.set(cursor.getString(cursor.getColumnIndex("sort")));
                item.status.set(cursor.getString(cursor.getColumnIndex("alphabet")));
                // remark receives the processed keyword with its % separators, for example "z%g",
                // not the raw input.
                item.remark.set(keyword);
                countries.add(item);
            }
            cursor.close();
            searchAdapter.setData(countries);
        }
    }

    public class ImportCountriesObserver extends BaseDataObserver {
        @Override
        public void onDataError(DataException e) {
            // On a failed fetch only a toast is shown. The table stays empty, so the next loadData
            // fetches again.
            showToast(e.getMsg());
        }

        @Override
        public void onNext(Object o) {
            CountrySelectActivity activity = CountrySelectActivity.this;
            // The response is cast to a list of ObservableItem. Each item is written with target
            // as name, status as alphabet and name as sort, the inverse of how loadCountries reads
            // rows.
            List<ObservableItem> countries = (List<ObservableItem>) o;
            writableDb = activity.dbHelper.getWritableDatabase();
            for (ObservableItem item : countries) {
                writableDb.execSQL("insert into COUNTRY_TABLE(name,alphabet,sort) values(?,?,?)", new Object[]{item.target.get(), item.status.get(), item.name.get()});
            }
            writableDb.close();
            // Reloads from the table rather than from the response, so the list shows exactly what
            // was stored.
            loadCountries();
        }
    }
}
