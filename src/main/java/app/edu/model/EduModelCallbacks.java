package app.edu.model;

/**
 * Holds the callback of the main page header (the news "more" click).
 */
public class EduModelCallbacks {

    public interface ModelCallback {
        void onNewsMoreClick(EduModelCallbacks model);

    }
}
