/*
 * Binds one image cell of the add-news form to an ImageAddVM and routes its three clicks to an
 * ImageActionListener. The view model's imageUrl LiveData is loaded into the add image, and its
 * visibility LiveData switches between the add and delete pair and the preview. Setters and
 * LiveData callbacks only set dirty bits, and executeBindings applies the changes later. Click
 * listeners are PositionClickListener instances tagged 1, 2 and 3 that call back into onItemClick,
 * which reads the current handler and view model at click time.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.base.tools.AppUtils;
import app.ui.click.PositionClickListener;

import com.calvera.membership.ui.activity.news.add.ImageAddVM;

public class MemberNewsAddImageBindingImpl extends MemberNewsAddImageBinding implements PositionClickListener.PositionCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so all four slots of the bindings array (root, add, preview,
        // delete) come from layout tags.
        sViewsWithIds = null;
    }
    // pending binding bits: 0x1 image url, 0x2 visibility, 0x4 view model, 0x8 handler, 0x10 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener previewClickListener;
    @Nullable
    public final View.OnClickListener deleteClickListener;
    @Nullable
    public final View.OnClickListener addClickListener;

    public MemberNewsAddImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemberNewsAddImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: 0 for imageUrl and 1 for visibility.
        super(bindingComponent, root, 2
            , (com.calvera.baselibrary.view.ScaleImageView) bindings[1]
            , (com.calvera.baselibrary.view.ScaleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addImage.setTag(null);
        this.previewImage.setTag(null);
        this.deleteImage.setTag(null);
        setRootTag(root);
        // listeners
        previewClickListener = new PositionClickListener(this, 2);
        deleteClickListener = new PositionClickListener(this, 3);
        addClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so this single bit forces
                // every view update and attaches the click listeners.
                mDirtyFlags = 0x10L;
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
        // Id 17 selects the view model and id 3 the handler, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (17 == variableId) {
            setViewModel((ImageAddVM) variable);
        }
        else if (3 == variableId) {
            setHandler((ImageAddVM.ImageActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImageAddVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ImageAddVM.ImageActionListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings contains 0x8, so a new handler changes no view; it takes
            // effect because onItemClick reads mHandler on each click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls below: 0 image URL, 1 visibility.
        // Any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onImageUrlLiveDataChanged(fieldId);
            case 1 :
                return onVisibilityLiveDataChanged(fieldId);
        }
        return false;
    }
    // field id 0 is reported when the observed LiveData value changes
    public final boolean onImageUrlLiveDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the image as stale; returning true lets the base class request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibilityLiveDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during this pass set new
            // bits and schedule another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVisibilityGetValue = false;
        ImageAddVM viewModel = mViewModel;
        LiveData<Boolean> viewModelVisibility = null;
        int viewModelVisibilityGetValueViewVISIBLEViewGONE = 0;
        LiveData<String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGetValue = null;
        int viewModelVisibilityGetValueViewGONEViewVISIBLE = 0;

        // 0x17 covers image URL, visibility, view model and full rebind; the handler bit 0x8 is
        // not part of it.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    // Passing null when there is no view model drops any earlier observer on slot
                    // 0.
                    updateLiveDataRegistration(0, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.visibility;
                    }
                    updateLiveDataRegistration(1, viewModelVisibility);


                    // read viewModel.visibility.getValue()
                    viewModelVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.getValue() : null);
                // A null visibility LiveData or a null value unboxes to false, which shows the add
                // and delete views and hides the preview.
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelVisibilityGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x17L) != 0) {
                    if(viewModelVisibilityGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.visibility.getValue() ? View.VISIBLE : View.GONE
                    viewModelVisibilityGetValueViewVISIBLEViewGONE = ((viewModelVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.visibility.getValue() ? View.GONE : View.VISIBLE
                    viewModelVisibilityGetValueViewGONEViewVISIBLE = ((viewModelVisibilityGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The listeners never change, so they are attached only on a full rebind, which the
        // constructor's invalidateAll ensures once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addImage.setOnClickListener(addClickListener);
            this.previewImage.setOnClickListener(previewClickListener);
            this.deleteImage.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The URL goes to the add image, not the preview; a null URL is passed through
            // unchanged.
            AppUtils.loadRectImage(this.addImage, viewModelImageUrlGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Example: visibility true gives add GONE, preview VISIBLE and delete GONE; false
            // gives add VISIBLE, preview GONE and delete VISIBLE.
            this.addImage.setVisibility(viewModelVisibilityGetValueViewGONEViewVISIBLE);
            this.previewImage.setVisibility(viewModelVisibilityGetValueViewVISIBLEViewGONE);
            this.deleteImage.setVisibility(viewModelVisibilityGetValueViewGONEViewVISIBLE);
        }
    }
    // Listeners
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // handler
        ImageAddVM.ImageActionListener handler = mHandler;
        // viewModel
        ImageAddVM viewModel = mViewModel;
        // form execution decision
        boolean formExec = false;

        // With no handler set, every click is ignored; the view model, possibly null, is passed on
        // as is.
        formExec = (handler != null);
        switch(sourceId) {
            case (1): {
                if (formExec) {

                    // A click on the add image (source 1) asks the handler to pick an image for
                    // this cell's view model.
                    handler.onPickImage(viewModel);
                }
                break;
            }
            case (2): {
                if (formExec) {

                    // A click on the preview (source 2) calls onAddImages, which takes no view
                    // model.
                    handler.onAddImages(); 
                }
                break;
            }
            case (3): {
                if (formExec) {

                    // A click on the delete icon (source 3) reports this cell's view model as
                    // removed.
                    handler.onImageRemoved(viewModel);
                }
                break;
            }
        }
    }

}
