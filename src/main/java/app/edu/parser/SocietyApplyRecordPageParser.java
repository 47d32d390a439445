/*
 * Turns a paginated response into a Page of SocietyApplyJoinRecordVO, copying the page number,
 * next page and first-page flag from the PaginationO.
 */
package app.edu.parser;

import app.net.transform.ResultMapper;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.member.SocietyApplyJoinRecordVO;
import com.calvera.bind.model.Page;

import java.util.List;

/**
 * {@link SocietyApplyJoinRecordVO} 分页解析器
 *
 */
public final class SocietyApplyRecordPageParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO input) throws Exception {
        PaginationO paginationO = input.getObject(PaginationO.class);
        List<SocietyApplyJoinRecordVO> list = paginationO.getList(SocietyApplyJoinRecordVO.class);
        // The has-more argument is the negation of isLastPage, so on the last page the Page
        // reports that no further page exists.
        return new Page<>(list, paginationO.getPageNo(),
                paginationO.getNextPage(), paginationO.isFirstPage(), !paginationO.isLastPage());
    }
}
