package app.ui.list.listener;

/**
 * HEAD回调
 *
 */
public interface OnHeadItemClickListener {
}
