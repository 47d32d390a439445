package app.error;

/**
 * Codes of the errors that the app raises itself.
 */
public class ResultCodes {

    /**
     * The server answered, but there is nothing to show.
     */
    public static final String NO_DATA_CODE = "no_data";
}
