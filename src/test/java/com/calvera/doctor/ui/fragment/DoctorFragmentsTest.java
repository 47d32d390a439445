/*
 * Shows the doctor lists that other modules reach through MemberBridge and the Blockslot table
 * inside a bare FragmentActivity, against a TestBackend started before each test with doctor-1
 * signed in and stopped after it. Each test builds its fragment, waits with loopUntil for the
 * adapter to fill from the backend, then checks the query, the rows and, for the member list, the
 * detail screen a row click starts.
 */
package com.calvera.doctor.ui.fragment;

import static backend.TestBackend.loopUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.qo.DoctorQO;
import com.calvera.doctor.ui.DoctorDetailActivity;

import app.account.api.MemberBridge;
import blockslot.Blockslot;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * The doctor lists that other modules show through the blockslot table: the home's "找专家" list
 * and the favourite doctors of "我的收藏".
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorFragmentsTest {

    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        server = TestBackend.withImageLoader();
        // Signing in after the backend has started means the lists' requests go out as doctor-1.
        server.signIn("doctor-1", Doctor.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * commitNow attaches the fragment at once, so its views exist when show returns; the host is
     * returned so a test can read the activities it starts.
     */
    private static FragmentActivity show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void memberListShowsTheDoctorsInTheChosenOrderAndOpensOne() {
        Bundle arguments = new Bundle();
        arguments.putString("sort", "评价最高");
        DoctorListFragment list = (DoctorListFragment) MemberBridge.getSpecialMemberFragment(arguments);
        FragmentActivity host = show(list);
        // The null check comes first because the adapter may not exist yet when the loop starts
        // polling.
        loopUntil(() -> list.adapter != null && list.adapter.getItemCount() > 0);
        // An empty keyword isolates the sort: the "评价最高" argument turns into orderByAvgScore set
        // to -1 in the built DoctorQO.
        assertEquals(-1, ((DoctorQO) list.buildQuery("")).orderByAvgScore.intValue());

        MedicalWorker doctor = (MedicalWorker) list.adapter.getItem(0);
        // Clicking row 0 must start DoctorDetailActivity carrying that same row's id under
        // "doctor_id".
        list.onItemClick(0, doctor);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(doctor.getId(), detail.getStringExtra("doctor_id"));
    }

    @Test
    public void favouritesListTheCollectedDoctors() {
        // The fragment is fetched by its Blockslot key rather than constructed, so the key's
        // registration is covered too.
        FavoriteDoctorFragment favourites = (FavoriteDoctorFragment) Blockslot.invokeS("doctor#getFavoriteDoctorFragment");
        show(favourites);
        loopUntil(() -> favourites.adapter.getItemCount() > 0);
        assertEquals(1, favourites.adapter.getItemCount());
        assertEquals("陈医生", favourites.adapter.getItem(0).getBaseInfo().getName());
        // One collected doctor and no next page means the whole favourites list fits in a single
        // page.
        assertTrue(!favourites.hasNextPage);
    }
}
