/*
 * Base activity with a search toolbar: it inflates a layout holding the search box, a six-column
 * history grid and a popup list, all driven by one BaseBindToolbarSearchVM. Toolbar events go
 * through the ToolbarActionListener built here, which toggles the view model's expanded,
 * historyShown and popupVisible flags and hands finished searches to the subclass's
 * ToolbarStateListener. Search history lives in a SQLite table named by the subclass.
 * updateHistoryTime overwrites a keyword's id with the current time, and queries sort by id
 * descending, so recently used keywords come first. getSearchVm must run before the history and
 * popup code, because it creates searchVm.
 */
package com.calvera.bind.view.toolbar;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.toolbar.search.PopupItemSelectListener;
import app.history.model.PopupItemSelectCallback;
import app.history.model.PopupItemState;
import app.history.model.ToolbarActionListener;
import app.history.model.ToolbarSearchCallback;
import app.history.model.ToolbarSearchController;
import app.history.model.ToolbarStateListener;
import app.base.tools.AppUtils;
import app.base.util.db.search.SearchDatabaseHelper;

import com.calvera.baseresource.R;
import com.calvera.baseresource.databinding.BindBaseActivityToolbarSearchBinding;
import com.calvera.bind.base.BaseBindInflateActivity;
import com.calvera.bind.view.toolbar.adapter.BaseBindPopupAdapter;
import com.calvera.bind.view.toolbar.adapter.BaseBindToolbarSearchHistoryAdapter;
import com.calvera.bind.view.toolbar.vm.BaseBindPopupItemVM;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;

import java.util.Date;
import java.util.List;

/**
 * 含有搜索框的Toolbar
 */

public abstract class BaseBindToolbarSearchActivity extends BaseBindInflateActivity {

    public BindBaseActivityToolbarSearchBinding binding;

    public BaseBindToolbarSearchVM searchVm;
    public BaseBindPopupAdapter popupAdapter;
    public ToolbarSearchController searchHandler;
    public PopupItemSelectCallback popupListener;
    public BaseBindToolbarSearchHistoryAdapter historyAdapter;
    public SearchDatabaseHelper dbHelper;
    public SQLiteDatabase database;

    @Override
    public ViewGroup getContentContainer() {
        // This first call to getSearchVm also creates searchVm, which later lines use directly.
        // requestWindowFeature must come before content is added, so the fullscreen setup runs
        // before bindContentView.
        if (getSearchVm().historyVisible.get()) {
            // 隐藏StatusBar
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        binding = (BindBaseActivityToolbarSearchBinding) bindContentView(R.layout.bind_base_activity_toolbar_search);
        binding.setSearchVm(getSearchVm());
        binding.setSearchHandler(createSearchListener());
        binding.setSearchListener(getSearchCallback());
        binding.setHistoryHandler(getSearchHandler());
        binding.setPopupHandler(getSearchMenuHandler());
        // 搜索历史记录
        binding.historyBinding.historyList.setLayoutManager(new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false));
        RecyclerView historyList = binding.historyBinding.historyList;
        historyAdapter = new BaseBindToolbarSearchHistoryAdapter();
        historyAdapter.setHistoryListener(createHistoryListener());
        // The adapter is given searchVm.historyItems, and loadHistory later clears and refills
        // that same field in place.
        historyAdapter.setData(searchVm.historyItems);
        historyList.setAdapter(historyAdapter);
        // 下拉菜单
        binding.popupBinding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView ppupList = binding.popupBinding.recyclerList;
        // The popup adapter is built only on the first call; after that, the popupItems observer
        // registered in getSearchVm pushes list changes into it.
        if (this.popupAdapter == null) {
            this.popupAdapter = new BaseBindPopupAdapter();
            this.popupAdapter.setPopupListener(getPopupListener());
            this.popupAdapter.setData(searchVm.popupItems.getValue());
        }
        ppupList.setAdapter(popupAdapter);
        return binding.rootFrame;
    }


    /**
     * Created lazily and kept, so the binding and any later callers share one controller.
     */
    public final ToolbarSearchController getSearchHandler() {
        if (searchHandler == null) {
            searchHandler = new ToolbarSearchController();
        }
        return searchHandler;
    }

    /**
     * 获取搜索回调
     *
     * @return 搜索回调
     */
    public abstract ToolbarStateListener getSearchCallback();

    /**
     * 搜索框附加回调
     *
     * @return 默认为 null
     */
    public ToolbarSearchCallback getSearchMenuHandler() {
        return null;
    }

