/*
 * Keeps a six-view list item in sync with five LiveData fields of a MemberApplyItemVM. The fields
 * are title, subtitle, enabled, checked and visible, and the item forwards clicks to a listener.
 * Setters and LiveData callbacks set bits in dirtyFlags under the object lock and request a
 * rebind. executeBindings then takes the bits, re-registers and reads only the LiveData whose
 * masks are hit, and writes only the matching views. A PositionClickListener on clickTarget calls
 * onItemClick, which hands the current view model to the handler.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.tools.AppUtils;
import app.ui.click.PositionClickListener;

import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

/**
 * Implements PositionCallback so that the listener built in the constructor can call back into
 * onItemClick.
 */
public class MemberItemApplyEditBindingImpl extends MemberItemApplyEditBinding implements PositionClickListener.PositionCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    public  long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.LinearLayout clickTarget;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.ImageView iconView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback0;

    public MemberItemApplyEditBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Six slots, one per view field; the constructor reads indices 0 to 5 in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MemberItemApplyEditBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Five observed local fields, indexed 0 to 4 in the same order as the
        // updateLiveDataRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 5);
        this.container = (android.widget.LinearLayout)bindings[0];
        this.container.setTag(null);
        this.clickTarget = (android.widget.LinearLayout)bindings[1];
        this.clickTarget.setTag(null);
        this.titleView = (android.widget.TextView)bindings[2];
        this.titleView.setTag(null);
        this.statusView = (android.widget.TextView)bindings[3];
        this.statusView.setTag(null);
        this.subtitleView = (android.widget.TextView)bindings[4];
        this.subtitleView.setTag(null);
        this.iconView = (android.widget.ImageView)bindings[5];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new PositionClickListener(this, 1);
        // invalidateAll runs after mCallback0 exists. The 0x80 bit it sets is what makes
        // executeBindings attach that listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask in executeBindings contains it, so
                // after this call the next pass recomputes and writes every view.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    // Marks the view model's visibility flag dirty (local field 3)
    public final boolean onCountChanged(int fieldId) {
        synchronized(this) {
            // fieldId 0 means the LiveData value itself changed. Any other id returns false and
            // marks nothing; the other marker methods below follow the same rule.
            if (fieldId != 0) {
                return false;
            }
            dirtyFlags |= 0x8L;
        }
        return true;
    }
    // Marks the view model's enabled flag dirty (local field 0)
    public final boolean onTitleChanged(int fieldId) {
        synchronized(this) {
            if (fieldId != 0) {
                return false;
            }
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    // Marks the view model's checked flag dirty (local field 2)
    public final boolean onSubtitleChanged(int fieldId) {
        synchronized(this) {
            if (fieldId != 0) {
                return false;
            }
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    // Marks the view model's title dirty (local field 4)
    public final boolean onIconChanged(int fieldId) {
        synchronized(this) {
            if (fieldId != 0) {
                return false;
            }
            dirtyFlags |= 0x10L;
        }
        return true;
    }
    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during the pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MemberApplyItemVM viewModel = this.viewModel;
        // A default of 0 equals View.VISIBLE. Each view is written only when its mask is hit, and
        // the same mask guards the block that computes its value.
        int iconVisibility = 0;
        int subtitleVisibility = 0;
        int statusVisibility = 0;
        int containerVisibility = 0;
        String subtitle = null;
        String title = null;

        // 0xbf covers every bit except 0x40. A handler change on its own recomputes nothing,
        // because onItemClick reads the handler at click time.
        if ((dirtyFlags & 0xbfL) != 0) {

            // 0xa1 combines full refresh 0x80, new view model 0x20 and enabled change 0x1.
            if ((dirtyFlags & 0xa1L) != 0) {
                    androidx.lifecycle.LiveData<Boolean> enabled = null;
                    if (viewModel != null) {
                        enabled = viewModel.enabled;
                    }
                    // Puts the current LiveData in slot 0, replacing any earlier one, so later
                    // changes return through onFieldChange case 0.
                    updateLiveDataRegistration(0, enabled);

                    // safeUnbox turns a null LiveData or a null value into false. For example,
                    // enabled true gives icon VISIBLE and subtitle GONE, while enabled null gives
                    // icon GONE and subtitle VISIBLE.
                    boolean enabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enabled != null ? enabled.getValue() : null);
                if((dirtyFlags & 0xa1L) != 0) {
                        dirtyFlags |= enabledBoolean?0x8000L:0x4000L;
                }

                    // icon is shown while enabled, subtitle otherwise
                    iconVisibility = enabledBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                    boolean notEnabled = !enabledBoolean;
                if((dirtyFlags & 0xa1L) != 0) {
                        dirtyFlags |= notEnabled?0x200L:0x100L;
                }

                    subtitleVisibility = (notEnabled) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0xa2L) != 0) {
                    androidx.lifecycle.LiveData<String> subtitleData = null;
                    if (viewModel != null) {
                        subtitleData = viewModel.subtitle;
                    }
                    // When the subtitle LiveData is null, subtitle stays null; that null is
                    // written as text and passed to loadAvatar.
                    updateLiveDataRegistration(1, subtitleData);
                    if (subtitleData != null) {
                        subtitle = subtitleData.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    androidx.lifecycle.LiveData<Boolean> checked = null;
                    if (viewModel != null) {
                        checked = viewModel.checked;
                    }
                    updateLiveDataRegistration(2, checked);

                    // Only checked true shows statusView. false or a missing value sets it to
                    // GONE.
                    boolean checkedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(checked != null ? checked.getValue() : null);
                if((dirtyFlags & 0xa4L) != 0) {
                        dirtyFlags |= checkedBoolean?0x2000L:0x1000L;
                }

                    statusVisibility = checkedBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0xa8L) != 0) {
                    androidx.lifecycle.LiveData<Boolean> visible = null;
                    if (viewModel != null) {
                        visible = viewModel.visible;
                    }
                    updateLiveDataRegistration(3, visible);

                    // A missing visible value unboxes to false, which sets the whole item root to
                    // GONE.
                    boolean visibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visible != null ? visible.getValue() : null);
                if((dirtyFlags & 0xa8L) != 0) {
                        dirtyFlags |= visibleBoolean?0x800L:0x400L;
                }

                    containerVisibility = visibleBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    androidx.lifecycle.LiveData<String> titleData = null;
                    if (viewModel != null) {
                        titleData = viewModel.title;
                    }
                    updateLiveDataRegistration(4, titleData);
                    if (titleData != null) {
                        title = titleData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        // The listener is attached only on a full refresh, so it is set once and kept across view
        // model and handler changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.clickTarget.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.statusView.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            // The subtitle string also goes to AppUtils.loadAvatar for iconView. The icon's
            // content therefore follows the subtitle (0x2), while its visibility follows enabled
            // (0x1).
            AppUtils.loadAvatar(this.iconView,subtitle);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.subtitleView.setVisibility(subtitleVisibility);
            this.iconView.setVisibility(iconVisibility);
        }
    }
    /**
     * Check if any pending bindings need to be executed
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }            
        }
        return false;
    }
    /**
     * Sets a variable of this layout; 17 is the view model, 3 the handler.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean 
        variableSet = true;
        // 17 selects the view model and 3 the handler. Any other id returns false.
        if (17 == variableId) {
            setViewModel((MemberApplyItemVM) variable);
        }
        else if (3 == variableId) {
            setHandler((MemberApplyItemVM.ItemListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable MemberApplyItemVM ViewModel) {
        // Bit 0x20 is in every LiveData mask, so the next pass re-registers all five slots from
        // the new view model. With a null model, each slot gets null, the text becomes null and
        // every flag reads as false.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable MemberApplyItemVM.ItemListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x40 lies outside every mask in executeBindings, so this rebind writes no view.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    // Marks the view model's subtitle dirty (local field 1)
    public final boolean onStatusChanged(int fieldId) {
        synchronized(this) {
            if (fieldId != 0) {
                return false;
            }
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot mapping: 0 enabled, 1 subtitle, 2 checked, 3 visible, 4 title. Each case marks the
        // bit that the slot's block in executeBindings tests.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onTitleChanged(fieldId);
            }
            case 1 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onStatusChanged(fieldId);
            }
            case 2 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onSubtitleChanged(fieldId);
            }
            case 3 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onCountChanged(fieldId);
            }
            case 4 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onIconChanged(fieldId);
            }
        }
        return false;
    }
    @Override
    public final void onItemClick(int index, android.view.View Source) {
            // Both fields are read when the click happens. The handler may receive a null view
            // model, and with no handler the click does nothing.
            com.calvera.membership.ui.member.apply.MemberApplyItemVM viewModel = this.viewModel;
            com.calvera.membership.ui.member.apply.MemberApplyItemVM.ItemListener handler = this.handler;
            if (handler != null) {
                handler.onItemChanged(viewModel);
            }
    }
}
