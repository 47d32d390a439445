/*
 * RxJava function that casts its input to PaginationO and wraps that page's PublicLessonDTO list,
 * page number and next page in a Page. The last argument is the negated last-page flag, so it is
 * true while more pages remain.
 */
package app.lesson.parse;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.bind.model.Page;
import com.calvera.dorlanor.data.model.entity.PublicLessonDTO;

public final class PublicLessonPageConverter implements Function {
    @Override
    public Object apply(Object o) throws Exception {
        // Any input other than a PaginationO makes this cast throw ClassCastException.
        PaginationO paginationO = (PaginationO) o;
        return new Page<>(paginationO.getList(PublicLessonDTO.class),
                paginationO.getPageNo(),
                paginationO.getNextPage(),
                paginationO.isFirstPage(),
                !paginationO.isLastPage());
    }
}
