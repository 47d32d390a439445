package lib.common.view.list.recycler.contract;

import app.ui.list.listener.RefreshHeader;

/**
 * The pull-to-refresh row shown above a list's head views.
 */
public interface ILoadingHead extends RefreshHeader {
}
