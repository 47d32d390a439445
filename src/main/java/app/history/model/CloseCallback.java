/*
 * Single-method callback run when something closes; implementers supply onClose.
 */
package app.history.model;

public interface CloseCallback {

    /**
     * on close
     */
    void onClose();

}
