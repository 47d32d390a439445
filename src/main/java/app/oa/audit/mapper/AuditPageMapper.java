package app.oa.audit.mapper;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.bind.model.Page;
import com.calvera.oa.hainan.data.model.AuditVO;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * A page of documents.
 */
public final class AuditPageMapper extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        PaginationO paginationO = resultO.getObject(PaginationO.class);
        // has more pages while this is not the last one
        return new Page<>(paginationO.getList(AuditVO.class), paginationO.getPageNo(), paginationO.getNextPage(),
                paginationO.isFirstPage(), !paginationO.isLastPage());
    }
}
