/*
 * Passes OptionAdapter's option callbacks on to the question popup, whose reference is its only
 * field.
 */
package app.learning.popup;

import app.learning.adapter.OptionAdapter;

public class QuestionOptionCallback implements OptionAdapter.OptionCallback {

    public final QuestionOptionPopup popup;

    public QuestionOptionCallback(QuestionOptionPopup popup) {
        this.popup = popup;
    }
}
