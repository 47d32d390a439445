/*
 * Shows a city picker with a header listing the located city, recent cities and hot cities. Below
 * it sit a letter-grouped city list with a letter index beside it and a search panel laid over
 * them. onCreate loads recent cities from shared preferences and the hot and grouped lists from
 * assets, then flattens the groups into allCityItems, which doSearch scans on each key. Grid cells
 * and the located-city row call saveAndReturnCity, and the static selectCity gives outside
 * listeners the same path. saveAndReturnCity records history and the cached city unless the action
 * type is select_city, then hands the city back as JSON.
 */
package com.calvera.user.ui.location;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.user.AppUtils;
import app.pinyin.PinyinConverter;
import app.core.base.util.json.JsonUtils;
import user.location.CityItemClickListener;
import user.location.CitySelectListener;
import user.location.ScrollSyncListener;
import user.location.city.CityLetterAdapter;
import user.location.city.CityNameAdapter;
import user.location.city.LetterAdapter;
import user.location.model.CityEntry;
import user.location.model.CityLetterGroup;
import app.common.text.util.StringUtils;

import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.baselibrary.view.TabGridLayout;
import com.calvera.baseresource.base.BaseSearchActivity;
import com.calvera.user.R;

import router.Router;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表
 **/

public class CurrentCityActivity extends BaseSearchActivity {

    /**
     * Lets listener objects outside this class finish a pick through the same save-and-return
     * path.
     */
    public static void selectCity(CurrentCityActivity cityActivity, City city) {
        cityActivity.saveAndReturnCity(city);
    }

    /**
     * 网格间距
     */
    public int gridSpacing = (int) (AppUtils.density * 5);

    /**
     * 页面跳转方式
     */
    public String actionType;

    /**
     * 返回动作
     */
    public String callbackAction;


    /**
     * 定位城市
     */
    public City locatedCity;

    /**
     * 已定位城市视图
     */
    public LinearLayout locationLayout;

    /**
     * 已定位城市文字视图
     */
    public TextView locationText;

    /**
     * 访问历史
     */
    public List<City> historyCities;

    /**
     * 历史视图
     */
    public List<View> historyViews;

    /**
     * 访问历史
     */
    public TabGridLayout historyGrid;

    /**
     * History title
     */
    public TextView historyTitle;

    /**
     * Hot title
     */
    public TextView hotTitle;

    /**
     * 热门城市grid view
     */
    public TabGridLayout hotGrid;

    /**
     * 热门城市
     */
    public List<City> hotCities;

    /**
     * 热门城市列表
     */
    public List<View> hotViews;

    /**
     * 城市列表头部
     */
    public View headerView;

    /**
     * 城市列表
     */
    public ListView cityListView;

    /**
     * 城市适配器
     */
    public CityLetterAdapter cityLetterAdapter;

    /**
     * 城市列表
     */
    public List<CityLetterGroup> cityGroups;

    /**
     * 所有城市列表
     */
    public List<CityEntry> allCityItems;

    /**
     * 首字母布局
     */
    public LinearLayout letterLayout;

    /**
     * 首字母列表
     */
    public ListView letterListView;

    /**
     * 首字母适配器
     */
    public LetterAdapter letterAdapter;

    /**
     * The overlay that holds search results; its visibility also decides what back does.
     */
    public FrameLayout searchPanel;

    public ListView searchResultList;

    public TextView searchEmptyView;

    /**
     * 搜索结果适配器
     */
    public CityNameAdapter searchResultAdapter;
    /**
     * Rebuilt on every non-empty search and handed to searchResultAdapter.
     */
    public List<CityEntry> filteredResults;

    /**
     * Starts as the cached city in onCreate and is replaced by each pick.
     */
    public City selectedCity;

