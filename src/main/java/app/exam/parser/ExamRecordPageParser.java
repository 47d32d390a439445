/*
 * Converts a paginated network result into a Page of ExamRecordDTO items: the payload is read as
 * PaginationO, its list is typed, and its paging fields are copied into the Page.
 */
package app.exam.parser;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.bind.model.Page;
import com.calvera.evvevan.model.vo.ExamRecordDTO;

import java.util.List;

public final class ExamRecordPageParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        PaginationO pagination = resultO.getObject(PaginationO.class);
        List<ExamRecordDTO> list = pagination.getList(ExamRecordDTO.class);
        // The last argument is the negation of isLastPage, so it is true while more pages remain;
        // e.g. page 1 of 3 passes true, page 3 of 3 passes false.
        return new Page<>(list, pagination.getPageNo(), pagination.getNextPage(), pagination.isFirstPage(), !pagination.isLastPage());
    }

}
