package app.history.model;

/**
 * custom event listener
 */
public interface EventCallback {

    /**
     * on event
     */
    void onEvent();

}
