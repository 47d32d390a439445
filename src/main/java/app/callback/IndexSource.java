/*
 * Declares a single accessor through which an implementer reports an integer index.
 */
package app.callback;

public interface IndexSource {
        int getIndex();

}
