/*
 * Holds the entries the server sends, split by position. saveEntryData filters and sorts them for
 * each position, stores each list as JSON in SharedPreferences and posts it to that position's
 * LiveData. getEntries reads the stored copy back, and getEntriesLive hands out the LiveData,
 * seeding it from storage on first use.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.model.entry.MainEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 入口配置：按位置保存服务端下发的入口（MainEntry.defaultPositionKey），供首页、导航栏、【我的】等读取
 */
public enum EntryManager {

    INSTANCE;

    /**
     * 入口位置
     */
    public enum PositionType {
        /**
         * Each position's key both selects entries by defaultPositionKey and names the preference
         * the list is stored under.
         */
        POSITION_TOP(MainEntry.DEFAULT_POSITION_KEY_TOP),
        POSITION_NAVIGATION(MainEntry.DEFAULT_POSITION_KEY_NAVIGATION_BAR),
        POSITION_FLOAT(MainEntry.DEFAULT_POSITION_KEY_FLOAT),
        POSITION_SECONDLY(MainEntry.DEFAULT_POSITION_KEY_SECONDLY),
        POSITION_REGULAR(MainEntry.DEFAULT_POSITION_KEY_REGULAR_MENU),
        POSITION_USER(MainEntry.DEFAULT_POSITION_KEY_USER_MENU),
        POSITION_DIRECTOR(MainEntry.DEFAULT_POSITION_KEY_DIRECTOR_MENU),
        POSITION_DOCTOR(MainEntry.DEFAULT_POSITION_KEY_MEDICAL_DOCTOR_MENU),
        POSITION_WORKER(MainEntry.DEFAULT_POSITION_KEY_MEDICAL_WORKER_MENU);

        public final String key;

        PositionType(String key) {
            this.key = key;
        }
    }

    /**
     * Filled lazily by liveOf with one LiveData per position, so observers attached before any
     * save still receive later lists.
     */
    public final Map<PositionType, MutableLiveData<List<MainEntry>>> entriesLive = new EnumMap<>(PositionType.class);

    public SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("config_base_entry", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so two threads cannot create two LiveData objects for one position.
     */
    public synchronized MutableLiveData<List<MainEntry>> liveOf(PositionType type) {
        MutableLiveData<List<MainEntry>> live = entriesLive.get(type);
        if (live == null) {
            live = new MutableLiveData<>();
            entriesLive.put(type, live);
        }
        return live;
    }

    /**
     * Replaces the entries of every position with those of the new config. Removed and hidden
     * entries are left out; the rest are ordered by sort.
     */
    public void saveEntryData(Context context, List<MainEntry> entries) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        for (PositionType type : PositionType.values()) {
            List<MainEntry> selected = new ArrayList<>();
            if (entries != null) {
                for (MainEntry entry : entries) {
                    // An entry is kept only when its key matches this position, remove is not true
                    // and show is not false; a null remove or show keeps it.
                    if (entry != null && type.key.equals(entry.getDefaultPositionKey())
                            && !Boolean.TRUE.equals(entry.getRemove())
                            && !Boolean.FALSE.equals(entry.getShow())) {
                        selected.add(entry);
                    }
                }
            }
            // A null sort counts as 0, and Collections.sort is stable, so equal sorts keep the
            // server's order: sorts 2, null, 1 give null, 1, 2.
            Collections.sort(selected, new Comparator<MainEntry>() {
                @Override
                public int compare(MainEntry a, MainEntry b) {
                    int sortA = a.getSort() == null ? 0 : a.getSort();
                    int sortB = b.getSort() == null ? 0 : b.getSort();
                    return Integer.compare(sortA, sortB);
                }
            });
            editor.putString(type.key, JsonUtils.toJson(selected));
            // postValue delivers on the main thread, so saving may run on any thread; a null input
            // posts an empty list to every position.
            liveOf(type).postValue(selected);
        }
        // All positions are written in one asynchronous commit after the loop.
        editor.apply();
    }

    /**
     * The saved entries of a position; empty before any config came.
     */
    public List<MainEntry> getEntries(Context context, PositionType type) {
        List<MainEntry> entries = JsonUtils.parseList(getPrefs(context).getString(type.key, null), MainEntry.class);
        // A null parse result becomes a new empty list.
        return entries == null ? new ArrayList<MainEntry>() : entries;
    }

    public LiveData<List<MainEntry>> getEntriesLive(Context context, PositionType type) {
        MutableLiveData<List<MainEntry>> live = liveOf(type);
        // Seeded from storage only while the LiveData has no value; once a save has posted,
        // storage is not read here again.
        if (live.getValue() == null) {
            live.postValue(getEntries(context, type));
        }
        return live;
    }
}
