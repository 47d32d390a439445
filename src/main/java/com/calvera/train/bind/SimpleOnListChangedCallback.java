/*
 * Turns ObservableList range notifications into per-item hooks. Changed and inserted ranges are
 * walked through a subList view, and each element is passed to its hook with its own index. A
 * removal calls onItemRemoved once for each removed item, always at the start position. Whole-list
 * and move notifications do nothing, so subclasses override only the per-item hooks they need.
 */
package com.calvera.train.bind;

import androidx.databinding.ObservableList;

public class SimpleOnListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

    @Override
    public void onChanged(ObservableList<T> sender) {

    }

    @Override
    public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
        // Example: positionStart 3 and itemCount 2 report the items at 3 and 4. positionStart is
        // reused as the running index.
        for (T item : sender.subList(positionStart, positionStart + itemCount)) {
            onItemChanged(positionStart, item);
            positionStart++;
        }
    }

    public void onItemChanged(int position, T item) {

    }

    @Override
    public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
        for (T item : sender.subList(positionStart, positionStart + itemCount)) {
            onItemInserted(positionStart, item);
            positionStart++;
        }
    }

    public void onItemInserted(int position, T item) {

    }

    @Override
    public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {

    }

    @Override
    public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
        // every removal shifts the following items down, so the same position is reported each time
        for (int i = 0; i < itemCount; i++) {
            onItemRemoved(positionStart);
        }
    }

    public void onItemRemoved(int position) {

    }
}
