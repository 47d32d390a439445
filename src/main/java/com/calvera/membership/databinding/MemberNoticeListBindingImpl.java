/*
 * Binds the notice-list screen to a NoticeListVM and a NoticeListCallback presenter. One LiveData,
 * isKeywordEmpty, controls whether the clear-search image is shown, and three clickable views send
 * their clicks through PositionClickListener ids to onItemClick. A LiveData change or setViewModel
 * ORs a bit into mDirtyFlags and requests a rebind; executeBindings takes and clears the bits,
 * re-registers the observer and updates visibility. Click listeners are attached only on the
 * invalidateAll pass, and the presenter is read at click time, so changing it needs no rebind.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.click.PositionClickListener;
import membership.ui.notice.list.listeners.NoticeListItemCallback;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.membership.R;
import com.calvera.membership.ui.notice.list.NoticeListFragment;
import com.calvera.membership.ui.notice.list.NoticeListVM;

public class MemberNoticeListBindingImpl extends MemberNoticeListBinding  implements PositionClickListener.PositionCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression: mapBindings puts the search field in
        // slot 4 and the list in slot 5, and the constructor hands both to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_edt_search, 4);
        sViewsWithIds.put(R.id.member_list_notice, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    /**
     * Hidden while isKeywordEmpty is true.
     */
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public MemberNoticeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: four bound views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MemberNoticeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, id 0, for isKeywordEmpty.
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (IRecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared only on slots 0 to 3; slots 4 and 5 were found by id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The source ids are what onItemClick switches on: 1 finishes the
        // activity, 2 clears the search, 3 loads page 1.
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Runs after all three callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both view checks (0xb and 0x8), so this pass attaches all three click
                // listeners and also sets visibility.
                mDirtyFlags = 0x8L;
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
            // Id 17 goes to setViewModel and 3 to setPresenter; anything else returns false.
            if (17 == variableId) {
                setViewModel((NoticeListVM) variable);
            }
            else if (3 == variableId) {
                setPresenter((NoticeListVM.NoticeListCallback) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoticeListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xb, so a new model moves slot 0 onto its isKeywordEmpty and
            // resets the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable NoticeListVM.NoticeListCallback Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in no mask, because onItemClick reads mPresenter only when a click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 : {
                LiveData<?> data = (LiveData<?>) object;
                return onEmptyStateChanged(fieldId);
            }
        }
        return false;
    }
    public final boolean onEmptyStateChanged(int fieldId) {
        // Marks bit 0x1 only for fieldId 0, the id a LiveData value change arrives with.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelIsKeywordEmptyGetValue = null;
        int viewModelIsKeywordEmptyAndroidViewViewGONEViewVISIBLE = 0;
        NoticeListVM viewModel = mViewModel;
        LiveData<Boolean> viewModelIsKeywordEmpty = null;
        boolean viewModelIsKeywordEmptyGetValueVal = false;


        // Example: isKeywordEmpty becomes true, so onEmptyStateChanged sets 0x1. 0x1 & 0xb is
        // nonzero, so the value is reread and mboundView2 turns GONE, while 0x1 & 0x8 is zero, so
        // the listeners are left alone.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isKeywordEmpty
                    viewModelIsKeywordEmpty = viewModel.isKeywordEmpty;
                }
                // Runs even when the model is null, which removes any observer left on an earlier
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelIsKeywordEmpty);


                if (viewModelIsKeywordEmpty != null) {
                    // read viewModel.isKeywordEmpty.getValue()
                    viewModelIsKeywordEmptyGetValue = viewModelIsKeywordEmpty.getValue();
                }

                // safeUnbox turns a null Boolean into false, so with no model or no value yet,
                // mboundView2 stays VISIBLE.
                viewModelIsKeywordEmptyGetValueVal = ViewDataBinding.safeUnbox(viewModelIsKeywordEmptyGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelIsKeywordEmptyGetValueVal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isKeywordEmpty.getValue() ? View.GONE : View.VISIBLE
                viewModelIsKeywordEmptyAndroidViewViewGONEViewVISIBLE = ((viewModelIsKeywordEmptyGetValueVal) ? (View.GONE) : (View.VISIBLE));
        }
        // The listeners are final, so attaching them on the invalidateAll pass is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView2.setVisibility(viewModelIsKeywordEmptyAndroidViewViewGONEViewVISIBLE);
        }
    }
    // Listeners
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // presenter
        NoticeListVM.NoticeListCallback presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;





        // Cases follow the source ids given to the PositionClickListeners; an unknown id does
        // nothing.
        switch(sourceId) {
            case 3: {
                // presenter
                presenter = mPresenter;


                // In all three cases a null presenter makes the click do nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // The presenter must be a NoticeListItemCallback, or this cast throws
                    // ClassCastException. Its fragment supplies both the view model and the
                    // current keyword, and loading restarts at page 1.
                    NoticeListItemCallback callback = (NoticeListItemCallback) presenter;
                    ((NoticeListVM) NoticeListFragment.viewModelOf(callback.fragment)).loadPage(1, callback.fragment.keyword);
                }
                break;
            }
            case 1: {
                // presenter
                presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    NoticeListItemCallback callback = (NoticeListItemCallback) presenter;
                    // The activity is finished only while the fragment reports active and
                    // getActivity() is non-null; otherwise the click is ignored.
                    if (callback.fragment.isActive() && callback.fragment.getActivity() != null) {
                        callback.fragment.getActivity().finish();
                    }
                }
                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                // The presenter is cast to NoticeListItemCallback here too, and its fragment's
                // binding holds the search field.
                if (presenterJavaLangObjectNull) {

                    // clear the search field
                    ((MemberNoticeListBinding) NoticeListFragment.bindingOf(((NoticeListItemCallback) presenter).fragment)).searchEdit.setText("");
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isKeywordEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isKeywordEmpty.getValue() is false
        flag 5 (0x20L): viewModel.isKeywordEmpty.getValue() is true
    flag mapping end*/
}
