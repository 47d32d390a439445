package com.calvera.qualatro;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.qualatro.ui.QualaTroListFragment;
import com.calvera.qualatro.ui.QualaTroMainFragment;
import com.calvera.qualatro.ui.QualaTroTabFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;

/**
 * Credit management: the first class tab shows the year's totals per module from the server, a
 * module opens the list of its credit records for the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class QualaTroMainActivityTest {

    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        server = new TestBackend();
        server.signIn("doctor-1", User.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void totalsPerModuleOpenTheModulesCreditList() {
        QualaTroMainActivity main = Robolectric.buildActivity(QualaTroMainActivity.class,
                route("calvera://biz/credit_management/main")).setup().get();
        QualaTroMainFragment fragment = (QualaTroMainFragment) main.getSupportFragmentManager().getFragments().get(0);
        QualaTroTabFragment first = (QualaTroTabFragment) fragment.viewModel.fragments.get(0);
        loopUntil(() -> first.adapter != null && first.adapter.getItemCount() == 3);
        assertEquals(7.5, first.viewModel.totalCredit.get(), 0.001);
        assertEquals("我的学术会议", first.adapter.getItem(0).typeName.get());

        first.presenter.openCreditList(first.adapter.getItem(0), first.viewModel);
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(QualaTroListFragment.class.getCanonicalName(), list.getStringExtra(ContainerActivity.EXTRA_FRAGMENT));
        assertEquals("scene", list.getStringExtra("CREDIT_MODULE"));

        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, list).setup().get();
        QualaTroListFragment records = (QualaTroListFragment) container.fragment;
        loopUntil(() -> records.adapter.getItemCount() > 0);
        assertEquals(1, records.adapter.getItemCount());
        assertEquals("心血管疾病诊疗进展学术会议", records.adapter.getItem(0).title.get());
        assertEquals("conf-credit-1", records.adapter.getItem(0).targetId);
    }
}
