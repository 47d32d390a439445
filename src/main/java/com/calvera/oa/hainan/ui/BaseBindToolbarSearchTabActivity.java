/*
 * Base screen for a search toolbar with a keyword history kept in a SQLite table whose name each
 * subclass supplies. getContentContainer creates the SearchModel on demand, binds it with the
 * toolbar listener and the subclass's ToolbarModel, and attaches a history grid that shares the
 * model's historyItems list. Toolbar events switch the model between browsing and editing.
 * Entering edit mode or gaining focus calls loadHistory, while submitting or picking a history
 * entry stores or touches the keyword before the model is handed to the ToolbarModel. History
 * order comes from the id column, which touchHistory overwrites with the current time.
 */
package com.calvera.oa.hainan.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import shared.core.office.app.search.HistoryListener;
import shared.core.office.app.search.SearchModel;
import shared.core.office.app.search.ToolbarModel;
import app.base.tools.AppUtils;
import app.base.util.db.search.SearchDatabaseHelper;
import app.history.model.PopupItemState;

import com.calvera.bind.base.BaseBindInflateActivity;
import com.calvera.bind.view.toolbar.adapter.BaseBindToolbarSearchHistoryAdapter;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.BindBaseActivityToolbarSearchTabBinding;

import java.util.Date;

public abstract class BaseBindToolbarSearchTabActivity extends BaseBindInflateActivity {

    public abstract String getTableName();

    /**
     * getTableName runs while this field initialiser runs, before any subclass constructor or
     * field initialiser, so an override must return a value that needs no subclass state.
     */
    public SearchDatabaseHelper dbHelper = new SearchDatabaseHelper(this , getTableName());
    public BindBaseActivityToolbarSearchTabBinding binding;
    public SearchModel searchVm;
    public SQLiteDatabase database;
    public BaseBindToolbarSearchHistoryAdapter historyAdapter;

    public abstract ToolbarModel getSearchCallback();

    public boolean isFullScreen() {

        return false;
    }

    /*----------------- 组件初始化 -----------------*/

