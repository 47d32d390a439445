package app.ui.list.listener;

/**
 * 空布局点击的回调入口
 *
 */
public interface OnEmptyClickListener {
}
