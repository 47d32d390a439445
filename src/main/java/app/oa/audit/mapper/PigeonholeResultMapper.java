package app.oa.audit.mapper;


import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * True once the server accepted the action.
 */
public final class PigeonholeResultMapper extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        // reaching the mapper means the server accepted the action
        return Boolean.TRUE;
    }
}
