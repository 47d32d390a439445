package lib.common.view.list.recycler.contract;

import app.ui.list.listener.EmptyClickSource;
import app.ui.list.listener.FootClickSource;
import app.ui.list.listener.HeadClickSource;

/**
 * A list that takes click listeners for its head, foot and empty rows.
 */
public interface ClickableList extends HeadClickSource, FootClickSource, EmptyClickSource {
}
