/*
 * Lets a view register the listener for clicks on its header items.
 */
package app.ui.list.listener;

/**
 * HEAD头注册入口
 *
 */
public interface HeadClickSource {

    void setOnHeadItemClickListener(OnHeadItemClickListener l);
}
