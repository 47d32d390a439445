package app.util.point;

/**
 * The unanswered-question count could not be shown on the app icon.
 */
public class PointException extends Exception {

    public PointException(Throwable cause) {
        super(cause);
    }
}
