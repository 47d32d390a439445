/*
 * Maps the Android layout resource ids of this module to their data-binding classes, and back
 * again. A layout id is first turned into a small local code through layoutCodes. That code
 * selects one switch case, and the view's tag must equal that case's expected string before the
 * matching binding class is constructed. getLayoutId goes the other way, from a tag string to the
 * layout id, through InnerLayoutIdLookup, while convertBrIdToString turns a numeric
 * binding-variable id into its name through InnerBrLookup. All three tables are static and filled
 * once when their class is initialised, and the class keeps no instance fields, so no setup call
 * is needed before any lookup.
 */
package com.calvera.conference;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.databinding.ActivityConferenceApplyTypeBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceCheckApprovedBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceCheckWaitBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceSignRecordBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceInfoBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceItemBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceRecordInnerItemBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceRecordItemBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceRecordListBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceSearchBindingImpl;
import com.calvera.conference.databinding.ConfActivityLiveControlBindingImpl;
import com.calvera.conference.databinding.ConfActivityLiveControlTestBindingImpl;
import com.calvera.conference.databinding.ConfActivityReplaceApplyInfoBindingImpl;
import com.calvera.conference.databinding.ConfActivityReplaceConfirmBindingImpl;
import com.calvera.conference.databinding.ConfActivityReplaceEditBindingImpl;
import com.calvera.conference.databinding.ConfActivityReplaceSelectBindingImpl;
import com.calvera.conference.databinding.ConfItemListBindingImpl;
import com.calvera.conference.databinding.ConfItemReplacePersonBindingImpl;
import com.calvera.conference.databinding.ConfSignRecordsItemBindingImpl;
import com.calvera.conference.databinding.ConfSignRecordsListBindingImpl;
import com.calvera.conference.databinding.ConfViewReplaceConfInfoBindingImpl;
import com.calvera.conference.databinding.ConfViewReplaceListBindingImpl;
import com.calvera.conference.databinding.ConferenceFragmentListBindingImpl;
import com.calvera.conference.databinding.ConferenceFragmentSearchBindingImpl;
import com.calvera.conference.databinding.DialogConfApplyBindingImpl;
import com.calvera.conference.databinding.DialogConfCheckBindingImpl;
import com.calvera.conference.databinding.DialogConferenceRejectInputBindingImpl;
import com.calvera.conference.databinding.DialogPersonalDataConfirmBindingImpl;
import com.calvera.conference.databinding.FragmentConfLiveSignBindingImpl;
import com.calvera.conference.databinding.FragmentManagerRegisterRecordsBindingImpl;
import com.calvera.conference.databinding.FragmentManagerRegisterRecordsItemBindingImpl;
import com.calvera.conference.databinding.ItemConfMemberBindingImpl;
import com.calvera.conference.databinding.ItemDropdownBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.common.support.util.StringUtils;