    /**
     * Callback of history and hot cities.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        // Views with no tag are ignored; createCityView tags each grid cell with its City.
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }
            selectedCity = (City) v.getTag();
            saveAndReturnCity(selectedCity);
        }
    };

    @Override
    public void onSearchInput(String key) {
        String s = "afterSearchTextChanged==" + key;
        doSearch(key);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search panel and clears its results. exitApp is reached only
        // when the panel is already hidden.
        if (searchPanel.getVisibility() == View.GONE) {
            exitApp();
        } else {
            searchPanel.setVisibility(View.GONE);
            searchResultAdapter.clearItems();
        }
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public void onSearchAction() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llayout_location_city) {
            // The located-city row does nothing when no location is known.
            if (locatedCity != null) {
                saveAndReturnCity(locatedCity);
            }
        } else if (id == R.id.img_keywords_input_clear) {
            keywordsEdit.setText("");
        }
    }

    /**
     * 保存并返回所选城市
     */
    public final void saveAndReturnCity(City selectedCity) {
        // In select_city mode, the pick is returned without touching history or the cached city.
        if (!TextUtils.equals(actionType, "select_city")) {
            this.selectedCity = selectedCity;
            if (historyCities == null) {
                historyCities = new ArrayList<>();
            }
            // The loop keeps the last index with the same id, and that entry moves to the front.
            // With history [A, B, C], picking B gives [B, A, C]. Picking a new D gives [D, A, B,
            // C], and then index 3 is dropped, leaving [D, A, B].
            int existedIndex = -1;
            for (int i = 0; i < historyCities.size(); i++) {
                if (TextUtils.equals(historyCities.get(i).getId(), selectedCity.getId())) {
                    existedIndex = i;
                }
            }
            if (existedIndex >= 0) {
                historyCities.remove(existedIndex);
            }
            historyCities.add(0, selectedCity);
            if (historyCities.size() > 3) {
                historyCities.remove(3);
            }
            // Save city history list
            if (AppUtils.prefs == null) {
                // Preferences are opened lazily here and in onCreate, since AppUtils.prefs may
                // still be null.
                AppUtils.prefs = getSharedPreferences("config_base", MODE_PRIVATE);
            }
            // History is stored as one JSON array under CITY_ACCESSED_LIST_KEY, the key onCreate
            // reads it back from; apply() writes asynchronously.
            AppUtils.prefs.edit()
                    .putString("CITY_ACCESSED_LIST_KEY", JsonUtils.toJson(historyCities)).apply();
            // Save selected city
            AppUtils.saveCity(this, selectedCity);
        }

        Intent resultIntent = new Intent();
        // With no callback action, the city JSON goes back to the caller through setResult and the
        // screen finishes. Otherwise the launching extras plus city_data are passed to the router
        // for callbackAction, and this activity is not finished.
        if (TextUtils.isEmpty(callbackAction)) {
            resultIntent.putExtra("city_data", JsonUtils.toJson(selectedCity));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else {
            resultIntent.putExtras(getIntent().getExtras());
            resultIntent.putExtra("city_data", JsonUtils.toJson(selectedCity));

            Router.Holder.INSTANCE.open(callbackAction, resultIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_city);

        showBackIcon();
        keywordsEdit.setHint("请输入城市名");
        initSearchBar();

        // 获取控件动作
        actionType = getIntent().getStringExtra("action_type");
        // The callback action is read from an extra whose key is that route string.
        callbackAction = getIntent().getStringExtra("calvera://biz/user/location/change");

        locatedCity = AppUtils.getLocationCity(this);
        selectedCity = AppUtils.getCachedCity(this);
        if (AppUtils.prefs == null) {
            AppUtils.prefs = getSharedPreferences("config_base", MODE_PRIVATE);
        }
        // This is the list saveAndReturnCity rewrites; the null check below covers an absent list.
        historyCities = JsonUtils.fromJsonList(
                AppUtils.prefs.getString("CITY_ACCESSED_LIST_KEY", ""), City.class);

        String s = "location city==" + JsonUtils.toJson(locatedCity);

        // 搜索结果
        searchPanel = findViewById(R.id.flayout_city_search);
        searchResultList = findViewById(R.id.list_city_search);
        searchEmptyView = findViewById(R.id.tv_search_result);
        searchResultAdapter = new CityNameAdapter(this);
        searchResultList.setAdapter(searchResultAdapter);
        searchResultList.setOnItemClickListener(new CityItemClickListener(this));

        // 定位城市
        locationLayout = findViewById(R.id.llayout_location_city);
        locationLayout.setOnClickListener(this);
        locationText = findViewById(R.id.tv_location_city);
        String locationName = "未知";
        // The label stays 未知 unless a located city with a non-empty bdName is known.
        if (locatedCity != null && !TextUtils.isEmpty(locatedCity.getBdName())) {
            locationName = locatedCity.getBdName();
        }
        locationText.setText(locationName);

        // 城市字母列表
        cityListView = findViewById(R.id.list_city_letter);

        // Header view.
        headerView = LayoutInflater.from(this).inflate(R.layout.user_head_current_city, null);
        historyGrid = headerView.findViewById(R.id.grid_history_city);
        historyTitle = headerView.findViewById(R.id.tv_city_history);
        hotTitle = headerView.findViewById(R.id.tv_city_hot);
        hotGrid = headerView.findViewById(R.id.grid_hot_city);

        // History cities
        if (historyCities != null && historyCities.size() != 0) {
            historyTitle.setVisibility(View.VISIBLE);
            historyGrid.setVisibility(View.VISIBLE);
            historyViews = new ArrayList<>();
            for (int i = 0; i < historyCities.size(); i++) {
                TextView textView = createCityView(historyCities.get(i));
                historyViews.add(textView);
            }
            historyGrid.setChildViews(historyViews, 3, gridSpacing, gridSpacing);
        } else {
            historyTitle.setVisibility(View.GONE);
            historyGrid.setVisibility(View.GONE);
        }

        // A failed asset read leaves hotCities null. It is replaced with an empty list below so
        // the loop and grid still run, and null entries are skipped.
        try {
            // Hot cities
            hotCities = JsonUtils.readList(getAssets().open("hot_city_list.txt"), City.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        s = "hot city list==" + JsonUtils.toJson(hotCities);
        if (hotCities == null) {
            hotCities = new ArrayList<>();
        }
        hotViews = new ArrayList<>();
        for (int i = 0; i < hotCities.size(); i++) {
            if (hotCities.get(i) != null) {
                TextView textView = createCityView(hotCities.get(i));
                hotViews.add(textView);
            }
        }
        hotGrid.setChildViews(hotViews, 3, gridSpacing, gridSpacing);

        // Set header view.
        cityListView.addHeaderView(headerView);

        // 城市列表
        cityLetterAdapter = new CityLetterAdapter(this);
        cityListView.setAdapter(cityLetterAdapter);
        cityLetterAdapter.setOnItemSelectedListener(new CitySelectListener(this));

        // 首字母
        letterLayout = findViewById(R.id.llayout_letter);
        letterListView = findViewById(R.id.list_letter);
        // The 热门 header takes position 0 of letterListView, ahead of the letter groups from
        // letterAdapter.
        View hotLetterHeader = LayoutInflater.from(this).inflate(R.layout.user_item_list_letter, null);
        TextView letterText = hotLetterHeader.findViewById(R.id.tv_letter);
        letterText.setText("热门");
        letterListView.addHeaderView(hotLetterHeader);

        letterAdapter = new LetterAdapter(this);
        letterListView.setAdapter(letterAdapter);
        letterListView.setOnItemClickListener(new ScrollSyncListener(this));

        // 获取排序后的城市列表
        try {
            // A failed read of city_list.txt leaves cityGroups null. The screen then uses an empty
            // list, hides the letter index and titles the hot section 区域切换 instead of 热门城市.
            cityGroups = JsonUtils.readList(getAssets().open("city_list.txt"), CityLetterGroup.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (cityGroups == null) {
            cityGroups = new ArrayList<>();
            letterLayout.setVisibility(View.GONE);
            hotTitle.setText("区域切换");
        } else {
            letterLayout.setVisibility(View.VISIBLE);
            hotTitle.setText("热门城市");
        }

        // The same group list backs both the city list and the letter index.
        cityLetterAdapter.setItems(cityGroups);
        letterAdapter.setItems(cityGroups);

        // 所有城市列表
        allCityItems = new ArrayList<>();
        for (int i = 0; i < cityGroups.size(); i++) {
            CityLetterGroup cityGroup = cityGroups.get(i);
            if (cityGroup.getCityList() != null) {
                allCityItems.addAll(cityGroup.getCityList());
            }
        }
    }

    @Override
    public void doSearch(String key) {
        // An empty key hides the panel but leaves the last results in the adapter.
        if (!TextUtils.isEmpty(key)) {
            searchPanel.setVisibility(View.VISIBLE);
            long start = System.currentTimeMillis();
            // The whole key is converted to pinyin once for the alias pass.
            String pinyin = new PinyinConverter().toPinyinString(key);
            String s = "key==" + key + "\nkey pinyin==" + pinyin + "\nlist size==" + allCityItems.size();
            filteredResults = new ArrayList<>();

            List<CityEntry> nameMatches = new ArrayList<>();
            List<CityEntry> aliasMatches = new ArrayList<>();
            // In the first pass, a city whose bdName contains the key, or is contained in it, goes
            // to nameMatches. Failing that, the alias and the key's pinyin are compared the same
            // way. An entry that throws, for instance on a null name, is skipped.
            for (int i = 0; i < allCityItems.size(); i++) {
                CityEntry bean = allCityItems.get(i);
                try {
                    if (bean.getCity().getBdName().contains(key) || key.contains(bean.getCity().getBdName())) {
                        nameMatches.add(bean);
                    } else if (bean.getAlias().contains(pinyin) || pinyin.contains(bean.getAlias())) {
                        aliasMatches.add(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            List<CityEntry> substringMatches = new ArrayList<>();
            // The tiers do not mix: alias matches are used only when no name matched, and the
            // substring search runs only when neither pass found anything. For example, the key 北京
            // with any bdName containing it shows only those cities.
            if (nameMatches.size() > 0) {
                filteredResults.addAll(nameMatches);
            } else if (aliasMatches.size() > 0) {
                filteredResults.addAll(aliasMatches);
            } else {
                // 如果搜索得到结果，停止分词搜索
                boolean findResult = false;

                // key      x   x
                // i        0   f
                // j        f   l
                int keyLength = key.length();
                // Substrings key[i, j) are tried, and the search stops at the first one that
                // matches anything. Every non-empty substring is tried, with j running from i + 1
                // up to keyLength. For a key of length 4, that gives i=0 with j in 1..4, i=1 with
                // j in 2..4, and so on.
                for (int i = 0; i < keyLength; i++) {
                    for (int j = i + 1; j <= keyLength; j++) {
                        // 判断是否是中文
                        String k = StringUtils.substring(key, i, j);
                        // A substring with any CJK character is matched against bdName. One
                        // without is converted to pinyin and matched against alias, with
                        // containment checked in either direction.
                        boolean containChinese = false;
                        char[] chars = k.toCharArray();
                        for (char c : chars) {
                            if (AppUtils.isCjkChar(c)) {
                                containChinese = true;
                                break;
                            }
                        }
                        if (containChinese) {
                            s = "k isChinese===" + k;
                            for (CityEntry bean : allCityItems) {
                                try {
                                    String bdName = bean.getCity().getBdName();
                                    if (bdName.contains(k) || k.contains(bdName)) {
                                        substringMatches.add(bean);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            String pinyinK = new PinyinConverter().toPinyinString(k);
                            s = "k is not chinese===" + pinyinK;
                            for (CityEntry bean : allCityItems) {
                                try {
                                    String alias = bean.getAlias();
                                    if (alias.contains(pinyinK) || pinyinK.contains(alias)) {
                                        substringMatches.add(bean);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Whether received data
                        if (substringMatches.size() > 0) {
                            // Setting j to keyLength ends the inner loop, and findResult then ends
                            // the outer one, so results come from the first matching substring
                            // only. For key xy, if x matches nothing but xy does, xy's matches are
                            // shown and y is never tried.
                            j = keyLength;
                            findResult = true;
                        }
                    }
                    if (findResult) {
                        i = keyLength;
                    }
                }
            }
            // substringMatches is empty unless the substring search ran, so this adds nothing in the
            // other cases.
            filteredResults.addAll(substringMatches);
            // Set empty view.
            if (filteredResults.size() > 0) {
                // The empty-result message shows only when all three tiers found nothing.
                searchEmptyView.setVisibility(View.GONE);
            } else {
                searchEmptyView.setVisibility(View.VISIBLE);
            }

            s = "filter size===" + filteredResults.size();

            long end = System.currentTimeMillis();
            s = "time===" + (end - start) + "ms";
            // The adapter receives the new list on every non-empty key, even when there are no
            // results.
            searchResultAdapter.setItems(filteredResults);
        } else {
            searchPanel.setVisibility(View.GONE);
        }
    }

    /**
     * 创建一个选项
     */
    public final TextView createCityView(City city) {
        TextView textView = new TextView(this);
        textView.setBackgroundResource(R.color.bg_global_light);
        // The dimension in pixels divided by density gives a dp number, which is then applied as
        // sp; 42 px at density 3 gives 14 sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimensionPixelSize(R.dimen.text_important_small) / AppUtils.density);
        textView.setTextColor(ContextCompat.getColor(this, R.color.text_global_dark));
        textView.setHeight(getResources().getDimensionPixelSize(R.dimen.item_normal_height));
        textView.setGravity(Gravity.CENTER);

        String text = city.getName();
        // For the names 市辖区 and 县, the cell shows bdName instead of name.
        if (TextUtils.equals(city.getName(), "市辖区") || TextUtils.equals(city.getName(), "县")) {
            text = city.getBdName();
        }
        textView.setText(text);

        // itemClickListener reads this tag to know which city was tapped.
        textView.setTag(city);
        textView.setOnClickListener(itemClickListener);
        textView.setBackgroundResource(R.drawable.bg_user_tab_city_selector);
        return textView;
    }

}
