/*
 * Turns an upload answer into its Image. A failed answer throws a DataException carrying the
 * server's message.
 */
package app.module.train.data.source;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;

import io.reactivex.functions.Function;

/**
 * The uploaded image; an error answer becomes a DataException with its message.
 */
public class ImageMapper implements Function<JSONResultO, Image> {

    @Override
    public Image apply(JSONResultO result) throws Exception {
        if (!result.isSuccess()) {
            throw new DataException(result.getMessage());
        }
        Image image = result.getObject(Image.class);
        // A success that holds no parsed Image also fails, with a fixed message, so callers never
        // receive null.
        if (image == null) {
            throw new DataException("图片上传失败");
        }
        return image;
    }
}
