/*
 * Maps a server reply to a list of RemarkVO by reading the payload as a list, not as one object.
 */
package app.oa.audit.mapper;

import com.calvera.oa.hainan.data.model.RemarkVO;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * The common opinions to choose from.
 */
public final class RemarkListMapper extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return resultO.getList(RemarkVO.class);
    }
}
