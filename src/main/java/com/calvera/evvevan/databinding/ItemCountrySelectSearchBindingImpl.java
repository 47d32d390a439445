/*
 * Binds a country-list row: a clickable LinearLayout whose TextView shows the item's target, with
 * each character that also appears in the item's remark coloured in colorPrimary. Two observable
 * fields feed dirty bits, target under local id 0 and remark under local id 1, together with the
 * item and handler setters. executeBindings re-reads both fields together and rebuilds the styled
 * text. onItemClick passes the item to the handler.
 */
package com.calvera.evvevan.databinding;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;
import app.apply.model.ObservableItem;

import com.calvera.evvevan.R;
import com.calvera.evvevan.ui.CountrySelectActivity;

public class ItemCountrySelectSearchBindingImpl extends ItemCountrySelectSearchBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIncludes;
    /**
     * Bits: 0x1 target changed, 0x2 remark changed, 0x4 item set, 0x8 handler set, 0x10 full
     * rebind. The constructor's invalidateAll replaces this all-ones start value with 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @Nullable
    public final View.OnClickListener clickListener;
    static {
        includedLayouts = null;
        sparseIncludes = null;
    }

    public ItemCountrySelectSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local field ids are reserved, 0 for item.target and 1 for item.remark.
        super(bindingComponent, root, 2
                );
        Object[] bindings =
                mapBindings(bindingComponent, root, 2, includedLayouts, sparseIncludes);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Bit 0x10 makes the first pass attach the listener and build the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 17 is the item and id 3 the handler. Any other id returns false with no change.
        if (17 == variableId) {
            setItem((ObservableItem) variable);
        }
        else if (3 == variableId) {
            setHandler((ObservableItem.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ObservableItem Item) {
        // Bit 0x4 re-reads both fields. The item object itself is not observed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ObservableItem.Listener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 lies outside the 0x17 mask, so a new handler only affects the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 1 is item.remark; it goes to onSearchChanged, which marks bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onItemChanged(fieldId);
            case 1 :
                return onSearchChanged(fieldId);
        }
        return false;
    }
    public final boolean onItemChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0, the id an ObservableField reports on set, counts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSearchChanged(int fieldId) {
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
            // The snapshot and clear happen under the lock, so changes during the pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> itemTarget = null;
        String itemRemarkGet = null;
        ObservableField<String> itemRemark = null;
        String itemTargetGet = null;
        ObservableItem item = mItem;

        // 0x17 covers everything except the handler. Both fields are re-read together, so a change
        // to either one rebuilds the whole styled text.
        if ((dirtyFlags & 0x17L) != 0) {


                if (item != null) {
                    // read item.target
                    itemTarget = item.target;
                    // read item.remark
                    itemRemark = item.remark;
                }
                // Both registrations follow the current item, so changes to an earlier item's
                // fields stop reaching this row.
                updateRegistration(0, itemTarget);
                updateRegistration(1, itemRemark);


                if (itemTarget != null) {
                    // read item.target.get()
                    itemTargetGet = itemTarget.get();
                }
                if (itemRemark != null) {
                    // read item.remark.get()
                    itemRemarkGet = itemRemark.get();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            TextView textView = this.mboundView1;
            // A null or empty remark shows target unstyled. Otherwise target must be non-null,
            // because it is wrapped in a SpannableString and searched.
            if (!TextUtils.isEmpty(itemRemarkGet)) {
                // colour every character of the target that also occurs in the remark
                Spannable spannable = new SpannableString(itemTargetGet);
                // Example: target "Canada", remark "an". For 'a', indexOf finds 1, then 3, then 5;
                // each gets a one-character span and index moves past it until it reaches the
                // length, 6. For 'n', position 2 is coloured, so positions 1, 2, 3 and 5 end up
                // coloured.
                for (char c : itemRemarkGet.toCharArray()) {
                    if (itemTargetGet.contains(String.valueOf(c))) {
                        int index = 0;
                        // count caps the scan at target.length() iterations for each remark
                        // character, which bounds the loop whatever indexOf returns.
                        for (int count = 0; count < itemTargetGet.length() && index < itemTargetGet.length(); count++) {
                            index = itemTargetGet.indexOf(c, index);
                            if (index != -1) {
                                // A new span object is made for each occurrence, because
                                // re-setting one span object moves it instead of adding a range.
                                // The colour is resolved from the TextView's context each time.
                                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(),
                                        R.color.colorPrimary));
                                int end = index + 1;
                                // The span covers exactly one character, from index up to the
                                // exclusive end index+1. The search then resumes after it.
                                spannable.setSpan(span, index, end, 33);
                                index = end;
                            }
                        }
                    }
                }
                textView.setText(spannable);
            } else {
                textView.setText(itemTargetGet);
            }
        }
    }
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // handler
        ObservableItem.Listener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        ObservableItem item = mItem;



        // A null handler ignores the click, and sourceId is not consulted because only listener id
        // 1 exists. Otherwise the handler is cast to CountrySelectActivity.ClickHandler, so any
        // other Listener type throws ClassCastException, and it receives the current item.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            ((CountrySelectActivity.ClickHandler) handler).returnCountry(item);
        }
    }
}
