/*
 * Drives the two location pickers through Robolectric against a TestBackend built before each test
 * and stopped after it. On the current-city screen, the full list is narrowed by a pinyin prefix
 * or a Chinese name. On the hospital city screen, the province, city and area columns load one
 * after another as each is clicked. The tests read results from the activities' fields and from
 * the result intents, whose extras are JSON strings.
 */
package com.calvera.user.ui.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.user.ui.hospital.DoctorCityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.base.util.json.JsonUtils;
import app.user.AppUtils;

import backend.TestBackend;

/**
 * Choosing where: the city switch (calvera://biz/user/location/change) with its search, and the
 * province, city and area columns (calvera://biz/user/hospital/city).
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    /**
     * Built fresh in start and stopped in stop, so each test gets its own backend instance.
     */
    private TestBackend server;

    @Before
    public void start() throws Exception {
        server = new TestBackend();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void citySearchedByNameOrPinyinIsSavedAndReturned() {
        Intent intent = TestBackend.route("calvera://biz/user/location/change");
        CurrentCityActivity activity = Robolectric.buildActivity(CurrentCityActivity.class, intent).setup().get();
        assertEquals(4, activity.allCityItems.size());
        // A pinyin prefix and the Chinese name each narrow the four listed entries to one match;
        // the second search replaces the first, so row 0 holds its result.
        activity.doSearch("xinx");
        assertEquals(1, activity.filteredResults.size());
        activity.doSearch("新乡");
        assertEquals("新乡市", activity.filteredResults.get(0).getCity().getName());

        // Clicking search row 0 picks that city: the activity ends with RESULT_OK, returns the
        // city as JSON in the city_data extra, and also caches it, so AppUtils.getCachedCity reads
        // the same id.
        activity.searchResultList.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        City city = JsonUtils.fromJson(shadowOf(activity).getResultIntent().getStringExtra("city_data"), City.class);
        assertEquals("410700", city.getId());
        assertEquals("410700", AppUtils.getCachedCity(activity).getId());
    }

    @Test
    public void provinceThenCityThenAreaAreChosenAndReturned() {
        Intent intent = TestBackend.route("calvera://biz/user/hospital/city");
        DoctorCityActivity activity = Robolectric.buildActivity(DoctorCityActivity.class, intent).setup().get();
        // Each column loads asynchronously; index 0 is an all-of-region entry, as the areas
        // assertion shows, so the waits need more than one entry before a real city or area can be
        // clicked at index 1.
        TestBackend.loopUntil(() -> activity.provinces != null);
        assertEquals("全国", activity.provinces.get(0).getName());
        activity.provinceList.performItemClick(null, 1, 1);
        TestBackend.loopUntil(() -> activity.cities != null && activity.cities.size() > 1);
        activity.cityList.performItemClick(null, 1, 1);
        TestBackend.loopUntil(() -> activity.areas != null && activity.areas.size() > 1);
        assertEquals("全新乡市", activity.areas.get(0).getName());
        activity.areaList.performItemClick(null, 2, 2);
        // After onReload the result intent carries the chosen area and its city as JSON strings,
        // checked here only by substring.
        activity.onReload();
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getStringExtra("area_data").contains("新乡县"));
        assertTrue(result.getStringExtra("city_data").contains("410700"));
    }

    /** As the expert list opens it: its province fixed, the columns open on the city passed in. */
    @Test
    public void aFixedProvinceOpensOnThePassedCity() {
        Intent intent = TestBackend.route("calvera://biz/user/hospital/city");
        intent.putExtra("PROVINCE_KEY", "{\"id\":\"410000\",\"name\":\"河南省\"}");
        intent.putExtra("city_data", "{\"id\":\"410700\",\"name\":\"新乡市\"}");
        intent.putExtra("fix_province", true);
        // No clicks follow: the areas load from the passed province and city alone, and the city
        // column selects position 1, the passed city, because index 0 is the whole-region entry.
        DoctorCityActivity activity = Robolectric.buildActivity(DoctorCityActivity.class, intent).setup().get();
        TestBackend.loopUntil(() -> activity.areas != null);
        assertEquals(1, activity.cityAdapter.selectedPosition);
        assertEquals("全新乡市", activity.areas.get(0).getName());
    }
}
