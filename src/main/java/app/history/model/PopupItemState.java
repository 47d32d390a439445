/*
 * Holds the observable selection, visibility and label of one popup item, and defines a listener
 * for changes in its selection.
 */
package app.history.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class PopupItemState {

    public ObservableBoolean selected;

    public ObservableBoolean visible;

    public ObservableField<String> label;

    /**
     * New items start unselected, visible and with no label.
     */
    public PopupItemState() {
        this.selected = new ObservableBoolean(false);
        this.visible = new ObservableBoolean(true);
        this.label = new ObservableField<>();
    }

    /**
     * The listener has separate methods for selecting and deselecting a given state.
     */
    public interface PopupItemStateListener {

        /**
         * on selected
         *
         * @param state item state
         */
        void onSelected(PopupItemState state);

        /**
         * on unselected
         *
         * @param state item state
         */
        void onDeselected(PopupItemState state);

    }

}
