/*
 * Covers the office search leading to a list of medical workers and a worker's detail, and the
 * detail opened straight from its route. The backend is made with withImageLoader, and each test
 * waits on loaded data before asserting.
 */
package com.calvera.medical.ui;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;

/**
 * Finding a medical worker by office, and a worker's page.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalWorkerTest {

    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        server = TestBackend.withImageLoader();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void officeSearchListsTheWorkersAndOpensOne() {
        MedicalWorkerSearchActivity search = Robolectric.buildActivity(MedicalWorkerSearchActivity.class,
                route("calvera://biz/medical/search")).setup().get();
        // Three top-level offices are expected; clicking position 1 fills childOffices, whose
        // position 1 is 消化内科, and clicking that child starts the list.
        loopUntil(() -> search.offices != null && search.offices.size() == 3);
        // performItemClick takes a null view, then the position and the row id, both 1 here.
        search.parentListView.performItemClick(null, 1, 1);
        assertEquals("消化内科", search.childOffices.get(1).getName());
        search.childListView.performItemClick(null, 1, 1);

        Intent listIntent = shadowOf(search).getNextStartedActivity();
        MedicalWorkerListActivity list = Robolectric.buildActivity(MedicalWorkerListActivity.class, listIntent).setup().get();
        // The office chosen in the search arrives with the list's intent and is shown before the
        // workers load.
        assertEquals("消化内科", list.officeText.getText().toString());
        loopUntil(() -> list.adapter.getCount() > 0);
        assertEquals("赵护士", list.adapter.items.get(0).getBaseInfo().getName());

        list.listView.performItemClick(null, 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(MedicalWorkerDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The worker's id travels as medical_worker_id, the same parameter that the detail route
        // in the next test carries.
        assertEquals("worker-1", detail.getStringExtra("medical_worker_id"));
    }

    @Test
    public void detailRouteShowsTheWorker() {
        MedicalWorkerDetailActivity detail = Robolectric.buildActivity(MedicalWorkerDetailActivity.class,
                route("calvera://biz/medical/detail?medical_worker_id=worker-1")).setup().get();
        loopUntil(() -> detail.worker != null);
        assertEquals("赵护士", detail.nameText.getText().toString());
        assertEquals("新乡县人民医院", detail.hospitalText.getText().toString());
        assertEquals("护师", detail.titleText.getText().toString());
        assertEquals("暂无", detail.introText.getText().toString());
    }
}
