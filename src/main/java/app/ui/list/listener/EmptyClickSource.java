/*
 * Lets a view register the listener told when its empty layout is clicked.
 */
package app.ui.list.listener;

/**
 * 点击空布局后通知监听器的注册入口
 *
 */
public interface EmptyClickSource {

    void setOnEmptyClickListener(OnEmptyClickListener mEmptyView);
}
