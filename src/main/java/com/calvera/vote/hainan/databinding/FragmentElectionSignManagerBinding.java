/*
 * Holds the sign manager layout's views, looked up once and passed in by a subclass. It also holds
 * two bindable variables, the view model and its Navigator handler, whose setters the subclass
 * provides. The view fields are final and non-null, so they stay fixed for the binding's life. The
 * two variables can be changed at any time through their setters.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.vote.hainan.fragment.signmanager.VoteSignManagerVM;

/**
 * Binding of fragment_election_sign_manager: the meeting's time, sponsor, votes and sign-ins, and
 * the scan sign-in and sign-in record entries.
 */
public abstract class FragmentElectionSignManagerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clFirstSign;
    @NonNull
    public final ConstraintLayout scanSignWholeLayout;
    @NonNull
    public final ConstraintLayout signAttendeesLayout;
    @NonNull
    public final ConstraintLayout signFirstLayout;
    @NonNull
    public final ConstraintLayout clScanSign;
    @NonNull
    public final TextView tvMeetingName;
    @NonNull
    public final TextView tvMeetingSponsor;
    @NonNull
    public final ImageView scanSignImage;
    @NonNull
    public final TextView tvMeetingVoteCount;
    @NonNull
    public final ImageView signRecordImage;
    @NonNull
    public final TextView tvSignInCount;
    @Bindable
    public VoteSignManagerVM mViewModel;
    /**
     * Navigator callbacks kept apart from mViewModel, so the handler and the model can be set
     * independently.
     */
    @Bindable
    public VoteSignManagerVM.Navigator mHandler;

    /**
     * Views arrive in this fixed order. Several share a type, such as the five ConstraintLayouts
     * and the TextViews, so swapping two arguments still compiles but binds the wrong view to a
     * field.
     */
    public FragmentElectionSignManagerBinding(Object bindingComponent, View root, int localFieldCount,
                                              ConstraintLayout clFirstSign, ConstraintLayout scanSignWholeLayout,
                                              ConstraintLayout signAttendeesLayout, ConstraintLayout signFirstLayout,
                                              ConstraintLayout clScanSign, TextView tvMeetingName, TextView tvMeetingSponsor,
                                              ImageView scanSignImage, TextView tvMeetingVoteCount, ImageView signRecordImage,
                                              TextView tvSignInCount) {
        // localFieldCount is passed unchanged to ViewDataBinding, which sizes its table of
        // observed fields by it.
        super(bindingComponent, root, localFieldCount);
        this.clFirstSign = clFirstSign;
        this.scanSignWholeLayout = scanSignWholeLayout;
        this.signAttendeesLayout = signAttendeesLayout;
        this.signFirstLayout = signFirstLayout;
        this.clScanSign = clScanSign;
        this.tvMeetingName = tvMeetingName;
        this.tvMeetingSponsor = tvMeetingSponsor;
        this.scanSignImage = scanSignImage;
        this.tvMeetingVoteCount = tvMeetingVoteCount;
        this.signRecordImage = signRecordImage;
        this.tvSignInCount = tvSignInCount;
    }

    /**
     * Abstract, so the concrete binding decides how a new model is stored and rebound. Assigning
     * mViewModel directly bypasses that.
     */
    public abstract void setViewModel(@Nullable VoteSignManagerVM viewModel);

    /**
     * Same contract as setViewModel, for the Navigator handler.
     */
    public abstract void setHandler(@Nullable VoteSignManagerVM.Navigator handler);
}
