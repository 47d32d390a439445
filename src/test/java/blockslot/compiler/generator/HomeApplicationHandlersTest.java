package blockslot.compiler.generator;

import static org.junit.Assert.assertEquals;

import com.calvera.AppStart;
import com.calvera.home.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import blockslot.Blockslot;
import io.reactivex.Observable;

/**
 * The home and application modules' handlers, called across modules through Blockslot.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeApplicationHandlersTest {

    @Test
    public void homeHandsOutItsActivityClass() {
        assertEquals(HomeActivity.class, Blockslot.invokeS("home#getHomeActivityClass"));
    }

    @Test
    public void applicationHandsOutTheDownloadAddressOfThisApp() throws Exception {
        BackendServer server = AppStart.serve();
        try {
            List<String> urls = new ArrayList<>();
            ((Observable<String>) Blockslot.invokeS("application#getDownloadCalveraAppObservable")).subscribe(urls::add);
            // loopUntil gives up after its turns, so a missing answer fails at the size check
            // instead of hanging.
            AppStart.loopUntil(() -> !urls.isEmpty());
            assertEquals(1, urls.size());
            assertEquals("http://127.0.0.1:" + server.port + "/common/application/package/app-calvera.apk", urls.get(0));
        } finally {
            AppStart.stop(server);
        }
    }
}
