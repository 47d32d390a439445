package lib.common.view.list.recycler.contract;

/**
 * A list that shows head and foot views around its data rows.
 */
public interface HeadAndFootList {
}
