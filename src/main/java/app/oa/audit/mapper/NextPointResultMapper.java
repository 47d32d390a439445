package app.oa.audit.mapper;

import com.calvera.oa.hainan.data.model.SignChiefVO;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * The people who may handle the next step.
 */
public final class NextPointResultMapper extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return resultO.getList(SignChiefVO.class);
    }
}
