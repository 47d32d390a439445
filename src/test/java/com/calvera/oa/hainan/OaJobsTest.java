/*
 * Robolectric tests of the OA posted and received document screens, against a TestBackend signed
 * in as "doctor-1". Each entry activity is built from a route. It checks the OA right, starts its
 * main page and finishes. The helpers next, enter and openList read the started intent and build
 * the next activity from it, so each step follows the real intent chain. Answers between screens
 * are passed by hand with receiveResult, using the result intent the child screen set. The last
 * test starts from the app's launch with real tab hosts and drives the list's search toolbar.
 */
package com.calvera.oa.hainan;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.calvera.conference.ConferenceScreens.tapText;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.databinding.BindBaseActivityToolbarSearchBinding;
import com.calvera.baseresource.databinding.BindBaseToolbarSearchBindingImpl;
import com.calvera.bind.view.toolbar.BaseBindToolbarSearchActivity;
import com.calvera.home.ui.HomeActivity;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostMainBindingImpl;
import com.calvera.oa.hainan.ui.OAEnterIOMainActivity;
import com.calvera.oa.hainan.ui.OAEnterInMainActivity;
import com.calvera.oa.hainan.ui.OAEnterOutMainActivity;
import com.calvera.oa.hainan.ui.OAGainDocMainActivity;
import com.calvera.oa.hainan.ui.OAPostAndGainDocDocMainActivity;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostDetailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostNextPointBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostGetNumberBindingImpl;
import com.calvera.oa.hainan.ui.OAPostChooseFileDialog;
import com.calvera.oa.hainan.ui.OAPostDocDetailActivity;
import com.calvera.oa.hainan.ui.OAPostDocGetNumberActivity;
import com.calvera.oa.hainan.ui.OAPostDocInfoActivity;
import com.calvera.oa.hainan.ui.OAPostDocListActivity;
import com.calvera.oa.hainan.ui.OAPostDocMainActivity;
import com.calvera.oa.hainan.ui.OAPostDocNextPointActivity;
import com.calvera.oa.hainan.ui.OAPostDocNextPointUserChooseActivity;
import com.calvera.oa.hainan.ui.OAPostDocOpinionActivity;
import com.calvera.oa.hainan.ui.OAPostDocProcessActivity;
import com.calvera.oa.hainan.ui.fragment.OAGainDocMainFragment;
import com.calvera.oa.hainan.ui.fragment.OAPostDocMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.TestBackend;

/**
 * OA 收发文: the three entries check the user's OA right, then open the post-and-gain tabs, the
 * post main page or the gain main page with the count of documents to do; the buttons open the
 * to-do and done lists, which load their page of documents.
 */
