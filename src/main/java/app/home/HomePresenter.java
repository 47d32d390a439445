/*
 * Runs the launch screen: loadNavigation fetches the navigation entry config, then routes a
 * returning user to the main screen or shows the splash and advances its pages every three seconds
 * through DelayHandler. jumpPending and the entries LiveData are shared by loadNavigation, its
 * observer and jumpToMain, so a jump asked for before entries arrive happens once a non-empty list
 * is emitted.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.api.AppCore;
import app.api.EntryManager;
import support.common.util.StringUtils;
import app.ui.mvp.ActionHolder;
import app.user.AppUtils;
import app.util.ToastUtil;

import com.calvera.baselibrary.model.entry.MainEntry;

import router.RouteBuilder;
import router.Router;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * app home presenter
 */
public class HomePresenter extends ActionHolder<HomeView> {

    /**
     * Delivers the page-advance tick, message 4369, three seconds apart.
     */
    public DelayHandler handler;

    public HomePresenter(HomeView viewAction) {
        super(viewAction);
        handler = new DelayHandler(this);
    }

    public void clear2() {
        viewAction = null;
        handler.removeMessages(4369);
        handler = null;
    }

    public static class DelayHandler extends Handler {
        /**
         * Weak so that a queued tick does not keep the presenter alive.
         */
        public final WeakReference<HomePresenter> presenterRef;

        public DelayHandler(HomePresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            HomePresenter presenter = presenterRef.get();
            if (presenter != null && msg.what == 4369) {
                // Advances only while a later page exists, and re-arms the tick each time: with
                // three pages it shows page 1, then 2, then stops posting.
                if (presenter.currentIndex < presenter.viewAction.getPageViews().size() - 1) {
                    presenter.viewAction.showPage(++presenter.currentIndex, true);
                    presenter.handler.sendEmptyMessageDelayed(4369, 3000);
                }
            }
        }
    }

    public boolean jumpPending = false;
    public LiveData<List<MainEntry>> entries;
    public int currentIndex = 0;

    public void loadNavigation(final Context context) {
        AppCore.getInstance().fetchConfig(true);
        entries = AppCore.getInstance().getConfigLive(EntryManager.PositionType.POSITION_NAVIGATION);

        // When the stored version name equals the running one, it is written under version_name in
        // config_base, and those preferences are opened lazily.
        if (TextUtils.equals(AppUtils.getVersionName(context), StringUtils.getAppVersionName(context))) {
            // 更新本地版本号
            String versionName = StringUtils.getAppVersionName(context);
            if (AppUtils.prefs == null) {
                AppUtils.prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = AppUtils.prefs.edit();
            editor.putString("version_name", versionName);
            editor.apply();
        }

        // A use count above zero means an earlier launch reached the main screen, so no splash is
        // shown: the jump happens now if entries are already loaded, else the observer jumps
        // later.
        if (AppUtils.getUseCount(context) > 0) {
            jumpPending = true;

            if (entries.getValue() != null && entries.getValue().size() > 0) {
                jumpToMain(context);
            }
        } else {
            // 欢迎页面展示三秒
            viewAction.showSplash();
            handler.sendEmptyMessageDelayed(4369, 3000);
        }

        // Context must be a LifecycleOwner or the cast throws; on a first launch jumpPending stays
        // false, so this observer jumps only after jumpToMain has been called.
        entries.observe((LifecycleOwner) context, new Observer<List<MainEntry>>() {
            @Override
            public void onChanged(@Nullable List<MainEntry> mainEntries) {
                if (mainEntries != null && mainEntries.size() > 0 && jumpPending) {
                    jumpToMain(context);
                }
            }
        });
    }

    public final void jumpToMain(Context context) {
        // Set even when entries are missing, so the observer retries the jump once a non-empty
        // list arrives.
        jumpPending = true;
        List<MainEntry> entries = this.entries.getValue();
        if (entries != null && entries.size() != 0) {
            RouteBuilder builder = Router.build("calvera://biz/home/main");
            builder.flags = Intent.FLAG_ACTIVITY_NEW_TASK | builder.flags;
            builder.go(context);
            if (AppUtils.prefs == null) {
                AppUtils.prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
            }
            // Counts this launch, e.g. 0 becomes 1, so the next launch skips the splash.
            int useCount = AppUtils.getUseCount(context) + 1;
            AppUtils.prefs.edit().putInt("use_count", useCount).apply();
            viewAction.finishLaunch();
        } else {
            ToastUtil.showToast(context, "后台未设置入口数据!无法进入应用", Toast.LENGTH_LONG);
        }
    }
}
