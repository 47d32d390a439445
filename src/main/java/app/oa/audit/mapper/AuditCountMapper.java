package app.oa.audit.mapper;


import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * The number of documents the query counts.
 */
public final class AuditCountMapper extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return resultO.getObject(Integer.class);
    }
}
