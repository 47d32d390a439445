package com.calvera;

import android.content.Intent;

import com.calvera.guide.ui.SplashActivity;
import com.calvera.home.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * The start command (README, "Start the app"): boots the app in Robolectric with the server
 * stand-in on the shipped data folder, opens the launcher, walks the splash to the home screen and
 * prints what each screen shows. Its name keeps it out of the test runs; run it by name:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = AppStart.serve();
        try {
            Intent splashIntent = AppStart.launch();
            System.out.println("== StartActivity (the launcher) opens " + simpleName(splashIntent));

            SplashActivity splash = AppStart.splash(splashIntent);
            splash.pager.setCurrentItem(splash.pagerAdapter.getCount() - 1, false);
            System.out.println("== SplashActivity: " + splash.pagerAdapter.getCount() + " guide pages; last page shows "
                    + AppStart.shownTexts(splash));
            System.out.println("   (ticks the protocol box, taps \"" + splash.enterButton.getText() + "\")");
            Intent homeIntent = AppStart.enter(splash, true);

            HomeActivity home = AppStart.home(homeIntent);
            System.out.println("== " + simpleName(homeIntent) + ": tabs " + AppStart.tabNames(home));
            for (int i = 0; i < home.tabHost.getTabWidget().getTabCount(); i++) {
                home.tabHost.setCurrentTab(i);
                AppStart.loopUntil(() -> false);
                System.out.println("   tab " + AppStart.tabNames(home).get(i) + ": " + AppStart.shownTexts(home));
                if (i == 0) {
                    int pages = AppStart.gridPages(home).size();
                    for (int page = 0; page < pages; page++) {
                        System.out.println("   grid page " + (page + 1) + "/" + pages + ": "
                                + AppStart.shownTexts(AppStart.gridPage(home, page).recyclerView));
                    }
                }
            }
        } finally {
            AppStart.stop(server);
        }
    }

    private static String simpleName(Intent intent) {
        String name = intent.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
