package app.question.query;

import c.a.l;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.question.model.entity.Question;
import com.calvera.question.model.qo.QuestionQO;

import j.t.a_2;
import j.t.m;

import java.util.List;

import net.garrobex.ApiResponse;

public interface QuestionApi {

    /**
     * Returns a plain list for the index screen, while query below returns a paginated result, so
     * the two differ in their response type.
     */
    @m("question/indexQuery")
    l<ApiResponse<List<Question>>> queryIndex(@a_2 BaseQO baseQO);

    @m("question/query")
    l<ApiResponse<Pagination<Question>>> query(@a_2 QuestionQO questionQO);
}
