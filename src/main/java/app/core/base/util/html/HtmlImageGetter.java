/*
 * Hands Html a placeholder drawable for each image source and fills it in asynchronously. The
 * shared image loader fetches the bitmap, and the callback shrinks it to the TextView's content
 * width. The callback then switches the placeholder to the loaded level and sets the text again so
 * the span is laid out anew.
 */
package app.core.base.util.html;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import app.image.ImageLoadFailure;
import app.image.ImageLoader;
import app.image.ImageLoadingCallback;

/**
 * Loads the images of html shown in a TextView: each image starts empty and is drawn once it has
 * loaded, at the text's width at most.
 */
public class HtmlImageGetter implements Html.ImageGetter {

    public final TextView textView;

    public HtmlImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable drawable = new LevelListDrawable();
        // Zero bounds keep the image from taking any room until its bitmap arrives.
        drawable.setBounds(0, 0, 0, 0);
        ImageLoader.getInstance().loadImageWithListener(source, new ImageLoadingCallback() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, ImageLoadFailure failReason) {
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (loadedImage == null) {
                    return;
                }
                int width = loadedImage.getWidth();
                int height = loadedImage.getHeight();
                // This width leaves out padding. Before layout it is zero or less, and then the
                // bitmap keeps its own size.
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (maxWidth > 0 && width > maxWidth) {
                    // Height is scaled by the same ratio before the width changes; for example,
                    // 1200x800 in a 600-wide view gives 600x400.
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                drawable.addLevel(1, 1, new BitmapDrawable(textView.getResources(), loadedImage));
                drawable.setBounds(0, 0, width, height);
                drawable.setLevel(1);
                // Setting the same text again makes the TextView measure the new bounds; without
                // it, the image stays invisible.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
        return drawable;
    }
}
