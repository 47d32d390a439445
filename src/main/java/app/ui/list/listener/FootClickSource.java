/*
 * Lets a view register the listener for clicks on its footer items.
 */
package app.ui.list.listener;

/**
 * 页脚
 *
 */
public interface FootClickSource {

    void setOnFootItemClickListener(OnFootItemClickListener l);
}
