/*
 * Runs the app's home screen: a fragment tab bar built from server-configured navigation entries,
 * a floating entry button, a member hint image and several membership promotion dialogs. onCreate
 * subscribes to configuration LiveData for the navigation and floating entries. When the app's
 * version differs from the saved one, it starts the comment-prompt flow. It also posts one request
 * whose parsed promotion list VipDataObserver routes to the dialog and hint methods. setupTabs
 * maps entry keys to fragment classes, rebuilds the tab host, and installs listeners that keep
 * icons, the floating button and the hint in step with the current tab. Shared fields such as
 * currentTabIndex, bottomVip, bottomPictureShown and floatEntryShown carry state between these
 * callbacks.
 */
package com.calvera.home.ui;

import support.common.util.StringUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTabHost;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.api.AppCore;
import app.api.EntryManager;
import app.user.AppUtils;
import app.image.ImageLoader;
import app.core.base.util.LoadingDialogs;
import app.core.base.util.json.JsonUtils;
import app.bind.dialog.BaseBindDialog;
import ads.stats.VipListParser;
import home.vip.dialog.VipMainDialog;
import home.vip.dialog.callback.VipDialogCallback;
import app.core.home.fragment.base.ImmersiveFragment;
import home.ui.listener.CheckDevIdListener;
import home.ui.listener.HomeEntryClickListener;
import home.ui.listener.HomeSyncRunnable;
import home.ui.listener.NewsPushListener;
import app.core.home.popup.GiveGoodDialog;
import app.account.api.UserBridge;
import app.util.common.log.LogHelper;