    @Override
    public ViewGroup getContentContainer() {

        // getSearchVm creates searchVm here if needed, so the adapter setup below can read
        // searchVm directly; the window feature must be requested before the content view is
        // bound, hence this order.
        if (getSearchVm().fullScreen.get()) {
            // 全屏模式
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        binding = (BindBaseActivityToolbarSearchTabBinding)bindContentView(R.layout.bind_base_activity_toolbar_search_tab);
        binding.setSearchModel(getSearchVm());
        binding.setHistoryListener(createToolbarListener());
        binding.setToolbarModel(getSearchCallback());

        // Six columns, matching the limit of six rows in loadHistory's query.
        GridLayoutManager layoutManager = new GridLayoutManager(this , 6, GridLayoutManager.VERTICAL , false);
        binding.historyBinding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerView = binding.historyBinding.recyclerView;
        historyAdapter = new BaseBindToolbarSearchHistoryAdapter();
        historyAdapter.setHistoryListener(createHistoryListener());
        // The adapter holds the same list that loadHistory clears and refills, so history changes
        // go through searchVm.historyItems.
        historyAdapter.setItems(searchVm.historyItems);
        recyclerView.setAdapter(historyAdapter);

        return binding.mainLayout;
    }

    @Override
    public void initData() {

        ViewCompat.setTranslationZ(binding.toolbarBinding.getRoot(), getContext().getResources().getDimension(R.dimen.bind_base_toolbar_translationZ));
    }

    // 创建搜索事件监听器
    public HistoryListener createToolbarListener() {

        return new HistoryListener() {
            @Override
            public void onCloseClick(SearchModel searchModel , ToolbarModel toolbarModel) {

                // While editing, close only leaves edit mode and hides history and keyboard; a
                // second close, now outside edit mode, reaches the ToolbarModel.
                if (searchModel.editing.get()) {
                    searchModel.editing.set(false);
                    searchModel.showHistory.set(false);
                    AppUtils.hideKeyboard(binding.getRoot());
                } else {
                    if (toolbarModel != null) {
                        toolbarModel.onCloseClick(searchModel);
                    }
                }
            }

            @Override
            public void onClear(SearchModel searchModel) {
                searchModel.keyword.set("");
            }

            @Override
            public void onActionClick(SearchModel searchModel , ToolbarModel toolbarModel) {
                // VOICE and TEXT act as a toggle: in edit mode the action submits the keyword,
                // otherwise it enters edit mode and shows matching history; any other action is
                // treated as back.
                switch (searchModel.action.get()) {
                    case VOICE:
                    case TEXT:
                        if (searchModel.editing.get()) {
                            searchModel.showHistory.set(false);
                            // The keyword is stored before the ToolbarModel sees it, so it shows
                            // up in the history next time.
                            recordKeyword(BaseBindToolbarSearchTabActivity.this, searchModel.keyword.get());
                            if (toolbarModel != null) {
                                // 触发关键词搜索事件
                                toolbarModel.onSearchSubmit(searchModel);
                            }
                        } else {
                            searchModel.editing.set(true);
                            searchModel.showHistory.set(true);
                            loadHistory(BaseBindToolbarSearchTabActivity.this, searchModel.keyword.get());
                        }
                        break;
                    default:
                        if (toolbarModel != null) {
                            toolbarModel.onBackClick(searchModel);
                        }
                        break;
                }
            }

            @Override
            public void onFocused(SearchModel searchModel) {

                // History opens only when the search field has focus and the model is in edit
                // mode.
                if (binding.toolbarBinding.searchEdit.isFocused() && searchModel.editing.get()) {
                    searchModel.showHistory.set(true);
                    loadHistory(BaseBindToolbarSearchTabActivity.this, searchModel.keyword.get());
                }
            }
        };
    }

    // 创建历史事件监听器
    public PopupItemState.PopupItemStateListener createHistoryListener() {

        return new PopupItemState.PopupItemStateListener() {
            @Override
            public void onSelected(PopupItemState item) {

                // With no ToolbarModel a selection does nothing; otherwise the picked label
                // becomes the keyword, is stored, and is submitted like a typed search.
                if (getSearchCallback() != null) {
                    recordKeyword(BaseBindToolbarSearchTabActivity.this, item.label.get());
                    searchVm.showHistory.set(false);
                    searchVm.keyword.set(item.label.get());
                    AppUtils.hideKeyboard(binding.getRoot());
                    // 通知业务层搜索关键词
                    getSearchCallback().onSearchSubmit(searchVm);
                    // 更新时间
                    touchHistory(item.label.get());
                }
            }

            @Override
            public void onDeselected(PopupItemState item) {

                // Deselecting only copies the label into the keyword, without searching or storing
                // it.
                searchVm.keyword.set(item.label.get());
            }
        };
    }

    public SearchModel getSearchVm() {

        // Created once and reused; fullScreen is read from isFullScreen at that moment.
        if (searchVm == null) {
            searchVm = new SearchModel();
            searchVm.leftIcon.set(ContextCompat.getDrawable(getContext() , R.drawable.ic_action_bar_back));
            searchVm.searchIcon.set(ContextCompat.getDrawable(getContext() , R.drawable.base_ic_search_light));
            searchVm.mode.set(0);
            searchVm.tintColor.set(ContextCompat.getColor(getContext() , R.color.colorPrimary));
            searchVm.fullScreen.set(isFullScreen());
        }
        return searchVm;
    }

    /* --------------- 组件数据刷新 --------------- */

    // 记录关键词
    public static void recordKeyword(BaseBindToolbarSearchTabActivity activity , String keyword) {
        activity.saveKeyword(keyword);
    }

    // 加载历史记录
    public static void loadHistory(BaseBindToolbarSearchTabActivity activity , String keyword) {
        // Clears the shared list and notifies the adapter before querying, then appends one
        // PopupItemState per row.
        activity.searchVm.historyItems.clear();
        activity.historyAdapter.notifyDataSetChanged();
        SQLiteDatabase db = activity.dbHelper.getReadableDatabase();
        // 模糊查询关键词
        String queryHql = "select id as _id,name from " + activity.getTableName() + " where name like ? order by id desc limit 6";
        Cursor cursor = db.rawQuery(queryHql , new String[] {"%" + keyword + "%"});
        // On an empty result moveToFirst fails and isAfterLast is true, so the loop adds nothing.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            PopupItemState historyItem = new PopupItemState();
            historyItem.label.set(cursor.getString(cursor.getColumnIndex("name")));
            activity.searchVm.historyItems.add(historyItem);
            cursor.moveToNext();
        }
        cursor.close();
    }

    public final void saveKeyword(String keyword) {
        // Null, empty or whitespace-only keywords are ignored; others are stored trimmed, so " ab
        // " and "ab" count as the same entry.
        if (keyword != null && !"".equals(keyword.trim())) {
            // 去掉收尾空字符
            keyword = keyword.trim();

            String sql = "select id as _id,name from " + getTableName() + " where name =?";
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery(sql , new String[] {keyword});
            // A first row means the name is already stored; it is then only moved to the top
            // instead of being inserted a second time.
            boolean result = cursor.moveToNext();
            cursor.close();
            if (!result) {
                database = dbHelper.getWritableDatabase();
                sql = "insert into " + getTableName() + "(name) values(?)";
                database.execSQL(sql , new Object[] {keyword});
                database.close();
            } else {
                touchHistory(keyword);
            }
        }
    }

    public final void touchHistory(String item) {
        database = dbHelper.getWritableDatabase();
        // Setting id to the current time in milliseconds gives the touched name the largest id so
        // far, which puts it first under loadHistory's order by id desc; a name touched at 2000
        // sorts ahead of one touched at 1500.
        long time = new Date().getTime();
        String sql = "update " + getTableName() + " set id = " + time + " where name=?";
        database.execSQL(sql , new Object[] {item});
        database.close();
    }
}
