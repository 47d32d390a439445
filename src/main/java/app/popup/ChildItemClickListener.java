/*
 * Routes a tap on the child list to the owning popup's selectChild through
 * IdentifyPopup.selectChildItem, passing only the tapped position.
 */
package app.popup;

import android.view.View;
import android.widget.AdapterView;

/**
 * 小类别列表的点击监听
 */
public class ChildItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * IdentifyPopup
     */
    public final IdentifyPopup owner;

    public ChildItemClickListener(IdentifyPopup owner) {
        this.owner = owner;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        IdentifyPopup.selectChildItem(owner, position);
    }
}
