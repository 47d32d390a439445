/*
 * Holds typed references to the views of the meeting detail screen and the view model bound to
 * them, so screen code reaches each view without lookups. The concrete binding passes the views in
 * through the constructor, and the fields do not change after that. mVm changes only through
 * setVm, which the subclass implements to store the model and schedule a rebind.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.medicine.ui.meeting.detail.MeetingDetailVM;

/**
 * Binding of medicine_meeting_fragment_detail: a meeting: its cover, subject, time, place, introduction, sign-in actions and attachments.
 */
public abstract class MedicineMeetingFragmentDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView createDateView;
    @NonNull
    public final TextView hostUnitView;
    @NonNull
    public final TextView siteView;
    @NonNull
    public final TextView dateRangeView;
    @NonNull
    public final TextView introView;
    @NonNull
    public final TextView expandView;
    @NonNull
    public final Button signInButton;
    @NonNull
    public final Button signInAgainButton;
    @NonNull
    public final Button lateButton;
    @NonNull
    public final Button scanButton;
    @NonNull
    public final TextView appendixTitleView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Current view model, null until setVm is called. Each rebind reads its LiveData fields, so a
     * null here leaves every text empty and every sign-in button hidden.
     */
    @Bindable
    public MeetingDetailVM mVm;

    /**
     * The arguments after root arrive in the same order as the fields. localFieldCount tells the
     * base class how many LiveData observer slots to reserve, and the detail binding passes 13.
     */
    public MedicineMeetingFragmentDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView coverView, TextView titleView, TextView createDateView, TextView hostUnitView, TextView siteView, TextView dateRangeView, TextView introView, TextView expandView, Button signInButton, Button signInAgainButton, Button lateButton, Button scanButton, TextView appendixTitleView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.coverView = coverView;
        this.titleView = titleView;
        this.createDateView = createDateView;
        this.hostUnitView = hostUnitView;
        this.siteView = siteView;
        this.dateRangeView = dateRangeView;
        this.introView = introView;
        this.expandView = expandView;
        this.signInButton = signInButton;
        this.signInAgainButton = signInAgainButton;
        this.lateButton = lateButton;
        this.scanButton = scanButton;
        this.appendixTitleView = appendixTitleView;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable MeetingDetailVM vm);
}
