package shared.core.office.app.audit.mapper;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * Whether the signed-in user may use the OA module.
 */
public final class AuditCheckMapper extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return resultO.getObject(Boolean.class);
    }
}
