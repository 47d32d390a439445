/*
 * Reads a pagination payload and wraps its order list in a Page with page number, next page and
 * first-page flag. hasMore is the negation of the last-page flag, so a page that is not last
 * reports true.
 */
package app.paper.request;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.bind.model.Page;
import com.calvera.paper.model.vo.PaperDuplicateCheckOrder;

import java.util.List;

public final class PaperCheckOrderPageParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        PaginationO paginationO = resultO.getObject(PaginationO.class);
        List<PaperDuplicateCheckOrder> list = paginationO.getList(PaperDuplicateCheckOrder.class);
        return new Page<>(list, paginationO.getPageNo(), paginationO.getNextPage(), paginationO.isFirstPage(), !paginationO.isLastPage());
    }
}
