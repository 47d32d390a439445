package shared.app.base.engine.image;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Fades a loaded image in over durationMillis, for the sources chosen by the flags.
 */
public class FadeInImageDisplayer extends FadeInBitmapDisplayer {

    public FadeInImageDisplayer(int durationMillis, boolean animateFromNetwork, boolean animateFromDisk,
                                boolean animateFromMemory) {
        super(durationMillis, animateFromNetwork, animateFromDisk, animateFromMemory);
    }
}
