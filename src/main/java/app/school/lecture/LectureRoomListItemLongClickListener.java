/*
 * Asks for confirmation on a long press in the lecture list. When the user agrees, it deletes the
 * pressed lecture by its id through the list screen. The pressed index is stored in
 * selectedPosition before the dialog shows.
 */
package app.school.lecture;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.school.ui.LectureRoomListActivity;

import app.base.tools.AppUtils;

/**
 * 讲座列表长按点击监听
 *
 */
public class LectureRoomListItemLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {

    public final LectureRoomListActivity activity;

    public LectureRoomListItemLongClickListener(LectureRoomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        // The special is looked up once, at the press, and the dialog callbacks use this captured
        // object rather than a fresh lookup.
        final HealthSpecial healthSpecial = activity.healthSpecials.get((int) parent.getAdapter().getItemId(position));
        // This is stored before the dialog appears, so selectedPosition already holds the same
        // index used for healthSpecials when the delete is requested.
        activity.selectedPosition = (int) parent.getAdapter().getItemId(position);
        AppUtils.showSimpleDialog(activity, "是否确定删除?", new SimpleDialogFragment.ButtonListener() {
            @Override
            public void onOk() {
                // A null special or an empty id makes OK do nothing.
                if (healthSpecial != null) {
                    final String stringId = healthSpecial.getId();
                    if (!TextUtils.isEmpty(stringId)) {
                        LectureRoomListActivity.removeLectureById(activity, stringId);
                    }
                }
            }

            @Override
            public void onBack() {

            }
        });
        // Returning true marks the long press as handled, so the normal item click does not fire
        // as well.
        return true;
    }
}
