/*
 * RxJava mapping step that takes the media download URL from an Application. A null media object,
 * or a null or empty URL, throws with a fixed message, so later steps only ever receive a
 * non-empty string.
 */
package app.download.transform;

import android.text.TextUtils;

import io.reactivex.functions.Function;

import com.calvera.application.model.entity.Application;

/**
 * 从应用实体中取出下载地址，作为中间步骤
 */
public final class DownloadUrlExtractor implements Function<Application, String> {

    @Override
    public String apply(Application application) throws Exception {
        String sourceUrl = null;
        try {
            sourceUrl = application.getMedia().getUrl();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(sourceUrl)) {
            throw new Exception("\u670d\u52a1\u5668\u6ca1\u6709\u6b64app\u4e0b\u8f7d\u5730\u5740");
        }
        return sourceUrl;
    }

}
