package com.calvera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.QueuedWork;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.calvera.baseresource.databinding.BindBaseToolbarSearchBinding;
import com.calvera.baseresource.databinding.BindBaseToolbarSearchBindingImpl;

import com.calvera.guide.ui.SplashActivity;
import com.calvera.home.R;
import com.calvera.home.ui.HomeActivity;
import com.calvera.home.ui.account.AccountContentFragment;
import com.calvera.home.ui.account.AccountFragment;
import com.calvera.home.ui.main.HomeEntryFragment;
import com.calvera.home.ui.main.HomeEntryTabFragment;
import com.calvera.home.ui.main.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import app.api.AppCore;
import app.ui.list.listener.OnDataItemClickListener;
import app.user.AppUtils;
import app.user.UserSession;
import common.util.StringUtils;
import backend.BackendServer;
import backend.TestBackend;

/**
 * Walks the app's start in Robolectric as a user does: the launcher (the user allows the start
 * permissions), the splash (ticks the protocol box, taps enter), the home screen.
 */
public class AppStart {

    /**
     * The activities started by the walk, destroyed at its end: the app's configuration outlives
     * a test's application and would still call their observers.
     */
    static final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * The server stand-in on the shipped data folder, on a free port that the app is pointed at
     * (the app's own address, app_api, is the stand-in's usual port).
     */
    public static BackendServer serve() throws Exception {
        return new TestBackend().server;
    }

    /**
     * Stops the stand-in once the answers in flight have reached the screens that asked (still open, as
     * on a device), then closes the screens and waits for the app's preference writes, so that the next
     * test's application starts from its own.
     */
    public static void stop(BackendServer server) {
        TestBackend.stop(server);
        List<ActivityController<?>> open = new ArrayList<>(started);
        started.clear();
        for (ActivityController<?> controller : open) {
            controller.close();
        }
        QueuedWork.waitToFinish();
    }

    /**
     * Runs the main looper until the condition holds (network answers come on other threads).
     */
    public static void loopUntil(BooleanSupplier condition) {
        TestBackend.loopUntil(condition);
    }

