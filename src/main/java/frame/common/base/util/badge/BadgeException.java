package frame.common.base.util.badge;

/**
 * The launcher could not show the badge count.
 */
public class BadgeException extends Exception {

    public BadgeException(String message) {
        super(message);
    }
}
