package app.ui.list.listener;

/**
 * 页脚
 *
 */
public interface OnFootItemClickListener {
}
