/*
 * Robolectric tests for finding a doctor: each builds its screen from a route or from the intent a
 * previous tap started, waits for the TestBackend's office, doctor or major type data, and picks
 * rows by list position. Picker activities are confirmed with the title bar's right button; their
 * result intent is read with getResultIntent and handed to the list's onActivityResult by hand.
 * clickTitleRight is package-level so that the other test classes can tap the same button.
 */
package com.calvera.doctor.ui;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.baseresource.base.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.base.util.json.JsonUtils;

import backend.TestBackend;

/**
 * Finding a doctor: by office from the doctor search, then the list's office and order filters, and
 * the office and major type pickers that other lists open by route.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorFindTest {

    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        // No sign-in here, so these screens are tested without a session.
        server = TestBackend.withImageLoader();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * These screens put their save, submit or confirm action on the title bar's right button, and
     * the other test classes call this helper to reach it.
     */
    static void clickTitleRight(BaseActivity activity) {
        activity.titleView.getController().getRightButton().performClick();
    }

    @Test
    public void officeSearchListsTheDoctorsOfTheOfficeAndOpensOneOfThem() {
        Intent intent = route("calvera://biz/doctor/search");
        DoctorSearchActivity search = Robolectric.buildActivity(DoctorSearchActivity.class, intent).setup().get();
        // Three parent offices: the hot entry at position 0, then the two office groups.
        loopUntil(() -> search.parentOffices.size() == 3);
        // The "hot" entry comes first, with the "全部" child that filters no office.
        assertEquals("热门科室", search.parentOffices.get(0).getName());
        assertEquals("全部", search.childOffices.get(0).getName());

        // Parent position 1 is the group holding 心内科; selecting it fills the child list with its
        // two offices.
        search.parentListView.performItemClick(null, 1, 1);
        assertEquals(1, search.parentAdapter.selectedPosition);
        assertEquals(2, search.childAdapter.getCount());
        search.childListView.performItemClick(null, 0, 0);

        Intent listIntent = shadowOf(search).getNextStartedActivity();
        assertEquals(DoctorListActivity.class.getName(), listIntent.getComponent().getClassName());
        DoctorListActivity list = Robolectric.buildActivity(DoctorListActivity.class, listIntent).setup().get();
        assertEquals("心内科", list.officeText.getText().toString());
        loopUntil(() -> list.adapter.getItemCount() > 0);
        // Scans every row and keeps the last one named 陈医生, so -1 remains only if the list lacks
        // that doctor.
        int index = -1;
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            if ("陈医生".equals(list.adapter.getItem(i).getBaseInfo().getName())) {
                index = i;
            }
        }
        assertTrue(index >= 0);

        // The item click listener is called directly with the index, as no rows are laid out for a
        // real click.
        list.recyclerView.dataItemClickListener.onItemClick(list.adapter, null, index);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), detail.getComponent().getClassName());
        // doctor-10 is the doctor DoctorDetailTest opens.
        assertEquals("doctor-10", detail.getStringExtra("doctor_id"));
    }

    @Test
    public void anOfficeListsOnlyItsDoctorsAndTheirDetailShowsThem() {
        DoctorSearchActivity search = Robolectric.buildActivity(DoctorSearchActivity.class, route("calvera://biz/doctor/search")).setup().get();
        loopUntil(() -> search.parentOffices.size() == 3);
        // Parent 2, child 0 is 骨科, whose list holds a single doctor.
        search.parentListView.performItemClick(null, 2, 2);
        search.childListView.performItemClick(null, 0, 0);
        DoctorListActivity list = Robolectric.buildActivity(DoctorListActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        assertEquals("骨科", list.officeText.getText().toString());
        loopUntil(() -> list.adapter.getItemCount() > 0);
        assertEquals(1, list.adapter.getItemCount());
        assertEquals("张医生", list.adapter.getItem(0).getBaseInfo().getName());

        list.recyclerView.dataItemClickListener.onItemClick(list.adapter, null, 0);
        DoctorDetailActivity detail = Robolectric.buildActivity(DoctorDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        loopUntil(() -> detail.doctor != null);
        assertEquals("张医生", detail.title);
        assertEquals("新乡市中心医院", detail.hospitalText.getText().toString());
        assertEquals("骨折、关节损伤", detail.skillText.getText().toString());
    }

    @Test
    public void listFiltersReturnTheChosenOfficeAndOrder() {
        // Built without an intent, so no office filter is set until the picker answers.
        DoctorListActivity list = Robolectric.buildActivity(DoctorListActivity.class).setup().get();
        list.officeText.performClick();
        Intent officeIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        DoctorOfficeActivity office = Robolectric.buildActivity(DoctorOfficeActivity.class, officeIntent).setup().get();
        loopUntil(() -> office.allOffices != null);
        // The picks give parent 外科 and child 骨科, returned as office_parent and as a child with id
        // office-21.
        office.parentListView.performItemClick(null, 2, 2);
        office.childListView.performItemClick(null, 0, 0);
        clickTitleRight(office);
        Intent officeResult = shadowOf(office).getResultIntent();
        assertEquals("外科", JsonUtils.fromJson(officeResult.getStringExtra("office_parent"), AdministrativeOffice.class).getName());
        // The result is delivered by hand, with the list's request code for the office picker.
        list.onActivityResult(DoctorListActivity.REQUEST_OFFICE, Activity.RESULT_OK, officeResult);
        assertEquals("office-21", list.childOffice.getId());
        assertEquals("骨科", list.officeText.getText().toString());

        list.sortText.performClick();
        Intent sortIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        DoctorSortActivity sort = Robolectric.buildActivity(DoctorSortActivity.class, sortIntent).setup().get();
        // The sort picker starts with the default order selected.
        assertEquals("默认排序", sort.selectedSort);
        // Position 1 is 评价最高, which the list keeps as its sort type.
        sort.listView.performItemClick(null, 1, 1);
        clickTitleRight(sort);
        list.onActivityResult(DoctorListActivity.REQUEST_SORT, Activity.RESULT_OK, shadowOf(sort).getResultIntent());
        assertEquals("评价最高", list.sortType);
    }

    @Test
    public void officeRouteKeepsTheCallersOfficeAndHotEntryGivesAllOffices() {
        Intent intent = route("calvera://biz/doctor/filter/office");
        // The caller passes its current child and parent as JSON extras, matched against the
        // loaded offices by id.
        intent.putExtra("office_child", "{\"id\":\"office-12\",\"name\":\"消化内科\"}");
        intent.putExtra("office_parent", "{\"id\":\"office-1\",\"name\":\"内科\"}");
        DoctorOfficeActivity office = Robolectric.buildActivity(DoctorOfficeActivity.class, intent).setup().get();
        loopUntil(() -> office.allOffices != null);
        // The caller's parent and child are selected again.
        assertEquals(1, office.parentAdapter.selectedPosition);
        assertEquals(1, office.childAdapter.selectedPosition);
        assertEquals("office-12", office.childOffice.getId());

        office.parentListView.performItemClick(null, 0, 0);
        // The hot entry has a single child, 全部, whose null id filters no office.
        assertEquals(1, office.childOffices.size());
        assertEquals("全部", office.childOffice.getName());
        assertNull(office.childOffice.getId());
    }

    @Test
    public void majorTypeRouteReturnsThePickedTypeAfterTheAllEntry() {
        Intent intent = route("calvera://biz/doctor/filter/doctormajortype");
        DoctorMajorTypeActivity majorType = Robolectric.buildActivity(DoctorMajorTypeActivity.class, intent).setup().get();
        // Three items: the 全部专业 entry first, then the two major types.
        loopUntil(() -> majorType.adapter.getItemCount() == 3);
        assertEquals("全部专业", ((DoctorMajorType) majorType.adapter.getItem(0)).getName());
        // Position 2 is the second real type, major-2.
        majorType.recyclerView.dataItemClickListener.onItemClick(majorType.adapter, null, 2);
        clickTitleRight(majorType);
        // The picked type comes back as JSON under selected_doctor_major_type.
        DoctorMajorType picked = JsonUtils.fromJson(shadowOf(majorType).getResultIntent()
                .getStringExtra("selected_doctor_major_type"), DoctorMajorType.class);
        assertEquals("major-2", picked.getId());
        // Confirming both sets the result and finishes the picker.
        assertTrue(majorType.isFinishing());
    }
}
