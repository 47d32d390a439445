/*
 * Binds the person-selection screen. The view model's hideFlag toggles the submit text's
 * visibility, and clicks on the reset and submit texts are passed to the handler. Setters and the
 * viewModel and hideFlag callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-subscribes to hideFlag and applies visibility, and
 * it attaches listeners only on the full pass. The handler must be a
 * ConfReplaceSelectActivity.PersonSelectListener, whose activity supplies the checked and full
 * person lists and receives the result.
 */
package com.calvera.conference.databinding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.core.base.util.json.JsonUtils;
import com.calvera.conference.generated.callback.ClickListener;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.conference.R;
import com.calvera.conference.model.dto.ConferenceReplaceApplyUserDTO;
import com.calvera.conference.ui.ConfReplaceSelectActivity;
import com.calvera.conference.ui.vm.ActivityReplaceSelectVM;

import java.util.List;

public class ConfActivityReplaceSelectBindingImpl extends ConfActivityReplaceSelectBinding implements ClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the recycler's id to slot 3 so mapBindings can find that view by id; the constructor
     * casts slot 3 to IRecyclerView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending bits are 0x1 viewModel, 0x2 hideFlag, 0x4 handler and 0x8 full rebind. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView resetText;
    @NonNull
    public final TextView submitText;
    /**
     * Source id 1 goes with resetText and id 2 with submitText, matching the cases in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener listenerResetText;
    @Nullable
    public final View.OnClickListener listenerSubmitText;

    static {
        sViewsWithIds.put(R.id.recycler_conf_replace_list, 3);
    }

    public ConfActivityReplaceSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        // Four slots: 0 root, 1 reset, 2 submit and 3 the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ConfActivityReplaceSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: 0 for the view model and 1 for its hideFlag.
        super(bindingComponent, root, 2, (IRecyclerView) bindings[3]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resetText = (TextView) bindings[1];
        this.resetText.setTag(null);
        this.submitText = (TextView) bindings[2];
        this.submitText.setTag(null);

        setRootTag(root);
        // listeners
        listenerResetText = new ClickListener(this, 1);
        listenerSubmitText = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 maps to the view model and id 3 to the handler; other ids return false.
        if (17 == variableId) {
            setViewModel((ActivityReplaceSelectVM) variable);
        } else if (3 == variableId) {
            setHandler((ActivityReplaceSelectVM.Callback) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActivityReplaceSelectVM viewModel) {
        // Observing the view model as field 0 lets a notify on the whole object set 0x1 and
        // re-read hideFlag.
        updateRegistration(0, viewModel);

        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ActivityReplaceSelectVM.Callback handler) {
        this.handler = handler;
        synchronized (this) {
            // The handler bit is not in any mask; _internalCallbackOnClick reads the handler when a view is
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment: 0x8 is in the 0xb mask, so it already covers any bits it
            // drops.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model and field 1 is hideFlag. A true return from either makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0: {
                ActivityReplaceSelectVM viewModel = (ActivityReplaceSelectVM) object;
                return onChangeViewModel(fieldId);
            }
            case 1: {
                ObservableBoolean viewModelHideFlag = (ObservableBoolean) object;
                return onChangeViewModelHideFlag(fieldId);
            }
        }
        return false;
    }

    /**
     * Only field id 0, meaning the whole object changed, sets a bit; other property ids return
     * false.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelHideFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHideFlagGet = false;
        ActivityReplaceSelectVM viewModel = this.viewModel;
        ObservableBoolean viewModelHideFlag = null;
        int viewModelHideFlagViewGONEViewVISIBLE = 0;

        // 0xb is 0x8 | 0x2 | 0x1, so a full rebind, a new view model or a hideFlag change
        // recomputes visibility.
        if ((dirtyFlags & 0xbL) != 0) {


            if (((dirtyFlags & 0xbL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.hideFlag
                        viewModelHideFlag = viewModel.hideFlag;
                    }
                    // Registering the current hideFlag unhooks any previous one, so a replaced
                    // view model stops driving the submit text.
                    updateRegistration(1, viewModelHideFlag);
                    // A null view model or null hideFlag leaves the flag false, so the submit text
                    // is VISIBLE. A true flag makes it GONE.
                    if (viewModelHideFlag != null) {
                        viewModelHideFlagGet = viewModelHideFlag.get();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelHideFlagGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.hideFlag ? View.GONE : View.VISIBLE
                    viewModelHideFlagViewGONEViewVISIBLE = ((viewModelHideFlagGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Listeners are attached only on the full pass; they read the handler at click time, so
        // handler changes need no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {

            this.resetText.setOnClickListener(listenerResetText);
            this.submitText.setOnClickListener(listenerSubmitText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Only the submit text is hidden; the reset text stays visible.
            this.submitText.setVisibility(viewModelHideFlagViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                // localize variables for thread safety
                // handler
                ActivityReplaceSelectVM.Callback handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                // The reset text's click calls onAddPersonClick, and a null handler ignores the
                // click.
                if (handlerJavaLangObjectNull) {


                    ((ConfReplaceSelectActivity.PersonSelectListener) handler).onAddPersonClick();
                }
                break;
            case 2:
                // localize variables for thread safety
                // handler
                ActivityReplaceSelectVM.Callback handler2 = this.handler;
                // handler != null
                boolean handler2JavaLangObjectNull = false;


                handler2JavaLangObjectNull = (handler2) != (null);
                // On submit, the count is checked against maxSelect first and emptiness second.
                // For example, with maxSelect 3, four checked persons show the limit toast, zero
                // show the other toast, and two return both lists.
                if (handler2JavaLangObjectNull) {
                    ConfReplaceSelectActivity.PersonSelectListener selectHandler = (ConfReplaceSelectActivity.PersonSelectListener) handler2;
                    List selected = selectHandler.activity.getCheckedPersons();
                    List<ConferenceReplaceApplyUserDTO> persons = selectHandler.activity.getAllPersons();
                    int size = selected.size();
                    ConfReplaceSelectActivity activity = selectHandler.activity;
                    if (size > activity.maxSelect) {
                        activity.showToast("\u6700\u591a\u63d0\u4ea4" + selectHandler.activity.maxSelect + "\u4eba\u5458");
                    } else if (selected.size() == 0) {
                        selectHandler.activity.showToast("\u8bf7\u9009\u62e9\u53c2\u4f1a\u4eba\u5458");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("selected_person_list", JsonUtils.toJson(selected));
                        intent.putExtra("person_list", JsonUtils.toJson(persons));
                        // The checked and full lists travel as JSON extras. setResult must come
                        // before finish so the caller receives RESULT_OK with them.
                        selectHandler.activity.setResult(Activity.RESULT_OK, intent);
                        selectHandler.activity.finish();
                    }
                }
                break;
        }
    }
}
