/*
 * Holds the views and the two bound values of the paper check screen. Its constructor receives
 * each view by position and keeps it in a public final field. The vm and the presenter are set
 * through abstract setters that a subclass fills. Screens reach the picture, buttons, hints and
 * underlines through these fields.
 */
package com.calvera.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.paper.check.ui.PaperCheckMainPresenter;

import com.calvera.paper.vm.FragmentPaperCheckMainVM;

/**
 * Binding of fragment_paper_check_main: the picture, the fee, the uploaded paper and its actions.
 */
public abstract class FragmentPaperCheckMainBinding extends ViewDataBinding {

    /**
     * Final and non-null: set once in the constructor and never replaced.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView orderButton;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView idPaperCheckMainFeeHint;
    /**
     * Typed as a plain View, since only its visibility or drawing is used, not any text.
     */
    @NonNull
    public final View idPaperCheckMainFeeUnderline;
    @NonNull
    public final TextView idPaperCheckMainHint;
    @NonNull
    public final View idPaperCheckMainHintUnderline;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView openButton;
    @NonNull
    public final TextView copyButton;
    /**
     * The screen's state, read by the layout's expressions.
     */
    @Bindable
    public FragmentPaperCheckMainVM vm;
    /**
     * Receives the button actions. The layout routes clicks to it.
     */
    @Bindable
    public PaperCheckMainPresenter presenter;

    /**
     * The views are matched by position. A caller that swaps two arguments of the same type puts
     * each view under the wrong field, with no error at compile time.
     */
    public FragmentPaperCheckMainBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
                                         TextView orderButton, TextView deleteButton, TextView hintText,
                                         TextView idPaperCheckMainFeeHint, View idPaperCheckMainFeeUnderline,
                                         TextView idPaperCheckMainHint, View idPaperCheckMainHintUnderline,
                                         TextView emptyText, TextView openButton, TextView copyButton) {
        // The local field count tells the base class how many observables it may watch.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.orderButton = orderButton;
        this.deleteButton = deleteButton;
        this.hintText = hintText;
        this.idPaperCheckMainFeeHint = idPaperCheckMainFeeHint;
        this.idPaperCheckMainFeeUnderline = idPaperCheckMainFeeUnderline;
        this.idPaperCheckMainHint = idPaperCheckMainHint;
        this.idPaperCheckMainHintUnderline = idPaperCheckMainHintUnderline;
        this.emptyText = emptyText;
        this.openButton = openButton;
        this.copyButton = copyButton;
    }

    /**
     * Abstract: the subclass stores the vm and decides how the bound views refresh.
     */
    public abstract void setVm(@Nullable FragmentPaperCheckMainVM vm);

    /**
     * Abstract like setVm. It stores the presenter that clicks call.
     */
    public abstract void setPresenter(@Nullable PaperCheckMainPresenter presenter);
}
