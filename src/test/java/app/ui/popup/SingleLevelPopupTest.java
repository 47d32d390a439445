/*
 * Robolectric tests of SingleLevelPopup through an anonymous subclass whose bindParent writes each
 * item as row text. Taps are simulated with performItemClick on parentList, and complete and
 * cancel with their buttons. The remembered row is then read from selectedParent after showItems
 * reopens the picker, first with the same list and then with a shorter one.
 */
package app.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The one-level picker (job titles, degrees ...): a tapped row is reported on complete, and the
 * committed row is marked again when the picker reopens; cancel keeps the earlier choice.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleLevelPopupTest {

    @Test
    public void completeReportsTheTappedRowAndRemembersIt() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The subclass supplies only bindParent, filling each row's TextView with its item.
        SingleLevelPopup<String> picker = new SingleLevelPopup<String>(activity) {
            @Override
            public void bindParent(TextView textView, String item) {
                textView.setText(item);
            }
        };
        List<String> chosen = new ArrayList<>();
        List<String> titles = Arrays.asList("初级", "中级", "高级");
        picker.showItems(titles, chosen::add);
        assertTrue(picker.isShowing());

        // performItemClick with view null, position 1 and id 1 taps the second row without a real
        // touch event.
        picker.parentList.performItemClick(null, 1, 1);
        picker.completeButton.performClick();
        assertEquals(Arrays.asList("中级"), chosen);
        assertFalse(picker.isShowing());

        // Reopening with the same list restores the committed index 1 as the selection.
        picker.showItems(titles, chosen::add);
        assertEquals(1, picker.selectedParent);
        // Row 2 is tapped and then cancelled, so selectedParent stays 1 and nothing new is
        // reported, leaving one entry in chosen.
        picker.parentList.performItemClick(null, 2, 2);
        picker.cancelButton.performClick();
        picker.showItems(titles, chosen::add);
        assertEquals(1, picker.selectedParent);
        assertEquals(1, chosen.size());
    }

    @Test
    public void aRememberedRowBeyondAShorterListSelectsNothing() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SingleLevelPopup<String> picker = new SingleLevelPopup<String>(activity) {
            @Override
            public void bindParent(TextView textView, String item) {
                textView.setText(item);
            }
        };
        List<String> chosen = new ArrayList<>();
        picker.showItems(Arrays.asList("初级", "中级", "高级"), chosen::add);
        picker.parentList.performItemClick(null, 2, 2);
        picker.completeButton.performClick();

        // The remembered index 2 lies beyond this two-item list, whose last index is 1, so
        // selectedParent falls back to -1.
        picker.showItems(Arrays.asList("护士", "护师"), chosen::add);
        assertTrue(picker.isShowing());
        assertEquals(-1, picker.selectedParent);
        picker.parentList.performItemClick(null, 1, 1);
        picker.completeButton.performClick();
        // Each complete appends in order: index 2 of the first list, then index 1 of the second.
        assertEquals(Arrays.asList("高级", "护师"), chosen);
    }
}
