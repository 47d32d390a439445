/*
 * Base activity that wraps subclass content in a searchable toolbar and keeps a search history in
 * the SQLite table named by getTableName. getContentContainer inflates the layout, wires the view
 * model, the toolbar action listener and the subclass callback, and attaches a history adapter fed
 * from the view model's historyItems. Toolbar events go through createSearchListener, which
 * toggles expanded and historyShown by search mode, saves keywords and reloads suggestions;
 * history taps go through createHistoryListener. initData and onBackPressed read binding, so
 * getContentContainer must run first.
 */
package com.calvera.evvevan.base;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.tools.AppUtils;
import app.base.util.db.search.SearchDatabaseHelper;
import app.history.model.PopupItemState;
import app.history.model.ToolbarActionListener;
import app.history.model.ToolbarStateListener;

import com.calvera.baseresource.databinding.BindBaseActivityToolbarSearchBinding;
import com.calvera.bind.base.BaseBindInflateActivity;
import com.calvera.bind.view.toolbar.adapter.BaseBindToolbarSearchHistoryAdapter;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;
import com.calvera.evvevan.R;

import java.util.Date;

public abstract class BaseBindToolbarSearchActivity extends BaseBindInflateActivity {

    public BindBaseActivityToolbarSearchBinding binding;

    public BaseBindToolbarSearchHistoryAdapter historyAdapter;

    /**
     * Built during field initialization, so getTableName runs while the subclass is still being
     * constructed and its own fields are not yet assigned; the override should not depend on them.
     */
    public SearchDatabaseHelper dbHelper = new SearchDatabaseHelper(this, getTableName());

    /**
     * Each write method opens this and closes it again before returning, so it is closed between
     * calls.
     */
    public SQLiteDatabase writableDb;
    public BaseBindToolbarSearchVM viewModel;

    public abstract String getTableName();
    public abstract ToolbarStateListener getSearchCallback();

    @Override
    public ViewGroup getContentContainer() {
        // getViewModel lazily creates the view model here, which also fills the viewModel field
        // used further down. requestWindowFeature is only valid before content is added, which is
        // why it comes before bindContentView.
        Boolean historyEnable = false | getViewModel().historyVisible.get();

        if (historyEnable) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        binding = bindContentView(R.layout.bind_base_activity_toolbar_search);
        binding.setSearchVm(getViewModel());
        binding.setSearchHandler(createSearchListener());
        binding.setSearchListener(getSearchCallback());

        // Six columns; loadSuggestions fetches at most six names.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false);
        binding.historyBinding.historyList.setLayoutManager(layoutManager);

        RecyclerView recyclerView = binding.historyBinding.historyList;
        historyAdapter = new BaseBindToolbarSearchHistoryAdapter();
        historyAdapter.setHistoryListener(createHistoryListener());
        historyAdapter.setItems(viewModel.historyItems);
        recyclerView.setAdapter(historyAdapter);
        return binding.rootFrame;
    }

