/*
 * Binds a three-tab header to an OnlineVM. The number held by the view model's currentPage
 * LiveData decides which tab text turns colorPrimary and which tab's indicator is visible, and a
 * click on any of the three tab layouts calls the listener's gotoTab0, gotoTab1 or gotoTab2.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, then updates just the views those bits
 * cover. The constructor calls invalidateAll last, so the first pass attaches the click listeners
 * and paints the tabs.
 */
package com.calvera.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import view.click.ViewClickListener;

import com.calvera.home.R;
import com.calvera.home.mvvm.ui.online.OnlineActivityFragment;
import com.calvera.home.mvvm.ui.online.OnlineVM;

/**
 * Implements ClickCallback so that all three ViewClickListener instances call back into
 * onItemClick, each with its own source id.
 */
public class HomeFragmentOnlineActivityBindingImpl extends HomeFragmentOnlineActivityBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the ViewPager is found by its ID, in bindings slot 10. The other ten views, slots 0–9,
     * are matched through their layout tags, which is why mapBindings is asked for 11 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_vp_online_activity, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout tab0Layout;
    @NonNull
    public final TextView tab0Text;
    @NonNull
    public final View tab0Indicator;
    @NonNull
    public final RelativeLayout tab1Layout;
    @NonNull
    public final TextView tab1Text;
    @NonNull
    public final View tab1Indicator;
    @NonNull
    public final RelativeLayout tab2Layout;
    @NonNull
    public final TextView tab2Text;
    @NonNull
    public final View tab2Indicator;
    // listeners
    @Nullable
    public final View.OnClickListener tab2ClickListener;
    @Nullable
    public final View.OnClickListener tab0ClickListener;
    @Nullable
    public final View.OnClickListener tab1ClickListener;

    // dirty flag
    public long mDirtyFlags = -1;

    public HomeFragmentOnlineActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HomeFragmentOnlineActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local slots: only slot 0, currentPage, is ever
        // registered.
        super(bindingComponent, root, 1
                , (ViewPager) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are needed only to locate views inside mapBindings, so each one is cleared once the
        // view is stored in its field.
        this.mboundView0.setTag(null);
        this.tab0Layout = (RelativeLayout) bindings[1];
        this.tab0Layout.setTag(null);
        this.tab0Text = (TextView) bindings[2];
        this.tab0Text.setTag(null);
        this.tab0Indicator = (View) bindings[3];
        this.tab0Indicator.setTag(null);
        this.tab1Layout = (RelativeLayout) bindings[4];
        this.tab1Layout.setTag(null);
        this.tab1Text = (TextView) bindings[5];
        this.tab1Text.setTag(null);
        this.tab1Indicator = (View) bindings[6];
        this.tab1Indicator.setTag(null);
        this.tab2Layout = (RelativeLayout) bindings[7];
        this.tab2Layout.setTag(null);
        this.tab2Text = (TextView) bindings[8];
        this.tab2Text.setTag(null);
        this.tab2Indicator = (View) bindings[9];
        this.tab2Indicator.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        tab2ClickListener = new ViewClickListener(this, 3);
        tab0ClickListener = new ViewClickListener(this, 1);
        tab1ClickListener = new ViewClickListener(this, 2);
        // Must stay last: it sets bit 0x8 and requests the first rebind, which attaches the click
        // listeners and applies the initial tab colours.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable OnlineVM viewModel) {
        this.viewModel = viewModel;
        // Bit 0x2 makes the next executeBindings read currentPage from the new model and register
        // it again. The id 17 matches the one setVariable accepts for the view model.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Bit map: 0x1 means the currentPage value changed, 0x2 the view model was replaced, 0x4 the
     * listener was replaced, and 0x8 a full invalidation. Tab colours and indicators depend on
     * mask 0xb (0x1, 0x2 and 0x8), while click listeners depend only on 0x8.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen under the same lock that the setters and change callbacks
        // take. A bit set after this block stays in mDirtyFlags for the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCurPosition0 = 0;
        LiveData<Integer> viewModelCurPosition = null;
        int colorTextGlobalDarkTab1Textjava = 0;
        OnlineVM viewModel = this.viewModel;
        int tab1IndicatorVisibility = 0;
        int tab2IndicatorVisibility = 0;
        boolean viewModelCurPositionJavaLangObjectNull1 = false;
        boolean viewModelCurPositionJavaLangObjectNull2 = false;
        boolean viewModelCurPositionJavaLangObjectNull3 = false;
        int java_defaultTab0TextjavaTab2TextAndroid = 0;
        int tab0IndicatorVisibility = 0;
        int colorTextGlobalDarkTab0Text = 0;

        if ((dirtyFlags & 0xbL) != 0) {


            if (viewModel != null) {
                // read viewModel.currentPage
                viewModelCurPosition = viewModel.currentPage;
            }
            // Observes currentPage in local slot 0, so later value changes arrive through
            // onFieldChange(0, …) and set bit 0x1.
            updateLiveDataRegistration(0, viewModelCurPosition);

            // safeUnbox turns a missing LiveData or a null value into 0, and with no view model
            // the position also stays 0. In every one of these cases tab 0 is shown as selected.
            if (viewModel != null) {
                // read viewModel.currentPage.value
                viewModelCurPosition0 = ViewDataBinding.safeUnbox((viewModelCurPosition != null) ? viewModelCurPosition.getValue() : null);
            }


            // read viewModel.currentPage.value == 0
            viewModelCurPositionJavaLangObjectNull2 = (viewModelCurPosition0) == (0);
            // read viewModel.currentPage.value == 1
            viewModelCurPositionJavaLangObjectNull3 = (viewModelCurPosition0) == (1);
            // read viewModel.currentPage.value == 2
            viewModelCurPositionJavaLangObjectNull1 = (viewModelCurPosition0) == (2);
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelCurPositionJavaLangObjectNull3) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelCurPositionJavaLangObjectNull1) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelCurPositionJavaLangObjectNull2) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000L;
                }
            }


            // read viewModel.currentPage.value == 1 ? @color/colorPrimary : @color/text_global_dark
            colorTextGlobalDarkTab1Textjava = ((viewModelCurPositionJavaLangObjectNull3) ? (getColorFromResource(tab1Text, R.color.colorPrimary)) : (getColorFromResource(tab1Text, R.color.text_global_dark)));
            // read viewModel.currentPage.value == 1 ? View.VISIBLE : View.GONE
            tab1IndicatorVisibility = ((viewModelCurPositionJavaLangObjectNull3) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.currentPage.value == 2 ? View.VISIBLE : View.GONE
            tab2IndicatorVisibility = ((viewModelCurPositionJavaLangObjectNull1) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.currentPage.value == 2 ? @color/colorPrimary : @color/text_global_dark
            java_defaultTab0TextjavaTab2TextAndroid = ((viewModelCurPositionJavaLangObjectNull1) ? (getColorFromResource(tab2Text, R.color.colorPrimary)) : (getColorFromResource(tab2Text, R.color.text_global_dark)));
            // read viewModel.currentPage.value == 0 ? View.VISIBLE : View.GONE
            tab0IndicatorVisibility = ((viewModelCurPositionJavaLangObjectNull2) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.currentPage.value == 0 ? @color/colorPrimary : @color/text_global_dark
            colorTextGlobalDarkTab0Text = ((viewModelCurPositionJavaLangObjectNull2) ? (getColorFromResource(tab0Text, R.color.colorPrimary)) : (getColorFromResource(tab0Text, R.color.text_global_dark)));
        }
        // Listeners are attached only on a full invalidation. Replacing the listener needs no
        // rebind, because onItemClick reads mListener when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tab0Layout.setOnClickListener(tab0ClickListener);
            this.tab1Layout.setOnClickListener(tab1ClickListener);
            this.tab2Layout.setOnClickListener(tab2ClickListener);
        }
        // Worked example: if currentPage holds 1, tab1Text gets colorPrimary and tab1Indicator is
        // VISIBLE, while tabs 0 and 2 get text_global_dark and GONE. A value outside 0–2, such as
        // 5, leaves every text dark and every indicator GONE.
        if ((dirtyFlags & 0xbL) != 0) {

            this.tab0Text.setTextColor(colorTextGlobalDarkTab0Text);
            this.tab0Indicator.setVisibility(tab0IndicatorVisibility);
            this.tab1Text.setTextColor(colorTextGlobalDarkTab1Textjava);
            this.tab1Indicator.setVisibility(tab1IndicatorVisibility);
            this.tab2Text.setTextColor(java_defaultTab0TextjavaTab2TextAndroid);
            this.tab2Indicator.setVisibility(tab2IndicatorVisibility);
        }
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((OnlineVM) variable);
        } else if (3 == variableId) {
            setListener((OnlineVM.Callback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 0x8. That is enough because
            // 0x8 alone makes executeBindings redo every view and the click listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData<?> currentPage = (MutableLiveData<?>) object;
                return onChangeStatusLiveData(fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and reports a change; other ids return false and leave the views
     * as they are.
     */
    public final boolean onChangeStatusLiveData(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads mListener at click time, so a listener set later still receives clicks, and with no
     * listener a click does nothing. The listener must be an
     * OnlineActivityFragment.OnlineCallback, because every case casts it to that type.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        // listener
        OnlineVM.Callback listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {

                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    ((OnlineActivityFragment.OnlineCallback) listener).gotoTab0();
                }
                break;
            }
            case 2: {

                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    ((OnlineActivityFragment.OnlineCallback) listener).gotoTab1();
                }
                break;
            }
            case 3: {

                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    ((OnlineActivityFragment.OnlineCallback) listener).gotoTab2();
                }
                break;
            }
        }
    }

    @Override
    public void setListener(@Nullable OnlineVM.Callback Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

}
