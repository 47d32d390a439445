/*
 * Converts a paginated network result into a Page of ExaminationNotify items: the payload is read
 * as PaginationO, its list is typed, and its page number, next page and first-page flag are copied
 * into the Page.
 */
package app.exam.parser;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.bind.model.Page;
import com.calvera.evvevan.model.vo.ExaminationNotify;

import java.util.List;

public final class ExaminationNotifyPageParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        PaginationO pagination = resultO.getObject(PaginationO.class);
        List<ExaminationNotify> list = pagination.getList(ExaminationNotify.class);
        // The last argument negates isLastPage, so it means more pages remain; e.g. page 2 of 2
        // passes false.
        return new Page<>(list, pagination.getPageNo(), pagination.getNextPage(), pagination.isFirstPage(), !pagination.isLastPage());
    }

}