    /**
     * toolbar的内容变化的点击事件处理类
     */
    public ToolbarActionListener createSearchListener() {
        return new ToolbarActionListener() {

            @Override
            public void onShowWithCallback(final BaseBindToolbarSearchVM viewModel, ToolbarStateListener callback) {
                // branches follow the ordinal of the search mode
                switch (viewModel.searchMode.get().ordinal()) {
                    // Mode ordinal 0 only reports the clear to the callback. Ordinal 1 toggles the
                    // search open or closed together with the history panel. Ordinal 2 toggles it
                    // without touching historyShown.
                    case 0:
                        if (callback != null) {
                            callback.onCleared(viewModel);
                        }
                        break;
                    case 1:
                        // A press while expanded commits the keyword to history and hides the
                        // panel before onClosed reports it. A press while collapsed expands the
                        // search and loads matching history.
                        if (viewModel.expanded.get()) {
                            viewModel.historyShown.set(false);

                            saveSearchText(viewModel.keyword.get());

                            if (callback != null) {
                                callback.onClosed(viewModel);
                            }
                        } else {
                            // open
                            viewModel.expanded.set(true);
                            viewModel.historyShown.set(true);

                            loadSuggestions(viewModel.keyword.get());
                        }
                        break;
                    case 2:
                        if (viewModel.expanded.get()) {
                            saveSearchText(viewModel.keyword.get());

                            if (callback != null) {
                                callback.onClosed(viewModel);
                            }
                        } else {
                            // open
                            viewModel.expanded.set(true);

                            loadSuggestions(viewModel.keyword.get());
                        }
                        break;
                }
            }

            @Override
            public void onHideWithCallback(final BaseBindToolbarSearchVM viewModel, ToolbarStateListener callback) {
                // When expanded this collapses the search: the keyword is cleared, the panel
                // hidden and the keyboard dismissed, with no callback. Only a collapsed toolbar
                // forwards to onOpened.
                if (viewModel.expanded.get()) {
                    // collapse
                    viewModel.keyword.set("");
                    viewModel.expanded.set(false);
                    viewModel.historyShown.set(false);

                    AppUtils.hideKeyboard(binding.getRoot());
                } else {
                    if (callback != null) {
                        callback.onOpened(viewModel);
                    }
                }
            }

            @Override
            public void onShow(BaseBindToolbarSearchVM viewModel) {
                // Suggestions refresh while typing only when the input has focus, the search is
                // expanded and the mode ordinal is 1.
                boolean filterable = binding.searchBinding.searchInput.isFocused()  && viewModel.expanded.get() && viewModel.searchMode.get().ordinal() == 1;
                if (filterable) {
                    viewModel.historyShown.set(true);

                    String keyword = viewModel.keyword.get();
                    loadSuggestions(keyword);
                }
            }

            @Override
            public void onHide(final BaseBindToolbarSearchVM viewModel) {
                viewModel.keyword.set("");
            }

          @Override
          public void onSearch(BaseBindToolbarSearchVM viewModel) {

            // history
            String keyword = viewModel.keyword.get();
            // The history refresh applies only in mode 1; the subclass onSearch runs in every
            // mode.
            if (viewModel.searchMode.get().ordinal() == 1) {
              loadSuggestions(keyword);
            }

            BaseBindToolbarSearchActivity.this.onSearch(viewModel);
          }

          @Override
          public void onCancel(final BaseBindToolbarSearchVM viewModel) {

            // history
            if (viewModel.searchMode.get().ordinal() == 1) {
              BaseBindToolbarSearchActivity.this.viewModel.historyShown.set(false);
            }
          }

          @Override
          public void onConfirm(BaseBindToolbarSearchVM viewModel) {

            // Deletes every row of the history table, so the loadSuggestions call afterwards
            // leaves historyItems empty.
            writableDb = dbHelper.getWritableDatabase();
            writableDb.execSQL("delete from " + getTableName() + "");
            writableDb.close();

            loadSuggestions(viewModel.keyword.get());
          }
        };
    }

    public abstract void onSearch(BaseBindToolbarSearchVM viewModel);

    public PopupItemState.PopupItemStateListener createHistoryListener() {
        return new PopupItemState.PopupItemStateListener() {
            @Override
            public void onSelected(PopupItemState item) {
                // A history tap does nothing when the subclass returns no callback. Otherwise the
                // label is saved and becomes the keyword, the panel is hidden, and onClosed
                // reports it.
                if (getSearchCallback() != null) {
                    saveSearchText(item.label.get());
                    BaseBindToolbarSearchActivity.this.viewModel.historyShown.set(false);
                    BaseBindToolbarSearchActivity.this.viewModel.keyword.set(item.label.get());

                    AppUtils.hideKeyboard(binding.getRoot());

                    getSearchCallback().onClosed(BaseBindToolbarSearchActivity.this.viewModel);

                    // For a label already in the table, saveSearchText has already bumped it, so
                    // this sets its id to the current time once more.
                    updateHistoryTime(item.label.get());
                }
            }

            @Override
            public void onDeselected(PopupItemState item) {
                BaseBindToolbarSearchActivity.this.viewModel.keyword.set(item.label.get());
            }
        };
    }

