/*
 * Handles the reply to the watch-record count query sent by GroupDetailLoadListener. It turns that
 * reply into the state of the fragment's watch button.
 */
package group.detail.callbacks;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.group.ui.fragment.GroupDetailFragment;

public class GroupDetailCountListener extends NetResponseListener {
    public final GroupDetailFragment fragment;

    public GroupDetailCountListener(GroupDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 加载失败
     *
     * @param jsonResult JsonResult对象
     */
    @Override
    public void onFailed(JSONResultO jsonResult) {
        // A failed count query shows the button as not watching.
        fragment.updateWatchButton(false);
    }

    /**
     * 加载成功
     *
     * @param jsonResult JsonResult对象
     */
    @Override
    public void onSuccess(JSONResultO jsonResult) {
        // The data is cast straight to Integer. A count of 0 means not watching, and 1 or more
        // means watching.
        final int count = (Integer) jsonResult.getData();
        fragment.updateWatchButton(count > 0);
    }
}
