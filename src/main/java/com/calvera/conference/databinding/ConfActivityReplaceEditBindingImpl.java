/*
 * Keeps the replacement-person edit form in step with an ItemReplaceApplyPersonVM and turns row
 * clicks into actions on the hosting ConfReplacePersonEditActivity. Setters and observable-field
 * callbacks only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes the bits, clears them, re-subscribes to each ObservableField whose
 * bits are set, and copies just those strings into their TextViews. Click listeners are attached
 * once, on the full-rebind pass, and each carries a source id; _internalCallbackOnClick reads
 * mItem and mHandler only when a click arrives. The handler must be a
 * ConfReplacePersonEditActivity.OrganizationPicker, or a click throws ClassCastException at the
 * cast.
 */
package com.calvera.conference.databinding;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core.base.util.json.JsonUtils;
import com.calvera.conference.R;
import com.calvera.conference.generated.callback.ClickListener;
import app.conference.listener2.ReplacePersonChoiceListener;
import app.conference.listener2.ReplacePersonConfirmListener;
import conference.pay.ConferenceHelper;

import com.calvera.conference.model.dto.ConferenceReplaceApplyUserDTO;
import com.calvera.conference.ui.ConfReplacePersonEditActivity;
import com.calvera.conference.ui.vm.ActivityReplaceApplyPersonVM;
import com.calvera.conference.ui.vm.ItemReplaceApplyPersonVM;

/**
 * Binds the replacement-person edit form: five text rows from the item's observable fields, and
 * six click targets routed through _internalCallbackOnClick by source id.
 */
public class ConfActivityReplaceEditBindingImpl extends ConfActivityReplaceEditBinding implements ClickListener.Listener {

    /**
     * There are no included layouts and no views bound by id alone, so mapBindings fills the array
     * only from the layout's tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work bits are 0x1 vm, 0x2 select, 0x4 phone, 0x8 accommodation, 0x10 item, 0x20
     * name, 0x40 title, 0x80 handler and 0x100 full rebind. The value starts as all ones, and the
     * constructor's invalidateAll narrows it to 0x100. Every access is under synchronized(this),
     * because setters and observable callbacks can run on a different thread from executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views are named by their slot in the bindings array. Slots 1, 3, 5, 7 and 9 take row clicks,
     * and slots 2, 4, 6, 8 and 10 show name, phone, select, title and accommodation. Slot 11
     * triggers the validate-and-return click.
     */
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final LinearLayout mboundView9;
    /**
     * The number in each field name does not match the source id it carries, so go by the id
     * passed to ClickListener. mCallback14 carries 1 (name), 13 carries 2 (phone), 9 carries 3
     * (select), 15 carries 4 (title), 11 carries 5 (accommodation) and 12 carries 6 (return
     * result).
     */
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback14;

