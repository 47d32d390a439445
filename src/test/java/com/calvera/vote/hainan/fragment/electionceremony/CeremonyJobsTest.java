/*
 * Drives the vote module's screens under Robolectric against a local backend, checking view
 * models, shown texts, toasts and the backend's stored records. Each test starts the server and
 * signs in an account, then walks from the election list route or the app's home grid through
 * ContainerActivity screens. Each screen is built from the intent the screen before it started, so
 * every step depends on the previous one having queued its start. Calls to signIn in the middle of
 * a test change which account's answer the next opened screen receives. The server is stopped
 * after each test so the next one starts from a fresh store.
 */
package com.calvera.vote.hainan.fragment.electionceremony;

import static backend.TestBackend.route;
import static com.calvera.vip.VipVoteTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;


import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.conference.ConferenceScreens;
import com.calvera.home.ui.HomeActivity;
import com.calvera.vip.VipVoteTestSupport;
import com.calvera.vote.hainan.databinding.FragmentElectionCeremonyListBinding;
import com.calvera.vote.hainan.databinding.FragmentElectionListBinding;
import com.calvera.vote.hainan.databinding.FragmentElectionDetailsItemBinding;
import com.calvera.vote.hainan.databinding.FragmentElectionSignRecordListBinding;
import com.calvera.vote.hainan.fragment.ElectionImageFragment;
import com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM;
import com.calvera.vote.hainan.fragment.electiondetail.VoteDetailListFragment;
import com.calvera.vote.hainan.fragment.electionlist.VoteCommitteeElectionListFragment;
import com.calvera.vote.hainan.fragment.electionlist.VoteElectionListVM;
import com.calvera.vote.hainan.fragment.qrcode.VoteQRCodeShowFragment;
import com.calvera.vote.hainan.fragment.signature.VoteSignatureFragment;
import com.calvera.vote.hainan.fragment.signature.VoteSignatureVM;
import com.calvera.vote.hainan.fragment.signmanager.VoteSignManagerFragment;
import com.calvera.vote.hainan.fragment.waitingresult.VoteWaitingFragment;
import com.calvera.vote.hainan.fragment.signrecord.VoteSignRecordFragment;
import com.calvera.vote.hainan.fragment.signrecordcontainer.VoteSignRecordContainerFragment;
import com.calvera.vote.hainan.ui.VoteAttendanceActivity;
import com.calvera.vote.hainan.ui.VoteTextListSelectorActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/**
 * The election chosen on the votehainan route: its ceremony with positions, the manager's way to
 * sign-in management and its records, to voting, and the meeting type picker of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class CeremonyJobsTest {

    /**
     * Backend for one test. Tests change its store families (such as "el/electedPerson" or
     * "el/electorSignInRecord") before opening a screen to set up a state, and read "el/electors"
     * to check a submitted ballot.
     */
    private BackendServer server;

    /**
     * The server must be running before signIn, and before any screen loads its data. doctor-2 is
     * the account these tests treat as the first election's manager, the one shown 会务管理.
     */
    @Before
    public void setUp() throws Exception {
        server = VipVoteTestSupport.startServer();
        VipVoteTestSupport.signIn("doctor-2");
    }

    /**
     * Stopping the server here keeps one test's store changes out of the next test.
     */
    @After
    public void tearDown() {
        AppStart.stop(server);
    }

    /**
     * Unchecked cast to whatever type the caller assigns to, so a wrong target type fails with a
     * ClassCastException at the assignment. It only works for screens whose hosted fragment is
     * already set after setup.
     */
    private static <T> T fragment(ActivityController<ContainerActivity> controller) {
        return (T) controller.get().fragment;
    }

    /**
     * Pops the next intent queued by a startActivity call on the given activity and builds a
     * ContainerActivity from it through setup. This chains one screen to the next without tapping
     * anything.
     */
    private static ActivityController<ContainerActivity> next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup();
    }

    /**
     * The manager's whole walk on the route: election list, then the ceremony with its one
     * position, the voting screen queued from that position, the sign-in manager with its camera
     * permission handling, and the signed and unsigned records.
     */
    @Test
    public void aManagerOpensTheCeremonyThenSignInRecordsAndVoting() throws Exception {
        ActivityController<ContainerActivity> list =
                Robolectric.buildActivity(ContainerActivity.class, route("calvera://biz/votehainan/main")).setup();
        VoteCommitteeElectionListFragment listFragment = fragment(list);
        // Lists load asynchronously from the backend, so waitFor polls until the adapter holds
        // both elections before the first one is opened.
        waitFor(() -> listFragment.adapter.getItemCount() == 2);
        // Calling onItemClick directly queues the ceremony screen without needing the row to be
        // laid out.
        listFragment.onItemClick(listFragment.adapter.getData().get(0));

        ActivityController<ContainerActivity> ceremony = next(list.get());
        VoteElectionCeremonyListFragment ceremonyFragment = fragment(ceremony);
        VoteElectionCeremonyListVM vm = (VoteElectionCeremonyListVM) ceremonyFragment.viewModel;
        waitFor(() -> ceremonyFragment.adapter.getItemCount() == 1);
        assertEquals("第五届委员会换届选举", vm.meetingName.getValue());
        assertEquals("主任委员", ceremonyFragment.adapter.getData().get(0).nameText.getValue());
        // The adapter holding an item does not mean a row is bound, so the test also waits for the
        // recycler to lay out its one child.
        waitFor(() -> ((FragmentElectionCeremonyListBinding) ceremonyFragment.binding).recyclerView.getChildCount() == 1);

        ceremonyFragment.onItemClick(ceremonyFragment.adapter.getData().get(0));
        // The voting screen is only checked through the fragment name in the queued intent; it is
        // not built here.
        assertEquals(VoteDetailListFragment.class.getName(),
                shadowOf(ceremony.get()).getNextStartedActivity().getStringExtra(ContainerActivity.EXTRA_FRAGMENT));

        // For the manager, the sign-in action opens the sign-in manager. For an elector it opens
        // the QR code page instead, as the later elector test shows.
        ceremonyFragment.onSignInAction(vm);
        ActivityController<ContainerActivity> manager = next(ceremony.get());
        VoteSignManagerFragment managerFragment = fragment(manager);
        // Counts come as strings: 1 elector signed in and 3 in total, matching the 1 signed and 2
        // unsigned records checked below.
        waitFor(() -> "1".equals(managerFragment.viewModel.signInCount.getValue()));
        assertEquals("3", managerFragment.viewModel.totalVotedCount.getValue());
        // A denied result with request code 0x322, sent straight to the fragment, must produce the
        // refusal toast. The camera is then granted in the application shadow, so the next tap
        // starts the scan activity without asking again.
        managerFragment.onRequestPermissionsResult(0x322, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("拍照权限被拒绝!", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ConferenceScreens.tapText(manager.get(), "扫码签到");
        Intent attendance = shadowOf(manager.get()).getNextStartedActivity();
        assertEquals(VoteAttendanceActivity.class.getName(), attendance.getComponent().getClassName());
        // Only create is run, to check that the scan activity can be built from the queued intent.
        Robolectric.buildActivity(VoteAttendanceActivity.class, attendance).create();

        ConferenceScreens.tapText(manager.get(), "签到记录");

        ActivityController<ContainerActivity> records = next(manager.get());
        VoteSignRecordContainerFragment container = fragment(records);
        // The records container holds two fragments: index 0 lists the signed-in electors and
        // index 1 the ones not yet signed in.
        VoteSignRecordFragment signed = (VoteSignRecordFragment) container.fragments.get(0);
        VoteSignRecordFragment unsigned = (VoteSignRecordFragment) container.fragments.get(1);
        waitFor(() -> signed.recordAdapter.getItemCount() == 1 && unsigned.recordAdapter.getItemCount() == 2);
        assertEquals("李医生", signed.recordAdapter.getData().get(0).userName.getValue());
        waitFor(() -> ((FragmentElectionSignRecordListBinding) signed.binding).recyclerView.getChildCount() == 1);
    }

    /** A manager without the camera taps 扫码签到 and grants it: the scan opens. */
    @Test
    public void aManagerWhoGrantsTheCameraOpensTheScan() throws Exception {
        // Routing by the fragment's canonical name opens the sign-in manager directly, without
        // passing through the list or the ceremony.
        ActivityController<ContainerActivity> manager = Robolectric.buildActivity(ContainerActivity.class,
                route(VoteSignManagerFragment.class.getCanonicalName())).setup();
        ConferenceScreens.tapText(manager.get(), "扫码签到");
        // With no camera permission granted, the tap only records a permission request. The test
        // grants the permission and replays the result with that request's own code and
        // permissions, so the activity passes it on to the fragment, which then starts the scan.
        ShadowActivity.PermissionsRequest asked = shadowOf(manager.get()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        manager.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(new ComponentName(manager.get(), VoteAttendanceActivity.class),
                shadowOf(manager.get()).getNextStartedActivity().getComponent());
    }

    /**
     * Voting on four candidates under the rule of at most 2 per person and at most 1 per unit.
     * Refusals show toasts, rows left without a choice are saved as automatic abstentions, and
     * abstaining afterwards clears the group status.
     */
    @Test
    public void anElectorVotesWithinTheUnitAndOverallLimits() throws Exception {
        VoteDetailListFragment detail = openVoting();
        waitFor(() -> detail.adapter.getItemCount() == 4);
        waitFor(() -> detail.binding.recyclerList.getChildCount() > 0);
        assertEquals("每人最多选2人，每个单位最多选1人", detail.vm.voteRule.getValue());
        assertEquals(Boolean.TRUE, detail.vm.submitEnabled.getValue());
        // a voter's row shows the choices by their words and no counts, fits the page that scrolls it, and takes a tap
        List<String> shown = ConferenceScreens.shownTexts(detail.getActivity());
        assertTrue(shown.containsAll(Arrays.asList("李医生", "赞成", "反对", "弃权")));
        assertFalse(shown.toString(), shown.contains("赞成 null 票"));
        // The row must be shorter than the page that scrolls it, so it fits on one screen.
        assertTrue(row(detail, 0).getRoot().getHeight() < detail.binding.getRoot().getHeight());
        // A real tap approves row 0, using 1 of the 2 overall choices and the only slot of its
        // unit. Row 1's approval is then refused by the unit limit. Row 2 takes the second overall
        // choice, so row 3's approval is refused by the overall limit, while disapproving row 3 is
        // still allowed.
        AppStart.scrollToAndTap(() -> row(detail, 0).radioApprove);
        detail.onApprove(detail.adapter.getData().get(1));
        assertEquals("新乡市中心医院最多可投1人", ShadowToast.getTextOfLatestToast());
        detail.onApprove(detail.adapter.getData().get(2));
        detail.onApprove(detail.adapter.getData().get(3));
        assertEquals("最多可投2人", ShadowToast.getTextOfLatestToast());
        detail.onDisapprove(detail.adapter.getData().get(3));

        // In the saved voteDetails, entries follow the row order. Row 1, which was left without a
        // choice, is saved as status_abstaine_auto, and row 3 keeps both its disapproval and its
        // user id.
        detail.onSubmitClick(detail.vm);
        waitFor(() -> "投票已提交".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray ballot = server.store.families.get("el/electors").get(0).getJSONArray("voteDetails");
        assertEquals("status_approve", ballot.getJSONObject(0).getString("status"));
        assertEquals("status_abstaine_auto", ballot.getJSONObject(1).getString("status"));
        assertEquals("status_approve", ballot.getJSONObject(2).getString("status"));
        assertEquals("status_disapprove", ballot.getJSONObject(3).getString("status"));
        assertEquals("doctor-1", ballot.getJSONObject(3).getString("userId"));

        // The abstain action marks row 0 as abstained. Approving that row afterwards leaves
        // groupStatus null.
        detail.onAbstainClick(detail.vm);
        assertEquals(VoteDetailItemVM.VoteStatus.status_abstaine, detail.adapter.getData().get(0).status.getValue());
        detail.onApprove(detail.adapter.getData().get(0));
        assertEquals(null, detail.vm.groupStatus.getValue());
    }

    @Test
    public void theSupervisorConfirmsTheStoredSignatureToCloseTheCount() throws Exception {
        // Setting voteStatus to 1, an end time and doctor-2 as a supervisor before the screen
        // opens makes the submit button lead to the signature page instead of sending a ballot.
        JSONObject position = server.store.families.get("el/electedPerson").get(0);
        position.put("voteStatus", 1).put("electEndTime", "2024-05-10 11:00:00")
                .put("supervisors", new JSONArray().put(new JSONObject().put("userId", "doctor-2")));
        VoteDetailListFragment detail = openVoting();
        waitFor(() -> Boolean.TRUE.equals(detail.vm.submitEnabled.getValue()));
        detail.onSubmitClick(detail.vm);
        ActivityController<ContainerActivity> signature = next(detail.getActivity());
        VoteSignatureFragment signatureFragment = fragment(signature);
        VoteSignatureVM vm = signatureFragment.viewModel;
        // The stored signature's image id arrives from the backend asynchronously.
        waitFor(() -> "img-sign-1".equals(vm.signImageId.getValue()));

        // A drawable is copied to a temp file so that a real file path stands as the picked
        // signature. Preview must pass that same path to ElectionImageFragment. The path is then
        // cleared so that confirming relies on the stored signature.
        File picked = File.createTempFile("signature", ".png");
        Files.copy(new File("src/main/res/drawable/bg_vote_elected.png").toPath(), picked.toPath(), StandardCopyOption.REPLACE_EXISTING);
        vm.signFilePath.setValue(picked.getPath());
        signatureFragment.onPreviewClick(vm);
        ActivityController<ContainerActivity> preview = next(signature.get());
        assertEquals(picked.getPath(), ((ElectionImageFragment) preview.get().fragment).imagePath);
        vm.signFilePath.setValue(null);

        // The first 确定 does not finish the page while the stored signature is not chosen. The
        // toggle chooses it and enables hintText, after which 确定 finishes the page with result
        // code 4104.
        ConferenceScreens.tapText(signature.get(), "确定");
        assertFalse(signature.get().isFinishing());
        signatureFragment.onToggleClick(vm);
        waitFor(() -> signatureFragment.binding.hintText.isEnabled());
        ConferenceScreens.tapText(signature.get(), "确定");
        waitFor(() -> signature.get().isFinishing());
        assertEquals(4104, shadowOf(signature.get()).getResultCode());

        // With neither the stored image id nor its url set, confirming only shows the
        // missing-signature toast.
        vm.signImageId.setValue(null);
        vm.signImageUrl.setValue(null);
        signatureFragment.onConfirmClick(vm);
        assertEquals("未获取到签名信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCountedElectionShowsTheWaitingPageInsteadOfTheBallot() throws Exception {
        // A counted position whose vote counts are shown makes the voting page finish itself and
        // queue the waiting page instead of the ballot.
        server.store.families.get("el/electedPerson").get(0)
                .put("voteStatus", 1).put("electEndTime", "2024-05-10 11:00:00").put("showNumberOfVotes", true);
        VoteDetailListFragment detail = openVoting();
        waitFor(() -> detail.getActivity().isFinishing());
        assertEquals(VoteWaitingFragment.class.getName(),
                shadowOf(detail.getActivity()).getNextStartedActivity().getStringExtra(ContainerActivity.EXTRA_FRAGMENT));
    }

    /**
     * The voting page of the first position, opened from the route's list and the ceremony.
     */
    private VoteDetailListFragment openVoting() throws Exception {
        ActivityController<ContainerActivity> list =
                Robolectric.buildActivity(ContainerActivity.class, route("calvera://biz/votehainan/main")).setup();
        VoteCommitteeElectionListFragment listFragment = fragment(list);
        waitFor(() -> listFragment.adapter.getItemCount() == 2);
        listFragment.onItemClick(listFragment.adapter.getData().get(0));
        ActivityController<ContainerActivity> ceremony = next(list.get());
        VoteElectionCeremonyListFragment ceremonyFragment = fragment(ceremony);
        waitFor(() -> ceremonyFragment.adapter.getItemCount() == 1);
        ceremonyFragment.onItemClick(ceremonyFragment.adapter.getData().get(0));
        return fragment(next(ceremony.get()));
    }

    @Test
    public void anElectorSignsInByQrCodeBeforeVoting() throws Exception {
        // doctor-3 has not yet signed in for the election, so opening its position shows a toast
        // and starts no screen.
        VipVoteTestSupport.signIn("doctor-3");
        ActivityController<ContainerActivity> list =
                Robolectric.buildActivity(ContainerActivity.class, route("calvera://biz/votehainan/main")).setup();
        VoteCommitteeElectionListFragment listFragment = fragment(list);
        waitFor(() -> listFragment.adapter.getItemCount() == 2);
        listFragment.onItemClick(listFragment.adapter.getData().get(0));

        ActivityController<ContainerActivity> ceremony = next(list.get());
        VoteElectionCeremonyListFragment ceremonyFragment = fragment(ceremony);
        waitFor(() -> ceremonyFragment.adapter.getItemCount() == 1);
        ceremonyFragment.onItemClick(ceremonyFragment.adapter.getData().get(0));
        assertEquals("您未成功签到，无法进入投票页！", ShadowToast.getTextOfLatestToast());

        VoteElectionCeremonyListVM vm = (VoteElectionCeremonyListVM) ceremonyFragment.viewModel;
        // For an elector, the sign-in action opens the QR code page, whose code carries the
        // meeting id and the elector's id, as in SIGN-em-1-doctor-3.
        ceremonyFragment.onSignInAction(vm);
        ActivityController<ContainerActivity> qrCode = next(ceremony.get());
        VoteQRCodeShowFragment qrCodeFragment = (VoteQRCodeShowFragment) qrCode.get().fragment;
        waitFor(() -> "SIGN-em-1-doctor-3".equals(qrCodeFragment.viewModel.signInCode.getValue()));

        // Once hasSignedIn is set locally, the same action answers with the
        // outside-the-sign-in-window toast instead of opening the code page.
        vm.hasSignedIn.setValue(true);
        ceremonyFragment.onSignInAction(vm);
        assertEquals("不在签到时间段内。", ShadowToast.getTextOfLatestToast());
    }

    /**
     * 换届选举 > an election > 签到 from the app's start as two electors: each 签到二维码 page shows its own name and
     * code; a scan of 王医生's code signs him in (a second scan finds him signed in, a code of no elector of the
     * election is refused): 王医生's election shows 已签到, 张医生's still 去签到, and its manager's 会务管理 counts 2 signed in.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void eachElectorShowsItsOwnCodeWhichTheScanSignsIn() throws Exception {
        // The app is launched through its splash and entry screens to the home screen. The
        // RealTabHost shadows from @Config are needed for the home screen's tabs to work.
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        VipVoteTestSupport.signIn("doctor-3");
        assertEquals("SIGN-em-1-doctor-3", signInCode(home, "张医生"));
        VipVoteTestSupport.signIn("doctor-1");
        String code = signInCode(home, "王医生");
        assertEquals("SIGN-em-1-doctor-1", code);

        VipVoteTestSupport.signIn("doctor-2");
        // The scan activity is built without an intent while the manager is signed in. showResult
        // is fed a decoded QR Result directly, so no camera is involved.
        VoteAttendanceActivity scan = Robolectric.buildActivity(VoteAttendanceActivity.class).setup().get();
        scan.showResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null);
        waitFor(() -> "签到成功，该人员可以参加会议".equals(ShadowToast.getTextOfLatestToast()));
        // the popup that names him (the home screen may pop its task reward over it)
        assertTrue(android.view.WindowManagerGlobal.getInstance().getWindowViews().stream().anyMatch(view ->
                view.getClass().getName().contains("PopupDecorView") && AppStart.shownTexts(view).contains("王医生")));
        // A second scan of the same code is refused as already signed in, and a code naming
        // another meeting (em-2) is refused as invalid.
        scan.showResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null);
        waitFor(() -> "该人员已签到，请勿重复签到！".equals(ShadowToast.getTextOfLatestToast()));
        scan.showResult(new Result("SIGN-em-2-doctor-1", null, null, BarcodeFormat.QR_CODE), null);
        waitFor(() -> "签到码无效".equals(ShadowToast.getTextOfLatestToast()));

        VipVoteTestSupport.signIn("doctor-1");
        // Neither elector is shown 会务管理. Each sees their own sign-in word, which election() waits
        // for.
        assertFalse(AppStart.shownTexts(election(home, "已签到")).contains("会务管理"));
        VipVoteTestSupport.signIn("doctor-3");
        assertFalse(AppStart.shownTexts(election(home, "去签到")).contains("会务管理"));
        VipVoteTestSupport.signIn("doctor-2");
        // The manager's count is 2: the elector who was already signed in, plus the one just
        // scanned.
        Activity election = election(home, "会务管理");
        ((FragmentElectionCeremonyListBinding) ((VoteElectionCeremonyListFragment) ((ContainerActivity) election).fragment).binding).signInButton.performClick();
        VoteSignManagerFragment manager = fragment(next(election));
        waitFor(() -> "2".equals(manager.viewModel.signInCount.getValue()));
    }

    /**
     * 换届选举 > the election > 主任委员 from the app's start: 李医生, a signed-in elector, votes (赞成 for one, a ballot)
     * and then sees his choice kept, its buttons closed and 提交投票 disabled; 王医生, once the manager's scan signs him
     * in, still can vote (none chosen yet; 反对 for each shown) and then sees his own choices.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void anElectorVotesOnceAndAnotherStillCan() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        VipVoteTestSupport.signIn("doctor-2");
        // tvTitle is the voting page's submit button. The test waits until it is enabled and row
        // 0's approve button can be clicked, since both depend on the ballot having loaded.
        VoteDetailListFragment voting = voting(election(home, "会务管理"));
        waitFor(() -> voting.binding.tvTitle.isEnabled() && row(voting, 0).radioApprove.isClickable());
        row(voting, 0).radioApprove.performClick();
        voting.binding.tvTitle.performClick();
        // After submitting, the choice stays checked but can no longer be clicked, and the submit
        // button is disabled, so a second ballot cannot be sent from this page.
        waitFor(() -> "投票已提交".equals(ShadowToast.getTextOfLatestToast()) && !row(voting, 0).radioApprove.isClickable());
        assertTrue(row(voting, 0).radioApprove.isChecked());
        assertFalse(voting.binding.tvTitle.isEnabled());

        // The scan signs doctor-1 in, which is what lets openVoting reach his voting page. The
        // page must load with nothing chosen yet.
        VoteAttendanceActivity scan = Robolectric.buildActivity(VoteAttendanceActivity.class).setup().get();
        scan.showResult(new Result("SIGN-em-1-doctor-1", null, null, BarcodeFormat.QR_CODE), null);
        waitFor(() -> "签到成功，该人员可以参加会议".equals(ShadowToast.getTextOfLatestToast()));
        VipVoteTestSupport.signIn("doctor-1");
        VoteDetailListFragment other = openVoting();
        waitFor(() -> other.binding.recyclerList.getChildCount() > 0 && other.binding.tvTitle.isEnabled() && !row(other, 0).radioApprove.isChecked());
        // The loop only reaches laid-out children, so it disapproves every shown row rather than
        // every adapter item.
        for (int i = 0; i < other.binding.recyclerList.getChildCount(); i++) {
            row(other, i).radioDisapprove.performClick();
        }
        other.binding.tvTitle.performClick();
        waitFor(() -> "投票已提交".equals(ShadowToast.getTextOfLatestToast()) && !other.binding.tvTitle.isEnabled()
                && row(other, 0).radioDisapprove.isChecked() && !row(other, 0).radioDisapprove.isClickable());
    }

    /**
     * 换届选举 > 青年委员会选举 (its sign-in window shown) > its counted 主任委员 from the app's start: 张医生, a supervisor
     * of the count, confirms it (监票确认) with his stored signature (确定), and the position shows him its vote ended
     * (投票已结束); the election stays closed to 李医生, no elector of it, and once he is one, shows him, no supervisor of
     * it, no 监票确认.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void theSupervisorConfirmsTheCountFromTheApp() throws Exception {
        // doctor-3 supervises the count of the second election's position. The screen started by
        // tapping the election is built from the intent AppStart.started returns.
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        VipVoteTestSupport.signIn("doctor-3");
        tapYouthElection(home);
        Activity election = Robolectric.buildActivity(ContainerActivity.class, AppStart.started(ContainerActivity.class)).setup().get();
        waitFor(() -> AppStart.shownTexts(election).contains("候选职务：主任委员"));
        assertTrue(AppStart.shownTexts(election).contains("签到时间：06-01 08:00 至 06-01 09:00"));
        VoteDetailListFragment voting = voting(election);
        // For a supervisor of a counted position, the submit button reads 监票确认 and is enabled.
        waitFor(() -> "监票确认".equals(voting.binding.tvTitle.getText().toString()) && voting.binding.tvTitle.isEnabled());
        AppStart.tap(voting.binding.tvTitle);
        ActivityController<ContainerActivity> signature = Robolectric.buildActivity(ContainerActivity.class, AppStart.started(ContainerActivity.class)).setup();
        VoteSignatureFragment signatureFragment = fragment(signature);
        waitFor(() -> "img-sign-1".equals(signatureFragment.viewModel.signImageId.getValue()));
        // Tapping the stored signature image chooses it and enables hintText, so 确定 can finish the
        // page. Reopening the position must then show 投票已结束 with the button disabled.
        AppStart.tap(signatureFragment.binding.signatureImage);
        waitFor(() -> signatureFragment.binding.hintText.isEnabled());
        ConferenceScreens.tapText(signature.get(), "确定");
        waitFor(() -> signature.get().isFinishing());
        assertEquals(4104, shadowOf(signature.get()).getResultCode());
        VoteDetailListFragment confirmed = voting(election);
        waitFor(() -> "投票已结束".equals(confirmed.binding.tvTitle.getText().toString()) && !confirmed.binding.tvTitle.isEnabled());

        // doctor-2 has no record for em-2, so tapping the election only shows the no-permission
        // toast. Adding a sign-in record to the store makes him an elector, and he then sees the
        // ended vote with no confirm action.
        VipVoteTestSupport.signIn("doctor-2");
        tapYouthElection(home);
        assertEquals("您暂无权限查看该选举详情", ShadowToast.getTextOfLatestToast());
        server.store.families.get("el/electorSignInRecord")
                .add(new JSONObject().put("electoralMeetingId", "em-2").put("userId", "doctor-2").put("hasSignIn", true));
        tapYouthElection(home);
        Activity his = Robolectric.buildActivity(ContainerActivity.class, AppStart.started(ContainerActivity.class)).setup().get();
        waitFor(() -> AppStart.shownTexts(his).contains("候选职务：主任委员"));
        VoteDetailListFragment shown = voting(his);
        waitFor(() -> "投票已结束".equals(shown.binding.tvTitle.getText().toString()) && !shown.binding.tvTitle.isEnabled());
    }

    /**
     * 换届选举 > the election from the app's start: its manager 李医生 sees 会务管理; 王医生, who signs in after him, his
     * own 去签到, whose tap opens his 签到二维码 page.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void eachAccountSeesItsOwnElectionWord() throws Exception {
        // Shows that the ceremony's sign-in word depends on the account: doctor-2 sees 会务管理, and
        // doctor-1, an elector, sees 去签到, whose button opens his QR code page.
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        VipVoteTestSupport.signIn("doctor-2");
        election(home, "会务管理");
        VipVoteTestSupport.signIn("doctor-1");
        Activity election = election(home, "去签到");
        assertFalse(AppStart.shownTexts(election).contains("会务管理"));
        // only the screen the tap starts is taken; the button is tapped where it shows once the page is laid out
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // The button is scrolled into view and tapped only after the queue of started screens has
        // been emptied, so that AppStart.started picks up the QR page.
        AppStart.scrollToAndTap(((FragmentElectionCeremonyListBinding) ((VoteElectionCeremonyListFragment) ((ContainerActivity) election).fragment).binding).signInButton);
        ActivityController<ContainerActivity> qrCode = Robolectric.buildActivity(ContainerActivity.class, AppStart.started(ContainerActivity.class)).setup();
        waitFor(() -> AppStart.shownTexts(qrCode.get()).contains("王医生"));
        assertTrue(qrCode.get().fragment instanceof VoteQRCodeShowFragment);
    }

    /** The voting page of the election's position (主任委员), its row tapped where the page scrolls it, once its rows show. */
    private static VoteDetailListFragment voting(Activity election) throws Exception {
        RecyclerView positions = ((FragmentElectionCeremonyListBinding) ((VoteElectionCeremonyListFragment) ((ContainerActivity) election).fragment).binding).recyclerView;
        assertTrue(AppStart.shownTexts(positions.getChildAt(0)).contains("候选职务：主任委员"));
        AppStart.scrollToAndTap(() -> positions.getChildAt(0));
        VoteDetailListFragment voting = (VoteDetailListFragment) Robolectric.buildActivity(ContainerActivity.class,
                AppStart.started(ContainerActivity.class)).setup().get().fragment;
        waitFor(() -> voting.binding.recyclerList.getChildCount() > 0);
        return voting;
    }

    /** The shown row of the voting page. */
    private static FragmentElectionDetailsItemBinding row(VoteDetailListFragment voting, int index) {
        RecyclerView list = voting.binding.recyclerList;
        return (FragmentElectionDetailsItemBinding) ((BaseBindViewHolder) list.getChildViewHolder(list.getChildAt(index))).getBinding();
    }

    /** 换届选举's first election, opened from the home grid, once its sign-in button shows the text. */
    /** 换届选举's list, swiped to its second election (青年委员会选举), which is tapped where it shows. */
    private static void tapYouthElection(HomeActivity home) throws Exception {
        AppStart.gridItemOnPages(home, "换届选举").performClick();
        Activity list = Robolectric.buildActivity(ContainerActivity.class, AppStart.started(ContainerActivity.class)).setup().get();
        VoteCommitteeElectionListFragment listFragment = (VoteCommitteeElectionListFragment) ((ContainerActivity) list).fragment;
        waitFor(() -> listFragment.adapter.getItemCount() == 2);
        ((FragmentElectionListBinding) listFragment.binding).recyclerView.scrollToPosition(1);
        waitFor(() -> AppStart.shownTexts(list).contains("青年委员会选举"));
        ConferenceScreens.tapText(list, "青年委员会选举");
    }

    /**
     * Returns the first election's ceremony screen for the account that is signed in. It waits for
     * signInText because that word shows up only once the account's own answer has arrived.
     */
    private static Activity election(HomeActivity home, String signInText) throws Exception {
        // only the screens this walk starts are taken (the app's start may have left others)
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        AppStart.gridItemOnPages(home, "换届选举").performClick();
        ActivityController<ContainerActivity> list = Robolectric.buildActivity(ContainerActivity.class, AppStart.started(ContainerActivity.class)).setup();
        VoteCommitteeElectionListFragment listFragment = fragment(list);
        waitFor(() -> listFragment.adapter.getItemCount() == 2);
        listFragment.onItemClick(listFragment.adapter.getData().get(0));
        ActivityController<ContainerActivity> ceremony = Robolectric.buildActivity(ContainerActivity.class, AppStart.started(ContainerActivity.class)).setup();
        // the user's own answer has come (the meeting's name shows), and its word
        waitFor(() -> AppStart.shownTexts(ceremony.get()).containsAll(Arrays.asList("第五届委员会换届选举", signInText)));
        return ceremony.get();
    }

    /** The code of 换届选举's first election's 签到二维码 page (去签到), once it shows the name. */
    private static String signInCode(HomeActivity home, String name) throws Exception {
        Activity election = election(home, "去签到");
        VoteElectionCeremonyListFragment ceremonyFragment = (VoteElectionCeremonyListFragment) ((ContainerActivity) election).fragment;
        VoteElectionCeremonyListVM vm = (VoteElectionCeremonyListVM) ceremonyFragment.viewModel;
        // the elector's own answer has come
        waitFor(() -> !vm.canManage() && Boolean.TRUE.equals(vm.canSignIn.getValue()) && Boolean.FALSE.equals(vm.hasSignedIn.getValue()));
        // Empties the queue of started screens left by the ceremony screen, so that
        // AppStart.started below finds the QR page started by the sign-in action.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        ceremonyFragment.onSignInAction(vm);
        ActivityController<ContainerActivity> qrCode = Robolectric.buildActivity(ContainerActivity.class, AppStart.started(ContainerActivity.class)).setup();
        waitFor(() -> AppStart.shownTexts(qrCode.get()).contains(name));
        return ((VoteQRCodeShowFragment) qrCode.get().fragment).viewModel.signInCode.getValue();
    }

    /**
     * The list's type picker. The list must have loaded its types before the picker opens, and its
     * first entry is 全部类型. Confirming index 1 returns selected_position 1; -1 in the check marks
     * the case where the extra is absent.
     */
    @Test
    public void theTypePickerReturnsTheChosenType() throws Exception {
        ActivityController<ContainerActivity> list =
                Robolectric.buildActivity(ContainerActivity.class, route("calvera://biz/votehainan/main")).setup();
        VoteCommitteeElectionListFragment listFragment = fragment(list);
        VoteElectionListVM vm = (VoteElectionListVM) listFragment.viewModel;
        waitFor(() -> vm.typeList.getValue() != null);
        listFragment.onTypeSelectClick(vm);

        Intent picker = shadowOf(list.get()).getNextStartedActivity();
        // try-with-resources closes the picker's controller when the block ends.
        try (ActivityController<VoteTextListSelectorActivity> controller =
                     Robolectric.buildActivity(VoteTextListSelectorActivity.class, picker).setup()) {
            VoteTextListSelectorActivity activity = controller.get();
            assertEquals("全部类型", activity.typeList.get(0).getKey());
            activity.selectedIndex = 1;
            activity.confirmSelection();
            assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("selected_position", -1));
        }
    }
}
