/*
 * Robolectric tests that open each shared popup over a FragmentActivity and drive it through its
 * exposed view fields. Callbacks append what they report to the heard list, and each test then
 * asserts both the reported value and whether the popup closed. The photo-source test reads the
 * started intent from the activity's shadow, so no capture screen actually runs.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.binding.PhotoSourceChooser;
import app.common.dialog.EditPopup;
import app.common.dialog.MenuPopup;
import app.ui.dialog.alert.AlertPopup;

import com.calvera.baseresource.common.activity.PhotoCaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared popups as their callers open them: the photo source chooser, the edit popup with its
 * input checks, the alert and the option menu.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedPopupsTest {

    private Activity activity;
    /**
     * JUnit builds a new instance for every test method, so this list starts empty in each test.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void openHost() {
        // setup() drives create, start and resume, so the dialogs have a live window to attach to.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void photoSourceChoiceOpensTheCaptureScreen() {
        // The chooser is passed as the dialog's listener, and its two photo sources replace the
        // dialog's button labels.
        SexSelectDialog dialog = new SexSelectDialog(activity, new PhotoSourceChooser(activity, 8737));
        dialog.showDialog();
        assertEquals("拍照", dialog.maleButton.getText().toString());
        assertEquals("相册", dialog.femaleButton.getText().toString());

        // The second button picks the album, which the test expects to start PhotoCaptureActivity
        // in ZOOM_AFTER_PICTURE_CAPTURE mode and close the dialog.
        dialog.femaleButton.performClick();
        // getNextStartedActivity returns the intent that startActivity recorded, instead of
        // launching it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoCaptureActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(PhotoCaptureActivity.CaptureMode.ZOOM_AFTER_PICTURE_CAPTURE,
                started.getSerializableExtra(PhotoCaptureActivity.EXTRA_CAPTURE_MODE));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void editPopupChecksTheInputBeforeConfirming() {
        EditPopup popup = new EditPopup(activity, 288, "", "手机号", heard::add);
        popup.show();
        // Five digits fail the phone-number check: a toast appears, the callback is not called and
        // the popup stays open.
        popup.inputView.setText("12345");
        popup.confirmButton.performClick();
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        assertTrue(heard.isEmpty());
        assertTrue(popup.isShowing());

        // An eleven-digit number passes the check, reaches the callback and closes the popup.
        popup.inputView.setText("13800138000");
        popup.confirmButton.performClick();
        assertEquals("13800138000", heard.get(0));
        assertFalse(popup.isShowing());
    }

    @Test
    public void alertButtonsCloseAndReport() {
        AlertPopup.Builder builder = new AlertPopup.Builder(activity).setMessage("确认删除?");
        builder.title = "提示";
        builder.positiveText = "删除";
        builder.positiveListener = (dialog, view) -> heard.add("positive");
        AlertPopup alert = builder.create();
        alert.show();
        // Drains the work queued on the main looper by show() before the alert's views are
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确认删除?", alert.messageView.getText().toString());
        assertEquals("删除", alert.positiveButton.getText().toString());

        // The positive button both dismisses the alert and reports to its listener.
        alert.positiveButton.performClick();
        assertFalse(alert.isShowing());
        assertEquals("positive", heard.get(0));
    }

    @Test
    public void singleChoiceMenuMarksTheTappedOption() {
        // The test expects the first array to hold the labels of a selected row, the second the
        // plain labels, with true asking for single choice.
        MenuPopup menu = new MenuPopup(activity, null, new String[]{"全部 ✓", "收入 ✓"},
                new String[]{"全部", "收入"}, true,
                (text, icon, position) -> heard.add(position + " " + text.getText()));
        menu.showAt(activity.getWindow().getDecorView());
        menu.itemViews.get(1).performClick();
        assertEquals("1 收入 ✓", heard.get(0));
        // Row 0 was not tapped, so it keeps its plain label.
        TextView first = menu.itemViews.get(0).findViewById(com.calvera.baseresource.R.id.tv_option_item);
        assertEquals("全部", first.getText().toString());
    }
}
