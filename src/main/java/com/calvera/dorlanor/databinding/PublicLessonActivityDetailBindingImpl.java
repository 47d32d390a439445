/*
 * Binds a PublicLessonDetailVm to the lesson detail screen, showing the vm's title, class data,
 * cover image and web content, plus a more/less label whose clicks go to the DetailCallback.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads and
 * re-registers only the vm fields whose bits are set, and pushes the results to the views. A click
 * goes through IndexedClickListener to onIndexClick, which reads the handler at click time.
 */
package com.calvera.dorlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.tools.AppUtils;
import app.ui.click2.IndexedClickListener;

import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.dorlanor.R;
import com.calvera.dorlanor.vm.detail.PublicLessonDetailVm;

public class PublicLessonActivityDetailBindingImpl extends PublicLessonActivityDetailBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The recycler has an id but no bound expression, so it is found by id and placed in
        // bindings slot 6, after the bound views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_recycler, 6);
    }
    /**
     * Bit layout: 0x1 vm, 0x2 content, 0x4 classData, 0x8 title, 0x10 moreToggle, 0x20 cover, 0x40
     * handler, 0x80 full rebind; invalidateAll in the constructor replaces the initial -1 with
     * 0x80.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public PublicLessonActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PublicLessonActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding may watch, matching ids 0 to 5 in
        // onFieldChange: the vm, then content, classData, title, moreToggle and cover.
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[6]
            , (ContentWebView) bindings[3]
            );
        // Each bound view's tag is cleared once it has been mapped, and setRootTag then ties the
        // root view to this binding.
        this.contentWebView.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every view, the click listener
        // and the image ratio.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x80 is part of every mask
                // executeBindings tests and so already forces every update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 selects the vm and 3 the handler; any other id returns false so the caller learns the
        // variable does not belong to this layout.
        if (17 == variableId) {
            setVm((PublicLessonDetailVm) variable);
        }
        else if (3 == variableId) {
            setHandler((PublicLessonDetailVm.DetailCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PublicLessonDetailVm Vm) {
        // Registering slot 0 first moves the listener from the previous vm to this one, or just
        // drops it when vm is null, so only the current vm triggers rebinds.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in every field mask, so a new vm makes all five fields be re-read and
            // re-registered on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable PublicLessonDetailVm.DetailCallback Handler) {
        // The handler is not observed: bit 0x40 is set but no view update tests it, because
        // onIndexClick reads mHandler when the click happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Dispatches a change by the slot it was registered under in setVm or executeBindings; an
     * unknown slot returns false and requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChanged(fieldId);
            case 1 :
                return onContentChanged(fieldId);
            case 2 :
                return onClassDataChanged(fieldId);
            case 3 :
                return onTitleChanged(fieldId);
            case 4 :
                return onMoreToggleChanged(fieldId);
            case 5 :
                return onCoverChanged(fieldId);
        }
        return false;
    }
    public final boolean onVmChanged(int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the views
        // alone, and every handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onClassDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMoreToggleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCoverChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublicLessonDetailVm vm = mVm;
        String vmContent = null;
        String classData = null;
        String vmTitle = null;
        String more = null;
        String vmCover = null;

        // 0xbf is every bit except the handler bit 0x40, so a handler-only change reads nothing
        // from the vm.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Each block re-reads one field when its own bit, the vm bit 0x1 or the full-rebind
            // bit 0x80 is set; for content that is 0x2|0x1|0x80 = 0x83.
            if ((dirtyFlags & 0x83L) != 0) {
                ObservableField<String> content = null;
                if (vm != null) {
                    content = vm.content;
                }
                // Registration comes before the read so later changes reach onContentChanged; with
                // a null vm it registers null, dropping the listener on the old field.
                updateRegistration(1, content);
                if (content != null) {
                    vmContent = content.get();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                ObservableField<String> classDataField = null;
                if (vm != null) {
                    classDataField = vm.classData;
                }
                updateRegistration(2, classDataField);
                String vmClassData = classDataField != null ? classDataField.get() : null;
                // The class data line is formatted whenever its mask matches, even with no vm, in
                // which case null is passed as the format argument.
                classData = mboundView5.getResources().getString(R.string.public_lesson_detail_class_data, vmClassData);
            }
            if ((dirtyFlags & 0x89L) != 0) {
                ObservableField<String> title = null;
                if (vm != null) {
                    title = vm.title;
                }
                updateRegistration(3, title);
                if (title != null) {
                    vmTitle = title.get();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                ObservableBoolean moreToggle = null;
                if (vm != null) {
                    moreToggle = vm.moreToggle;
                }
                updateRegistration(4, moreToggle);
                boolean vmMoreToggleGet = false;
                if (moreToggle != null) {
                    vmMoreToggleGet = moreToggle.get();
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (vmMoreToggleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // true picks public_lesson_detail_item_more; false or a missing toggle picks
                // public_lesson_detail_item_less. Example: the toggle changing sets 0x10, which
                // matches 0x91, so only this label is rewritten and the web content is left alone.
                more = mboundView4.getResources().getString(vmMoreToggleGet
                        ? R.string.public_lesson_detail_item_more
                        : R.string.public_lesson_detail_item_less);
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableField<String> cover = null;
                if (vm != null) {
                    cover = vm.cover;
                }
                updateRegistration(5, cover);
                if (cover != null) {
                    vmCover = cover.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {
                AppUtils.setWebContent(contentWebView, vmContent);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
                // The cover image reloads only on cover, vm or full-rebind bits (0xa1), so
                // toggling the label does not reload it.
                AppUtils.loadImage(mboundView1, vmCover);
        }
        // The ratio size and click listener do not depend on the vm, so they run only on a full
        // rebind; setting a new vm (0x1) does not reapply them.
        if ((dirtyFlags & 0x80L) != 0) {
                AppUtils.setRatioSize(mboundView1, 720, 480);
                this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x89L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, vmTitle);
        }
        if ((dirtyFlags & 0x91L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, more);
        }
        if ((dirtyFlags & 0x85L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, classData);
        }
    }

    // callback impls
    @Override
    public final void onIndexClick(int sourceId, View callbackArg0) {
        // localize variables for thread safety
        PublicLessonDetailVm.DetailCallback handler = mHandler;

        // The handler is read at click time, so one set after binding still gets clicks; with no
        // handler the click does nothing, and sourceId is not checked.
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.isShowMoreAction();
        }
    }
}
