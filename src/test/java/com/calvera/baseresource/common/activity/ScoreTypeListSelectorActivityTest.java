/*
 * Builds the selector from an intent whose text_list holds the options as JSON, optionally with
 * the current option in selected_text. The tests then read the activity's fields directly:
 * selectedPosition, the RecyclerView's click listener, its adapter and its item animator. One test
 * checks the result intent that confirmSelection leaves, and the other two drive the list's
 * animator through teardown and a row refresh.
 */
package com.calvera.baseresource.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.model.common.TypeStrDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/**
 * The score type filter as the list screens open it: the current type is marked, a tap moves the
 * mark, and confirming hands the chosen type back.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreTypeListSelectorActivityTest {

    @Test
    public void chosenTypeGoesBackToTheList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreTypeListSelectorActivity.class);
        intent.putExtra("text_list", JsonUtils.toJson(Arrays.asList(
                new TypeStrDTO("all", "全部类型"), new TypeStrDTO("first", "一类学分"), new TypeStrDTO("second", "二类学分"))));
        // selected_text is matched against the list by content: ("first", "一类学分") sits at index 1,
        // so selectedPosition starts at 1.
        intent.putExtra("selected_text", new TypeStrDTO("first", "一类学分"));
        ScoreTypeListSelectorActivity selector = Robolectric.buildActivity(ScoreTypeListSelectorActivity.class, intent).setup().get();
        assertEquals(1, selector.selectedPosition);

        // The click listener is called directly with position 2 and a null view; confirmSelection
        // then sets the result and finishes.
        selector.recyclerView.dataItemClickListener.onItemClick(selector.adapter, null, 2);
        selector.confirmSelection();
        assertTrue(selector.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        Intent result = shadowOf(selector).getResultIntent();
        // The result carries the position and the chosen option itself, whose key is "second".
        assertEquals(2, result.getIntExtra("selected_position", -1));
        assertEquals("second", ((TypeStrDTO) result.getSerializableExtra("selected_text")).getKey());
    }

    /** A list whose item animations are turned off, as a null animator turns them off, closes with its screen. */
    @Test
    public void aListWithoutItemAnimationsClosesWithItsScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreTypeListSelectorActivity.class);
        // Without selected_text, only the options are given.
        intent.putExtra("text_list", JsonUtils.toJson(Arrays.asList(new TypeStrDTO("all", "全部类型"), new TypeStrDTO("first", "一类学分"))));
        ActivityController<ScoreTypeListSelectorActivity> controller = Robolectric.buildActivity(ScoreTypeListSelectorActivity.class, intent).setup();
        // The animator is removed after setup, so the list runs without one while the screen goes
        // through its remaining lifecycle.
        controller.get().recyclerView.setItemAnimator(null);
        controller.get().confirmSelection();
        // Drives pause, stop and destroy in order; reaching destroyed is the check.
        controller.pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }

    /** A row refreshed in a list with item animations is handed back to the list once its animation is skipped. */
    @Test
    public void aRefreshedRowIsRecycledAgainWithItemAnimations() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreTypeListSelectorActivity.class);
        intent.putExtra("text_list", JsonUtils.toJson(Arrays.asList(new TypeStrDTO("all", "全部类型"), new TypeStrDTO("first", "一类学分"))));
        ScoreTypeListSelectorActivity selector = Robolectric.buildActivity(ScoreTypeListSelectorActivity.class, intent).setup().get();
        // A DefaultItemAnimator is set after setup, so the refresh below is animated.
        selector.recyclerView.setItemAnimator(new DefaultItemAnimator());
        selector.adapter.refreshItem(1);
        // Idling the main looper runs the pending layout, so a holder exists for position 1, and
        // it must be recyclable once more.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(selector.recyclerView.findViewHolderForAdapterPosition(1).isRecyclable());
    }
}
