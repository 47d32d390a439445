/*
 * Stores a picked Title on the fragment's title item: the object goes in data, its id in text and
 * its name in the displayed subtitle.
 */
package member.apply.listener;

import app.ui.popup.TwoLevelPopup;
import com.calvera.baselibrary.model.base.entity.Title;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

/**
 * 响应职称选择回调.
 */
public class TitleSelectedListener implements TwoLevelPopup.SelectionCallback {

    public final MemberApplyFragment fragment;

    public TitleSelectedListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        // The selection data must be a Title, or this cast throws ClassCastException; a null
        // passes the cast but fails at getId.
        Title title = (Title) data;
        MemberApplyItemVM item = fragment.titleNameItem;
        //选择后
        item.data = title;
        item.text = title.getId();
        fragment.titleNameItem.subtitle.setValue(title.getName());
    }
}
