/*
 * Keeps the search bar's text in one observable field and declares the toolbar callbacks;
 * clearSearch and onSearchClick receive this view model so the receiver can reset or read keyword.
 */
package com.calvera.certificate.expert.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * The expert search bar: the keyword typed into it.
 */
public class ToolBarSearchExpertVM extends BaseObservable {

    public final ObservableField<String> keyword = new ObservableField<>();

    public interface Callback {
        void clearSearch(ToolBarSearchExpertVM viewModel);

        void onBackClick();

        void onSearchClick(ToolBarSearchExpertVM viewModel);

        void onCancelClick();
    }
}
