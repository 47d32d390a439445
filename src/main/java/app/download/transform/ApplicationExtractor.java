/*
 * RxJava mapping step that turns a JSONResultO into an Application through getObject and a cast.
 * Its output type matches the input that DownloadUrlExtractor takes.
 */
package app.download.transform;

import io.reactivex.functions.Function;

import com.calvera.application.model.entity.Application;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * 原始实体转换，作为中间步骤
 */
public final class ApplicationExtractor implements Function<JSONResultO, Application> {

    @Override
    public Application apply(JSONResultO jsonResultO) throws Exception {
        return (Application) jsonResultO.getObject(Application.class);
    }

}