    /**
     * 创建搜索框事件
     *
     * @return 搜索框事件
     */
    public ToolbarActionListener createSearchListener() {
        return new ToolbarActionListener() {

            @Override
            public void onShow(BaseBindToolbarSearchVM vm) {
                // History opens only when the input has focus and the box is already expanded.
                if (binding.searchBinding.searchInput.isFocused() && vm.expanded.get()) {
                    // 展示搜索历史
                    vm.historyShown.set(true);
                    loadHistory(vm.keyword.get());
                }
            }

            @Override
            public void onHide(BaseBindToolbarSearchVM vm) {
                // 清空搜索关键字
                vm.keyword.set("");
            }

            @Override
            public void onSearch(BaseBindToolbarSearchVM vm) {
                // 加载搜索历史
                loadHistory(vm.keyword.get());
            }

            @Override
            public void onShowWithCallback(BaseBindToolbarSearchVM vm, ToolbarStateListener callback) {
                // In SEARCH or SEARCH_WITHOUT_HISTORY mode the first press expands the box and shows
                // history, the second saves the keyword and hands the search to the callback;
                // NORMAL mode just reports onCleared.
                switch (vm.searchMode.get()) {
                    case SEARCH:
                    case SEARCH_WITHOUT_HISTORY:
                        // 搜索框是否已展开
                        if (vm.expanded.get()) {
                            // 已展开，保存关键字并执行搜索
                            vm.historyShown.set(false);
                            saveSearchHistory(vm.keyword.get());
                            if (callback != null) {
                                callback.onClosed(vm);
                            }
                        } else {
                            //伸展开搜索框
                            vm.expanded.set(true);
                            // 显示历史列表
                            vm.historyShown.set(true);
                            loadHistory(vm.keyword.get());
                        }
                        break;
                    case NORMAL:
                        if (callback != null) {
                            callback.onCleared(vm);
                        }
                        break;
                }
            }

            @Override
            public void onHideWithCallback(BaseBindToolbarSearchVM vm, ToolbarStateListener callback) {
                // Each press unwinds one layer: first it collapses an expanded box, then it closes
                // an open popup, and only when neither is open does it report onOpened.
                if (vm.expanded.get()) {
                    // 收缩搜索框
                    vm.expanded.set(false);
                    // 隐藏历史列表
                    vm.historyShown.set(false);
                    // 隐藏键盘
                    AppUtils.hideKeyboard(binding.getRoot());
                } else if (vm.popupVisible.get()) {
                    // 关闭下拉框
                    vm.popupVisible.set(false);
                } else {
                    if (callback != null) {
                        callback.onOpened(vm);
                    }
                }
            }

            @Override
            public void onConfirm(BaseBindToolbarSearchVM vm) {
                // 清空历史搜索条目
                clearHistory();
                // 重新加载历史搜索列表
                loadHistory(vm.keyword.get());
            }

            @Override
            public void onCancel(BaseBindToolbarSearchVM vm) {
                // 隐藏历史列表
                searchVm.historyShown.set(false);
            }

        };
    }

    /**
     * 历史记录条目事件
     *
     * @return 历史记录条目事件
     */
    public PopupItemState.PopupItemStateListener createHistoryListener() {
        return new PopupItemState.PopupItemStateListener() {
            @Override
            public void onSelected(PopupItemState itemVM) {
                // Nothing happens when the subclass returns no callback. Otherwise the keyword is
                // saved, shown in the box and searched, and its timestamp is refreshed.
                if (getSearchCallback() != null) {
                    // 保存搜索关键字
                    saveSearchHistory(itemVM.label.get());
                    // 设置关键字为点击的条目
                    searchVm.historyShown.set(false);
                    searchVm.keyword.set(itemVM.label.get());
                    // 隐藏键盘
                    AppUtils.hideKeyboard(binding.getRoot());
                    // 开始搜索
                    getSearchCallback().onClosed(searchVm);
                    updateHistoryTime(itemVM.label.get());
                }
            }

            @Override
            public void onDeselected(PopupItemState itemVM) {
                // 将该条目填入搜索框
                searchVm.keyword.set(itemVM.label.get());
            }

        };
    }

    /**
     * 下拉框事件
     *
     * @return 下拉框事件
     */
    private PopupItemSelectCallback getPopupListener() {
        if (popupListener == null) {
            // Created once, with this activity as its argument, and reused by the popup adapter.
            popupListener = new PopupItemSelectListener(this);
        }
        return popupListener;
    }

    @Override
    public void initData() {
        // Raises the search bar's translationZ by the dimension resource, so it draws above
        // sibling views.
        ViewCompat.setTranslationZ(binding.searchBinding.getRoot(), getContext().getResources().getDimension(R.dimen.bind_base_toolbar_translationZ));
    }

    /**
     * 获取数据库工具
     *
     * @return 数据库工具
     */
    public final SearchDatabaseHelper getDbHelper() {
        if (dbHelper == null) {
            // Created lazily with this activity's table name; all history reads and writes go
            // through this one helper.
            dbHelper = new SearchDatabaseHelper(this, getTableName());
        }
        return dbHelper;
    }

