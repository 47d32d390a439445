/*
 * Keeps a reference to each view of the election ceremony screen and two bindable variables, the
 * screen's view model and the click handler. The constructor receives every view already resolved
 * from the inflated root and stores it in a final field, so the references never change after
 * construction. The two variables start null and are filled only through the abstract setters,
 * which a concrete subclass implements to store them and schedule a rebind.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.vote.hainan.fragment.electionceremony.VoteElectionCeremonyListVM;

/**
 * Binding of fragment_election_ceremony_list: the election's cover, name, period, sponsor, branch
 * and times, the sign-in button, the positions to elect and the folding introduction.
 */
public abstract class FragmentElectionCeremonyListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout introLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout locationLayout;
    @NonNull
    public final LinearLayout sponsorLayout;
    @NonNull
    public final LinearLayout timesLayout;
    @NonNull
    public final LinearLayout typeLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView meetingNameView;
    @NonNull
    public final TextView baseInfoTitle;
    @NonNull
    public final TextView dutyTitle;
    @NonNull
    public final TextView introduceTitle;
    @NonNull
    public final TextView meetingIntroTitle;
    @NonNull
    public final TextView electorBranchView;
    @NonNull
    public final TextView periodView;
    @NonNull
    public final TextView mainUnitView;
    @NonNull
    public final TextView signInButton;
    @NonNull
    public final ContentWebView introWebView;
    /**
     * Read by the layout's expressions; it stays null until setViewModel runs, so those
     * expressions see no model until then.
     */
    @Bindable
    public VoteElectionCeremonyListVM mViewModel;
    /**
     * The handler the layout's click listeners call; it stays null until setClickHandler runs.
     */
    @Bindable
    public VoteElectionCeremonyListVM.CeremonyListener mClickHandler;

    /**
     * The view arguments arrive in the same order as the fields above. Most of them are TextView
     * or LinearLayout, so swapping two of the same type still compiles but stores the wrong view
     * in a field.
     */
    public FragmentElectionCeremonyListBinding(Object bindingComponent, View root, int localFieldCount,
                                               LinearLayout introLayout, RecyclerView recyclerView, FrameLayout contentLayout,
                                               ImageView coverImage, LinearLayout locationLayout, LinearLayout sponsorLayout,
                                               LinearLayout timesLayout, LinearLayout typeLayout, RelativeLayout headerLayout,
                                               TextView meetingNameView, TextView baseInfoTitle, TextView dutyTitle,
                                               TextView introduceTitle, TextView meetingIntroTitle, TextView electorBranchView,
                                               TextView periodView, TextView mainUnitView, TextView signInButton,
                                               ContentWebView introWebView) {
        // Java requires the superclass call first; localFieldCount tells the base class how many
        // observable fields it will track.
        super(bindingComponent, root, localFieldCount);
        this.introLayout = introLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.locationLayout = locationLayout;
        this.sponsorLayout = sponsorLayout;
        this.timesLayout = timesLayout;
        this.typeLayout = typeLayout;
        this.headerLayout = headerLayout;
        this.meetingNameView = meetingNameView;
        this.baseInfoTitle = baseInfoTitle;
        this.dutyTitle = dutyTitle;
        this.introduceTitle = introduceTitle;
        this.meetingIntroTitle = meetingIntroTitle;
        this.electorBranchView = electorBranchView;
        this.periodView = periodView;
        this.mainUnitView = mainUnitView;
        this.signInButton = signInButton;
        this.introWebView = introWebView;
    }

    /**
     * Null is accepted and leaves the layout with no model to read.
     */
    public abstract void setViewModel(@Nullable VoteElectionCeremonyListVM viewModel);

    /**
     * Null is accepted, leaving the layout's clicks with no handler.
     */
    public abstract void setClickHandler(@Nullable VoteElectionCeremonyListVM.CeremonyListener clickHandler);
}