/**
 * Subclass of the androidx DataBinderMapper whose overridden methods answer binding lookups for 33
 * layouts. A layout is handled correctly only when it appears consistently in three places:
 * layoutCodes, a case of the single-view getDataBinder, and InnerLayoutIdLookup. Adding, renaming
 * or removing a layout therefore means editing all three together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Sparse map from R.layout ids, which are large resource integers, to the codes 1 to 33 that
     * the switch below uses. SparseIntArray.get returns 0 for a missing key, and 0 is never stored
     * as a code, so 0 means this mapper does not handle the layout. The 33 is only the starting
     * capacity.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(33);

    static {
        // Each code must equal the case number that builds the binding for the same layout. Giving
        // two layouts one code would send both to the same case, where the tag check would reject
        // the second layout's views.
        layoutCodes.put(R.layout.activity_conference_apply_type, 1);
        layoutCodes.put(R.layout.activity_conference_check_approved, 2);
        layoutCodes.put(R.layout.activity_conference_check_wait, 3);
        layoutCodes.put(R.layout.activity_conference_sign_record, 4);
        layoutCodes.put(R.layout.activity_conference_take_place_info, 5);
        layoutCodes.put(R.layout.activity_conference_take_place_item, 6);
        layoutCodes.put(R.layout.activity_conference_take_place_record_inner_item, 7);
        layoutCodes.put(R.layout.activity_conference_take_place_record_item, 8);
        layoutCodes.put(R.layout.activity_conference_take_place_record_list, 9);
        layoutCodes.put(R.layout.activity_conference_take_place_search, 10);
        layoutCodes.put(R.layout.conf_activity_live_control, 11);
        layoutCodes.put(R.layout.conf_activity_live_control_test, 12);
        layoutCodes.put(R.layout.conf_activity_replace_apply_info, 13);
        layoutCodes.put(R.layout.conf_activity_replace_confirm, 14);
        layoutCodes.put(R.layout.conf_activity_replace_edit, 15);
        layoutCodes.put(R.layout.conf_activity_replace_select, 16);
        layoutCodes.put(R.layout.conf_item_list, 17);
        layoutCodes.put(R.layout.conf_item_replace_person, 18);
        layoutCodes.put(R.layout.conf_sign_records_item, 19);
        layoutCodes.put(R.layout.conf_sign_records_list, 20);
        layoutCodes.put(R.layout.conf_view_replace_conf_info, 21);
        layoutCodes.put(R.layout.conf_view_replace_list, 22);
        layoutCodes.put(R.layout.conference_fragment_list, 23);
        layoutCodes.put(R.layout.conference_fragment_search, 24);
        layoutCodes.put(R.layout.dialog_conf_apply, 25);
        layoutCodes.put(R.layout.dialog_conf_check, 26);
        layoutCodes.put(R.layout.dialog_conference_reject_input, 27);
        layoutCodes.put(R.layout.dialog_personal_data_confirm, 28);
        layoutCodes.put(R.layout.fragment_conf_live_sign, 29);
        layoutCodes.put(R.layout.fragment_manager_register_records, 30);
        layoutCodes.put(R.layout.fragment_manager_register_records_item, 31);
        layoutCodes.put(R.layout.item_conf_member, 32);
        // Highest code in use; a new layout would take 34 and need its own case in the switch.
        layoutCodes.put(R.layout.item_dropdown, 33);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list starts empty; 3 is only its initial capacity, and the list grows if more
        // mappers are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The list is filled by StringUtils.addDependencies and then returned unchanged, so
        // exactly the mappers that call adds are reported here. If it adds none, the result is an
        // empty list, not null.
        StringUtils.addDependencies(result);
        return result;
    }

    /**
     * Builds the binding object for a single root view inflated from layoutId. Unknown layout ids
     * yield null. Known ids require the root view to carry the exact tag string for that layout;
     * otherwise an exception is thrown instead of a binding of the wrong type being returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Translates the resource id into the local code. For example, R.layout.dialog_conf_check
        // gives 26, while an id missing from the table gives 0.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Codes start at 1, so this test separates handled layouts from the 0 returned for missing
        // keys.
        if(localizedLayoutId > 0) {
            // The tag is read only for handled layouts; for any other layout it is never
            // inspected, and the method falls through to null.
            Object tag = view.getTag();
            // A handled layout whose root has no tag fails here with a RuntimeException before the
            // switch runs, so the error reports a missing tag rather than a mismatched one.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every code from 1 to 33 has a case, and each case either returns or throws. The null
            // after the switch is therefore reached from inside this block only for codes outside
            // that range, which layoutCodes never produces.
            switch(localizedLayoutId) {
                // Each case follows the same pattern: compare the tag with the expected string,
                // then either construct that layout's binding from the given component and view,
                // or throw with the layout name and the received tag in the message.
                case  1: {
                    // The literal is the receiver of equals and the tag is its argument. A tag of
                    // another type, such as a non-String object, simply fails the comparison and
                    // leads to the IllegalArgumentException rather than a ClassCastException.
                    if ("layout/activity_conference_apply_type_0".equals(tag)) {
                        return new ActivityConferenceApplyTypeBindingImpl(component, view);
                    }
                    // The message is built by StringUtils.concat from the fixed text and the tag
                    // as received, so a crash shows which tag the view actually carried.
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_conference_apply_type is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/activity_conference_check_approved_0".equals(tag)) {
                        return new ActivityConferenceCheckApprovedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_conference_check_approved is invalid. Received: ", tag));
                }
                case  3: {
                    if ("layout/activity_conference_check_wait_0".equals(tag)) {
                        return new ActivityConferenceCheckWaitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_conference_check_wait is invalid. Received: ", tag));
                }
                case  4: {
                    if ("layout/activity_conference_sign_record_0".equals(tag)) {
                        return new ActivityConferenceSignRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_conference_sign_record is invalid. Received: ", tag));
                }
                case  5: {
                    if ("layout/activity_conference_take_place_info_0".equals(tag)) {
                        return new ActivityConferenceTakePlaceInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_conference_take_place_info is invalid. Received: ", tag));
                }
                case  6: {
                    if ("layout/activity_conference_take_place_item_0".equals(tag)) {
                        return new ActivityConferenceTakePlaceItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_conference_take_place_item is invalid. Received: ", tag));
                }
                case  7: {
                    if ("layout/activity_conference_take_place_record_inner_item_0".equals(tag)) {
                        return new ActivityConferenceTakePlaceRecordInnerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_conference_take_place_record_inner_item is invalid. Received: ", tag));
                }
                case  8: {
                    if ("layout/activity_conference_take_place_record_item_0".equals(tag)) {
                        return new ActivityConferenceTakePlaceRecordItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_conference_take_place_record_item is invalid. Received: ", tag));
                }
                case  9: {
                    if ("layout/activity_conference_take_place_record_list_0".equals(tag)) {
                        return new ActivityConferenceTakePlaceRecordListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_conference_take_place_record_list is invalid. Received: ", tag));
                }
                case  10: {
                    if ("layout/activity_conference_take_place_search_0".equals(tag)) {
                        return new ActivityConferenceTakePlaceSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_conference_take_place_search is invalid. Received: ", tag));
                }
                case  11: {
                    if ("layout/conf_activity_live_control_0".equals(tag)) {
                        return new ConfActivityLiveControlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for conf_activity_live_control is invalid. Received: ", tag));
                }
                // The tags for codes 11 and 12 share a prefix, but equals compares whole strings.
                // A view tagged layout/conf_activity_live_control_test_0 therefore never passes
                // case 11, and the reverse also holds.
                case  12: {
                    if ("layout/conf_activity_live_control_test_0".equals(tag)) {
                        return new ConfActivityLiveControlTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for conf_activity_live_control_test is invalid. Received: ", tag));
                }
                case  13: {
                    if ("layout/conf_activity_replace_apply_info_0".equals(tag)) {
                        return new ConfActivityReplaceApplyInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for conf_activity_replace_apply_info is invalid. Received: ", tag));
                }
                case  14: {
                    if ("layout/conf_activity_replace_confirm_0".equals(tag)) {
                        return new ConfActivityReplaceConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for conf_activity_replace_confirm is invalid. Received: ", tag));
                }
                case  15: {
                    if ("layout/conf_activity_replace_edit_0".equals(tag)) {
                        return new ConfActivityReplaceEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for conf_activity_replace_edit is invalid. Received: ", tag));
                }
                case  16: {
                    if ("layout/conf_activity_replace_select_0".equals(tag)) {
                        return new ConfActivityReplaceSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for conf_activity_replace_select is invalid. Received: ", tag));
                }
                case  17: {
                    if ("layout/conf_item_list_0".equals(tag)) {
                        return new ConfItemListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for conf_item_list is invalid. Received: ", tag));
                }
                case  18: {
                    if ("layout/conf_item_replace_person_0".equals(tag)) {
                        return new ConfItemReplacePersonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for conf_item_replace_person is invalid. Received: ", tag));
                }
                case  19: {
                    if ("layout/conf_sign_records_item_0".equals(tag)) {
                        return new ConfSignRecordsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for conf_sign_records_item is invalid. Received: ", tag));
                }
                case  20: {
                    if ("layout/conf_sign_records_list_0".equals(tag)) {
                        return new ConfSignRecordsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for conf_sign_records_list is invalid. Received: ", tag));
                }
                case  21: {
                    if ("layout/conf_view_replace_conf_info_0".equals(tag)) {
                        return new ConfViewReplaceConfInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for conf_view_replace_conf_info is invalid. Received: ", tag));
                }
                case  22: {
                    if ("layout/conf_view_replace_list_0".equals(tag)) {
                        return new ConfViewReplaceListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for conf_view_replace_list is invalid. Received: ", tag));
                }
                // Worked example: inflating R.layout.conference_fragment_list gives code 23 from
                // layoutCodes. A root tag of layout/conference_fragment_list_0 passes this check
                // and a ConferenceFragmentListBindingImpl is returned, while the tag
                // layout/conference_fragment_search_0 on the same view would throw instead.
                case  23: {
                    if ("layout/conference_fragment_list_0".equals(tag)) {
                        return new ConferenceFragmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for conference_fragment_list is invalid. Received: ", tag));
                }
                case  24: {
                    if ("layout/conference_fragment_search_0".equals(tag)) {
                        return new ConferenceFragmentSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for conference_fragment_search is invalid. Received: ", tag));
                }
                case  25: {
                    if ("layout/dialog_conf_apply_0".equals(tag)) {
                        return new DialogConfApplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_conf_apply is invalid. Received: ", tag));
                }
                case  26: {
                    if ("layout/dialog_conf_check_0".equals(tag)) {
                        return new DialogConfCheckBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_conf_check is invalid. Received: ", tag));
                }
                case  27: {
                    if ("layout/dialog_conference_reject_input_0".equals(tag)) {
                        return new DialogConferenceRejectInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_conference_reject_input is invalid. Received: ", tag));
                }
                case  28: {
                    if ("layout/dialog_personal_data_confirm_0".equals(tag)) {
                        return new DialogPersonalDataConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_personal_data_confirm is invalid. Received: ", tag));
                }
                case  29: {
                    if ("layout/fragment_conf_live_sign_0".equals(tag)) {
                        return new FragmentConfLiveSignBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_conf_live_sign is invalid. Received: ", tag));
                }
                case  30: {
                    if ("layout/fragment_manager_register_records_0".equals(tag)) {
                        return new FragmentManagerRegisterRecordsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_manager_register_records is invalid. Received: ", tag));
                }
                case  31: {
                    if ("layout/fragment_manager_register_records_item_0".equals(tag)) {
                        return new FragmentManagerRegisterRecordsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_manager_register_records_item is invalid. Received: ", tag));
                }
                case  32: {
                    if ("layout/item_conf_member_0".equals(tag)) {
                        return new ItemConfMemberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for item_conf_member is invalid. Received: ", tag));
                }
                // Last case. Its tag string must stay identical to the key registered for
                // item_dropdown in InnerLayoutIdLookup, or getLayoutId and this check would
                // disagree about that layout.
                case  33: {
                    if ("layout/item_dropdown_0".equals(tag)) {
                        return new ItemDropdownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for item_dropdown is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for layout ids absent from layoutCodes; null tells the caller that this
        // mapper has no binding for the layout.
        return null;
    }

    /**
     * Variant for a layout inflated into several root views. It returns null for a null or empty
     * array and for unknown layouts. For known layouts it only checks that the first view has a
     * tag, and no layout here has a case on this path, so the result is null whenever the method
     * returns normally.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below cannot fail on a missing or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view method; an unknown layout skips the tag check
        // entirely.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are never read.
            Object tag = views[0].getTag();
            if(tag == null) {
                // A handled layout whose first view has no tag throws here; this is the only way
                // the method ends without returning null.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for every input that does not throw, including handled layouts whose first view
        // does carry a tag.
        return null;
    }

    /**
     * Inverse of the tag check in getDataBinder. It maps a tag such as layout/dialog_conf_apply_0
     * to R.layout.dialog_conf_apply, and returns 0 when the tag is null or not registered.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null is answered with 0 directly, the same value an unregistered tag gets from the
        // lookup below.
        if (tag == null) {
            return 0;
        }
        // The boxed Integer is null for an unknown tag. Unboxing it directly would throw a
        // NullPointerException, which the conditional on the next line avoids by mapping null to
        // 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Keeping the table in a nested class means it is filled only when getLayoutId first reads
     * sKeys, not when the outer class loads.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keys are the exact tag strings the single-view getDataBinder expects, and values are the
         * matching R.layout ids. There are 33 entries, one per code in layoutCodes; 33 is only the
         * initial capacity.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

        static {
            // Each key has the form layout/, then the layout name, then _0, the same form as the
            // strings in the switch. A key that drifts from its case string would make getLayoutId
            // and getDataBinder disagree about that layout.
            sKeys.put("layout/activity_conference_apply_type_0", R.layout.activity_conference_apply_type);
            sKeys.put("layout/activity_conference_check_approved_0", R.layout.activity_conference_check_approved);
            sKeys.put("layout/activity_conference_check_wait_0", R.layout.activity_conference_check_wait);
            sKeys.put("layout/activity_conference_sign_record_0", R.layout.activity_conference_sign_record);
            sKeys.put("layout/activity_conference_take_place_info_0", R.layout.activity_conference_take_place_info);
            sKeys.put("layout/activity_conference_take_place_item_0", R.layout.activity_conference_take_place_item);
            sKeys.put("layout/activity_conference_take_place_record_inner_item_0", R.layout.activity_conference_take_place_record_inner_item);
            sKeys.put("layout/activity_conference_take_place_record_item_0", R.layout.activity_conference_take_place_record_item);
            sKeys.put("layout/activity_conference_take_place_record_list_0", R.layout.activity_conference_take_place_record_list);
            sKeys.put("layout/activity_conference_take_place_search_0", R.layout.activity_conference_take_place_search);
            sKeys.put("layout/conf_activity_live_control_0", R.layout.conf_activity_live_control);
            sKeys.put("layout/conf_activity_live_control_test_0", R.layout.conf_activity_live_control_test);
            sKeys.put("layout/conf_activity_replace_apply_info_0", R.layout.conf_activity_replace_apply_info);
            sKeys.put("layout/conf_activity_replace_confirm_0", R.layout.conf_activity_replace_confirm);
            sKeys.put("layout/conf_activity_replace_edit_0", R.layout.conf_activity_replace_edit);
            sKeys.put("layout/conf_activity_replace_select_0", R.layout.conf_activity_replace_select);
            sKeys.put("layout/conf_item_list_0", R.layout.conf_item_list);
            sKeys.put("layout/conf_item_replace_person_0", R.layout.conf_item_replace_person);
            sKeys.put("layout/conf_sign_records_item_0", R.layout.conf_sign_records_item);
            sKeys.put("layout/conf_sign_records_list_0", R.layout.conf_sign_records_list);
            sKeys.put("layout/conf_view_replace_conf_info_0", R.layout.conf_view_replace_conf_info);
            sKeys.put("layout/conf_view_replace_list_0", R.layout.conf_view_replace_list);
            sKeys.put("layout/conference_fragment_list_0", R.layout.conference_fragment_list);
            sKeys.put("layout/conference_fragment_search_0", R.layout.conference_fragment_search);
            sKeys.put("layout/dialog_conf_apply_0", R.layout.dialog_conf_apply);
            sKeys.put("layout/dialog_conf_check_0", R.layout.dialog_conf_check);
            sKeys.put("layout/dialog_conference_reject_input_0", R.layout.dialog_conference_reject_input);
            sKeys.put("layout/dialog_personal_data_confirm_0", R.layout.dialog_personal_data_confirm);
            sKeys.put("layout/fragment_conf_live_sign_0", R.layout.fragment_conf_live_sign);
            sKeys.put("layout/fragment_manager_register_records_0", R.layout.fragment_manager_register_records);
            sKeys.put("layout/fragment_manager_register_records_item_0", R.layout.fragment_manager_register_records_item);
            sKeys.put("layout/item_conf_member_0", R.layout.item_conf_member);
            sKeys.put("layout/item_dropdown_0", R.layout.item_dropdown);
        }
    }

    /**
     * Returns the name registered for a binding-variable id; for example, 17 gives model and 0
     * gives _all. SparseArray.get returns null for a key that was never put, so any id outside 0
     * to 30 yields null rather than an exception.
     */
    @Override
    public String convertBrIdToString(int id) {
        // The value is returned as found, null included, with no fallback name.
        String tmpVal = InnerBrLookup.sKeys.get(id);
        return tmpVal;
    }

    /**
     * Holder for the id-to-name table, initialised on the first read of sKeys from
     * convertBrIdToString.
     */
    public static class InnerBrLookup {
        /**
         * Holds 31 entries, ids 0 to 30 with no gaps; 32 is only the starting capacity and does
         * not limit how many ids can be added.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(32);

        static {
            // Id 0 is the _all entry, and ids 1 to 30 each name one variable. Every id and every
            // name in this block appears exactly once.
            sKeys.put(0, "_all");
            sKeys.put(1, "btnName");
            sKeys.put(2, "titleRightDrawableDirection");
            sKeys.put(3, "listener");
            sKeys.put(4, "titleLeftDrawableDirection");
            sKeys.put(5, "title");
            sKeys.put(6, "message");
            sKeys.put(7, "titleLeftDrawablePadding");
            sKeys.put(8, "popupVariableListener");
            sKeys.put(9, "titleLeft");
            sKeys.put(10, "titleLeftDrawable");
            sKeys.put(11, "leftListener");
            sKeys.put(12, "titleRight");
            sKeys.put(13, "background");
            sKeys.put(14, "popupFixedListener");
            sKeys.put(15, "fixedListener");
            sKeys.put(16, "rightListener");
            sKeys.put(17, "model");
            sKeys.put(18, "titleRightDrawable");
            sKeys.put(19, "qrcodeStr");
            sKeys.put(20, "titleRightDrawablePadding");
            sKeys.put(21, "centerListener");
            sKeys.put(22, "variableListener");
            sKeys.put(23, "canEnd");
            sKeys.put(24, "tuitionFee");
            sKeys.put(25, "canPauseStart");
            sKeys.put(26, "listence");
            sKeys.put(27, "person");
            sKeys.put(28, "liveStatusStr");
            sKeys.put(29, "pause");
            // Highest id in the table. A put with an existing id replaces its name rather than
            // adding an entry, so a new variable needs a new id.
            sKeys.put(30, "canStart");
        }
    }
}
