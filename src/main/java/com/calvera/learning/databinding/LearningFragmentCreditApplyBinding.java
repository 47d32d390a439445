/*
 * Abstract binding for the credit application fragment layout. It keeps the layout's container and
 * text views as final fields, along with a Bindable view model and view state. A concrete subclass
 * passes the views to the constructor and implements the two abstract setters.
 */
package com.calvera.learning.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.learning.mvvm.credit.CreditApplyVM;

public abstract class LearningFragmentCreditApplyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView creditText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView organizationText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView remarkText;
    /**
     * Both Bindable fields are public and have no setter here, so assigning them directly bypasses
     * whatever the subclass's setViewModel and setViewState do.
     */
    @Bindable
    public CreditApplyVM viewModel;
    @Bindable
    public CreditApplyVM.ApplyCallback viewState;

    // extraText is passed by the generated subclass but not kept as a field
    public LearningFragmentCreditApplyBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout layoutContainer
            , TextView creditText
            , TextView scoreText
            , TextView dateText
            , TextView extraText
            , TextView organizationText
            , TextView numberText
            , TextView statusText
            , TextView typeText
            , TextView remarkText
    ) {
        // localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable
        // fields from this count.
        super(bindingComponent, root, localFieldCount);
        // The constructor parameters are positional, and extraText sits between dateText and
        // organizationText. A caller must keep that exact order, or the wrong TextView will land
        // in each field.
        this.layoutContainer = layoutContainer;
        this.creditText = creditText;
        this.scoreText = scoreText;
        this.dateText = dateText;
        this.organizationText = organizationText;
        this.numberText = numberText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.remarkText = remarkText;
    }

    public abstract void setViewModel(@Nullable CreditApplyVM vm);

    public abstract void setViewState(@Nullable CreditApplyVM.ApplyCallback callback);
}
