/*
 * Turns a paged server answer into a Page of TrainNotify, taking the list and the page numbers
 * from its PaginationO object. A failed answer throws a DataException carrying the server's
 * message.
 */
package app.module.train.data.source;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.bind.model.Page;
import com.calvera.train.model.TrainNotify;

import io.reactivex.functions.Function;

/**
 * A page of notices; an error answer becomes a DataException with its message.
 */
public class NoticePageMapper implements Function<JSONResultO, Page<TrainNotify>> {

    @Override
    public Page<TrainNotify> apply(JSONResultO result) throws Exception {
        if (!result.isSuccess()) {
            throw new DataException(result.getMessage());
        }
        PaginationO pagination = result.getObject(PaginationO.class);
        // The last argument is the negation of isLastPage, so it is true while more pages follow.
        return new Page<>(pagination.getList(TrainNotify.class), pagination.getPageNo(), pagination.getNextPage(),
                pagination.isFirstPage(), !pagination.isLastPage());
    }
}
