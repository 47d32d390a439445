package com.calvera.paper;

import static com.calvera.dorlanor.LessonTestServer.loopUntil;
import static com.calvera.dorlanor.LessonTestServer.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.calvera.conference.ConferenceScreens.tapText;

import com.calvera.dorlanor.LessonTestServer;
import com.calvera.paper.ui.PaperCheckMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The paper check main screen: a guest is sent to login; a user sees the server's price and the
 * paper in hand, and ordering without an uploaded attachment is refused with the screen's message.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperCheckMainActivityTest {

    private LessonTestServer server;

    @Before
    public void startServer() throws Exception {
        server = new LessonTestServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void guestIsSentToLogin() {
        PaperCheckMainActivity main = Robolectric.buildActivity(PaperCheckMainActivity.class,
                route("calvera://biz/paper_check/main")).setup().get();
        assertTrue(main.isFinishing());
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainShowsPriceAndPaperAndRefusesAnOrderWithoutAttachment() throws Exception {
        server.signIn();
        PaperCheckMainActivity main = Robolectric.buildActivity(PaperCheckMainActivity.class,
                route("calvera://biz/paper_check/main")).setup().get();
        PaperCheckMainFragment fragment = (PaperCheckMainFragment) main.getSupportFragmentManager().getFragments().get(0);
        loopUntil(() -> fragment.viewModel.price.get() > 0 && fragment.viewModel.paperTitle.getValue() != null);
        assertEquals(98.0, fragment.viewModel.price.get(), 0.001);
        assertEquals("基层医院慢病管理研究", fragment.viewModel.paperTitle.getValue());
        assertEquals("paper-1", fragment.viewModel.paperId);

        fragment.binding.orderButton.performClick();
        assertEquals("请先上传论文附件", ShadowToast.getTextOfLatestToast());
    }

    /** 复制 opens a dialog with no confirm button: its text is the tap target that copies the upload address. */
    @Test
    public void copyDialogCopiesWhenItsTextIsTapped() throws Exception {
        server.signIn();
        PaperCheckMainActivity main = Robolectric.buildActivity(PaperCheckMainActivity.class,
                route("calvera://biz/paper_check/main")).setup().get();
        PaperCheckMainFragment fragment = (PaperCheckMainFragment) main.getSupportFragmentManager().getFragments().get(0);
        loopUntil(() -> fragment.viewModel.paperTitle.getValue() != null);
        tapText(main, "复制");
        android.app.Dialog dialog = fragment.presenter.paperCheckDialog;
        assertTrue(dialog.isShowing());
        tapText(dialog.getWindow().getDecorView(), "点击此处复制上传网址，在电脑浏览器中打开并上传论文");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