    public BaseBindToolbarSearchVM getViewModel() {
        // Created once, on the first call. getContentContainer relies on this to set
        // historyVisible from isHistoryEnabled before the layout is bound.
        if (viewModel == null) {
            viewModel = new BaseBindToolbarSearchVM();

            viewModel.leftIcon.set(ContextCompat.getDrawable(getContext(), R.drawable.ic_action_bar_back));
            viewModel.searchButtonIcon.set(ContextCompat.getDrawable(getContext(), R.drawable.base_ic_search_light));
            viewModel.rightIconColor.set(0);
            viewModel.selectedIndex.set(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            viewModel.historyVisible.set(isHistoryEnabled());
        }
        return viewModel;
    }

    /**
     * Returning true from an override requests a title-less, full-screen window in
     * getContentContainer.
     */
    public boolean isHistoryEnabled() {
        return false;
    }

    @Override
    public void initData() {
        // Reads binding, so it must run after getContentContainer has inflated the layout.
        Context context = getContext();
        ViewCompat.setTranslationZ(binding.searchBinding.getRoot(),
                context.getResources().getDimension(R.dimen.bind_base_toolbar_translationZ));
    }

    private void saveSearchText(String text) {
        saveKeyword(text);
    }

    private void loadSuggestions(String keyword) {
        viewModel.historyItems.clear();
        historyAdapter.notifyDataSetChanged();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Matches names that contain the keyword anywhere, newest id first, with at most six
        // results. An empty keyword gives the pattern %%, which returns the six highest ids.
        String sql = "select id as _id,name from " + getTableName() + " where name like ? order by id desc limit 6";
        Cursor cursor = db.rawQuery(sql, new String[]{"%" + keyword + "%"});
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop body
        // never runs.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            PopupItemState item = new PopupItemState();
            item.label.set(cursor.getString(cursor.getColumnIndex("name")));
            viewModel.historyItems.add(item);
            cursor.moveToNext();
        }
        cursor.close();
    }

    public final void saveKeyword(String keyword) {
        // Null or blank keywords are ignored. Other keywords are trimmed before lookup, so " abc "
        // and "abc" share one row.
        if (keyword == null || "".equals(keyword.trim())) {
            return;
        }
        keyword = keyword.trim();
        //检查是否有此搜索,有则取出排后,没有则插入
        String sql = "select id as _id,name from " + getTableName() + " where name =?";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, new String[]{keyword});
        // On a fresh cursor, moveToNext is true only if at least one row has exactly this name.
        boolean b = cursor.moveToNext();
        cursor.close();
        // A new name is inserted without an explicit id. A known name is not duplicated;
        // updateHistoryTime moves it up instead.
        if (!b) {
            writableDb = dbHelper.getWritableDatabase();
            writableDb.execSQL("insert into " + getTableName() + "(name) values(?)", new Object[]{keyword});
            writableDb.close();
        } else {
            updateHistoryTime(keyword);
        }
    }

    public final void updateHistoryTime(String keyword) {
        // update search history item to newest time
        writableDb = dbHelper.getWritableDatabase();
        // The id column doubles as a recency key. Setting it to the current millisecond time puts
        // this row ahead of rows updated earlier under the id-desc order used by loadSuggestions.
        long now = new Date().getTime();
        writableDb.execSQL("update " + getTableName() + " set id = " + now + " where name=?", new Object[]{keyword});
        writableDb.close();
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded search and hides the keyboard, hiding history only in
        // mode 1. Only a back press on a collapsed toolbar leaves the activity.
        if (viewModel.expanded.get()) {
            viewModel.expanded.set(false);
            if (viewModel.searchMode.get().ordinal() == 1) {
                viewModel.historyShown.set(false);
            }

            AppUtils.hideKeyboard(binding.getRoot());
        } else {
            super.onBackPressed();
        }
    }
}
