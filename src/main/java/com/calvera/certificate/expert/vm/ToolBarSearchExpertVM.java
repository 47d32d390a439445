package com.calvera.certificate.expert.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * The expert search bar: the keyword typed into it (the binding names it text1).
 */
public class ToolBarSearchExpertVM extends BaseObservable {

    public final ObservableField<String> keyword = new ObservableField<>();

    public final ObservableField<String> text1 = keyword;

    public interface Callback {
        void clearSearch(ToolBarSearchExpertVM viewModel);

        void onBackClick();

        void onSearchClick(ToolBarSearchExpertVM viewModel);

        void onCancelClick();
    }
}
