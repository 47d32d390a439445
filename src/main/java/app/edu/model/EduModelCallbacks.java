package app.edu.model;

/**
 * Holds an empty marker interface with no methods.
 */
public class EduModelCallbacks {

    public interface ModelCallback {

    }
}
