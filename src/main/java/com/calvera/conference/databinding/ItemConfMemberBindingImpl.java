/*
 * Binds one conference-member row to an ItemConfMemberVM. Its observable fields fill the name,
 * label, subtitle, status, price and wait-count texts, the avatar image and the check box's
 * drawable and visibility, and a tap on the row is passed to the handler. Setters and observable
 * changes OR a bit into dirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, re-reads only the fields whose own bit, the view-model bit or the full-rebind bit is
 * set, and writes only the matching views. The handler is never written into a view; it is read
 * only when a click arrives.
 */
package com.calvera.conference.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.tools.AppUtils;
import com.calvera.conference.generated.callback.ClickListener;

import com.calvera.bind.widget.HeadIcon;
import com.calvera.conference.R;
import com.calvera.conference.ui.vm.ItemConfMemberVM;

public class ItemConfMemberBindingImpl extends ItemConfMemberBinding implements ClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the head icon's view id, so mapBindings puts that view in slot 9 of the bindings
     * array, where the private constructor casts it to HeadIcon and hands it to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_head_icon, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView ivCheckBox;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvWaitTimes;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvStatusText;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvLabel;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;
    // runtime
    public long dirtyFlags = -1L;

    public ItemConfMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 10 binding slots from root and hands the filled array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemConfMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observed fields, matching the local ids 0 to 9 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
                , (HeadIcon) bindings[9]
        );
        // initialize
        rootLayout = (LinearLayout) bindings[0];
        // Each found view's tag is set to null right after it is cast, so no binding marker stays
        // on it.
        rootLayout.setTag(null);
        ivCheckBox = (ImageView) bindings[1];
        ivCheckBox.setTag(null);
        ivStatus = (ImageView) bindings[2];
        ivStatus.setTag(null);
        tvName = (TextView) bindings[3];
        tvName.setTag(null);
        tvWaitTimes = (TextView) bindings[4];
        tvWaitTimes.setTag(null);
        tvSubtitle = (TextView) bindings[5];
        tvSubtitle.setTag(null);
        tvStatusText = (TextView) bindings[6];
        tvStatusText.setTag(null);
        tvPrice = (TextView) bindings[7];
        tvPrice.setTag(null);
        tvLabel = (TextView) bindings[8];
        tvLabel.setTag(null);
        // associate
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // Has to run after the views and clickListener are assigned, because the rebind it
        // requests writes to all of them.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ItemConfMemberVM vm) {
        // Watches the new view model under local id 0, so a whole-object change of it reaches
        // onChangeVm; passing null drops that watch.
        updateRegistration(0, vm);
        this.viewModel = vm;
        synchronized (this) {
            // Bit 0x1 is part of every field mask in executeBindings, so a new view model re-reads
            // all nine observables and rewrites every bound view. For example, with only 0x1 set,
            // 0x1 & 0x809 is non-zero, so tvName is refreshed too.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ItemConfMemberVM.Callback handler) {
        this.handler = handler;
        synchronized (this) {
            // No branch in executeBindings tests 0x400, so a new handler rewrites no view. The
            // handler takes effect through _internalCallbackOnClick, which reads it at click time.
            dirtyFlags |= 1024;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id given to updateRegistration for each observable. A true return
        // tells the base class the change matters, and a rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeVm(fieldId);
            case 1:
                return onChangeCheckState(fieldId);
            case 4:
                return onChangeLabelField(fieldId);
            case 2:
                return onChangeImageUrl(fieldId);
            case 8:
                return onChangeSubtitleField(fieldId);
            case 5:
                return onChangeWaitCount(fieldId);
            case 3:
                return onChangeNameField(fieldId);
            case 7:
                return onChangeVisibility(fieldId);
            case 6:
                return onChangeStatusText(fieldId);
            case 9:
                return onChangePriceField(fieldId);
        }
        return false;
    }

    public final boolean onChangeVm(int fieldId) {
        // Only fieldId 0, which an observable reports for a whole-value change, marks the view
        // model dirty. A change reported under any other property id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCheckState(int fieldId) {
        // Same rule as onChangeVm: fieldId 0 sets 1 << local id, here 0x2 for id 1, and each
        // method below follows this pattern for its own id.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLabelField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitleField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWaitCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNameField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatusText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePriceField(int fieldId) {
        // Local id 9 is the highest, giving 0x200; field changes never set 0x400 or above.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // data binding
        Drawable ivCheckBoxAndroidDrawableVm = null;
        String vmImageUrlGet = null;
        String vmNameFieldGet = null;
        String tvWaitTimesNameStringVm = null;
        String vmLabelFieldGet = null;
        int ivCheckBoxAndroidVisibilityVm = 0;
        String vmStatusTextGet = null;
        String vmSubtitleFieldGet = null;
        String vmPriceFieldGet = null;
        // vm may be null. Every read below then falls back to null, false or 0, and those defaults
        // are still written to the views.
        ItemConfMemberVM vm = viewModel;


        // 0xbff covers 0x1 to 0x200 plus 0x800, so a pass caused only by a new handler (0x400)
        // skips every read and, with no other mask matching, writes nothing.
        if ((dirtyFlags & 0xbff) != 0) {
            // 0x803 means the view model, the checked field or a full rebind. Each block below
            // uses its own bit plus 0x1 and 0x800.
            if ((dirtyFlags & 0x803) != 0) {
                ObservableBoolean vmCheckState = null;
                boolean vmCheckStateGet = false;

                if (vm != null) {
                    // read vm.checkState
                    vmCheckState = vm.checked;
                }
                // The watch is registered before the read, so it follows whichever
                // ObservableBoolean the current vm holds; a null here removes the previous watch
                // under id 1.
                updateRegistration(1, vmCheckState);

                if (vmCheckState != null) {
                    vmCheckStateGet = vmCheckState.get();
                }

                if((dirtyFlags & 0x803) != 0) {
                    if(vmCheckStateGet) {
                            dirtyFlags |= 0x8000;
                    }
                    else {
                            dirtyFlags |= 0x4000;
                    }
                }


                // read vmCheckState ? ic_conf_check_box_checked : ic_conf_check_box_unchecked
                ivCheckBoxAndroidDrawableVm = getDrawableFromResource(ivCheckBox, vmCheckStateGet ? R.drawable.ic_conf_check_box_checked : R.drawable.ic_conf_check_box_unchecked);
            }
            if ((dirtyFlags & 0x805) != 0) {
                ObservableField<String> vmImageUrl = null;

                if (vm != null) {
                    // read vm.imageUrl
                    vmImageUrl = vm.avatarUrl;
                }
                updateRegistration(2, vmImageUrl);

                if (vmImageUrl != null) {
                    // read vmImageUrl.get()
                    vmImageUrlGet = vmImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x809) != 0) {
                ObservableField<String> vmNameField = null;

                if (vm != null) {
                    // read vm.nameField
                    vmNameField = vm.name;
                }
                updateRegistration(3, vmNameField);

                if (vmNameField != null) {
                    // read vmNameField.get()
                    vmNameFieldGet = vmNameField.get();
                }
            }
            if ((dirtyFlags & 0x811) != 0) {
                ObservableField<String> vmLabelField = null;

                if (vm != null) {
                    // read vm.labelField
                    vmLabelField = vm.title;
                }
                updateRegistration(4, vmLabelField);

                if (vmLabelField != null) {
                    // read vmLabelField.get()
                    vmLabelFieldGet = vmLabelField.get();
                }
            }
            if ((dirtyFlags & 0x821) != 0) {
                ObservableInt vmWaitCount = null;
                int vmWaitCountGet = 0;

                if (vm != null) {
                    // read vm.waitCount
                    vmWaitCount = vm.promiseCount;
                }
                updateRegistration(5, vmWaitCount);

                if (vmWaitCount != null) {
                    vmWaitCountGet = vmWaitCount.get();
                }

                // Formats the wait-times string resource with the count. With no vm or no field
                // the count stays 0, so the text is still formatted, with 0.
                tvWaitTimesNameStringVm = tvWaitTimes.getResources().getString(R.string.conf_check_wait_miss_times, Integer.valueOf(vmWaitCountGet));
            }
            if ((dirtyFlags & 0x841) != 0) {
                ObservableField<String> vmStatusText = null;

                if (vm != null) {
                    // read vm.statusText
                    vmStatusText = vm.professionName;
                }
                updateRegistration(6, vmStatusText);

                if (vmStatusText != null) {
                    // read vmStatusText.get()
                    vmStatusTextGet = vmStatusText.get();
                }
            }
            if ((dirtyFlags & 0x881) != 0) {
                ObservableBoolean vmVisibility = null;
                boolean vmVisibilityGet = false;

                if (vm != null) {
                    // read vm.visibility
                    vmVisibility = vm.isWait;
                }
                updateRegistration(7, vmVisibility);

                if (vmVisibility != null) {
                    vmVisibilityGet = vmVisibility.get();
                }

                if((dirtyFlags & 0x881) != 0) {
                    if(vmVisibilityGet) {
                            dirtyFlags |= 0x2000;
                    }
                    else {
                            dirtyFlags |= 0x1000;
                    }
                }

                // read vmVisibility ? View.VISIBLE : View.GONE
                ivCheckBoxAndroidVisibilityVm = vmVisibilityGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x901) != 0) {
                ObservableField<String> vmSubtitleField = null;

                if (vm != null) {
                    // read vm.subtitleField
                    vmSubtitleField = vm.unit;
                }
                updateRegistration(8, vmSubtitleField);

                if (vmSubtitleField != null) {
                    // read vmSubtitleField.get()
                    vmSubtitleFieldGet = vmSubtitleField.get();
                }
            }
            if ((dirtyFlags & 0xa01) != 0) {
                ObservableField<String> vmPriceField = null;

                if (vm != null) {
                    // read vm.priceField
                    vmPriceField = vm.majorTypeName;
                }
                updateRegistration(9, vmPriceField);

                if (vmPriceField != null) {
                    // read vmPriceField.get()
                    vmPriceFieldGet = vmPriceField.get();
                }
            }
        }
        // batch finished


        if ((dirtyFlags & 0x800) != 0) {

            // Only a full rebind (0x800), which only invalidateAll sets, attaches the click
            // listener; later passes leave it in place.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x803) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivCheckBox, ivCheckBoxAndroidDrawableVm);
        }
        if ((dirtyFlags & 0x881) != 0) {

            this.ivCheckBox.setVisibility(ivCheckBoxAndroidVisibilityVm);
        }
        if ((dirtyFlags & 0x805) != 0) {

            // ivStatus shows the image at avatarUrl. The URL passed is null when vm or the field
            // is null.
            AppUtils.loadRectImage(this.ivStatus, vmImageUrlGet);
        }
        if ((dirtyFlags & 0x809) != 0) {

            TextViewBindingAdapter.setText(this.tvName, vmNameFieldGet);
        }
        if ((dirtyFlags & 0x821) != 0) {

            TextViewBindingAdapter.setText(this.tvWaitTimes, tvWaitTimesNameStringVm);
        }
        // The texts come from fields with other names: tvSubtitle from unit, tvStatusText from
        // professionName, tvPrice from majorTypeName and tvLabel from title.
        if ((dirtyFlags & 0x901) != 0) {

            TextViewBindingAdapter.setText(this.tvSubtitle, vmSubtitleFieldGet);
        }
        if ((dirtyFlags & 0x841) != 0) {

            TextViewBindingAdapter.setText(this.tvStatusText, vmStatusTextGet);
        }
        if ((dirtyFlags & 0xa01) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, vmPriceFieldGet);
        }
        if ((dirtyFlags & 0x811) != 0) {

            TextViewBindingAdapter.setText(this.tvLabel, vmLabelFieldGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. That is enough because 0x800 is in every mask, so every
                // field is re-read and every view rewritten.
                dirtyFlags = 0x800;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x400 for a handler, even though that bit
            // alone writes no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is the view model and 3 the handler, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false, so the caller knows it was not taken.
        if (17 == variableId) {
            setViewModel((ItemConfMemberVM) variable);
        }
        else if (3 == variableId) {
            setHandler((ItemConfMemberVM.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // viewModel
        ItemConfMemberVM viewModel = this.viewModel;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ItemConfMemberVM.Callback handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // The view model is passed as is and is null if none was set.
            handler.onItemClick(viewModel);
        }
    }
}
