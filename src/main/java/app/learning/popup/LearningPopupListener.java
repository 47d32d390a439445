/*
 * Declares an interface that has no members.
 */
package app.learning.popup;

public interface LearningPopupListener {
}
