/*
 * Single-method callback run to signal a reset; implementers supply onReset.
 */
package app.history.model;

public interface ResetCallback {

    /**
     * on reset
     */
    void onReset();

}
