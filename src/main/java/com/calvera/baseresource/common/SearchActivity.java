/*
 * Search screen with keyword history. onCreate reads the history from shared preferences and shows
 * it in a list; taps on the list go to HistoryItemClickListener. doSearch moves the keyword to the
 * front, trims the list to HISTORY_SIZE and stores it back under the same key. If a result class
 * came in the intent, it then opens that class and closes this screen. readHistory is static and
 * needs only a Context and the key.
 */
package com.calvera.baseresource.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import androidx.annotation.Nullable;

import app.ui.search.HistoryItemClickListener;
import app.ui.search.SearchHistoryAdapter;
import app.user.AppUtils;

import com.calvera.baseresource.R;
import com.calvera.baseresource.base.BaseSearchActivity;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keyword search with history. The "SP_HISTORY_KEY" extra names the stored history list, the
 * "CLASS_TYPE_KEY" extra the screen that a search opens with the keyword in its "key" extra.
 */
public class SearchActivity extends BaseSearchActivity {

    /**
     * Most keywords the history keeps, newest first.
     */
    public static final int HISTORY_SIZE = 10;

    /**
     * When null or empty, the history lives only in memory for this screen and is never saved.
     */
    public String historyKey;

    public Class<?> resultClass;

    public List<String> history;

    public SearchHistoryAdapter historyAdapter;

    public ListView historyList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_search);
        showBackIcon();
        historyKey = getIntent().getStringExtra("SP_HISTORY_KEY");
        Serializable type = getIntent().getSerializableExtra("CLASS_TYPE_KEY");
        // Only a Class value is taken; anything else leaves resultClass null, so searches update
        // the history but open nothing.
        if (type instanceof Class) {
            resultClass = (Class<?>) type;
        }
        // readHistory never returns null, so doSearch can change history without checks.
        history = readHistory(this, historyKey);
        historyList = findViewById(R.id.base_search_history_list);
        historyAdapter = new SearchHistoryAdapter(this);
        historyAdapter.setItems(history);
        historyList.setAdapter(historyAdapter);
        historyList.setOnItemClickListener(new HistoryItemClickListener(this));
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    /**
     * Puts the keyword first in the history and opens the result screen with it.
     */
    @Override
    public void doSearch(String keyword) {
        // Empty keywords, such as text that was only spaces before trimming, neither enter the
        // history nor open results.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Removing first keeps each keyword once: with [b, a, c], searching "a" gives [a, b, c].
        history.remove(keyword);
        history.add(0, keyword);
        // Drops the oldest entries: with 10 stored, a new 11th keyword pushes the last one out.
        while (history.size() > HISTORY_SIZE) {
            history.remove(history.size() - 1);
        }
        if (!TextUtils.isEmpty(historyKey)) {
            AppUtils.saveStringList(history, historyKey, this);
        }
        historyAdapter.notifyDataSetChanged();
        if (resultClass != null) {
            Intent intent = new Intent(this, resultClass);
            intent.putExtra("key", keyword);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The list that AppUtils.saveStringList stored under the key; empty when there is none.
     */
    public static List<String> readHistory(Context context, String key) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(key)) {
            return list;
        }
        // Fills the shared AppUtils.prefs with the "config_base" file when it is still null.
        if (AppUtils.prefs == null) {
            AppUtils.prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }
        String json = AppUtils.prefs.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            // Malformed JSON is logged, and any entries read before the error are returned.
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
