package app.image;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Why an image could not be loaded: the loader's fail type and its cause.
 */
public class ImageLoadFailure extends FailReason {

    public ImageLoadFailure(FailReason reason) {
        super(reason.getType(), reason.getCause());
    }
}
