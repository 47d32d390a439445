/*
 * Routes a fragment by class name through the application and checks that the started intent
 * targets ContainerActivity. It then builds the activity from that intent and reads the fragment's
 * binding and toolbar. A second test gives the container an unknown class name and expects it to
 * finish.
 */
package com.calvera.baseresource.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.calvera.baseresource.common.zxing.QRCodeResultFragment;
import com.calvera.baseresource.databinding.BaseFragmentQrcodeResultBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import router.RouteBuilder;
import router.Router2;

/**
 * Routes to fragments open in ContainerActivity, through the navigator that the Application
 * registers with the router.
 */
@RunWith(RobolectricTestRunner.class)
public class ContainerActivityTest {

    @Test
    public void routedFragmentIsShownWithTheRouteExtras() {
        Application app = RuntimeEnvironment.getApplication();
        // The route is keyed by the fragment's canonical class name, and extras put on the route
        // travel in the started intent.
        RouteBuilder route = Router2.build(QRCodeResultFragment.class.getCanonicalName());
        route.extras.putString("qrcode", "calvera-qr-text");
        // Navigating from the Application context goes through the navigator the Application
        // registered; the shadow of the app captures the intent.
        route.navigate(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), started.getComponent().getClassName());
        try (ActivityController<ContainerActivity> controller =
                     Robolectric.buildActivity(ContainerActivity.class, started).setup()) {
            QRCodeResultFragment fragment = (QRCodeResultFragment) controller.get().fragment;
            BaseFragmentQrcodeResultBinding binding = (BaseFragmentQrcodeResultBinding) fragment.binding;
            // Forces the binding to write the qrcode value into its view now, instead of on the
            // next frame.
            binding.executePendingBindings();
            assertEquals("calvera-qr-text", binding.qrcodeText.getText().toString());
            assertEquals("提示", fragment.getToolbarVm().title.get());
        }
    }

    @Test
    public void unknownPageClosesTheContainer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        // EXTRA_FRAGMENT names a class that does not exist, so the container finishes during
        // setup.
        intent.putExtra(ContainerActivity.EXTRA_FRAGMENT, "com.calvera.NoSuchFragment");
        try (ActivityController<ContainerActivity> controller =
                     Robolectric.buildActivity(ContainerActivity.class, intent).setup()) {
            assertTrue(controller.get().isFinishing());
        }
    }
}
