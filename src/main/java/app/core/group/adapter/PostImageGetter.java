package app.core.group.adapter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.calvera.group.adapter.PostAdapterRec;

/**
 * Image getter of a post's preview in the list: the preview shows the text only (the list shows
 * the pictures below it), so each image of the content takes no room.
 */
public class PostImageGetter implements Html.ImageGetter {
    public final PostAdapterRec adapter;

    public PostImageGetter(PostAdapterRec adapter) {
        this.adapter = adapter;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable = new ColorDrawable(0);
        drawable.setBounds(0, 0, 0, 0);
        return drawable;
    }
}
