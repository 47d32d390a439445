/*
 * Turns a paginated response into a Page of EduLessonVO. The result is read as a PaginationO, its
 * list is typed, and its paging fields are copied over.
 */
package app.edu.parser;

import app.net.transform.ResultMapper;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.bind.model.Page;
import com.calvera.edu.model.EduLessonVO;

import java.util.List;

public final class EduLessonPageParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO input) throws Exception {
        PaginationO paginationO = input.getObject(PaginationO.class);
        List<EduLessonVO> list = paginationO.getList(EduLessonVO.class);

        // The last argument is the negation of isLastPage, so it stays true while another page
        // remains.
        return new Page<>(list, paginationO.getPageNo(),
                paginationO.getNextPage(), paginationO.isFirstPage(), !paginationO.isLastPage());
    }
}