    /**
     * 获取该界面状态类
     *
     * @return ViewModel
     */
    public BaseBindToolbarSearchVM getSearchVm() {
        if (searchVm == null) {
            // ViewModelProviders scopes the view model to this activity. Because searchVm is
            // cached, the icon, colour and observer setup below runs once per activity instance.
            searchVm = ViewModelProviders.of(this).get(BaseBindToolbarSearchVM.class);
            searchVm.leftIcon.set(ContextCompat.getDrawable(getContext(), R.drawable.ic_action_back_selector));
            searchVm.searchButtonIcon.set(getTintedDrawable(R.drawable.base_ic_search_light, R.color.toolbar_text_color));
            searchVm.rightIconColor.set(0);
            searchVm.selectedIndex.set(ContextCompat.getColor(getContext(), R.color.toolbar_bg));
            // getContentContainer reads this flag to decide on fullscreen.
            searchVm.historyVisible.set(shouldPersistHistory());
            // When the popup items change, the first selected item becomes the selected item; an
            // empty or null list clears the selection to -1 and null.
            searchVm.popupItems.observe(BaseBindToolbarSearchActivity.this, new Observer() {
                @Override
                public void onChanged(@Nullable Object o) {
                    List<BaseBindPopupItemVM> list = (List<BaseBindPopupItemVM>) o;
                    popupAdapter.setData(searchVm.popupItems.getValue());
                    if (list != null && list.size() > 0) {
                        // Only the first item flagged selected is taken. If the list is non-empty
                        // but nothing is selected, the previous selection fields keep their
                        // values.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).selected.get()) {
                                searchVm.lastPosition = i;
                                searchVm.popupItemModel = list.get(i);
                                searchVm.lastSelected = i;
                                searchVm.confirmedPopupItemModel = list.get(i);
                                break;
                            }
                        }
                    } else {
                        searchVm.lastPosition = -1;
                        searchVm.popupItemModel = null;
                        searchVm.lastSelected = -1;
                        searchVm.confirmedPopupItemModel = null;
                    }
                }
            });
        }
        return searchVm;
    }

    /**
     * 清除历史搜索
     */
    private void clearHistory() {
        // Deletes every row in the table. A writable database is opened through the helper and
        // closed again after the statement.
        database = getDbHelper().getWritableDatabase();
        database.execSQL("delete from " + getTableName() + "");
        database.close();
    }

    /**
     * 显示历史
     */
    private void loadHistory(String keyword) {
        // Old entries are dropped, and the adapter is notified, before the query refills the list.
        searchVm.historyItems.clear();
        historyAdapter.notifyDataSetChanged();
        // Returns up to six rows whose name contains the keyword, highest id first. The keyword is
        // bound inside % wildcards, so "ab" matches "cab" and "abc". An empty keyword matches
        // every row, and a null keyword becomes the pattern %null%.
        Cursor cursor = getDbHelper().getReadableDatabase().rawQuery("select id as _id,name from " + getTableName() + " where name like ? order by id desc limit 6", new String[]{"%" + keyword + "%"});
        // On an empty cursor, isAfterLast reports true after moveToFirst, so the loop body is
        // skipped.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            PopupItemState popupVm = new PopupItemState();
            String name = cursor.getString(cursor.getColumnIndex("name"));
            popupVm.label.set(name);
            searchVm.historyItems.add(popupVm);
            cursor.moveToNext();
        }
        cursor.close();
    }

    /**
     * 更新搜索历史的值
     */
    public final void updateHistoryTime(String item) {
        database = getDbHelper().getWritableDatabase();
        // The current epoch milliseconds become the row's id. For example, a keyword touched now
        // gets a larger id than any earlier timestamp, so it sorts above older entries in
        // loadHistory.
        long currentDate = new Date().getTime();
        database.execSQL("update " + getTableName() + " set id = " + currentDate + " where name=?", new Object[]{item});
        database.close();
    }

    /**
     * 保存浏览历史
     *
     * @param item 历史条件
     */
    public final void saveSearchHistory(String item) {
        // Null, empty or whitespace-only keywords are ignored. Others are trimmed, so "  abc " is
        // stored and matched as "abc".
        if (item == null || "".equals(item.trim())) {
            return;
        }
        item = item.trim();
        String sql = "select id as _id,name from " + getTableName() + " where name =?";
        Cursor cursor = getDbHelper().getReadableDatabase().rawQuery(sql, new String[]{item});
        // moveToNext from the initial position is true only if a matching row exists. A match
        // refreshes that row's timestamp instead of inserting a duplicate name.
        boolean result = cursor.moveToNext();
        cursor.close();
        if (!result) {
            database = getDbHelper().getWritableDatabase();
            database.execSQL("insert into " + getTableName() + "(name) values(?)", new Object[]{item});
            database.close();
        } else {
            // 更新该条时间
            updateHistoryTime(item);
        }
    }

    @Override
    public void onBackPressed() {
        // An open popup is closed first; the default back handling runs only when no popup is
        // showing.
        if (searchVm.popupVisible.get()) {
            // 如果搜索下拉框显示
            // 关闭下拉框
            searchVm.popupVisible.set(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 获取本地数据库表名
     *
     * @return 数据库表名
     */
    public abstract String getTableName();

    /**
     * 为 true 时以全屏方式显示
     *
     * @return 是否全屏显示
     */
    public boolean shouldPersistHistory() {
        // Subclasses return true to get fullscreen from getContentContainer; the value is also
        // stored as historyVisible.
        return false;
    }
}
