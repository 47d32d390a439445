/*
 * Ends a SmartRefreshLayout refresh once a page of a list has loaded: every page-named method
 * passes its arguments unchanged to finishRefresh, which hands the delay, the outcome and whether
 * the page is the last one to the layout. The route and text-builder methods delegate to
 * app.util.StringUtils and the common text utilities.
 */
package base.common.ui.util;

import com.calvera.baselibrary.model.common.Pagination;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import router.RouteBuilder;

/**
 * Ends the pull-to-refresh of a list once a page has arrived.
 */
public class StringUtils {

    /**
     * Finishes the refresh after the delay with the outcome; on the last page the layout offers no more
     * loading.
     */
    public static void finishRefresh(Pagination<?> page, SmartRefreshLayout layout, int delay, boolean success) {
        // A null page throws here before the layout is touched; delay goes to the layout
        // unchanged, as the milliseconds it waits before finishing.
        layout.finishRefresh(delay, success, page.isLastPage());
    }

    /**
     * Same as finishRefresh, like each variant below; they differ only in name.
     */
    public static void applyPagination(Pagination<?> page, SmartRefreshLayout layout, int delay, boolean success) {
        finishRefresh(page, layout, delay, success);
    }

    public static void applyPage(Pagination<?> page, SmartRefreshLayout layout, int delay, boolean success) {
        finishRefresh(page, layout, delay, success);
    }

    public static void bindPagination(Pagination<?> page, SmartRefreshLayout layout, int delay, boolean success) {
        finishRefresh(page, layout, delay, success);
    }

    public static void setupPaging(Pagination<?> page, SmartRefreshLayout layout, int delay, boolean success) {
        finishRefresh(page, layout, delay, success);
    }

    public static void setupFirstPage(Pagination<?> page, SmartRefreshLayout layout, int delay, boolean success) {
        finishRefresh(page, layout, delay, success);
    }

    public static void finishLoading(Pagination<?> page, SmartRefreshLayout layout, int delay, boolean success) {
        finishRefresh(page, layout, delay, success);
    }

    public static void updateRefreshLayout(Pagination<?> page, SmartRefreshLayout layout, int delay, boolean success) {
        finishRefresh(page, layout, delay, success);
    }

    public static void updateRefreshState(Pagination<?> page, SmartRefreshLayout layout, int delay, boolean success) {
        finishRefresh(page, layout, delay, success);
    }

    // list screens also route and build text through this class

    public static RouteBuilder newFragmentRoute(Class<?> target, int requestCode) {
        // Goes through app.util.StringUtils, which names the route by the class's full name and
        // sets the request code on it.
        return app.util.StringUtils.newFragmentRoute(target, requestCode);
    }

    public static StringBuilder newBuilder(Object text) {
        return app.common.text.util.StringUtils.newBuilder(text);
    }
}
