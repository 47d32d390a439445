/*
 * Holds the reply activity for the rich editor's text-change callback. No handler body is declared
 * here.
 */
package group.ui.listener;

import com.calvera.baselibrary.view.RichEditor;
import com.calvera.group.ui.ReplyActivity;

public class ReplyTextChangeListener implements RichEditor.OnTextChangeListener {

    public final ReplyActivity activity;

    public ReplyTextChangeListener(ReplyActivity activity) {
        this.activity = activity;
    }
}
