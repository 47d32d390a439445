/*
 * RxJava function that casts its input to PaginationO and builds a Page of PublicLessonDTO items
 * with page number, next page and first-page flag. The final argument is true only while this is
 * not the last page.
 */
package app.lesson.parse;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.bind.model.Page;
import com.calvera.dorlanor.data.model.entity.PublicLessonDTO;

public final class PublicLessonPageMapper implements Function {
    @Override
    public Object apply(Object o) throws Exception {
        PaginationO paginationO = (PaginationO) o;
        return new Page<>(paginationO.getList(PublicLessonDTO.class),
                paginationO.getPageNo(),
                paginationO.getNextPage(),
                paginationO.isFirstPage(),
                !paginationO.isLastPage());
    }
}
