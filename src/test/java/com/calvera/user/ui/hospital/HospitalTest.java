/*
 * Tests the hospital and organization screens against a fresh TestBackend. Each screen is opened
 * through its route and the test waits on the field its load fills before asserting. Some screens
 * need caller extras, so the nested Router helper opens the route with an intent of extras through
 * the app router and returns the intent it started. Picking screens are checked through the result
 * they set: the chosen hospital, organization or area comes back as JSON in the result intent.
 */
package com.calvera.user.ui.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.user.ui.hospital.adapter.AHAdapter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.calvera.baseresource.base.BaseApplicationRes;

import com.baidu.location.LocationClient;
import app.core.base.util.json.JsonUtils;

import backend.TestBackend;

/**
 * Hospitals and organizations: detail, the map with its list, picking a hospital of a city,
 * picking an organization grouped by area, nearby organizations by type.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalTest {

    private TestBackend server;
    /**
     * The application on which the default city is selected.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = new TestBackend();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Checks the intent targets the expected class before building it, so a wrong route fails with
     * a clear message.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void detailShowsTheHospitalAndItsDoctors() {
        HospitalDetailActivity activity = open(TestBackend.route("calvera://biz/user/hospital/detail?hospital_id=hospital-1"),
                HospitalDetailActivity.class);
        // The hospital and its online doctors load separately, so the wait covers both.
        TestBackend.loopUntil(() -> activity.hospital != null && activity.onlineDoctors != null);
        assertEquals("新乡市中心医院", activity.nameView.getText().toString());
        assertEquals("综合性三级甲等医院。", activity.introView.getText().toString());
        assertEquals(2, activity.onlineDoctors.size());
        // Two online doctors fit on a single pager page.
        assertEquals(1, activity.doctorPager.getAdapter().getCount());
    }

    /**
     * Counts hospital records in the store, asking with resultType 0 as the user count does.
     */
    private int hospitals() throws Exception {
        return (Integer) server.server.store.answer("hospital/query", new JSONObject().put("resultType", 0));
    }

    @Test
    public void mapListsTheHospitalsAndOpensTheirList() throws Exception {
        int count = hospitals();
        // the device's position, a little west of 新乡市中心医院 (35.30, 113.92)
        System.setProperty(LocationClient.FIX_PROPERTY, "35.30,113.90");
        HospitalMapActivity activity = null;
        try {
            // a second visit locates again
            for (int visit = 0; visit < 2; visit++) {
                HospitalMapActivity map = open(TestBackend.route("calvera://biz/user/hospital/search/map"), HospitalMapActivity.class);
                // Waits for the popup, the position and the computed distance, since the location
                // and the hospital query answer separately.
                TestBackend.loopUntil(() -> map.hospitalListPopup != null && map.currentLatLng != null
                        && "1.8千米".equals(map.hospitalItems.get(0).distance));
                assertEquals("1.8千米", map.hospitalItems.get(0).distance);
                activity = map;
            }
        } finally {
            // Cleared in finally so a failed wait does not leave the fixed position for later
            // tests.
            System.clearProperty(LocationClient.FIX_PROPERTY);
        }
        assertEquals(count, activity.hospitalItems.size());
        assertEquals("共" + count + "个相关结果", activity.hospitalListPopup.countText.getText().toString());
        // At least one overlay was added to the map.
        assertTrue(activity.overlays.size() > 0);

        // onReload on the map starts the hospital list screen.
        activity.onReload();
        HospitalListActivity list = open(shadowOf(activity).getNextStartedActivity(), HospitalListActivity.class);
        TestBackend.loopUntil(() -> list.adapter.getCount() == count);
        // Clicking position 1 opens the detail with that row's hospital id as its extra.
        list.listView.performItemClick(null, 1, 1);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(list.hospitals.get(1).getId(), detail.getStringExtra("hospital_id"));
    }

    @Test
    public void hospitalOfTheCityIsPickedAndReturned() throws Exception {
        int count = hospitals();
        Intent intent = new Intent();
        // The city is passed as a JSON string in the extra.
        intent.putExtra("city_data", "{\"id\":\"410700\",\"name\":\"新乡市\"}");
        DoctorHospitalActivity activity = open(new Router().with("calvera://biz/user/hospital/doctor", intent), DoctorHospitalActivity.class);
        // The list holds one more row than the store has hospitals, because an all-units entry
        // sits at index 0.
        TestBackend.loopUntil(() -> activity.adapter.getCount() == count + 1);
        assertEquals("所有单位", activity.hospitals.get(0).getName());
        // Picks row 1, then onReload sets RESULT_OK with that hospital as JSON under
        // hospital_data.
        activity.listView.performItemClick(null, 1, 1);
        activity.onReload();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Hospital hospital = JsonUtils.fromJson(shadow.getResultIntent().getStringExtra("hospital_data"), Hospital.class);
        assertEquals(activity.hospitals.get(1).getId(), hospital.getId());
    }

    @Test
    public void organizationIsPickedFromItsAreaGroup() {
        // the start city, as the launcher chooses it
        ((BaseApplicationRes) app).selectDefaultCity();
        // The search screen loads the selected city's organizations grouped by area.
        OrganizationSearchActivity activity = open(TestBackend.route("calvera://biz/user/organization/search/apply"),
                OrganizationSearchActivity.class);
        TestBackend.loopUntil(() -> activity.hospitalAdapter.getItemCount() > 0);
        // the city's own group first, then its areas
        assertEquals(3, activity.hospitalAdapter.getItemCount());
        // Index 1 is the first area group, whose two organizations are checked.
        AHAdapter.AreaItem redFlag = (AHAdapter.AreaItem) activity.hospitalAdapter.getItem(1);
        assertEquals("红旗区", redFlag.getType());
        assertEquals(2, redFlag.getOrganizationList().size());

        // Typing a query shows the recommend list filtered to one match. Clicking it returns that
        // organization and finishes the screen.
        activity.searchEdit.setText("七里营");
        assertEquals(View.VISIBLE, activity.recommendListView.getVisibility());
        assertEquals(1, activity.recommendAdapter.getCount());
        activity.recommendListView.performItemClick(null, 0, 0);
        Organization picked = JsonUtils.fromJson(shadowOf(activity).getResultIntent().getStringExtra("hospital_data"), Organization.class);
        assertEquals("org-3", picked.getId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nearbyTypeLoadsItsOrganizationsThenTheDetail() {
        Intent intent = new Intent();
        intent.putExtra("area_data", "{\"id\":\"410702\",\"name\":\"红旗区\",\"city\":{\"id\":\"410700\"}}");
        OrganizationNearbyActivity activity = open(new Router().with("calvera://biz/user/organization/nearby", intent),
                OrganizationNearbyActivity.class);
        // Clicks type position 1 with null views, which starts the organization load for that
        // type.
        new app.hospital.listener.OrganizationNearbyItemClickListener(activity).onItemClick(null, null, 1);
        // orgAdapter stays null until that load answers.
        TestBackend.loopUntil(() -> activity.orgAdapter != null);
        AHAdapter.AreaItem centers = (AHAdapter.AreaItem) activity.orgTypeAdapter.getItem(1);
        assertEquals("红旗区社区卫生服务中心", centers.getOrganizationList().get(0).getName());

        // Selecting an organization starts its detail screen, which loads the organization again
        // and shows its name.
        activity.selectOrganization(centers.getOrganizationList().get(0));
        OrganizationDetailActivity detail = open(shadowOf(activity).getNextStartedActivity(), OrganizationDetailActivity.class);
        TestBackend.loopUntil(() -> detail.organization != null);
        assertEquals("红旗区社区卫生服务中心", detail.nameView.getText().toString());
    }

    @Test
    public void areaOfTheCityIsChosen() {
        Intent intent = new Intent();
        intent.putExtra("city_data", "{\"id\":\"410700\",\"name\":\"新乡市\"}");
        com.calvera.user.ui.location.SelectAreaActivity activity = open(new Router().with("calvera://biz/user/location/select/area", intent),
                com.calvera.user.ui.location.SelectAreaActivity.class);
        // The areas load asynchronously; this city has two.
        TestBackend.loopUntil(() -> activity.areaAdapter.getItemCount() > 0);
        assertEquals(2, activity.areaAdapter.getItemCount());
        // Clicking position 1 sets the result to that area as JSON under area_data.
        new user.location.AreaItemClickListener(activity).onItemClick(null, null, 1);
        assertNotNull(shadowOf(activity).getResultIntent().getStringExtra("area_data"));
        assertTrue(shadowOf(activity).getResultIntent().getStringExtra("area_data").contains("新乡县"));
    }

    /**
     * Routes with the caller's extras, as Router.Holder opens them.
     */
    static class Router {
        /**
         * Opens the url with the caller's extras through the router's single instance. The started
         * intent is then read from the application's shadow, where the router's start is recorded.
         */
        Intent with(String url, Intent extras) {
            router.Router.Holder.INSTANCE.open(url, extras);
            return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }
}
