/*
 * Binds the waiting-result layout to a VoteWatingVM by showing the text from getStatistics in
 * tvResultText. No LiveData is observed, so the text is read only when a view model is set or all
 * bindings are invalidated. In either case executeBindings applies it on the next pass, and
 * changes inside the view model do not reach the view by themselves.
 */
package com.calvera.vote.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.fragment.waitingresult.VoteWatingVM;

public class FragmentElectionWaitingBindingImpl extends FragmentElectionWaitingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The result picture is looked up by id at index 2; indexes 0 and 1 are the root and the
        // result text.
        sViewsWithIds.put(R.id.ima_waiting_result_pic, 2);
    }

    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvResultText;

    /**
     * Bit 1 marks a new view model and bit 2 a full rebind; the constructor replaces the -1 start
     * value through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentElectionWaitingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentElectionWaitingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields this binding registers no observable sources, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvResultText = (TextView) bindings[1];
        this.tvResultText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the property id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (17 == variableId) {
            setViewModel((VoteWatingVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoteWatingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setViewModel call during binding
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VoteWatingVM ViewModel = mViewModel;
        String viewModelStatistics = null;

        // Mask 0x3 is the view model and full-rebind bits, so either one rereads getStatistics;
        // with a null view model the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (ViewModel != null) {
                // read ViewModel.getStatistics()
                viewModelStatistics = ViewModel.getStatistics();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvResultText, viewModelStatistics);
        }
    }
}
