package lib.common.view.list.recycler.contract;

/**
 * A list that can be pulled to refresh and to load more.
 */
public interface RefreshableList {
}
