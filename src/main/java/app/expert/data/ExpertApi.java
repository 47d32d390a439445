package app.expert.data;

import net.garrobex.ApiResponse;

import c.a.l;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.expert.data.model.entity.Expert;
import com.calvera.expert.data.model.qo.ExpertQO;

import j.t.m;

/**
 * Both calls post to the same endpoint; the result type in the query object decides whether a page
 * or one expert comes back.
 */
public interface ExpertApi {
    @m("expert/query")
    l<ApiResponse<Pagination<Expert>>> queryExperts(@j.t.a_2 ExpertQO qo);

    @m("expert/query")
    l<ApiResponse<Expert>> queryExpert(@j.t.a_2 ExpertQO qo);
}
