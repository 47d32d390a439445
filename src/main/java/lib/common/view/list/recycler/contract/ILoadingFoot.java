package lib.common.view.list.recycler.contract;

import app.ui.list.listener.LoadMoreFooter;

/**
 * The load-more row shown below a list's foot views.
 */
public interface ILoadingFoot extends LoadMoreFooter {
}
