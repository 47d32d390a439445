package app.news.api;

import net.garrobex.ApiResponse;

import c.a.l;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.news.data.model.News;
import com.calvera.news.data.model.NewsQO;
import com.calvera.news.data.model.ReadNewsCommand;

import j.t.a_2;
import j.t.m;

/**
 * Both query methods post to the same endpoint; the result type set on the NewsQO decides whether
 * a page or a single item comes back.
 */
public interface NewsService {

    @m("news/query")
    l<ApiResponse<Pagination<News>>> queryNewsPage(@a_2 NewsQO qo);

    @m("news/query")
    l<ApiResponse<News>> queryNews(@a_2 NewsQO qo);

    @m("news/read")
    l<ApiResponse<Object>> readNews(@a_2 ReadNewsCommand command);
}
