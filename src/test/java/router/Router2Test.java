/*
 * Runs routes through the application Robolectric creates, whose onCreate has already handed
 * Router2 its navigator, and reads each started Intent back from a shadow. The cases cover the
 * kinds of target a route can have: an activity URL, a fragment name shown in the container, a
 * route for a result from an activity, a plain web address, and a URL the build does not know.
 */
package router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.calvera.baseresource.common.SearchActivity;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.baseresource.common.html.HtmlActivity;
import com.calvera.baseresource.common.zxing.QRCodeResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Routes as the app opens them: the application's onCreate hands Router2 its navigator
 * (BaseApplicationRes.initRouter), the generated tables in the build resolve the URLs.
 */
@RunWith(RobolectricTestRunner.class)
public class Router2Test {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void urlRouteStartsItsActivityWithQueryAndExtras() {
        // The query parameter title arrives as an extra of the same name, next to the extras set
        // on the builder.
        RouteBuilder builder = Router2.build("calvera://biz/base/common/html?title=Terms");
        builder.extras.putString("uri", "https://example.org/terms");
        builder.navigate(app);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Terms", intent.getStringExtra("title"));
        assertEquals("https://example.org/terms", intent.getStringExtra("uri"));
        // Starting from the application context rather than an activity needs
        // FLAG_ACTIVITY_NEW_TASK, so the router must add it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void fragmentRouteOpensInTheContainer() {
        // A fragment's class name resolves to ContainerActivity, with that name in EXTRA_FRAGMENT.
        RouteBuilder builder = Router2.route(QRCodeResultFragment.class.getCanonicalName());
        builder.extras.putString("qrcode", "abc");
        // A value given through put, here an array, arrives as a JSON string: ["a"] becomes
        // "[\"a\"]".
        builder.put("entry", new String[]{"a"});
        builder.start(app);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(QRCodeResultFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT));
        assertEquals("abc", intent.getStringExtra("qrcode"));
        assertEquals("[\"a\"]", intent.getStringExtra("entry"));
    }

    @Test
    public void routeForResultFromAnActivityCarriesTheRequestCodeAndIntentExtras() {
        // A real activity is needed here because a result is asked for; the request code 17 must
        // arrive unchanged with the started Intent.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent extras = new Intent().putExtra("keyword", "heart");
        Router.Holder.INSTANCE.open(activity, "calvera://biz/base/search", 17, extras);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(17, started.requestCode);
        assertEquals(SearchActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("heart", started.intent.getStringExtra("keyword"));
    }

    @Test
    public void webAddressOpensInTheBrowser() {
        // An https address is handed to ACTION_VIEW with the address as its data.
        Router2.route("https://example.org/app.apk").start(app);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/app.apk", intent.getDataString());
    }

    @Test
    public void routeThatNothingInTheBuildKnowsStartsNothing() {
        RouteBuilder builder = Router2.route("calvera://biz/membership/members_in_org?organization_id=1");
        // An unknown route reports itself invalid, and navigate then starts nothing rather than
        // throwing.
        assertFalse(builder.isRouteValid());
        builder.navigate(app);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