    /**
     * Taps the view where it shows, a finger's touch down and up at its middle in its window: a view
     * laid out with no width or height is missed, as on a device.
     */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The viewer that the screen started is handed the file through the app's FileProvider, with read access, and the
     * provider gives the file's name and size.
     */
    public static void assertOpensThroughTheFileProvider(Activity screen, Intent view, String name, long size) {
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (Cursor file = screen.getContentResolver().query(view.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(name, file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(size, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    /**
     * Scrolls the list to its end, then swipes up over it from low to high, as a user pulls a list's end to load more.
     */
    public static void pullUp(RecyclerView list) {
        // twice: rows bound once they show may grow, and the end moves down with them
        for (int turn = 0; turn < 2; turn++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.scrollBy(0, 100000);
        }
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float from = at[1] + list.getHeight() * 7 / 8f;
        float to = at[1] + list.getHeight() / 8f;
        long now = SystemClock.uptimeMillis();
        View root = list.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, (from + to) / 2, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, to, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, x, to, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls the page that holds the view until the view shows, as a user's swipe does, then taps it there.
     */
    public static void scrollToAndTap(View view) {
        scrollToAndTap(() -> view);
    }

    /**
     * The same for a view that a list shows: it is taken again where the tap happens (the list may have drawn its rows
     * anew while the page scrolled, and the row taken before then shows another entry).
     */
    public static void scrollToAndTap(Supplier<View> view) {
        // the page laid out first, so that it scrolls to where the view is now
        shadowOf(Looper.getMainLooper()).idle();
        View shown = view.get();
        shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        tap(view.get());
    }

    /**
     * The launcher with the start permissions allowed; answers the splash it opened, once the
     * default city that the config query needs is chosen.
     */
    public static Intent launch() {
        // A first start on this device: no use count, no visitor, no signed-in user yet (the app
        // keeps them in static caches of its preferences, which outlive a test's application).
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit().remove("user").remove("login").commit();
        UserSession.prefs = null;
        AppCore.getInstance().userLive.setValue(null);
        AppUtils.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config_base", 0);
        AppUtils.prefs.edit().remove("use_count").commit();
        StringUtils.userInfoPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0);
        StringUtils.userInfoPreferences.edit().remove("visitor_id").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartActivity launcher = track(Robolectric.buildActivity(StartActivity.class)).setup().get();
        loopUntil(() -> AppCore.getInstance().cityIdLive.getValue() != null);
        return shadowOf(launcher).getNextStartedActivity();
    }

    /**
     * The splash of the intent, once the navigation entries have come.
     */
    public static SplashActivity splash(Intent intent) {
        SplashActivity splash = track(Robolectric.buildActivity(SplashActivity.class, intent)).setup().get();
        loopUntil(() -> splash.helper.entries.getValue() != null && !splash.helper.entries.getValue().isEmpty());
        return splash;
    }

    /**
     * The protocol box ticked (or not), then enter: the intent the splash started, or null. A splash that
     * finished is destroyed, as on a device (alive, it would open the home screen again at each change of the
     * entries, such as a sign-in's).
     */
    public static Intent enter(SplashActivity splash, boolean acceptProtocol) {
        splash.protocolCheck.setChecked(acceptProtocol);
        splash.enterButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : new ArrayList<>(started)) {
            if (controller.get() == splash && splash.isFinishing()) {
                started.remove(controller.pause().stop().destroy());
            }
        }
        return shadowOf(splash).getNextStartedActivity();
    }

    public static HomeActivity home(Intent intent) {
        HomeActivity home = track(Robolectric.buildActivity(HomeActivity.class, intent)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    public static <T extends ActivityController<?>> T track(T controller) {
        started.add(controller);
        return controller;
    }

    /**
     * The intent of the screen of that class that was started last, once it is (another screen started since, such as
     * the home screen that the splash starts again when a signed-in user's entries come, is passed over).
     */
    public static Intent started(Class<?> screen) {
        Intent[] next = new Intent[1];
        loopUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && screen.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /**
     * The names on the home screen's tabs, in order.
     */
    public static List<String> tabNames(HomeActivity home) {
        List<String> names = new ArrayList<>();
        TabWidget tabs = home.tabHost.getTabWidget();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(((TextView) tabs.getChildTabViewAt(i).findViewById(R.id.tab_title)).getText().toString());
        }
        return names;
    }

    /**
     * The texts that the activity's window shows, in layout order.
     */
    public static List<String> shownTexts(Activity activity) {
        return shownTexts(activity.getWindow().getDecorView());
    }

    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * The home grid's pages (the 首页 tab's entries), once built.
     */
    public static List<HomeEntryFragment> gridPages(HomeActivity home) {
        HomeEntryTabFragment grid = ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("main_page")).entryTabFragment;
        loopUntil(() -> grid.pages != null && grid.viewPager != null);
        return grid.pages;
    }

    /**
     * Swipes the home grid to that page; answers the page once its entries are laid out.
     */
    public static HomeEntryFragment gridPage(HomeActivity home, int index) {
        HomeEntryFragment page = gridPages(home).get(index);
        ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("main_page")).entryTabFragment.viewPager.setCurrentItem(index, false);
        loopUntil(() -> page.recyclerView != null && page.recyclerView.getChildCount() == page.adapter.getItemCount());
        return page;
    }

    /**
     * The item of the home grid (the second-level entries, on the pages laid out) that shows the name.
     */
    public static View gridItem(HomeActivity home, String name) {
        for (androidx.fragment.app.Fragment page : home.getSupportFragmentManager().findFragmentByTag("main_page")
                .getChildFragmentManager().findFragmentByTag("entry").getChildFragmentManager().getFragments()) {
            ViewGroup grid = page instanceof HomeEntryFragment ? ((HomeEntryFragment) page).recyclerView : null;
            for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
                TextView text = grid.getChildAt(i).findViewById(com.calvera.home.R.id.home_tv_entry_secondly);
                if (text != null && name.contentEquals(text.getText())) {
                    return grid.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * The item of the home grid that shows the name, the grid swiped page by page until it is laid out.
     */
    public static View gridItemOnPages(HomeActivity home, String name) {
        for (int page = 0; gridItem(home, name) == null; page++) {
            gridPage(home, page);
        }
        return gridItem(home, name);
    }

    /**
     * The item of the 我的 tab's menu that shows the name, scrolled into view once the menu has come; taken in the step
     * that hands it on, with no turn of the looper after (the menu is drawn again when the user's counts come, and a
     * row taken before is then bound to another entry).
     */
    public static View menuItem(HomeActivity home, String name) {
        AccountContentFragment menu = menu(home);
        View item = null;
        for (int turn = 0; turn < 5 && (item = menuRow(menu, name)) == null; turn++) {
            loopUntil(() -> menuRow(menu, name) != null);
        }
        return item;
    }

    private static AccountContentFragment menu(HomeActivity home) {
        home.selectTab("personal");
        loopUntil(() -> home.getSupportFragmentManager().findFragmentByTag("personal") != null);
        return ((AccountFragment) home.getSupportFragmentManager().findFragmentByTag("personal")).contentFragment;
    }

    /**
     * The menu's row that shows the name now, or null (the menu then scrolled to the entry).
     */
    private static View menuRow(AccountContentFragment menu, String name) {
        for (int position = 0; position < menu.adapter.getItemCount(); position++) {
            if (name.equals(menu.adapter.getItem(position).getName())) {
                // a row still drawn for the menu's earlier entries has no holder for the position yet
                RecyclerView.ViewHolder row = menu.recyclerView.findViewHolderForAdapterPosition(position);
                if (row != null && shownTexts(row.itemView).contains(name)) {
                    return row.itemView;
                }
                menu.recyclerView.scrollToPosition(position);
                return null;
            }
        }
        return null;
    }

    /**
     * Scrolls to the entry of the 我的 tab's menu that shows the name and taps it where it shows: the row is taken again
     * where the tap happens and tapped while it shows the name (the menu is drawn anew when the user's counts come),
     * again until the tap has reached the entry and started its screen (what a tap that reached another entry started is
     * passed over, and so are the screens started before).
     */
    public static void scrollToAndTapMenuItem(HomeActivity home, String name) {
        AccountContentFragment menu = menu(home);
        String[] reached = new String[1];
        loopUntil(() -> {
            View row = menuItem(home, name);
            row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            if ((row = menuRow(menu, name)) == null) {
                return false;
            }
            OnDataItemClickListener entries = menu.recyclerView.dataItemClickListener;
            menu.recyclerView.setOnDataItemClickListener((adapter, view, position) -> {
                while (shadowOf(home).getNextStartedActivity() != null) {
                    // screens started before the tap's click, or by a tap that reached another entry
                }
                reached[0] = menu.adapter.getItem(position).getName();
                entries.onItemClick(adapter, view, position);
            });
            reached[0] = null;
            tap(row);
            menu.recyclerView.setOnDataItemClickListener(entries);
            return name.equals(reached[0]) && shadowOf(home).peekNextStartedActivity() != null;
        });
    }

    /**
     * Taps the entry of the 我的 tab's menu that shows the name, again while nothing has started; answers the screen
     * it started, not one that an earlier step started.
     */
    public static Intent tapAccountEntry(HomeActivity home, String name) {
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens started before this tap
        }
        loopUntil(() -> {
            menuItem(home, name).performClick();
            return shadowOf(home).peekNextStartedActivity() != null;
        });
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * A search toolbar (bind_base_toolbar_search) with its box empty: the screen shows one 返回 and no icon on the
     * toolbar's label, the box shows the screen's name; 返回 tapped where it shows leaves the screen.
     */
    public static void searchToolbarLeaves(Activity screen, BindBaseToolbarSearchBinding toolbar, String name) {
        assertEquals(1, Collections.frequency(shownTexts(screen), "返回"));
        assertArrayEquals(new Drawable[4], ((BindBaseToolbarSearchBindingImpl) toolbar).labelText.getCompoundDrawables());
        assertEquals(name, String.valueOf(toolbar.searchInput.getHint()));
        tap(toolbar.backContainer);
        assertTrue(screen.isFinishing());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
