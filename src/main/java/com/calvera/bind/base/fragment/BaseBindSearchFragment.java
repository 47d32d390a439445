/*
 * Base fragment for search screens: it inflates a toolbar-search layout, binds a shared view model
 * and handlers to it, and fills a history grid and a popup list. createContainer calls
 * createBaseBinding, which calls createViewModel, getToolbarHandler, getSearchCallback and the
 * adapter setup in that order. The view model must exist before the history adapter is handed
 * viewModel.historyItems. Search terms are kept in a SQLite table named by getTableName. A reused
 * term has its id overwritten with the current time, so loadHistory's "order by id desc" puts
 * recent terms first.
 */
package com.calvera.bind.base.fragment;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bind.search.SearchPopupListener;
import app.history.model.PopupItemSelectCallback;
import app.history.model.PopupItemState;
import app.history.model.PopupItemState.PopupItemStateListener;
import app.history.model.ToolbarActionListener;
import app.history.model.ToolbarSearchCallback;
import app.history.model.ToolbarSearchController;
import app.history.model.ToolbarStateListener;
import app.base.tools.AppUtils;
import app.base.util.db.search.SearchDatabaseHelper;
import app.common.text.util.StringUtils;

import com.calvera.baseresource.R;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.baseresource.databinding.BindBaseActivityToolbarSearchBinding;
import com.calvera.bind.view.toolbar.adapter.BaseBindPopupAdapter;
import com.calvera.bind.view.toolbar.adapter.BaseBindToolbarSearchHistoryAdapter;
import com.calvera.bind.view.toolbar.vm.BaseBindPopupItemVM;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;

import java.util.Date;
import java.util.List;

/**
 * @描述 搜索类的基类fragment
 */

public abstract class BaseBindSearchFragment<Binding extends ViewDataBinding> extends BaseBindFragment<Binding, BindBaseActivityToolbarSearchBinding, BaseBindToolbarSearchVM> implements ContainerActivity.BackPressInterceptor {
    /**
     * Created on first use by getSearchHandler and bound to the layout as the history handler.
     */
    public ToolbarSearchController bindingHandler;
    /**
     * Cached by getToolbarHandler so the binding and later calls share one listener instance.
     */
    public ToolbarActionListener toolbarCallback;
    /**
     * Cached by getHistoryItemListener and given to the history adapter when it is first built.
     */
    public PopupItemStateListener historyCallback;
    public BaseBindToolbarSearchHistoryAdapter historyAdapter;
    public BaseBindPopupAdapter popupAdapter;

    public PopupItemSelectCallback popupCallback;

    /**
     * Holds the last writable handle; each write method reassigns it and closes it before
     * returning, so it is closed between calls.
     */
    public SQLiteDatabase database;

    //数据库辅助类，表名可复写getTableName
    public SearchDatabaseHelper databaseHelper;

    /**
     * Subclasses that override must call super, because this is where the base binding, view model
     * and adapters are created.
     */
    @Override
    @CallSuper
    public ViewGroup createContainer(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        createBaseBinding(inflater, container);
        return baseBinding.rootFrame;
    }

    /**
     * Null or blank input is ignored and other input is trimmed, so "  cat " is stored as "cat". A
     * new name is inserted with only its name; an existing one goes to refreshSearchTerm instead.
     */
    public final void saveSearchTerm(String search) {
        if (search == null || "".equals(search.trim())) {
            return;
        }
        search = search.trim();
        // The table name is concatenated because SQL placeholders cannot stand for identifiers;
        // the term itself is bound through "?".
        String rawQuery = StringUtils.newBuilder("select id as _id,name from ").append(getTableName()).append(" where name =?").toString();
        Cursor cursor = getDatabaseHelper().getReadableDatabase().rawQuery(rawQuery, new String[]{search});
        // On a fresh cursor, moveToNext is true exactly when at least one row matched.
        boolean exist = cursor.moveToNext();
        cursor.close();
        if (!exist) {
            final String value = search;
            database = getDatabaseHelper().getWritableDatabase();
            database.execSQL(StringUtils.newBuilder("insert into ")
                    .append(getTableName())
                    .append("(name) values(?)").toString(), new Object[]{value});
            database.close();
        } else {
            refreshSearchTerm(search);
        }
    }