import blockslot.Blockslot;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import router.RouteBuilder;
import router.Router2;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.PostObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.home.R;
import com.calvera.home.databinding.DialogVipMainBinding;
import com.calvera.home.dialog.vm.DialogVipVM;
import com.calvera.home.model.vo.VipVO;
import com.calvera.home.mvvm.ui.online.OnlineActivityFragment;
import com.calvera.home.service.BroadService;
import com.calvera.home.ui.account.AccountFragment;
import com.calvera.home.ui.im.IMFragment;
import com.calvera.home.ui.main.HomeFragment;
import com.calvera.home.ui.question.QuestionMemberFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity {

    /**
     * 导航栏数据
     */
    public LiveData<List<MainEntry>> navigationEntries;
    /**
     * Singleton fetched at the start of onCreate; it supplies the configuration LiveData and
     * refreshUser, so it must be set before either is used.
     */
    public AppCore appCore;
    /**
     * 被选中的tab的索引
     */
    public int currentTabIndex = 0;
    /**
     * 引导评论弹框
     */
    public GiveGoodDialog giveGoodDialog;
    /**
     * 接收广播
     */
    public MyResver receiver = new MyResver();
    /**
     * 漂浮的客服按钮
     */
    public ImageView customerServiceView;
    /**
     * 会员中心的按钮
     */
    public ImageView vipHintView;
    /**
     * Set to true only by showBottomPicture; updateVipHintVisibility shows the hint only when this
     * flag and the bottom promotion data agree.
     */
    public boolean bottomPictureShown;
    /**
     * 多个弹窗的会员
     */
    public VipMainDialog memberDialog, centreDialog, prizeDialog;

    /**
     * 引导评论弹框的点击事件
     */
    public View.OnClickListener clickListener = view -> {
        // The tv_give_good button sends the user to a store page for this package. The tv_not_show
        // button unregisters the receiver so no further comment prompt can open.
        int id = view.getId();
        if (id == R.id.tv_give_good) {
            giveGoodDialog.dismiss();

            Context context = HomeActivity.this;
            // 查找系统中声明的应用市场
            List<String> marketPackages = new ArrayList<>();
            if (context != null) {
                // An ACTION_MAIN intent with CATEGORY_APP_MARKET resolves to the launcher
                // activities of the app stores on the device, giving one ResolveInfo per store
                // activity.
                Intent marketIntent = new Intent();
                marketIntent.setAction(Intent.ACTION_MAIN);
                marketIntent.addCategory(Intent.CATEGORY_APP_MARKET);
                List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(marketIntent, 0);
                if (resolveInfos != null && resolveInfos.size() != 0) {
                    int resolveCount = resolveInfos.size();
                    for (int i = 0; i < resolveCount; i++) {
                        String packageName;
                        // A malformed ResolveInfo yields an empty name, which the emptiness check
                        // below drops instead of aborting the whole scan.
                        try {
                            packageName = resolveInfos.get(i).activityInfo.packageName;
                        } catch (Exception e) {
                            e.printStackTrace();
                            packageName = "";
                        }
                        if (!TextUtils.isEmpty(packageName)) {
                            marketPackages.add(packageName);
                        }
                    }
                }
            }
            // 其中已安装的应用市场
            List<String> installedMarkets = new ArrayList<>();
            if (context != null && marketPackages.size() != 0) {
                // The nested loop intersects the store list with the installed packages. The break
                // stops at the first match, so a store is added once for every time it appears in
                // marketPackages.
                List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
                int installedCount = installedPackages.size();
                int marketCount = marketPackages.size();
                for (int i = 0; i < marketCount; i++) {
                    for (int j = 0; j < installedCount; j++) {
                        String marketPackage = marketPackages.get(i);
                        String packageName;
                        try {
                            packageName = installedPackages.get(j).applicationInfo.packageName;
                        } catch (Exception e) {
                            e.printStackTrace();
                            packageName = "";
                        }
                        if (!TextUtils.isEmpty(packageName) && packageName.equals(marketPackage)) {
                            installedMarkets.add(packageName);
                            break;
                        }
                    }
                }
            }

            // Only one specific store package is targeted. When it is installed, a details URI
            // goes straight to it; otherwise the store's web page for this package opens in
            // whatever handles the URI.
            if (installedMarkets.contains("com.tencent.android.qqdownloader")) {
                // 通过应用宝打开应用详情
                String packageName = getPackageName();
                try {
                    if (!TextUtils.isEmpty(packageName)) {
                        Uri uri = Uri.parse("market://details?id=" + packageName);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setPackage("com.tencent.android.qqdownloader");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //打开应用宝网页
                Uri uri = Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        } else if (id == R.id.tv_not_show) {
            //不再提示
            if (receiver != null) {
                // After this, later ACTION_GUIDE_COMMENT broadcasts during this activity's life no
                // longer open the dialog. onDestroy tolerates the receiver already being
                // unregistered.
                unregisterReceiver(receiver);
            }

            giveGoodDialog.dismiss();
        }
    };
    /**
     * 中间会员
     */
    public VipVO centreVip = null;
    /**
     * 底部的会员中心
     */
    public VipVO bottomVip = null;
    /**
     * 会员弹框
     */
    public VipVO memberVip = null;
    /**
     * 有奖邀请
     */
    public VipVO inviteCodeVip = null;

    /**
     * Hosts one fragment per navigation entry, tagged with the entry key. setupTabs clears and
     * refills it whenever the navigation entries change.
     */
    public FragmentTabHost tabHost;

    public TabHost.TabSpec currentTabSpec;
    /**
     * Holds the icon views in the same order as the tabs added by setupTabs, so index i here
     * matches tab i and entry i of the filtered list.
     */
    public List<ScaleImageView> tabIcons;
    /**
     * Written by the floating-entry observer and read by the tab-change listener, which shows the
     * floating button only on main_page when this is true.
     */
    public boolean floatEntryShown = false;

    @Override
    public boolean useToolbarLayout() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the getConfigLive calls below, which read from it.
        appCore = AppCore.getInstance();

        setContentView(R.layout.activity_home);

        customerServiceView = findViewById(R.id.id_my_customer_service);
        vipHintView = findViewById(R.id.id_vip_hint);

        tabHost = findViewById(android.R.id.tabhost);
        // The LiveData is observed with this activity as the lifecycle owner, so updates arrive
        // only while the activity is started and stop at destroy.
        navigationEntries = appCore.getConfigLive(EntryManager.PositionType.POSITION_NAVIGATION);
        navigationEntries.observe(this, new Observer<List<MainEntry>>() {

            private List<MainEntry> previousEntries;

            @Override
            public void onChanged(@Nullable List<MainEntry> entries) {
                // Null or empty configuration means the entries are not loaded yet, so a loading
                // indicator stays up until a non-empty list arrives.
                if (entries == null || entries.size() == 0) {
                    showLoadingFor(HomeActivity.this);
                    return;
                }
                dismissProgressFor(HomeActivity.this);

                // 导航项未变化时不重复刷新
                boolean checkResult = true;
                try {
                    // Tabs are rebuilt only when the count, or any key or default position key,
                    // differs from the previous list. For example, [main_page, chat] followed by
                    // the same two entries keeps the tabs, while [main_page, personal] rebuilds
                    // them.
                    if (previousEntries == null || previousEntries.size() != entries.size()) {
                        checkResult = false;
                    } else {
                        for (int i = 0; i < entries.size(); i++) {
                            MainEntry previousEntry = previousEntries.get(i);
                            MainEntry entry = entries.get(i);
                            if (!TextUtils.equals(previousEntry.getKey(), entry.getKey())) {
                                checkResult = false;
                            }
                            if (!TextUtils.equals(previousEntry.getDefaultPositionKey(), entry.getDefaultPositionKey())) {
                                checkResult = false;
                            }
                        }
                    }
                } catch (Exception e) {
                    /* 比较出错时保留已得出的结果 */
                }
                // The new list is stored even when unchanged, so the next comparison always runs
                // against the latest delivery.
                previousEntries = entries;
                if (!checkResult) {
                    setupTabs(entries);
                }
            }
        });

        /* 客服按钮 */
        LiveData<List<MainEntry>> floatEntries = appCore.getConfigLive(EntryManager.PositionType.POSITION_FLOAT);
        // Only the first floating entry is used. Its "unselected" icon is loaded as an animated
        // image, and the entry itself is stored as the view's tag for HomeEntryClickListener to
        // read on click.
        floatEntries.observe(this, entries -> {
            if (customerServiceView == null) {
                customerServiceView = findViewById(R.id.id_my_customer_service);
            }
            if (entries != null && entries.size() > 0) {
                MainEntry entry = entries.get(0);
                if (entry != null) {
                    String svgUrl = entry.getIconMap().get("unselected");
                    ImageLoader.getInstance()
                            .displayGif(svgUrl, customerServiceView);
                    floatEntryShown = true;
                    customerServiceView.setTag(entry);

                    // An empty or null list clears floatEntryShown but leaves the view's current
                    // visibility, icon and listener as they were until the next tab change.
                    customerServiceView.setOnClickListener(new HomeEntryClickListener(this));
                }
            } else {
                floatEntryShown = false;
            }
        });

        /* 版本更新后提示评论 */
        String currentVersionName = AppUtils.getVersionName(this);
        // The prompt flow starts only when a version name is known and differs from the saved one.
        // A null version name never triggers it.
        boolean versionChanged = currentVersionName != null &&
                !TextUtils.equals(currentVersionName, StringUtils.getSavedVersion(this));
        if (versionChanged) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("ACTION_GUIDE_COMMENT");
            // The receiver listens for ACTION_GUIDE_COMMENT; BroadService, started just below, is
            // the component expected to send it and trigger showGiveGoodDialog.
            registerReceiver(receiver, filter);

            Intent myIntent = new Intent("service.action");
            myIntent.setClass(this, BroadService.class);
            startService(myIntent);
        }

        /* 初始化数据 */
        VipDataObserver vipDataObserver = new VipDataObserver();
        // The query asks for a list result; VipListParser turns the response into VipVO items, and
        // delivery is switched to the main thread because the observer touches views and dialogs.
        BaseQO vipQuery = new BaseQO();
        vipQuery.setResultType(BaseQO.RESULT_TYPE_LIST);
        // 获取首页会员的广告
        PostEngine.getNetPOSTResultObservable("/importantPerson/homePagePicture/query", vipQuery)
                .map(new VipListParser())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vipDataObserver);
    }

    /**
     * Offline always hides the hint. Online, the hint is shown on tab 0 and hidden on other tabs
     * only when the bottom promotion applies, has a picture URL and showBottomPicture has run;
     * otherwise its visibility is left unchanged.
     */
    public final void updateVipHintVisibility() {
        // 网络不可用时不显示提示
        if (!StringUtils.isNetworkAvailable(this)) {
            if (vipHintView != null) {
                vipHintView.setVisibility(View.GONE);
            }
            return;
        }
        // VIP广告
        if (bottomVip != null && bottomVip.getShowForCurrentUser()
                && !TextUtils.isEmpty(bottomVip.getPictureUrl())) {
            if (bottomPictureShown) {
                if (vipHintView != null) {
                    // 如果是首页，显示，否则隐藏
                    if (currentTabIndex == 0) {
                        // currentTabIndex is kept current by the tab-change listener, so this
                        // follows the selected tab.
                        vipHintView.setVisibility(View.VISIBLE);
                    } else {
                        vipHintView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Sets the flag before refreshing, so updateVipHintVisibility sees the bottom picture as
     * shown.
     */
    public void showBottomPicture() {
        bottomPictureShown = true;
        updateVipHintVisibility();
    }

    /**
     * The key must equal a tab tag added by setupTabs. The hint is hidden outright here, without
     * the tab-0 check in updateVipHintVisibility.
     */
    public void selectTab(String tabKey) {
        tabHost.setCurrentTabByTag(tabKey);
        vipHintView.setVisibility(View.GONE);
    }

    public final void showGiveGoodDialog() {
        //显示引导评论用户的dialog
        giveGoodDialog = new GiveGoodDialog(this, clickListener);
        // The dialog is anchored at the center of the root layout. The window is then dimmed to
        // 20% alpha to mark it as modal.
        giveGoodDialog.showAtLocation((View) findViewById(R.id.home_main_layout),
                Gravity.CENTER, 0, 0);
        StringUtils.setBackgroundAlpha(0.2f, this);
    }

    /**
     * Registered in onCreate only when the version changed. It reacts to ACTION_GUIDE_COMMENT
     * alone and ignores other actions.
     */
    public class MyResver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_GUIDE_COMMENT".equals(intent.getAction())) {
                // 展示评论对话框
                showGiveGoodDialog();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 2016 switches to the question_list tab.
        if (requestCode == 2016 && resultCode == RESULT_OK) {
            selectTab("question_list");
        }
    }

    /**
     * 是否已按过一次返回键
     */
    public static Boolean backPressed = false;

    @Override
    public void onBackPressed() {
        // The first press sets the static flag and shows a hint. A second press within 2000 ms
        // finds it true and lets the activity finish. The timer thread then clears the flag, so a
        // press after 2.5 s is treated as a first press again.
        if (!backPressed) {
            backPressed = true;
            Toast.makeText(HomeActivity.this, "再按一次退出!", Toast.LENGTH_SHORT).show();
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    backPressed = false;
                }
            }, 2000);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The open promotion dialogs are dismissed before the activity goes away. The prize dialog
        // is not included in this cleanup.
        if (centreDialog != null && centreDialog.isShowing()) {
            centreDialog.dismiss();
        }
        if (memberDialog != null && memberDialog.isShowing()) {
            memberDialog.dismiss();
        }
        super.onDestroy();
        // unregisterReceiver throws when the receiver was never registered (version unchanged) or
        // was already unregistered by the tv_not_show button. Both cases are swallowed here.
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (Throwable throwable) {
                /* intentionally do nothing */
            }
        }
    }

    public Thread syncThread;

    @Override
    public void onResume() {
        super.onResume();
        // The sync runnable starts at most once per activity instance; later resumes see the
        // non-null thread and skip it.
        if (syncThread == null) {
            syncThread = new Thread(new HomeSyncRunnable(HomeActivity.this));
            syncThread.start();
        }
        // Logged-in users get their profile refreshed and checked by CheckDevIdListener; otherwise
        // the visitor registration slot is invoked. Any exception from that call is printed, not
        // rethrown.
        if (isLoggedIn()) {
            // 刷新用户信息
            UserBridge.refreshUserInfo(HomeActivity.this, new CheckDevIdListener(HomeActivity.this));
        } else {
            // 游客注册
            try {
                Blockslot.invokeS("user#visitorRegister", HomeActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 检查消息通知
        ((Observable) Blockslot.invokeS("news#checkNewsPushImage"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostObserver(new NewsPushListener(HomeActivity.this), null));
        // The loading dialog is shown and dismissed at once, so no indicator stays up after
        // resume.
        LoadingDialogs.show(this, null);
        LoadingDialogs.dismiss(this);
    }

    /**
     * 会员 数据请求显示
     */
    public class VipDataObserver extends BaseDataObserver<List<VipVO>> {

        /**
         * Routes each promotion by keyword: importantPersonInviteCode goes to the prize dialog,
         * importantPerson goes to the centre dialog or the bottom hint depending on location, and
         * member goes to the member dialog. Matching items are stored in their field even when not
         * shown to this user.
         */
        @Override
        public void onNext(List<VipVO> vips) {
            if (vips != null && vips.size() > 0) {
                for (VipVO vipVO : vips) {
                    // 有奖邀请
                    if ("importantPersonInviteCode".equals(vipVO.getKeyWord())) {
                        // Within one list, a later item with the same keyword replaces the stored
                        // one and may show its dialog again with the new picture.
                        inviteCodeVip = vipVO;
                        if (inviteCodeVip.getShowForCurrentUser()) {
                            showPrizeDialog(HomeActivity.this, inviteCodeVip);
                        }
                    } else if ("importantPerson".equals(vipVO.getKeyWord())) {
                        //中间的会员流程
                        if ("centre".equals(vipVO.getLocation())) {
                            centreVip = vipVO;
                            if (centreVip.getShowForCurrentUser()) {
                                showCentreDialog(HomeActivity.this, centreVip);
                            }
                        } else if ("bottom".equals(vipVO.getLocation())) {
                            bottomVip = vipVO;
                            if (bottomVip.getShowForCurrentUser()) {
                                // The flag is set before the image loads, so
                                // updateVipHintVisibility can show the view while its picture is
                                // still loading.
                                showBottomPicture();
                                ImageLoader.getInstance().displayImage(bottomVip.getPictureUrl(), vipHintView, null);
                            }
                        }
                    } else if ("member".equals(vipVO.getKeyWord())) { // 会员
                        memberVip = vipVO;
                        if (memberVip.getShowForCurrentUser()) {
                            showMemberDialog(HomeActivity.this, memberVip);
                        }
                    }
                }
            }
        }

        /**
         * Request failures surface only as a toast; the promotion fields keep their previous
         * values.
         */
        @Override
        public void onDataError(DataException e) {
            showErrorToast(HomeActivity.this, e.getMessage());
        }
    }

    /**
     * 显示会员dialog
     */
    public final void showMemberDialog(Context context, final VipVO vipVO) {
        // Shows the dialog only when the promotion applies to the current user, has a picture URL
        // and the network is up. Any failing condition makes the call a no-op.
        if (vipVO.getShowForCurrentUser()
                && !TextUtils.isEmpty(vipVO.getPictureUrl())
                && StringUtils.isNetworkAvailable(context)) {
            // The dialog and its callback are built once per activity and reused. Later calls only
            // swap the picture URL and show the dialog again if it is hidden.
            if (memberDialog == null) {
                memberDialog = new VipMainDialog(context);
                VipDialogCallback callback = new VipDialogCallback() {
                    @Override
                    public void bindViewWithModel(View view, DialogVipVM vipVM) {
                        dismissMemberDialog(HomeActivity.this);
                        Router2.route("calvera://biz/membership/main").navigate((Context) HomeActivity.this);
                    }

                    @Override
                    public void bindViewModel(DialogVipVM vipVM) {
                        // In this callback, bindViewWithModel is the confirm path that closes the
                        // dialog and routes to the membership page. bindViewModel is the close
                        // path, which also records "don't remind" and hides the hint when that box
                        // is ticked.
                        if (vipVM.dontRemind.get()) {
                            StringUtils.markDismissed(context);
                            if (vipHintView != null) {
                                vipHintView.setVisibility(View.GONE);
                            }
                        }
                        dismissMemberDialog(HomeActivity.this);
                    }
                };
                // The callback is attached only when the dialog's data binding exists; without it
                // the dialog shows but its buttons have no callback.
                ViewDataBinding binding = ((BaseBindDialog) memberDialog).binding;
                if (binding != null) {
                    ((DialogVipMainBinding) binding).setCallback(callback);
                }
            }
            // The picture is set through the view model on every call, so a reused dialog always
            // shows the latest promotion image.
            memberDialog.viewModel.pictureUrl.setValue(vipVO.getPictureUrl());
            if (!memberDialog.isShowing()) {
                memberDialog.show();
            }
        }
    }

    /**
     * vip 中间
     */
    public final void showCentreDialog(Context context, final VipVO vipVO) {
        // Same gate and reuse pattern as showMemberDialog, but the confirm path routes to the VIP
        // intro page.
        if (vipVO.getShowForCurrentUser()
                && !TextUtils.isEmpty(vipVO.getPictureUrl())
                && StringUtils.isNetworkAvailable(context)) {
            if (centreDialog == null) {
                centreDialog = new VipMainDialog(context);
                VipDialogCallback callback = new VipDialogCallback() {
                    @Override
                    public void bindViewWithModel(View view, DialogVipVM vipVM) {
                        dismissCentreDialog(HomeActivity.this);
                        Router2.route("calvera://biz/vip/vip/intro").navigate((Context) HomeActivity.this);
                    }

                    @Override
                    public void bindViewModel(DialogVipVM vipVM) {
                        if (vipVM.dontRemind.get()) {
                            StringUtils.markDismissed(context);
                            if (vipHintView != null) {
                                vipHintView.setVisibility(View.GONE);
                            }
                        }
                        dismissCentreDialog(HomeActivity.this);
                    }
                };
                ViewDataBinding binding = ((BaseBindDialog) centreDialog).binding;
                if (binding != null) {
                    ((DialogVipMainBinding) binding).setCallback(callback);
                }
            }
            centreDialog.viewModel.pictureUrl.setValue(vipVO.getPictureUrl());
            if (!centreDialog.isShowing()) {
                centreDialog.show();
            }

        }
    }

    /**
     * 有奖邀请页面
     */
    public final void showPrizeDialog(Context context, final VipVO vipVO) {
        // Same gate and reuse pattern again. Here the callback dismisses prizeDialog directly,
        // because no static dismiss helper exists for it, and routes to the referral prize page.
        if (vipVO.getShowForCurrentUser()
                && !TextUtils.isEmpty(vipVO.getPictureUrl())
                && StringUtils.isNetworkAvailable(context)) {
            if (prizeDialog == null) {
                prizeDialog = new VipMainDialog(context);
                VipDialogCallback callback = new VipDialogCallback() {
                    @Override
                    public void bindViewWithModel(View view, DialogVipVM vipVM) {
                        if (prizeDialog != null && prizeDialog.isShowing()) {
                            prizeDialog.dismiss();
                        }
                        Router2.route("calvera://biz/vip/vip/recommendPrizeFragment").navigate((Context) HomeActivity.this);
                    }

                    @Override
                    public void bindViewModel(DialogVipVM vipVM) {
                        if (vipVM.dontRemind.get()) {
                            StringUtils.markDismissed(context);
                            if (vipHintView != null) {
                                vipHintView.setVisibility(View.GONE);
                            }
                        }
                        if (prizeDialog != null && prizeDialog.isShowing()) {
                            prizeDialog.dismiss();
                        }
                    }
                };
                ViewDataBinding binding = ((BaseBindDialog) prizeDialog).binding;
                if (binding != null) {
                    ((DialogVipMainBinding) binding).setCallback(callback);
                }
            }
            prizeDialog.viewModel.pictureUrl.setValue(vipVO.getPictureUrl());
            if (!prizeDialog.isShowing()) {
                prizeDialog.show();
            }
        }
    }

    /**
     * These static helpers forward to instance methods of the given activity, so callers holding
     * only a HomeActivity reference can drive its dialogs, toasts and refreshes.
     */
    public static void showLoadingFor(HomeActivity HomeActivity) {
        HomeActivity.showLoading();
    }

    public static void dismissProgressFor(HomeActivity HomeActivity) {
        HomeActivity.dismissProgressDialog();
    }

    public static void showGiveGoodDialogFor(HomeActivity HomeActivity) {
        HomeActivity.showGiveGoodDialog();
    }

    /**
     * Safe to call when the dialog was never created or is already hidden; both cases are no-ops.
     */
    public static void dismissCentreDialog(HomeActivity HomeActivity) {
        if (HomeActivity.centreDialog != null && HomeActivity.centreDialog.isShowing()) {
            HomeActivity.centreDialog.dismiss();
        }
    }

    public static void dismissMemberDialog(HomeActivity HomeActivity) {
        if (HomeActivity.memberDialog != null && HomeActivity.memberDialog.isShowing()) {
            HomeActivity.memberDialog.dismiss();
        }
    }

    public static void handlePointUpdateFor(HomeActivity HomeActivity) {
        HomeActivity.handlePointUpdate();
    }

    /**
     * The user's points changed on the server: reloads the user, whose points the account tab shows.
     */
    public void handlePointUpdate() {
        appCore.refreshUser();
    }

    /**
     * Error and info toasts are shown the same way, through the base showToast.
     */
    public static void showErrorToast(HomeActivity HomeActivity, CharSequence CharSequence) {
        HomeActivity.showToast(CharSequence);
    }

    public static void showInfoToast(HomeActivity HomeActivity, CharSequence CharSequence) {
        HomeActivity.showToast(CharSequence);
    }

    public final void setupTabs(final List<MainEntry> servedEntries) {
        // The tabs that are set up; an entry whose fragment is not in the build is left out below.
        final List<MainEntry> entries = new ArrayList<>(servedEntries);
        View.OnClickListener mListener;
        // The width is the screen width divided by the entry count plus two; with a 1080 px screen
        // and 4 entries this gives 1080 / 6 = 180 px.
        int tabWidth = (int) ((float) AppUtils.screenWidth / (entries.size() + 2));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                tabWidth);

        // 会员中心按钮点击
        mListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Router2.route("calvera://biz/vip/vip/intro").navigate((Context) HomeActivity.this);
            }
        };
        vipHintView.setOnClickListener(mListener);

        // The tab host must be set up with the fragment manager and the main_content container
        // before any tab is added. clearAllTabs then drops tabs from a previous build, so a
        // rebuild starts empty.
        tabHost.setup(this, getSupportFragmentManager(), R.id.main_content);
        TabWidget tabWidget = tabHost.getTabWidget();
        tabWidget.setDividerDrawable(null);
        tabHost.clearAllTabs();
        tabIcons = new ArrayList<>();
        Class fragmentClass;
        Bundle extra;
        for (int index = 0; index < entries.size(); index++) {
            MainEntry entry = entries.get(index);
            // Each entry starts with the generic fragment class and no arguments. Unknown keys
            // therefore still get a tab backed by BaseLogicFragment.
            fragmentClass = BaseLogicFragment.class;
            extra = null;
            switch (entry.getKey()) {
                case "main_page":
                    // 首页（Home tab）
                    fragmentClass = HomeFragment.class;
                    break;
                case "question_list":
                    // 问答（Consult tab）
                    fragmentClass = Router2.route("calvera://biz/question/list/home/fragment").target.type;
                    break;
                case "member_question_list":
                    // VIP会员提问
                    fragmentClass = QuestionMemberFragment.class;
                    break;
                case "chat":
                    // 消息
                    fragmentClass = IMFragment.class;
                    break;
                case "group":
                    // 群组
                    try {
                        // The group fragment class comes from a slot lookup; if that call throws,
                        // the class becomes null and the entry is dropped below.
                        fragmentClass = (Class) Blockslot.invokeS("group#getGroupMainFragment");
                    } catch (Exception e) {
                        e.printStackTrace();
                        fragmentClass = null;
                    }
                    break;
                case "personal":
                    // 账户（Account tab）
                    fragmentClass = AccountFragment.class;
                    break;
                case "knowledge":
                    // The knowledge fragment's class and arguments both come from the route
                    // builder, with the entry and a hidden back button put into its bundle.
                    RouteBuilder builder = Router2.route("calvera://biz/knowledge/market/main/home");
                    builder.put("entry_data", entry);
                    builder.bundle.putBoolean("show_back_button", false);
                    fragmentClass = builder.target.type;
                    extra = builder.bundle;
                    break;
                case "online_activity":
                    // 在线活动
                    extra = new Bundle();
                    // The online-activity fragment receives the entry serialized as JSON under
                    // entry_data.
                    extra.putString("entry_data", JsonUtils.toJson(entry));
                    fragmentClass = OnlineActivityFragment.class;
                    break;
                default:
                    break;
            }
            if (fragmentClass == null) {
                // Removing the entry and stepping index back keeps entries, tabIcons and the tab
                // widget children aligned. For example, with [main_page, group, personal] and no
                // group fragment, group is removed at 1, index returns to 0, and personal is then
                // handled at index 1 as the second tab.
                entries.remove(index--);
                continue;
            }
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(entry.getKey());

            View inflate = View.inflate(this, R.layout.home_tab_content, null);
            ScaleImageView ivTabIcon = inflate.findViewById(R.id.tab_icon);
            TextView tabTitle = inflate.findViewById(R.id.tab_title);
            /*
             * 小红标
             */
            TextView tabCount = inflate.findViewById(R.id.tab_count);

            // The first kept tab is the one the tab host selects initially, so it starts with the
            // "selected" icon and the others with "unselected".
            if (index == 0) {
                ImageLoader.getInstance().displayImage(entry.getIconMap().get("selected"), ivTabIcon, null);
            } else {
                ImageLoader.getInstance().displayImage(entry.getIconMap().get("unselected"), ivTabIcon, null);
            }
            tabIcons.add(ivTabIcon);
            tabTitle.setText(entry.getName());
            currentTabSpec = tabSpec.setIndicator(inflate);
            tabHost.addTab(currentTabSpec, fragmentClass, extra);
            // index equals the number of tabs added before this one, so getChildAt(index) is the
            // indicator just added.
            tabWidget.getChildAt(index).setBackgroundResource(R.drawable.tab_pressed_selector);
        }

        // Registered recursively, so nested fragments also pass through these callbacks. The tag
        // checks below limit the work to the fragment whose tag matches the current tab.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            private int statusBarHeight = 0;

            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentResumed(fm, f);
                // Once the current tab's fragment resumes, any loading dialog is dismissed. The
                // personal tab and immersive fragments are skipped.
                String currentTabTag = HomeActivity.this.tabHost.getCurrentTabTag();
                // 非当前tab
                if (!TextUtils.equals(f.getTag(), currentTabTag)) {
                    return;
                }
                // 个人页面及无需占位的页面不做处理
                if (TextUtils.equals(currentTabTag, "personal") || f instanceof ImmersiveFragment) {
                    return;
                }
                //关闭对话框
                LoadingDialogs.dismiss(HomeActivity.this);

            }

            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState);
                // The system status_bar_height dimension is looked up once per callback object and
                // then reused for every fragment view.
                if (statusBarHeight == 0) {
                    // 获取status_bar_height 资源的ID
                    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                }
                String currentTabTag = HomeActivity.this.tabHost.getCurrentTabTag();
                // 非当前tab
                if (!TextUtils.equals(f.getTag(), currentTabTag)) {
                    return;
                }
                // 个人页面及无需占位的页面不做处理
                if (TextUtils.equals(currentTabTag, "personal") || f instanceof ImmersiveFragment) {
                    return;
                }
                // 给子页面加通知栏占位
                View view = f.getView();
                // The fake_status tag marks a view that already has the extra top padding, so
                // recreated callbacks do not pad the same view twice. A non-String tag makes the
                // cast throw; that is swallowed and padding is applied anyway.
                try {
                    // 已经添加占位，不重复处理
                    if (TextUtils.equals((String) view.getTag(), "fake_status")) {
                        return;
                    }
                } catch (Exception e) {
                }
                // Top padding grows by the status bar height so the content of non-immersive tabs
                // starts below the status bar.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
                view.setTag("fake_status");
            }
        }, true);

        // On every tab switch, the listener refreshes the stored index, shows the floating button
        // only on main_page when a floating entry exists, re-evaluates the member hint and swaps
        // tab icons between their selected and unselected forms.
        tabHost.setOnTabChangedListener(currentSelectKey -> {
            currentTabIndex = tabHost.getCurrentTab();
            String currentTabTag = tabHost.getCurrentTabTag();
            LogHelper.logDebug("currentTabTag--->", currentTabTag);

            if (customerServiceView != null) {
                if ("main_page".equals(currentTabTag)) {
                    if (customerServiceView != null) {
                        customerServiceView.setVisibility(floatEntryShown ? View.VISIBLE : View.GONE);
                    } else {
                        customerServiceView.setVisibility(View.GONE);
                    }
                } else {
                    customerServiceView.setVisibility(View.GONE);
                }
            }

            updateVipHintVisibility();

            // tabIcons and the filtered entries list share indices, so entries.get(i) gives the
            // icon URLs for tab i. Only the tab at currentTabIndex gets the "selected" image.
            for (int i = 0; i < tabIcons.size(); i++) {
                MainEntry entry = entries.get(i);
                ImageView cached = tabIcons.get(i);
                if (currentTabIndex == i) {
                    ImageLoader.getInstance().displayImage(entry.getIconMap().get("selected"), cached, null);
                } else {
                    ImageLoader.getInstance().displayImage(entry.getIconMap().get("unselected"), cached, null);
                }
            }
        });
    }
}
