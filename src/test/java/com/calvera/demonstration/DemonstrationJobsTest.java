/*
 * Robolectric tests of the demonstration base and unit screens against a TestBackend signed in as
 * doctor-1. A unit search leads a member unit to the application form and a non-member unit to the
 * city choice and the join hints. The tests also cover the application records, a record's detail
 * and its cancellation, a failing search, and search keywords kept between screens. Each screen is
 * built with Robolectric.buildActivity from the Intent the previous screen started, read back from
 * the shadow or from AppStart.started. The helpers lay out lists and idle the main looper so
 * bindings have run before rows are read.
 */
package com.calvera.demonstration;

import static backend.TestBackend.loopUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.certificate.popup.DemonstrationTypePopup;

import backend.TestBackend;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.home.ui.HomeActivity;

import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.demonstration.ui.ChooseCityActivity;
import com.calvera.demonstration.ui.CompanySearchActivity;
import com.calvera.demonstration.ui.DemonstrateActivity;
import com.calvera.demonstration.ui.DemonstrationCommandActivity;
import com.calvera.demonstration.ui.DemonstrationRecordActivity;
import com.calvera.demonstration.ui.DemonstrationRecordDetailActivity;
import com.calvera.demonstration.ui.MemberHintActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Demonstration bases and units: finding one's unit, applying for it, the records, a record's detail
 * and cancelling it, and the city choice for a unit that is no member yet.
 */
@RunWith(RobolectricTestRunner.class)
public class DemonstrationJobsTest {

    /**
     * Backend for the current test, created in start and stopped through its server in stop; one
     * test stops it early to make requests fail.
     */
    private TestBackend backend;

    @Before
    public void start() throws Exception {
        backend = new TestBackend();
        backend.signIn("doctor-1", User.class);
    }

    @After
    public void stop() {
        AppStart.stop(backend.server);
    }

