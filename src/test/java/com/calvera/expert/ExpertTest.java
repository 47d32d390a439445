/*
 * A Robolectric test that opens the expert library the way the home screen does. A MainEntry keyed
 * experts_library goes through AppUtils.openEntry from a plain FragmentActivity, and the intent it
 * starts is hosted in a ContainerActivity. The test checks the tab count and waits for the first
 * tab's two experts. It then checks that an expert without permission only raises a toast, while
 * the other opens a detail page whose view model loads the name and work unit. A backend with an
 * image loader is created before the test and stopped after it.
 */
package com.calvera.expert;

import static backend.TestBackend.loopUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import app.base.tools.AppUtils;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.expert.ui.detail.ExpertDetailFragment;
import com.calvera.expert.ui.list.ExpertListFragment;
import com.calvera.expert.ui.tab.ExpertTabFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;

/**
 * 专家数据库: the home entry's tabs, a tab's experts, an expert's page, and an expert whose page
 * the user may not see.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertTest {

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
    public void libraryEntryListsTheExpertsAndOpensAnAuthorizedOne() {
        MainEntry entry = new MainEntry();
        entry.setKey("experts_library");
        entry.setName("专家库");
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The plain activity serves only as the launcher here. Its next started intent is what the
        // ContainerActivity is built from.
        AppUtils.openEntry(home, entry, null);
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ExpertTabFragment tab = (ExpertTabFragment) container.fragment;
        assertEquals(3, tab.fragments.size());
        ExpertListFragment list = (ExpertListFragment) tab.fragments.get(0);
        // The adapter can still be null right after setup, so it is checked before its count.
        loopUntil(() -> list.adapter != null && list.adapter.getItemCount() == 2);

        // The unauthorized item is tapped first. It starts nothing, so the next started activity
        // read afterwards belongs to the authorized tap.
        list.onItemClick(list.adapter.getItem(1));
        assertEquals("您没有查看专家详情的权限！", ShadowToast.getTextOfLatestToast());

        list.onItemClick(list.adapter.getItem(0));
        ContainerActivity detailHost = Robolectric.buildActivity(ContainerActivity.class, shadowOf(container).getNextStartedActivity()).setup().get();
        ExpertDetailFragment detail = (ExpertDetailFragment) detailHost.fragment;
        // The detail loads asynchronously, so the test waits on the name before it reads workUnit.
        loopUntil(() -> "王建国".equals(detail.viewModel.name.getValue()));
        assertEquals("市人民医院", detail.viewModel.workUnit.getValue());
    }
}
