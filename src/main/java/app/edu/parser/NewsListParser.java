/*
 * Reads a paginated response as a PaginationO and returns only its list typed as News, leaving out
 * the page number and the first-page and last-page flags.
 */
package app.edu.parser;

import app.net.transform.ResultMapper;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.edu.model.News;

public final class NewsListParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO input) throws Exception {
        PaginationO paginationO = input.getObject(PaginationO.class);
        return paginationO.getList(News.class);
    }
}
