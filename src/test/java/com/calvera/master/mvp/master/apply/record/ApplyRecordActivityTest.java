/*
 * Opens the records activity by its route and, for each of its two list pages, clicks the single
 * row, builds the detail activity from the started intent and reads the type, state icon and
 * review steps it shows. openResult waits for the page's one row, gives the step list a size and
 * waits until the detail holds two child fragments; flow then picks the RecordFlowFragment among
 * them.
 */
package com.calvera.master.mvp.master.apply.record;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.calvera.master.R;
import com.calvera.master.mvp.master.apply.result.ApplyResultInfoActivity;
import com.calvera.master.mvp.master.apply.result.ApplyResultInfoFragment;
import com.calvera.master.mvp.master.apply.result.fragment.RecordFlowFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.User;

/**
 * 审核记录: the user's master application and application to follow a master, each page opening
 * the application's detail (申请详情) with its state and review steps.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyRecordActivityTest {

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

    private static ApplyResultInfoFragment openResult(ApplyRecordActivity records, ApplyRecordListFragment page) {
        // Each page is expected to hold exactly one application; the click targets position 0
        // through the list's own item listener.
        loopUntil(() -> page.adapter != null && page.adapter.getItemCount() == 1);
        page.recyclerView.dataItemClickListener.onItemClick(page.adapter, null, 0);
        Intent intent = shadowOf(records).getNextStartedActivity();
        assertEquals(ApplyResultInfoActivity.class.getName(), intent.getComponent().getClassName());
        ApplyResultInfoFragment result = Robolectric.buildActivity(ApplyResultInfoActivity.class, intent).setup().get().fragment;
        loopUntil(() -> result.pagerAdapter != null);
        // recordList is measured and laid out at 1080 by 1920 by hand so it has a size before the
        // wait for the two child fragments.
        result.recordList.measure(0, 0);
        result.recordList.layout(0, 0, 1080, 1920);
        loopUntil(() -> result.getChildFragmentManager().getFragments().size() == 2);
        return result;
    }

    /**
     * Returns the first child that is a RecordFlowFragment, or null when there is none; the order
     * of the children is not relied on.
     */
    private static RecordFlowFragment flow(ApplyResultInfoFragment result) {
        for (Fragment child : result.getChildFragmentManager().getFragments()) {
            if (child instanceof RecordFlowFragment) {
                return (RecordFlowFragment) child;
            }
        }
        return null;
    }

    @Test
    public void bothKindsOfApplicationOpenTheirDetailWithStateAndSteps() {
        Intent intent = route("calvera://biz/master/apply/records");
        ApplyRecordActivity records = Robolectric.buildActivity(ApplyRecordActivity.class, intent).setup().get();

        ApplyResultInfoFragment master = openResult(records, (ApplyRecordListFragment) records.fragments.get(0));
        assertEquals("申请类型：申请为导师", master.typeView.getText().toString());
        // The state icon is compared by the resource id it was created from, read off the
        // drawable's shadow.
        assertEquals(R.drawable.master_ic_apply_failed, shadowOf(master.stateImage.getDrawable()).getCreatedFromResId());
        RecordFlowFragment masterSteps = flow(master);
        assertEquals(2, masterSteps.items.size());
        // The master application's second step carries the rejection, with its reason in sizeText.
        assertEquals("审核不通过", masterSteps.items.get(1).name);
        assertEquals("职称未达要求", masterSteps.items.get(1).sizeText);

        // Selecting tab 1 through the tab layout's listener must move the pager, checked before
        // the second page is used.
        records.tabLayout.itemClickListener.onItemClick(1);
        assertEquals(1, records.viewPager.getCurrentItem());
        ApplyResultInfoFragment follow = openResult(records, (ApplyRecordListFragment) records.fragments.get(1));
        assertEquals("申请类型：申请为徒弟", follow.typeView.getText().toString());
        assertEquals(R.drawable.master_ic_apply_wait_assess, shadowOf(follow.stateImage.getDrawable()).getCreatedFromResId());
        assertEquals("等待预约", flow(follow).items.get(0).name);
    }
}
