/*
 * Declares the twelve views of a plan detail layout together with its view model and click
 * listener variables. The subclass passes the views into the constructor and implements both
 * setters to keep the variables. The fields are final and non-null, so every view must exist in
 * the layout the subclass binds.
 */
package com.calvera.evvevan.xuzhou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.evvevan.xuzhou.fragment.applyplandetail.EvveVanPlanDetailVM;

/**
 * Abstract binding of the layout bound by EvvevanFragmentEvveVanPlanDetailBindingImpl: its views and variables.
 */
public abstract class EvvevanFragmentEvveVanPlanDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constrain;
    @NonNull
    public final TextView examTimeText;
    @NonNull
    public final View examApplyMainItemLine;
    @NonNull
    public final TextView applyTimeText;
    @NonNull
    public final TextView introText;
    @NonNull
    public final View examApplyMainLine;
    @NonNull
    public final ConstraintLayout nameText;
    @NonNull
    public final LinearLayout examApplyPlanBottom;
    @NonNull
    public final TextView planAmount;
    @NonNull
    public final TextView tvPlanExamDetail;
    @NonNull
    public final TextView planIntro;
    @NonNull
    public final TextView submitButton;
    /**
     * View model the layout reads its values from; it stays null until setViewModel is called.
     */
    @Bindable
    public EvveVanPlanDetailVM mViewModel;
    /**
     * Receives the layout's click events; null until setClickListener is called.
     */
    @Bindable
    public EvveVanPlanDetailVM.PlanClickListener mClickListener;

    /**
     * The view arguments must arrive in declaration order, since each one is stored in the field
     * of the same position; localFieldCount is handed to ViewDataBinding unchanged.
     */
    public EvvevanFragmentEvveVanPlanDetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constrain, TextView examTimeText, View examApplyMainItemLine, TextView applyTimeText, TextView introText, View examApplyMainLine, ConstraintLayout nameText, LinearLayout examApplyPlanBottom, TextView planAmount, TextView tvPlanExamDetail, TextView planIntro, TextView submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.constrain = constrain;
        this.examTimeText = examTimeText;
        this.examApplyMainItemLine = examApplyMainItemLine;
        this.applyTimeText = applyTimeText;
        this.introText = introText;
        this.examApplyMainLine = examApplyMainLine;
        this.nameText = nameText;
        this.examApplyPlanBottom = examApplyPlanBottom;
        this.planAmount = planAmount;
        this.tvPlanExamDetail = tvPlanExamDetail;
        this.planIntro = planIntro;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable EvveVanPlanDetailVM mViewModel);

    public abstract void setClickListener(@Nullable EvveVanPlanDetailVM.PlanClickListener mClickListener);
}
