/*
 * Calls CreditListHandler.openDetail directly with a hand-built item and list view model, then
 * reads any started activity from the application's shadow, so nothing is laid out.
 */
package qualatro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.calvera.conference.ui.ConferenceDetailActivity;
import com.calvera.qualatro.vm.FragmentQualaTroListVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qualatro.vm.CreditListItemVM;

/**
 * A credit row opens the detail of its source by the list's subtitle; a list without a subtitle
 * opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditListHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void liveCreditOpensItsConferenceAndMissingSubtitleOpensNothing() {
        // A bare Fragment is enough here; the started Intent is read from the application's
        // shadow.
        CreditListHandler handler = new CreditListHandler(new Fragment());
        CreditListItemVM item = new CreditListItemVM();
        item.targetId = "c42";
        FragmentQualaTroListVM vm = new FragmentQualaTroListVM(app);

        // With no subtitle set, nothing is started.
        handler.openDetail(item, vm);
        assertNull(shadowOf(app).getNextStartedActivity());

        // The subtitle "live" picks the conference detail, and the item's targetId travels as
        // conference_id.
        vm.subtitle.setValue("live");
        handler.openDetail(item, vm);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ConferenceDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("c42", intent.getStringExtra("conference_id"));
    }
}
