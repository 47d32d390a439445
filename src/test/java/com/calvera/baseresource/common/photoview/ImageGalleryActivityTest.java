/*
 * Builds the gallery from an intent made by galleryIntent, carrying the URL list in image_urls and
 * the start page in image_index. The tests then check the pager's page count, the current page,
 * the one-based "n/total" label and each fragment's img_uri argument. An empty URL list makes
 * setup throw.
 */
package com.calvera.baseresource.common.photoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Intent;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import backend.TestBackend;

/**
 * The image gallery, started as a screen would start it, with the manifest's Application.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageGalleryActivityTest {

    /**
     * The app's start sets up the image loader before any screen shows pictures; it does so on a
     * worker thread.
     */
    @Before
    public void startImageLoader() throws InterruptedException {
        // Blocks until the worker thread has finished setting up the loader, so each test starts
        // with it ready.
        TestBackend.startImageLoader();
    }

    /**
     * Puts the URL list and start index under the keys the gallery reads.
     */
    private static Intent galleryIntent(ArrayList<String> urls, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageGalleryActivity.class);
        intent.putStringArrayListExtra("image_urls", urls);
        intent.putExtra("image_index", index);
        return intent;
    }

    @Test
    public void showsOnePagePerImageAndTheIndexOfTheShownOne() {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(
                "http://127.0.0.1:18080/image/first.png", "http://127.0.0.1:18080/image/second.png"));
        try (ActivityController<ImageGalleryActivity> controller =
                     Robolectric.buildActivity(ImageGalleryActivity.class, galleryIntent(urls, 1)).setup()) {
            ImageGalleryActivity activity = controller.get();

            assertEquals(2, activity.viewPager.getAdapter().getCount());
            // Index 1 selects the second page, and the label is one-based: 1 + 1 over 2 URLs gives
            // "2/2".
            assertEquals(1, activity.viewPager.getCurrentItem());
            assertEquals("2/2", activity.tvIndex.getText().toString());
            assertEquals(urls.get(0), activity.fragments.get(0).getArguments().getString("img_uri"));
            assertEquals(urls.get(1), activity.fragments.get(1).getArguments().getString("img_uri"));

            // paging back updates the index label
            activity.viewPager.setCurrentItem(0);
            // Moving to page 0 gives 0 + 1 over 2, so "1/2".
            assertEquals("1/2", activity.tvIndex.getText().toString());
        }
    }

    @Test
    public void refusesToOpenWithoutImages() {
        try {
            // setup should throw IllegalArgumentException before the screen opens; fail is reached
            // only if it does not.
            Robolectric.buildActivity(ImageGalleryActivity.class, galleryIntent(new ArrayList<String>(), 0)).setup();
            fail("a gallery without images must not open");
        } catch (IllegalArgumentException expected) {
            assertEquals("图片列表为空", expected.getMessage());
        }
    }
}
