/*
 * Robolectric tests that open member screens through the router and wait for their lists to fill
 * from the records held by MembershipTestBase. They then check what a tap on a row starts. Two
 * tests cover the regulation list. One opens a rule's text. The other adds fifteen more
 * "constitution" records so the list needs a second page. A third test opens the unit list and
 * checks the introduction its first unit opens. Each started activity is read back through
 * waitForStarted.
 */
package com.calvera.membership.ui.member.regulations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvera.AppStart;
import com.calvera.membership.MembershipTestBase;
import com.calvera.membership.databinding.MemberFragmentRegulationListBinding;
import com.calvera.membership.ui.member.unitsystemlist.MemberUnitListFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import router.Router2;

@RunWith(RobolectricTestRunner.class)
public class MemberRegulationListFragmentTest extends MembershipTestBase {

    @Test
    public void aRuleOpensItsText() throws Exception {
        MemberRegulationListFragment rules = openPage(Router2.route(MemberRegulationListFragment.class.getCanonicalName()));
        // Before any records are added, the "constitution" records hold a single rule, so the list
        // settles at one item.
        waitFor(() -> rules.adapter.getItemCount() == 1);
        assertEquals("学生会员章程", rules.adapter.getItem(0).title.getValue());
        // Waits until the recycler has laid out that row, so the click below acts on a list that
        // is shown and not only loaded.
        waitFor(() -> ((MemberFragmentRegulationListBinding) rules.binding).recyclerView.getChildCount() == 1);
        rules.onItemClick(rules.adapter.getItem(0));
        Intent opened = waitForStarted();
        // The started intent carries the rule's text under "content", as the HTML of its articles.
        assertEquals("<p>第一条 本会为学生会员组织。</p>", opened.getStringExtra("content"));
    }

    /** More rules than a page: the list pulled up at its end shows the next page's rules after the first's. */
    @Test
    public void theListPulledUpAtItsEndShowsTheNextPage() throws Exception {
        // The loop adds ids 2 to 16, which is fifteen records. With the existing rule that makes
        // sixteen, one more than the first page holds.
        for (int i = 2; i <= 16; i++) {
            records("constitution").add(new JSONObject().put("id", "constitution-" + i).put("title", "章程" + i).put("blank", false));
        }
        MemberRegulationListFragment rules = openPage(Router2.route(MemberRegulationListFragment.class.getCanonicalName()));
        // The first load stops at 15 of the 16 records. That shows the page size, and the
        // sixteenth is left for the next page.
        waitFor(() -> rules.adapter.getItemCount() == 15);
        // pullUp drags the recycler past its end, which is what asks the fragment for the next
        // page.
        AppStart.pullUp(((MemberFragmentRegulationListBinding) rules.binding).recyclerView);
        waitFor(() -> rules.adapter.getItemCount() == 16);
        assertEquals("学生会员章程", rules.adapter.getItem(0).title.getValue());
        // The last row is "章程16", the last record added. Together with row 0 still being the first
        // rule, this shows the second page was appended and did not replace the first.
        assertEquals("章程16", rules.adapter.getItem(15).title.getValue());
    }

    @Test
    public void aUnitOpensItsIntroduction() throws Exception {
        MemberUnitListFragment units = openPage(Router2.route(MemberUnitListFragment.class.getCanonicalName()));
        waitFor(() -> units.adapter.getItemCount() == 1);
        units.openHospitalList(units.adapter.getItem(0));
        Intent opened = waitForStarted();
        assertEquals("<p>三级甲等医院</p>", opened.getStringExtra("content"));
        // A unit opens its introduction with the fixed title "简介" and the unit's HTML as content.
        assertEquals("简介", opened.getStringExtra("title"));
    }

    /**
     * Polls the application's shadow until some activity was started. The one-element array lets
     * the lambda hand out the intent it found, since a lambda cannot assign a local variable.
     * getNextStartedActivity removes the intent it returns, so a later call sees only later
     * starts.
     */
    private Intent waitForStarted() throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }
}
