/*
 * Bindable row state for one conference member: name, unit, contact, title, remarks, sign-in
 * status and identity keys, plus selection flags, an application record id and a
 * missed-appointment count. It has no behaviour of its own; the fields are filled from outside,
 * and Callback reports taps on the row.
 */
package com.calvera.conference.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.calvera.baselibrary.model.user.entity.IdentityKey;
import com.calvera.conference.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 参会人员
 */

public class ItemConfMemberVM extends BaseObservable {
    public interface Callback {
        void onItemClick(ItemConfMemberVM vm);

    }
    
    public ObservableField<String> name = new ObservableField<>();

    /**
     * Rows start selectable but unchecked.
     */
    public ObservableBoolean checkable = new ObservableBoolean(true);

    public ObservableBoolean checked = new ObservableBoolean();

    public ObservableField<String> avatarUrl = new ObservableField<>("drawable://" + R.drawable.photo_account_head_rect_default);

    public ObservableField<String> unit = new ObservableField<>();

    public ObservableInt memberType = new ObservableInt();

    public ObservableField<String> phone = new ObservableField<>();

    public ObservableField<String> title = new ObservableField<>();

    /**
     * Starts as empty text rather than null, unlike the other text fields.
     */
    public ObservableField<String> remark = new ObservableField<>("");

    public ObservableField<String> signStatus = new ObservableField<>();

    /**
     * Starts as an empty list, so it is never null unless it is replaced.
     */
    public List<IdentityKey> identities = new ArrayList<>();

    /**
     * 报名记录id
     */
    public ObservableField<String> applyRecordId = new ObservableField<>();

    /**
     * 待审核（可选择）
     */
    public ObservableBoolean isWait = new ObservableBoolean();

    /**
     * 爽约次数
     */
    public ObservableInt promiseCount = new ObservableInt();

    public ObservableField<String> majorTypeName = new ObservableField<>();

    public ObservableField<String> professionName = new ObservableField<>();

}
