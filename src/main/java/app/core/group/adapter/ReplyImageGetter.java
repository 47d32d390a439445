package app.core.group.adapter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.calvera.group.adapter.PostReplyAdapter;

/**
 * Image getter of a folded replied reply: folded, the reply shows its text only, so each image of
 * the content takes no room (unfolded, HtmlImageGetter loads them).
 */
public class ReplyImageGetter implements Html.ImageGetter {
    public final PostReplyAdapter adapter;

    public ReplyImageGetter(PostReplyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable = new ColorDrawable(0);
        drawable.setBounds(0, 0, 0, 0);
        return drawable;
    }
}
