/*
 * Toggles a replied reply between folded and unfolded, choosing the direction from the label now
 * on spreadView, so that label is the only state kept and must read "展开" while the reply is
 * folded. Folding caps the content at four lines and renders foldedContent through
 * ReplyImageGetter. Unfolding lifts the cap and renders the full content through HtmlImageGetter,
 * so its images load.
 */
package app.core.group.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.core.base.util.html.HtmlImageGetter;

import com.calvera.group.adapter.PostReplyAdapter;
import com.calvera.group.model.entity.PostReply;

/**
 * Unfolds a replied reply (all lines, with its images) and folds it again (four lines, text only).
 */
public class SpreadClickListener implements View.OnClickListener {
    public final PostReplyAdapter adapter;
    public final TextView spreadView;
    public final TextView contentView;
    public final PostReply repliedReply;
    /**
     * The content without its images, shown folded.
     */
    public final String foldedContent;

    public SpreadClickListener(PostReplyAdapter adapter, TextView spreadView, TextView contentView,
                               PostReply repliedReply, String foldedContent) {
        this.adapter = adapter;
        this.spreadView = spreadView;
        this.contentView = contentView;
        this.repliedReply = repliedReply;
        this.foldedContent = foldedContent;
    }

    @Override
    public void onClick(View v) {
        // The label names the action the next tap takes, so "收起" means the reply is unfolded now
        // and this branch folds it.
        if (TextUtils.equals("收起", spreadView.getText())) {
            contentView.setMaxLines(4);
            // ReplyImageGetter gives each image a zero-size drawable, so the folded text leaves no
            // gaps where images were.
            contentView.setText(Html.fromHtml(foldedContent, new ReplyImageGetter(adapter), null));
            spreadView.setText("展开");
        } else {
            // Integer.MAX_VALUE removes the four-line cap that folding set.
            contentView.setMaxLines(Integer.MAX_VALUE);
            contentView.setText(Html.fromHtml(repliedReply.getContent(), new HtmlImageGetter(contentView), null));
            spreadView.setText("收起");
        }
    }
}