    /**
     * Sets id to the current epoch milliseconds for every row with this name, which moves that
     * term to the top of loadHistory's newest-first list. Unlike saveSearchTerm, it neither trims
     * nor checks for null.
     */
    public final void refreshSearchTerm(String search) {
        database = getDatabaseHelper().getWritableDatabase();
        database.execSQL(StringUtils.newBuilder("update ").append(getTableName()).append(" set id = ").append(new Date().getTime()).append(" where name=?").toString(), new Object[]{search});
        database.close();
    }

    /**
     * Creates the controller on first call and returns the same instance afterwards.
     */
    public final ToolbarSearchController getSearchHandler() {
        if (bindingHandler == null) bindingHandler = new ToolbarSearchController();
        return bindingHandler;
    }

    /**
     * Builds the toolbar listener once. Its callbacks drive the expanded, historyShown and
     * popupVisible flags on the view model.
     */
    public ToolbarActionListener getToolbarHandler() {
        if (toolbarCallback == null)
            toolbarCallback = new ToolbarActionListener() {
                @Override
                public void onShow(BaseBindToolbarSearchVM param) {
                    //show history while the search input is focused and expanded
                    if (baseBinding.searchBinding.searchInput.isFocused() && param.expanded.get()) {
                        param.historyShown.set(true);
                        loadHistory(param.keyword.get());
                    }
                }

                @Override
                public void onShowWithCallback(BaseBindToolbarSearchVM param, ToolbarStateListener listener) {
                    //the first search mode only notifies the listener, the next two expand or search
                    switch (param.searchMode.get().ordinal()) {
                        case 1:
                        case 2:
                            // With modes 1 and 2, the first press expands the toolbar and shows
                            // history. A second press while expanded saves the keyword and hands
                            // the search to the listener.
                            if (param.expanded.get()) {
                                //already expanded, save keyword and search
                                param.historyShown.set(false);
                                saveSearchTerm(param.keyword.get());
                                if (listener != null) {
                                    listener.onClosed(param);
                                }
                            } else {
                                param.expanded.set(true);
                                param.historyShown.set(true);
                                loadHistory(param.keyword.get());
                            }
                            break;
                        case 0:
                            if (listener != null) {
                                listener.onCleared(param);
                            }
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onHide(BaseBindToolbarSearchVM param) {
                    //clear text
                    param.keyword.set("");
                }

                // Acts like a back chain: first it collapses an expanded search, next it closes an
                // open popup, and only when neither is open does it notify the listener.
                @Override
                public void onHideWithCallback(BaseBindToolbarSearchVM param, ToolbarStateListener listener) {
                    //collapse search first, then close popup, otherwise notify listener
                    if (param.expanded.get()) {
                        param.expanded.set(false);
                        //hide search history view
                        param.historyShown.set(false);
                        AppUtils.hideKeyboard(baseBinding.getRoot());
                    } else if (param.popupVisible.get()) {
                        param.popupVisible.set(false);
                    } else {
                        if (listener != null) {
                            listener.onOpened(param);
                        }
                    }
                }

                // Hides history through the fragment's own viewModel field rather than the passed
                // param.
                @Override
                public void onCancel(BaseBindToolbarSearchVM param) {
                    //hide search history
                    viewModel.historyShown.set(false);
                }

                @Override
                public void onSearch(BaseBindToolbarSearchVM param) {
                    //reload history matching the keyword
                    loadHistory(param.keyword.get());
                }

                // After clearing the table, the reload empties the visible list and finds no rows.
                @Override
                public void onConfirm(BaseBindToolbarSearchVM param) {
                    //clear all search item history
                    clearHistory();
                    loadHistory(param.keyword.get());
                }
            };
        return toolbarCallback;
    }

    /**
     * Returns null by default, so no popup handler is bound unless a subclass overrides this.
     */
    public ToolbarSearchCallback getOptionsHandler() {
        return null;
    }

    /**
     * Called on every use rather than cached. It may return null, and the history item listener
     * checks for that before using it.
     */
    public abstract ToolbarStateListener getSearchCallback();

    /**
     * onDeselected only copies the label into the keyword. onSelected saves the term, hides
     * history and the keyboard, and then hands the search to getSearchCallback.
     */
    public PopupItemStateListener getHistoryItemListener() {
        if (historyCallback == null) {
            historyCallback = new PopupItemStateListener() {

                @Override
                public void onDeselected(PopupItemState param) {
                    viewModel.keyword.set(param.label.get());
                }

                @Override
                public void onSelected(PopupItemState param) {
                    // With no search callback, selecting a history item does nothing: nothing is
                    // saved and the keyword is not changed.
                    if (getSearchCallback() == null) return;
                    saveSearchTerm(param.label.get());
                    viewModel.historyShown.set(false);
                    viewModel.keyword.set(param.label.get());
                    AppUtils.hideKeyboard(baseBinding.getRoot());
                    getSearchCallback().onClosed(viewModel);
                    // Runs after saveSearchTerm, so a freshly inserted term also gets a
                    // current-time id and sorts first.
                    refreshSearchTerm(param.label.get());
                }
            };
        }
        return historyCallback;
    }

    /**
     * Built lazily from getContext, so the fragment must be attached when it is first called. The
     * helper is tied to the table name in use at that moment.
     */
    public final SearchDatabaseHelper getDatabaseHelper() {
        if (databaseHelper == null)
            databaseHelper = new SearchDatabaseHelper(getContext(), getTableName());
        return databaseHelper;
    }

    /**
     * Defaults to the subclass's simple name, so each concrete search fragment keeps its own
     * history table. Every query and the helper use this value.
     */
    public String getTableName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //重置标记，使onResume时执行一次initDataOnceInResume
        viewModel.enabled = false;
    }

    @Override
    public void onResume() {
        // On the first resume after onCreate, the cleared flag lets initDataOnceInResume run once,
        // and setting the flag stops it from running again on later resumes.
        super.onResume();
        if (!viewModel.enabled) {
            //initialize data
            initDataOnceInResume(arguments);
            //avoid duplicated execute with flag
            viewModel.enabled = true;
        }
    }

    @Override
    public BaseBindToolbarSearchVM createViewModel() {
        // Only the first call fetches and configures the fragment-scoped view model; later calls
        // return the existing one.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(BaseBindToolbarSearchVM.class);
            viewModel.searchText.set(getEmptyText());
            viewModel.leftIcon.set(ContextCompat.getDrawable(getContext(), R.drawable.ic_action_back_selector));
            //Default search button icon
            viewModel.searchButtonIcon.set(getTintedDrawable(R.drawable.base_ic_search_light, R.color.toolbar_text_color));
            viewModel.rightIconColor.set(0);
            viewModel.searchMode.set(BaseBindToolbarSearchVM.SearchMode.NORMAL);
            viewModel.selectedIndex.set(ContextCompat.getColor(getContext(), R.color.toolbar_bg));
            viewModel.historyVisible.set(shouldShowHistory());
            // On each popup list change, the adapter is refreshed first. An empty or null list
            // resets the position and selection markers to -1 and null. Otherwise the first item
            // whose selected flag is true is recorded. If no item is selected, the previous
            // markers stay unchanged.
            viewModel.popupItems.observe(this, new Observer<List<BaseBindPopupItemVM>>() {
                @Override
                public void onChanged(@Nullable List<BaseBindPopupItemVM> baseBindPopupItemVMS) {
                    //when view model popupItems is changed, refresh goes first
                    List<BaseBindPopupItemVM> items = baseBindPopupItemVMS;
                    popupAdapter.setData(viewModel.popupItems.getValue());
                    if (items == null || items.size() <= 0) {
                        viewModel.lastPosition = -1;
                        viewModel.popupItemModel = null;
                        viewModel.lastSelected = -1;
                        viewModel.confirmedPopupItemModel = null;
                        return;
                    }
                    //remember the first selected item
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).selected.get()) {
                            viewModel.lastPosition = i;
                            viewModel.popupItemModel = items.get(i);
                            viewModel.lastSelected = i;
                            viewModel.confirmedPopupItemModel = items.get(i);
                            break;
                        }
                    }
                }
            });
        }
        return viewModel;
    }

    public boolean shouldShowHistory() {
        return false;
    }

    /**
     * Deletes every row in this fragment's history table; the terms are not kept anywhere else.
     */
    public void clearHistory() {
        database = getDatabaseHelper().getWritableDatabase();
        database.execSQL(StringUtils.newBuilder("delete from ").append(getTableName()).append("").toString());
        database.close();
    }

    /**
     * Empties the bound history list and notifies the adapter, then reads up to 6 names that
     * contain the term, newest id first. For example, "ca" matches "cat" and "scan".
     * historyAdapter must already exist, which createBaseBinding ensures.
     */
    public void loadHistory(String search) {
        viewModel.historyItems.clear();
        historyAdapter.notifyDataSetChanged();
        StringBuilder builder = StringUtils.newBuilder("select id as _id,name from ").append(getTableName()).append(" where name like ? order by id desc limit 6");
        Cursor cursor = getDatabaseHelper().getReadableDatabase().rawQuery(builder.toString(), new String[]{"%" + search + "%"});
        // For an empty result, moveToFirst fails and isAfterLast is already true, so the loop adds
        // nothing.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            PopupItemState state = new PopupItemState();
            state.label.set(cursor.getString(cursor.getColumnIndex("name")));
            viewModel.historyItems.add(state);
            cursor.moveToNext();
        }
        cursor.close();
    }

    /**
     * Final, and it inflates only once, so later calls return the same binding. The view model is
     * set before the adapters because the history adapter takes viewModel.historyItems.
     */
    @Override
    public final BindBaseActivityToolbarSearchBinding createBaseBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup containerBase) {
        if (baseBinding == null) {
            baseBinding = DataBindingUtil.inflate(inflater, R.layout.bind_base_activity_toolbar_search, containerBase, false);
            baseBinding.setLifecycleOwner(this);
            //binding view model, necessary
            baseBinding.setSearchVm(createViewModel());
            //binding click handler, necessary
            baseBinding.setSearchHandler(getToolbarHandler());
            // The "task" labels are never targets of break or continue; they only group the
            // statements inside them.
            task: {
                //binding to overridable method first
                baseBinding.setSearchListener(getSearchCallback());
            }
            baseBinding.setHistoryHandler(getSearchHandler());
            baseBinding.setPopupHandler(getOptionsHandler());
            task: {
                //initialize search history view matters
                baseBinding.historyBinding.historyList.setLayoutManager(new GridLayoutManager(getContext(), 6, GridLayoutManager.VERTICAL, false));
                RecyclerView recyclerView = baseBinding.historyBinding.historyList;
                // The adapters are reused if they already exist; only the layout manager and the
                // setAdapter call are redone.
                if (historyAdapter == null) {
                    historyAdapter = new BaseBindToolbarSearchHistoryAdapter();
                    historyAdapter.setHistoryListener(getHistoryItemListener());
                    historyAdapter.setData(viewModel.historyItems);
                }
                recyclerView.setAdapter(historyAdapter);
            }
            task: {
                //initialize search popup dropdown
                baseBinding.popupBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
                RecyclerView recyclerView = baseBinding.popupBinding.recyclerList;
                if (popupAdapter == null) {
                    popupAdapter = new BaseBindPopupAdapter();
                    // The popup listener receives this fragment, so item selection can reach the
                    // fragment's state.
                    popupAdapter.setPopupListener(getSearchPopupListener());
                    popupAdapter.setData(viewModel.popupItems.getValue());
                }
                recyclerView.setAdapter(popupAdapter);
            }
        }
        return baseBinding;
    }

    @Override
    public void onBindingReady() {

    }

    /**
     * Always returns true; subclasses override it to decide whether back may proceed.
     */
    @Override
    public boolean allowBack() {
        return true;
    }

    /**
     * Creates the popup listener once and reuses it across calls.
     */
    private PopupItemSelectCallback getSearchPopupListener() {
        if (popupCallback == null) {
            popupCallback = new SearchPopupListener(this);
        }
        return popupCallback;
    }
}
