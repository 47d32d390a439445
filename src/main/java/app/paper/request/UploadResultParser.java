/*
 * The UploadVO it yields supplies the title, paper id, URL and order id that loadBeforeUpload
 * copies into the main check view model.
 */
package app.paper.request;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.paper.model.vo.UploadVO;

/**
 * parses the upload info from the server result
 *
 */
public final class UploadResultParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO jsonResultO) throws Exception {
        return jsonResultO.getObject(UploadVO.class);
    }

}
