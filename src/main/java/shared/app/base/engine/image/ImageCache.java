package shared.app.base.engine.image;

/**
 * Where the image loader keeps its disk cache; set when the loader is set up.
 */
public class ImageCache {

    public static String cacheDir;
}