    /**
     * Reads, without launching, the Intent the activity last started.
     */
    private static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Returns the item view of a data position, skipping the list's header rows.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        settle();
        // An IRecyclerView puts loading heads and headers before the data, so their counts are
        // added; with one loading head and one header, data position 0 is adapter position 2.
        int heads = list instanceof IRecyclerView ? ((IRecyclerView) list).getLoadingHeadCount() + ((IRecyclerView) list).getHeadCount() : 0;
        return list.findViewHolderForAdapterPosition(position + heads).itemView;
    }

    /** Runs the frames that execute the bindings. */
    private static void settle() {
        // Advances the main looper's clock by 100 ms, so work posted to run within that time is
        // carried out.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /**
     * Opens the search from the demonstration screen, searches for a keyword, and waits until
     * exactly found results are listed.
     */
    private static CompanySearchActivity search(DemonstrateActivity main, String keyword, int found) {
        main.applyView.performClick();
        CompanySearchActivity search = Robolectric.buildActivity(CompanySearchActivity.class, AppStart.started(CompanySearchActivity.class)).setup().get();
        // The toolbar's children are reached by index, so this depends on their order in the
        // toolbar layout.
        ViewGroup toolbar = (ViewGroup) search.toolbarBinding.getRoot();
        toolbar.getChildAt(1).performClick();
        // The keyword is set on the toolbar's view model rather than typed, before the search
        // action is clicked.
        search.toolBarViewModel.keyword.set(keyword);
        shadowOf(search).setCurrentFocus(toolbar.getChildAt(1));
        toolbar.getChildAt(3).performClick();
        loopUntil(() -> search.resultAdapter.getItemCount() == found);
        settle();
        return search;
    }

    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void aMemberUnitAppliesForABase() throws Exception {
        // The app is launched through splash and entry to the home screen before the user is
        // signed in again.
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        backend.signIn("doctor-1", User.class);
        // The 示范基地 entry sits on grid page 2, which must be shown before the item can be found.
        AppStart.gridPage(home, 2);
        AppStart.gridItem(home, "示范基地").performClick();
        DemonstrateActivity main = Robolectric.buildActivity(DemonstrateActivity.class, AppStart.started(DemonstrateActivity.class)).setup().get();
        // Two units match 新乡; with results shown, the search history stays hidden.
        CompanySearchActivity search = search(main, "新乡", 2);
        assertEquals(View.GONE, search.binding.historyView.getVisibility());
        row(search.binding.recyclerView, 0).performClick();
        Intent intent = AppStart.started(DemonstrationCommandActivity.class);
        // The chosen unit is a member, so its row leads to the application form with its member
        // id.
        assertEquals("demo-member-1", intent.getStringExtra("memberId"));

        DemonstrationCommandActivity form = Robolectric.buildActivity(DemonstrationCommandActivity.class, intent).setup().get();
        // The unit's details load after the form opens, so the test waits for the name.
        loopUntil(() -> form.binding.nameView.getText().length() > 0);
        assertEquals("新乡市第一人民医院", form.binding.nameView.getText().toString());
        assertEquals("河南省-新乡市-红旗区", form.binding.typeView.getText().toString());
        assertEquals("2019-03-05", form.binding.codeView.getText().toString());

        form.binding.titleView.performClick();
        // Clicking titleView runs the form's check, which first reports the missing application
        // type.
        assertEquals("请选择申请类型", ShadowToast.getTextOfLatestToast());
        form.binding.applyTypeView.performClick();
        DemonstrationTypePopup popup = (DemonstrationTypePopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Picking the base option in the type popup is what sends baseType "base".
        popup.baseView.performClick();
        form.binding.contactView.setText("李主任");
        form.binding.phoneView.setText("13800000009");
        form.binding.emailView.setText("li@example.com");
        form.binding.wxView.setText("li-zhuren");
        form.binding.titleView.performClick();
        // With type and contact filled, the next missing field is the unit's introduction.
        assertEquals("请填写单位基本情况简介", ShadowToast.getTextOfLatestToast());

        form.binding.introEdit.setText("三级甲等综合医院");
        form.binding.titleView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        List<JSONObject> records = backend.records("demonstrationbase/applyrecord");
        // The backend starts with two application records, so the new one is at index 2; the loop
        // polls this same list, so it counts on the backend adding to it in place.
        loopUntil(() -> records.size() == 3);
        JSONObject applied = records.get(2);
        assertEquals("demo-member-1", applied.getString("unitId"));
        assertEquals("base", applied.getString("baseType"));
        assertEquals("李主任", applied.getString("contactName"));
        assertEquals("三级甲等综合医院", applied.getString("unitDescription"));
        // The form finishes after the backend has taken the application.
        loopUntil(form::isFinishing);
        assertTrue(form.isFinishing());

        // the records list the new application as one waiting for review
        main.recordView.performClick();
        DemonstrationRecordActivity list = Robolectric.buildActivity(DemonstrationRecordActivity.class,
                AppStart.started(DemonstrationRecordActivity.class)).setup().get();
        loopUntil(() -> list.recordAdapter.getItemCount() == 3);
        // The new application appears third in the records, waiting for review as an application
        // for a base.
        assertEquals("待处理", list.recordAdapter.getItem(2).reviewStatus.get());
        assertEquals("申请示范基地", list.recordAdapter.getItem(2).applicationTarget.get());

        // its detail: numbered by the server, the unit as the form showed it, the form's contact, started by the applicant
        row(list.binding.recyclerView, 2).performClick();
        DemonstrationRecordDetailActivity detail = Robolectric.buildActivity(DemonstrationRecordDetailActivity.class,
                AppStart.started(DemonstrationRecordDetailActivity.class)).setup().get();
        loopUntil(() -> detail.contentView.getText().length() > 0);
        String text = detail.contentView.getText().toString();
        assertTrue(text, text.contains("申请编号：" + applied.getString("applyNo")));
        // The unit lines come in this order, each ending in a newline, matching what the form
        // showed.
        assertTrue(text, text.contains("单位名称：新乡市第一人民医院\n所在地区：河南省-新乡市-红旗区\n单位地址：新乡市红旗区健康路1号\n入会时间：2019-03-05\n"));
        assertTrue(text, text.contains("联系人：李主任") && text.contains("发起申请："));
    }

    @Test
    public void aUnitThatIsNoMemberChoosesItsCityAndSearchesAreKept() {
        // the one unit whose name holds the word
        CompanySearchActivity search = search(Robolectric.buildActivity(DemonstrateActivity.class).setup().get(), "新乡县", 1);
        row(search.binding.recyclerView, 0).performClick();
        Intent intent = next(search);
        // A non-member unit leads to the city choice with its organization id instead of a member
        // id.
        assertEquals("org-2", intent.getStringExtra("organizationId"));

        ChooseCityActivity cities = Robolectric.buildActivity(ChooseCityActivity.class, intent).setup().get();
        // Two cities are offered; the first one is picked.
        loopUntil(() -> cities.cityAdapter.getItemCount() == 2);
        row(cities.recyclerView, 0).performClick();
        Intent hint = next(cities);
        assertEquals(MemberHintActivity.class.getName(), hint.getComponent().getClassName());
        assertEquals("org-2", hint.getStringExtra("organizationId"));
        // The hint screen gets the organization id and the id of the picked city.
        assertEquals(cities.cityAdapter.getItem(0).id.get(), hint.getStringExtra("cityId"));

        // the join address for the unit, then (pulled) the city's medical associations
        MemberHintActivity member = Robolectric.buildActivity(MemberHintActivity.class, hint).setup().get();
        // The head text is waited for before the refresh, so the join address is present when the
        // list is reloaded.
        loopUntil(() -> member.itemViewModel.headText.get().length() > 0);
        // Refreshing pulls the city's medical associations, leaving three rows: the head row and
        // two associations.
        member.binding.recyclerView.refresh();
        loopUntil(() -> member.adapter.getItemCount() == 3);
        assertEquals("新乡市医学会", member.adapter.getItem(1).title.get());
        assertEquals("新乡市红旗区人民路2号", member.adapter.getItem(1).subtitle.get());
        assertEquals("河南省新乡市新乡县", member.adapter.getItem(2).subtitle.get());
        ViewGroup head = (ViewGroup) row(member.binding.recyclerView, 0);
        // The head row's first child shows the backend's join page with the unit's organizationId
        // as its query.
        assertEquals("http://127.0.0.1:" + backend.server.port + "/pages/member-join.html?organizationId=org-2",
                ((TextView) head.getChildAt(0)).getText().toString());
        // The head row's second child copies the address and toasts 复制成功.
        head.getChildAt(1).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // the next search starts from the kept keywords
        CompanySearchActivity again = Robolectric.buildActivity(CompanySearchActivity.class).setup().get();
        settle();
        assertEquals(View.VISIBLE, again.binding.historyView.getVisibility());
        assertEquals("新乡县", again.historyAdapter.getItem(0).keyword.get());
    }

    @Test
    public void aSearchThatFailsShowsTheMessageAndTheEmptyNote() {
        CompanySearchActivity search = Robolectric.buildActivity(CompanySearchActivity.class).setup().get();
        // The backend is stopped before loading, so the search request fails.
        backend.stop();
        search.viewModel.editing.set(false);
        // Loading page 1 with editing off runs a real search rather than the editing state.
        search.loadData(1);
        // On failure the view model sets emptyState, which shows the empty note; a toast carries
        // the error and no results are listed.
        loopUntil(() -> search.viewModel.emptyState.get());
        settle();
        assertEquals(View.VISIBLE, search.binding.emptyView.getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
        assertEquals(0, search.resultAdapter.getItemCount());
    }

    @Test
    public void recordsOpenTheirDetailAndAWaitingOneIsCancelled() {
        DemonstrationRecordActivity list = Robolectric.buildActivity(DemonstrationRecordActivity.class).setup().get();
        // The backend holds two records: one waiting and one approved, the latter created
        // 2019-08-01 15:00.
        loopUntil(() -> list.recordAdapter.getItemCount() == 2);
        assertEquals("待处理", list.recordAdapter.getItem(0).reviewStatus.get());
        assertEquals("申请示范基地", list.recordAdapter.getItem(0).applicationTarget.get());
        assertEquals("已通过", list.recordAdapter.getItem(1).reviewStatus.get());
        assertEquals("2019-08-01 15:00", list.recordAdapter.getItem(1).createdDate.get());
        row(list.binding.recyclerView, 0).performClick();

        // The detail is built from the Intent the waiting record's row started.
        DemonstrationRecordDetailActivity detail = Robolectric.buildActivity(DemonstrationRecordDetailActivity.class, next(list)).setup().get();
        loopUntil(() -> detail.contentView.getText().length() > 0);
        String text = detail.contentView.getText().toString();
        assertTrue(text, text.contains("申请编号：SF20200301"));
        assertTrue(text, text.contains("所在地区：河南省-新乡市-红旗区"));
        assertTrue(text, text.contains("发起申请：2020-03-01 09:30"));
        // Only a waiting record shows the cancel view.
        assertEquals(View.VISIBLE, detail.cancelView.getVisibility());
        detail.cancelView.performClick();
        // Cancelling finishes the detail after the backend has removed the record, leaving one of
        // the two.
        loopUntil(detail::isFinishing);
        assertEquals(1, backend.records("demonstrationbase/applyrecord").size());
    }
}