    public ConfActivityReplaceEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, one per bound view; the private constructor casts each
        // slot to its view type, so a layout that puts another view type in a slot fails here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ConfActivityReplaceEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable local fields, ids 0 to 6, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 7);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing each view's tag drops the binding marker the layout placed there once the view
        // has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickListener(this, 4);
        mCallback13 = new ClickListener(this, 2);
        mCallback11 = new ClickListener(this, 5);
        mCallback12 = new ClickListener(this, 6);
        mCallback9 = new ClickListener(this, 3);
        mCallback14 = new ClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches every click listener and
        // fills every text row, even before an item is set; the rows then receive null text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any pending bit counts, so a lone handler or vm change still reports pending bindings
        // until the next pass clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable ids to setters: 17 is vm, 49 is item and 3 is handler. Any other id returns
     * false, telling the caller this layout has no such variable. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setVm((ActivityReplaceApplyPersonVM) variable);
        } else if (49 == variableId) {
            setItem((ItemReplaceApplyPersonVM) variable);
        } else if (3 == variableId) {
            setHandler((ActivityReplaceApplyPersonVM.Callback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ActivityReplaceApplyPersonVM Vm) {
    }

    @Override
    public void setItem(@Nullable ItemReplaceApplyPersonVM item) {
        // Moves observation from the previous item to this one as local field 4, so a later notify
        // on the item object itself sets 0x10 through onChangeItem.
        updateRegistration(4, item);
        this.mItem = item;
        synchronized (this) {
            // The 0x10 bit is in every text mask (0x112, 0x114, 0x118, 0x130, 0x150), so a new
            // item refreshes all five rows and re-registers each of their fields.
            this.mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that variable 49 changed, then only schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ActivityReplaceApplyPersonVM.Callback handler) {
        this.mHandler = handler;
        synchronized (this) {
            // No mask in executeBindings tests 0x80; _internalCallbackOnClick reads mHandler at click time instead.
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: earlier pending bits can be dropped because 0x100
            // is in every mask and already covers them.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to the bit for its local field id. A true
        // return makes the base class request a rebind; false means the change needs no refresh.
        switch (localFieldId) {
            case 0: {
                ActivityReplaceApplyPersonVM vm = (ActivityReplaceApplyPersonVM) object;
                return onChangeVm(fieldId);
            }
            case 1: {
                ObservableField<?> itemSelect = (ObservableField<?>) object;
                return onChangeItemSelect(fieldId);
            }
            case 2: {
                ObservableField<?> itemPhone = (ObservableField<?>) object;
                return onChangeItemPhone(fieldId);
            }
            case 3: {
                ObservableField<?> itemAccommodation = (ObservableField<?>) object;
                return onChangeItemAccommodation(fieldId);
            }
            case 4: {
                ItemReplaceApplyPersonVM item = (ItemReplaceApplyPersonVM) object;
                return onChangeItem(fieldId);
            }
            case 5: {
                ObservableField<?> itemName = (ObservableField<?>) object;
                return onChangeItemName(fieldId);
            }
            case 6: {
                ObservableField<?> itemTitle = (ObservableField<?>) object;
                return onChangeItemTitle(fieldId);
            }
        }
        return false;
    }

    /**
     * Every onChange method follows one pattern. Field id 0 means the whole observable changed,
     * which is what ObservableField.set reports; it sets that field's bit and returns true. Any
     * other property id returns false.
     */
    public final boolean onChangeVm(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemSelect(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemPhone(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemAccommodation(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItem(int fieldId) {
        // Sets the same bit as setItem, so notifying a change on the item object re-reads and
        // redraws all five fields.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the bits and zeroing them under the lock means a change arriving during this pass
        // sets fresh bits and causes another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemAccommodationGet = null;
        String itemTitleGet = null;
        String itemSelectGet = null;
        String itemNameGet = null;
        ItemReplaceApplyPersonVM item = mItem;
        String itemPhoneGet = null;

        // 0x17e is the union of the five text masks. It contains neither 0x1 nor 0x80, so a
        // handler change alone reads no fields.
        if ((dirtyFlags & 0x17eL) != 0) {


            // Each field is re-read only when its own bit, the item bit or the full bit is set.
            // For example, item.phone.set sets 0x4; 0x4 & 0x114 is nonzero but 0x4 & 0x112 is
            // zero, so only phone is re-read and only mboundView4 is updated.
            if (((dirtyFlags & 0x112L) != 0)) {
                    ObservableField<String> itemSelect = null;
                    if (item != null) {
                        // read item.select
                        itemSelect = item.select;
                    }
                    // Registering the current field object unhooks the previous one, so a replaced
                    // item or field stops driving this view. A null item or null field registers
                    // nothing and leaves the text null.
                    updateRegistration(1, itemSelect);
                    if (itemSelect != null) {
                        itemSelectGet = itemSelect.get();
                    }
            }
            if (((dirtyFlags & 0x114L) != 0)) {
                    ObservableField<String> itemPhone = null;
                    if (item != null) {
                        // read item.phone
                        itemPhone = item.phone;
                    }
                    updateRegistration(2, itemPhone);
                    if (itemPhone != null) {
                        itemPhoneGet = itemPhone.get();
                    }
            }
            if (((dirtyFlags & 0x118L) != 0)) {
                    ObservableField<String> itemAccommodation = null;
                    if (item != null) {
                        // read item.accommodation
                        itemAccommodation = item.accommodation;
                    }
                    updateRegistration(3, itemAccommodation);
                    if (itemAccommodation != null) {
                        itemAccommodationGet = itemAccommodation.get();
                    }
            }
            if (((dirtyFlags & 0x130L) != 0)) {
                    ObservableField<String> itemName = null;
                    if (item != null) {
                        // read item.name
                        itemName = item.name;
                    }
                    updateRegistration(5, itemName);
                    if (itemName != null) {
                        itemNameGet = itemName.get();
                    }
            }
            if (((dirtyFlags & 0x150L) != 0)) {
                    ObservableField<String> itemTitle = null;
                    if (item != null) {
                        // read item.title
                        itemTitle = item.title;
                    }
                    updateRegistration(6, itemTitle);
                    if (itemTitle != null) {
                        itemTitleGet = itemTitle.get();
                    }
            }
        }
        // Listeners are attached only on the full-rebind pass. Since they read mItem and mHandler
        // at click time, later item or handler changes need no rewiring.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView11.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView7.setOnClickListener(mCallback15);
            this.mboundView9.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals what the view
            // already shows, so unchanged values do not reset the view's text.
            TextViewBindingAdapter.setText(this.mboundView10, itemAccommodationGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemNameGet);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, itemPhoneGet);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, itemSelectGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, itemTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                // localize variables for thread safety
                // item
                ItemReplaceApplyPersonVM item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // handler
                ActivityReplaceApplyPersonVM.Callback handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                itemJavaLangObjectNull = (item) != (null);
                // The name row needs a non-null handler, item and item.name. The dialog is shown
                // with the item's current name, and the activity's personVm.name field is passed
                // along with it.
                if (handlerJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {
                        ObservableField<String> itemName = item.name;
                        if (itemName != null) {
                            String itemNameGet = itemName.get();
                            // The cast requires the Callback to be an OrganizationPicker; its
                            // activity field hosts the dialog.
                            ConfReplacePersonEditActivity activity = ((ConfReplacePersonEditActivity.OrganizationPicker) handler).activity;
                            activity.showEditDialog("\u8bf7\u8f93\u5165\u59d3\u540d", 291, itemNameGet, activity.personVm.name);
                        }
                    }
                }
                break;
            case 2:
                // localize variables for thread safety
                // item
                ItemReplaceApplyPersonVM item1 = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // item != null
                boolean item1JavaLangObjectNull = false;
                // handler
                ActivityReplaceApplyPersonVM.Callback handler1 = mHandler;


                handlerJavaLangObjectNull1 = (handler1) != (null);
                item1JavaLangObjectNull = (item1) != (null);
                if (handlerJavaLangObjectNull1) {
                    if (item1JavaLangObjectNull) {
                        // The phone row follows the name row's path, with its own prompt, the
                        // number 288 in place of 291, and personVm.phone.
                        ObservableField<String> itemPhone = item1.phone;
                        if (itemPhone != null) {
                            String itemPhoneGet = itemPhone.get();
                            ConfReplacePersonEditActivity activity1 = ((ConfReplacePersonEditActivity.OrganizationPicker) handler1).activity;
                            activity1.showEditDialog("\u8bf7\u8f93\u5165\u624b\u673a\u53f7", 288, itemPhoneGet, activity1.personVm.phone);
                        }
                    }
                }
                break;
            case 3:
                // localize variables for thread safety
                // item
                ItemReplaceApplyPersonVM item2 = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull2 = false;
                // item != null
                boolean item2JavaLangObjectNull = false;
                // handler
                ActivityReplaceApplyPersonVM.Callback handler2 = mHandler;


                handlerJavaLangObjectNull2 = (handler2) != (null);
                item2JavaLangObjectNull = (item2) != (null);
                if (handlerJavaLangObjectNull2) {
                    if (item2JavaLangObjectNull) {
                        // The select row opens no dialog here; the current select value is passed
                        // to the picker's onSearchOrganization.
                        ObservableField<String> itemSelect = item2.select;
                        if (itemSelect != null) {
                            String itemSelectGet = itemSelect.get();
                            ((ConfReplacePersonEditActivity.OrganizationPicker) handler2).onSearchOrganization(itemSelectGet);
                        }
                    }
                }
                break;
            case 4:
                // localize variables for thread safety
                // item
                ItemReplaceApplyPersonVM item3 = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull3 = false;
                // item != null
                boolean item3JavaLangObjectNull = false;
                // handler
                ActivityReplaceApplyPersonVM.Callback handler3 = mHandler;


                handlerJavaLangObjectNull3 = (handler3) != (null);
                item3JavaLangObjectNull = (item3) != (null);
                if (handlerJavaLangObjectNull3) {
                    if (item3JavaLangObjectNull) {
                        // The title row reuses the name row's path and number 291, with the title
                        // prompt and personVm.title.
                        ObservableField<String> itemTitle = item3.title;
                        if (itemTitle != null) {
                            String itemTitleGet = itemTitle.get();
                            ConfReplacePersonEditActivity activity3 = ((ConfReplacePersonEditActivity.OrganizationPicker) handler3).activity;
                            activity3.showEditDialog("\u8bf7\u8f93\u5165\u804c\u79f0", 291, itemTitleGet, activity3.personVm.title);
                        }
                    }
                }
                break;
            case 5:
                // localize variables for thread safety
                // handler
                ActivityReplaceApplyPersonVM.Callback handler4 = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull4 = false;
                // item
                ItemReplaceApplyPersonVM item4 = mItem;
                // item != null
                boolean item4JavaLangObjectNull = false;


                handlerJavaLangObjectNull4 = (handler4) != (null);
                item4JavaLangObjectNull = (item4) != (null);
                if (handlerJavaLangObjectNull4) {
                    if (item4JavaLangObjectNull) {
                        ObservableField<String> itemAccommodation = item4.accommodation;
                        if (itemAccommodation != null) {
                            // The item's value is read only to require a non-null
                            // item.accommodation; the dialog itself works from
                            // activity.personVm.accommodation.
                            itemAccommodation.get();
                            ConfReplacePersonEditActivity.OrganizationPicker editHandler = (ConfReplacePersonEditActivity.OrganizationPicker) handler4;
                            ConfReplacePersonEditActivity activity4 = editHandler.activity;
                            ObservableField<String> accommodation = activity4.personVm.accommodation;
                            // Order matters: checkedItem below is an index into this array, and
                            // the same array goes to ReplacePersonChoiceListener.
                            String[] options = {"\u4e0d\u4f4f\u5bbf", "\u5927\u5e8a\u623f",
                                    "\u53cc\u4eba\u6807\u95f4\uff08\u62fc\uff09",
                                    "\u53cc\u4eba\u6807\u95f4\uff08\u5305\uff09"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity4);
                            builder.setTitle("\u8bf7\u9009\u62e9\u4f4f\u5bbf\u6807\u51c6");
                            // preselect the option matching the current value, none if it matches nothing
                            int checkedItem = 0;
                            if (!TextUtils.isEmpty(accommodation.get())) {
                                if (!accommodation.get().equals("\u4e0d\u4f4f\u5bbf")) {
                                    if (accommodation.get().equals("\u5927\u5e8a\u623f")) {
                                        checkedItem = 1;
                                    } else if (accommodation.get().equals("\u53cc\u4eba\u6807\u95f4\uff08\u62fc\uff09")) {
                                        checkedItem = 2;
                                    } else if (accommodation.get().equals("\u53cc\u4eba\u6807\u95f4\uff08\u5305\uff09")) {
                                        checkedItem = 3;
                                    } else {
                                        checkedItem = -1;
                                    }
                                }
                            } else {
                                checkedItem = -1;
                            }
                            builder.setSingleChoiceItems(options, checkedItem, new ReplacePersonChoiceListener(editHandler, options));
                            builder.setPositiveButton("\u63d0\u4ea4", new ReplacePersonConfirmListener(editHandler, accommodation));
                            AlertDialog dialog = builder.create();
                            // Restyling must come after show(), because AlertDialog creates its
                            // buttons during show and getButton returns null before then; the null
                            // check below covers that case too.
                            dialog.show();
                            // restyle the positive button as a full-width primary button
                            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            if (button != null) {
                                // The cast requires the button's parent to use
                                // LinearLayout.LayoutParams. The margins are in pixels, and
                                // setTextSize(16.0F) is in sp.
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                layoutParams.gravity = Gravity.CENTER;
                                layoutParams.setMargins(50, 40, 50, 50);
                                button.setLayoutParams(layoutParams);
                                button.setBackground(ContextCompat.getDrawable(editHandler.activity,
                                        R.drawable.bg_corner_4dp_primary_color_selector));
                                button.setTextColor(ContextCompat.getColor(editHandler.activity, R.color.text_global_light));
                                button.setTextSize(16.0F);
                            }
                        }
                    }
                }
                break;
            case 6:
                // localize variables for thread safety
                // handler
                ActivityReplaceApplyPersonVM.Callback handler5 = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull5 = false;


                // The return-result row needs only the handler and does not read mItem.
                handlerJavaLangObjectNull5 = (handler5) != (null);
                if (handlerJavaLangObjectNull5) {
                    ConfReplacePersonEditActivity.OrganizationPicker editHandler6 = (ConfReplacePersonEditActivity.OrganizationPicker) handler5;
                    ConfReplacePersonEditActivity activity5 = editHandler6.activity;
                    // If validatePerson fails, the screen stays open and no result is set.
                    if (!activity5.validatePerson(activity5.personVm)) {
                        break;
                    }
                    // The activity's personVm, not mItem, is converted and sent back as JSON under
                    // person_data. setResult must come before finish for the caller to receive
                    // RESULT_OK with this intent.
                    ConferenceReplaceApplyUserDTO dto = ConferenceHelper.toReplaceApplyUser(editHandler6.activity.personVm);
                    Intent intent = new Intent();
                    intent.putExtra("person_data", JsonUtils.toJson(dto));
                    editHandler6.activity.setResult(Activity.RESULT_OK, intent);
                    editHandler6.activity.finish();
                }
                break;
        }
    }
}
