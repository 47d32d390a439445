/*
 * Routes a tap on the parent list to the owning popup's selectParent through
 * IdentifyPopup.selectParentItem, passing only the tapped position.
 */
package app.popup;

import android.view.View;
import android.widget.AdapterView;

/**
 * 大类别列表的点击监听
 */
public class ParentItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * IdentifyPopup
     */
    public final IdentifyPopup owner;

    public ParentItemClickListener(IdentifyPopup owner) {
        this.owner = owner;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        IdentifyPopup.selectParentItem(owner, position);
    }
}