@RunWith(RobolectricTestRunner.class)
public class OaJobsTest {

    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        // Each test gets a new backend, signed in before any screen is built.
        server = new TestBackend();
        server.signIn("doctor-1", User.class);
    }

    @After
    public void stopServer() {
        // AppStart.stop shuts down the backend's server after each test.
        AppStart.stop(server.server);
    }

    /**
     * Polls the activity's shadow until it started something, then returns that intent. The array
     * lets the lambda keep what it found. getNextStartedActivity removes the intent, so successive
     * calls return successive starts.
     */
    private static Intent next(Activity activity) {
        Intent[] started = new Intent[1];
        loopUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Builds the entry activity from the route's intent and requires it to start the given page
     * class and finish itself. It returns the intent so the caller can build that page.
     */
    private static Intent enter(String route, Class<? extends Activity> entry, Class<? extends Activity> page) {
        Activity activity = Robolectric.buildActivity(entry, route(route)).setup().get();
        Intent intent = next(activity);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return intent;
    }

    /**
     * Each extra is read with the opposite of the expected value as its default, so a missing
     * extra fails the check. For example, with canExecute true, an absent "DATA_CAN_EXECUTE" reads
     * false and does not equal true.
     */
    private static OAPostDocListActivity openList(Activity from, boolean canExecute, boolean isPost) {
        Intent intent = next(from);
        assertEquals(canExecute, intent.getBooleanExtra("DATA_CAN_EXECUTE", !canExecute));
        assertEquals(isPost, intent.getBooleanExtra("DATA_IS_POST", !isPost));
        return Robolectric.buildActivity(OAPostDocListActivity.class, intent).setup().get();
    }

    @Test
    public void ioEntryOpensBothTabsWithTheirCountsAndTheToDoListOfPostedDocuments() {
        // The "io" route leads to the page holding both the posted and the received tabs.
        Intent intent = enter("calvera://biz/oa_hainan/main/io", OAEnterIOMainActivity.class, OAPostAndGainDocDocMainActivity.class);
        OAPostAndGainDocDocMainActivity tabs = Robolectric.buildActivity(OAPostAndGainDocDocMainActivity.class, intent).setup().get();
        assertEquals("发文", tabs.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("收文", tabs.binding.tabLayout.getTabAt(1).getText().toString());
        // The pager is measured and laid out at 1080x1920 so it creates its pages. The wait below
        // still allows for their view models not being set yet.
        tabs.binding.viewPager.measure(0, 0);
        tabs.binding.viewPager.layout(0, 0, 1080, 1920);
        OAPostDocMainFragment post = (OAPostDocMainFragment) tabs.fragments.get(0);
        OAGainDocMainFragment gain = (OAGainDocMainFragment) tabs.fragments.get(1);
        // The posted tab counts 2 documents to do and the received tab counts 1.
        loopUntil(() -> post.viewModel != null && post.viewModel.count.get() == 2 && gain.viewModel != null && gain.viewModel.count.get() == 1);
        OaHainanActivityPostMainBindingImpl postView = (OaHainanActivityPostMainBindingImpl) post.binding;
        // The to-do label is built from the count, as "待办公文 (2)".
        loopUntil(() -> "待办公文 (2)".equals(postView.todoView.getText().toString()));
        assertEquals("待办公文 (2)", postView.todoView.getText().toString());

        postView.todoView.performClick();
        // The posted to-do list opens with DATA_CAN_EXECUTE true and DATA_IS_POST true.
        OAPostDocListActivity list = openList(tabs, true, true);
        loopUntil(() -> list.viewModel.items.size() == 2);
        assertEquals("关于召开年度学术会议的请示", list.viewModel.items.get(0).title.get());
        assertEquals("张主任", list.viewModel.items.get(0).nodePersonnelName.get());
        // "audit-1" is the record that the discard test later checks is gone from the store.
        assertEquals("audit-1", list.viewModel.items.get(0).id);
    }

    @Test
    public void outAndInEntriesOpenTheirMainPagesWhoseButtonsOpenTheListsOfTheirKind() {
        Intent out = enter("calvera://biz/oa_hainan/main/out", OAEnterOutMainActivity.class, OAPostDocMainActivity.class);
        OAPostDocMainActivity post = Robolectric.buildActivity(OAPostDocMainActivity.class, out).setup().get();
        loopUntil(() -> post.viewModel.count.get() == 2);
        ((OaHainanActivityPostMainBindingImpl) post.binding).doneView.performClick();
        // The done list of posted documents opens with DATA_CAN_EXECUTE false and holds one
        // archived document.
        OAPostDocListActivity done = openList(post, false, true);
        loopUntil(() -> done.viewModel.items.size() == 1);
        assertEquals("已归档", done.viewModel.items.get(0).status.get());

        Intent in = enter("calvera://biz/oa_hainan/main/in", OAEnterInMainActivity.class, OAGainDocMainActivity.class);
        OAGainDocMainActivity gain = Robolectric.buildActivity(OAGainDocMainActivity.class, in).setup().get();
        // The received main page keeps its count in postDocVm.pendingCount rather than in
        // viewModel.count.
        loopUntil(() -> gain.postDocVm.pendingCount.get() == 1);
        ((OaHainanActivityPostMainBindingImpl) gain.binding).todoView.performClick();
        // The received to-do list opens with DATA_IS_POST false.
        OAPostDocListActivity todo = openList(gain, true, false);
        loopUntil(() -> todo.viewModel.items.size() == 1);
        assertEquals("省卫健委关于开展继续医学教育检查的通知", todo.viewModel.items.get(0).title.get());
    }

    /**
     * Follows the "out" entry, then the posted main page, then its to-do list, and opens the first
     * document with DATA_EDIT true. It returns once the detail's data is loaded. Four tests start
     * from here.
     */
    private OAPostDocDetailActivity openFirstToDo() {
        Intent out = enter("calvera://biz/oa_hainan/main/out", OAEnterOutMainActivity.class, OAPostDocMainActivity.class);
        OAPostDocMainActivity post = Robolectric.buildActivity(OAPostDocMainActivity.class, out).setup().get();
        ((OaHainanActivityPostMainBindingImpl) post.binding).todoView.performClick();
        OAPostDocListActivity list = openList(post, true, true);
        loopUntil(() -> list.viewModel.items.size() == 2);
        // The list's item listener is called directly with the first item, without a tap on its
        // row.
        list.itemListener.onItemClick(list.viewModel.items.get(0));
        Intent intent = next(list);
        assertTrue(intent.getBooleanExtra("DATA_EDIT", false));
        OAPostDocDetailActivity detail = Robolectric.buildActivity(OAPostDocDetailActivity.class, intent).setup().get();
        loopUntil(() -> detail.viewModel.dataLoaded);
        return detail;
    }

    /** Picks the first choice of the selector that the row opens, as the selector answers. */
    private static void pick(Activity activity, View row) {
        row.performClick();
        Intent selector = next(activity);
        // The answer is always position 0 with the text "x". Later checks (陈医生, doc-type-1, 2026,
        // 12) show the screens take the chosen item by selected_position, not by selected_text.
        shadowOf(activity).receiveResult(selector, Activity.RESULT_OK,
                new Intent().putExtra("selected_text", "x").putExtra("selected_position", 0));
    }

    @Test
    public void aDocumentToDoChecksItsOpinionAndPostsItsDiscard() {
        OAPostDocDetailActivity detail = openFirstToDo();
        OaHainanActivityPostDetailBindingImpl view = (OaHainanActivityPostDetailBindingImpl) detail.binding;
        loopUntil(() -> "关于召开年度学术会议的请示".equals(view.titleView.getText().toString()));
        // This to-do document shows the next button.
        assertEquals(View.VISIBLE, view.nextView.getVisibility());

        // rejecting needs an opinion first
        view.nextView.performClick();
        // With no opinion entered, the toast appears and no dialog is created.
        assertEquals("请填写意见", ShadowToast.getTextOfLatestToast());
        assertNull(detail.dialog);

        // Discarding opens a confirmation dialog, which is confirmed by calling the action handler
        // with the dialog's view model.
        view.deleteView.performClick();
        assertTrue(detail.dialog.isShowing());
        detail.actionHandler.onDialogConfirmed(detail.dialog.viewModel);
        loopUntil(detail::isFinishing);
        assertEquals("文号废弃成功", ShadowToast.getTextOfLatestToast());
        // Confirming removes "audit-1" from the stored "oa/audit" records before the detail
        // closes.
        assertFalse(server.records("oa/audit").toString().contains("audit-1"));
    }

    @Test
    public void aDocumentToDoGetsItsOpinionAndNextHandlerAndIsSubmitted() {
        OAPostDocDetailActivity detail = openFirstToDo();
        OaHainanActivityPostDetailBindingImpl view = (OaHainanActivityPostDetailBindingImpl) detail.binding;

        // returnView starts the opinion screen, whose result sets the detail's opinion.
        view.returnView.performClick();
        Intent opinionIntent = next(detail);
        OAPostDocOpinionActivity opinion = Robolectric.buildActivity(OAPostDocOpinionActivity.class, opinionIntent).setup().get();
        opinion.binding.editText.setText("同意");
        // The close handler's reset sets the result intent and closes. That result is then
        // delivered to the detail by hand.
        opinion.createCloseHandler().onReset();
        shadowOf(detail).receiveResult(opinionIntent, Activity.RESULT_OK, shadowOf(opinion).getResultIntent());
        assertEquals("同意", detail.viewModel.opinion);

        view.remarkView.performClick();
        Intent pointIntent = next(detail);
        OAPostDocNextPointActivity point = Robolectric.buildActivity(OAPostDocNextPointActivity.class, pointIntent).setup().get();
        // The three selectors are chained. Each pick loads the next list, process then department
        // then transactor, so each pick waits for the previous list to arrive.
        loopUntil(() -> point.vm.processList.size() == 1);
        OaHainanActivityPostNextPointBindingImpl rows = (OaHainanActivityPostNextPointBindingImpl) point.binding;
        pick(point, rows.mboundView2);
        loopUntil(() -> point.vm.departmentList.size() == 1);
        pick(point, rows.mboundView4);
        loopUntil(() -> point.vm.transactorList.size() == 1);
        pick(point, rows.mboundView6);
        assertEquals("陈医生", point.vm.transactor.get());
        // This view confirms the choice, which finishes the next-point screen with its result.
        rows.mboundView13.performClick();
        assertTrue(point.isFinishing());
        shadowOf(detail).receiveResult(pointIntent, Activity.RESULT_OK, shadowOf(point).getResultIntent());
        // The detail keeps the chosen handler's id, "doctor-10", while the screen showed the name
        // "陈医生".
        assertEquals("doctor-10", detail.viewModel.signer);

        // With the opinion and signer set, numberView opens the confirmation dialog. Confirming it
        // submits the document and closes the detail.
        view.numberView.performClick();
        detail.actionHandler.onDialogConfirmed(detail.dialog.viewModel);
        loopUntil(detail::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDetailOpensTheDocumentsInfoItsLeadersOpinionsAndTheNumberPicker() {
        OAPostDocDetailActivity detail = openFirstToDo();
        OaHainanActivityPostDetailBindingImpl view = (OaHainanActivityPostDetailBindingImpl) detail.binding;

        // sendView opens the document's info page, filled from the loaded unit and user names.
        view.sendView.performClick();
        OAPostDocInfoActivity info = Robolectric.buildActivity(OAPostDocInfoActivity.class, next(detail)).setup().get();
        assertEquals("学会办公室", info.viewModel.unitName.get());
        assertEquals("张三", info.viewModel.userName.get());

        // processView opens the leaders' opinions, of which this document has one.
        view.processView.performClick();
        OAPostDocProcessActivity process = Robolectric.buildActivity(OAPostDocProcessActivity.class, next(detail)).setup().get();
        assertEquals(1, process.viewModel.opinionItems.size());

        // printView opens the number picker, whose result fills the name, year and number on the
        // detail.
        view.printView.performClick();
        Intent numberIntent = next(detail);
        OAPostDocGetNumberActivity number = Robolectric.buildActivity(OAPostDocGetNumberActivity.class, numberIntent).setup().get();
        loopUntil(() -> number.viewModel.docTypes.size() == 1);
        OaHainanActivityPostGetNumberBindingImpl rows = (OaHainanActivityPostGetNumberBindingImpl) number.binding;
        // Submitting before a name is chosen only shows the toast.
        rows.submitView.performClick();
        assertEquals("请选择文件名称", ShadowToast.getTextOfLatestToast());
        // The name, year and number rows are picked in order, and each pick loads the next list.
        pick(number, rows.nameLayout);
        loopUntil(() -> number.viewModel.years.size() == 1);
        pick(number, rows.yearLayout);
        loopUntil(() -> number.viewModel.units.size() == 1);
        pick(number, rows.numberLayout);
        rows.submitView.performClick();
        shadowOf(detail).receiveResult(numberIntent, Activity.RESULT_OK, shadowOf(number).getResultIntent());
        // The detail stores the picked document type's id, not its shown name.
        assertEquals("doc-type-1", detail.viewModel.documentName);
        assertEquals("2026", detail.viewModel.documentYear);
        assertEquals("12", detail.viewModel.documentNumber);
    }

    @Test
    public void theDocumentsFilesAndTheCosignersToPickAreListed() {
        OAPostDocDetailActivity detail = openFirstToDo();
        OaHainanActivityPostDetailBindingImpl view = (OaHainanActivityPostDetailBindingImpl) detail.binding;

        // topLayout shows the file chooser as a dialog fragment under the tag
        // "OAPostChooseFileDialog", added asynchronously.
        view.topLayout.performClick();
        loopUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("OAPostChooseFileDialog") != null);
        OAPostChooseFileDialog files = (OAPostChooseFileDialog) detail.getSupportFragmentManager().findFragmentByTag("OAPostChooseFileDialog");
        assertEquals("会议方案.docx", files.viewModel.files.get(0).name.get());

        view.remarkView.performClick();
        OAPostDocNextPointActivity point = Robolectric.buildActivity(OAPostDocNextPointActivity.class, next(detail)).setup().get();
        ((OaHainanActivityPostNextPointBindingImpl) point.binding).mboundView10.performClick();
        // This view of the next-point screen opens the chooser of co-signers.
        Intent userIntent = next(point);
        OAPostDocNextPointUserChooseActivity users = Robolectric.buildActivity(OAPostDocNextPointUserChooseActivity.class, userIntent).setup().get();
        loopUntil(() -> users.vm.userList.size() == 1);
        // The recycler is laid out and the looper idled for 100 ms so its first row is bound
        // before it is read.
        users.binding.recyclerView.measure(0, 0);
        users.binding.recyclerView.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup row = (ViewGroup) users.binding.recyclerView.getChildAt(0);
        TextView name = (TextView) row.getChildAt(0);
        assertEquals("张医生", name.getText().toString());
        row.performClick();
        // After the row is checked, the listener's reset closes the chooser with the chosen user
        // as its result.
        users.listener.onReset();
        shadowOf(point).receiveResult(userIntent, Activity.RESULT_OK, shadowOf(users).getResultIntent());
        assertEquals("张医生", point.vm.auditorList.get(0).userName.get());
    }

    @Test
    public void aUserWithoutTheOaRightIsToldSoAndNoPageOpens() {
        // Setting "oa/audit/check" to "false" makes the rights check refuse this user.
        server.server.store.values.put("oa/audit/check", "false");
        Activity entry = Robolectric.buildActivity(OAEnterIOMainActivity.class, route("calvera://biz/oa_hainan/main/io")).setup().get();
        loopUntil(entry::isFinishing);
        assertEquals("抱歉，您非OA模块使用人员，无此权限!", ShadowToast.getTextOfLatestToast());
        // The refused entry finishes without starting any page.
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    /**
     * OA发文 > 待办公文 from the app's start: a word typed into the toolbar's box and searched filters the list and
     * enters the history, the clear icon empties the box, which shows the list's name (待办文件); one 返回 shows and
     * goes back.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void aTypedWordFiltersTheListAndEntersTheHistory() throws Exception {
        // The app is driven from launch through splash to the home activity, with the real tab
        // host shadows.
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn("doctor-1", User.class);
        AppStart.scrollToAndTap(() -> AppStart.gridItemOnPages(home, "OA发文"));
        // AppStart.started reads the intent started for the class. track builds that activity, and
        // the entry then starts the posted main page.
        AppStart.track(Robolectric.buildActivity(OAEnterOutMainActivity.class, AppStart.started(OAEnterOutMainActivity.class))).setup();
        OAPostDocMainActivity post = AppStart.track(Robolectric.buildActivity(OAPostDocMainActivity.class, AppStart.started(OAPostDocMainActivity.class))).setup().get();
        loopUntil(() -> AppStart.shownTexts(post).contains("待办公文 (2)"));
        tapText(post, "待办公文 (2)");
        OAPostDocListActivity list = AppStart.track(Robolectric.buildActivity(OAPostDocListActivity.class, AppStart.started(OAPostDocListActivity.class))).setup().get();
        loopUntil(() -> list.viewModel.items.size() == 2);
        // the list loads on opening and again on showing: both answers come before the search's
        TestBackend.loopUntilAnswered();
        BindBaseActivityToolbarSearchBinding screen = ((BaseBindToolbarSearchActivity) list).binding;
        BindBaseToolbarSearchBindingImpl toolbar = (BindBaseToolbarSearchBindingImpl) screen.searchBinding;

        // the search button opens the box, then searches the word typed into it
        AppStart.tap(toolbar.clearView);
        AppStart.tap(toolbar.searchInput);
        toolbar.searchInput.setText("会议");
        // Tapped after typing, the same view searches "会议", which leaves one of the two documents.
        AppStart.tap(toolbar.clearView);
        loopUntil(() -> list.viewModel.items.size() == 1);
        assertEquals(1, list.viewModel.items.size());
        assertEquals("关于召开年度学术会议的请示", list.viewModel.items.get(0).title.get());

        AppStart.tap(toolbar.searchInput);
        // Tapping the input again shows the search history, which now holds the word searched.
        assertTrue(AppStart.shownTexts(screen.historyBinding.getRoot()).contains("会议"));
        AppStart.tap(toolbar.searchButtonImage);
        assertEquals("", toolbar.searchInput.getText().toString());

        // 返回 closes the open box first, then leaves the list
        AppStart.tap(toolbar.backContainer);
        // searchToolbarLeaves checks that 返回 closes the box, that the toolbar shows "待办文件", and
        // that the list is then left.
        AppStart.searchToolbarLeaves(list, toolbar, "待办文件");
    }
}
