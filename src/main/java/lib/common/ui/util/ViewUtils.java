package lib.common.ui.util;

import com.calvera.baselibrary.model.common.Pagination;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Ends the pull-to-refresh of a list once a page has arrived (see base.common.ui.util.StringUtils).
 */
public class ViewUtils {

    public static void updateRefreshState(Pagination<?> page, SmartRefreshLayout layout, int delay, boolean success) {
        base.common.ui.util.StringUtils.finishRefresh(page, layout, delay, success);
    }
}
