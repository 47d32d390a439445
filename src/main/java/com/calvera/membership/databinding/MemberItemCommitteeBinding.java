/*
 * Base binding for a committee member row: it holds six typed views and three bindable variables,
 * and the generated subclass implements the setters that store those variables and schedule a
 * rebind.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.membership.ui.member.committee.list.CommitteeItemVM;

public abstract class MemberItemCommitteeBinding extends ViewDataBinding {

    /**
     * Each view is supplied once by the subclass constructor and never reassigned, so it is final
     * and non-null.
     */
    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The generated setters write these fields directly before marking their dirty bit, so
     * executeBindings reads the latest value.
     */
    @Bindable
    public boolean expanded;
    @Bindable
    public CommitteeItemVM.ItemClickListener listener;
    @Bindable
    public CommitteeItemVM item;

    /**
     * _localFieldCount is how many LiveData slots the subclass registers; the subclass passes 7.
     */
    public MemberItemCommitteeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RoundImageView avatar,
                                      TextView badgeText, TextView detailText,
                                      TextView statusText, TextView subtitleText,
                                      TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.badgeText = badgeText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Each implementation stores the value, marks a dirty bit, notifies the property id and
     * requests a rebind.
     */
    public abstract void setItem(@Nullable CommitteeItemVM item);

    public abstract void setListener(@Nullable CommitteeItemVM.ItemClickListener clickListener);

    public abstract void setExpanded(boolean expanded);
}
