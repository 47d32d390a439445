package app.oa.audit.mapper;

import com.calvera.oa.hainan.data.model.AuditVO;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * One document with its flow, status and history.
 */
public final class AuditDetailMapper extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return resultO.getObject(AuditVO.class);
    }
}
