/*
 * Refreshes the recovery lesson list after a lesson is fetched again over the network. On failure
 * it passes the fragment to RecoveryLessonListFragment.refreshPage and shows the server message as
 * a toast. On success it passes the fragment to reloadList, parses the response body as a KBLesson
 * and writes it into the adapter row the fragment marks as selected.
 */
package knowledge.recovery.lesson;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.knowledge.recovery.fragment.RecoveryLessonListFragment;

/**
 * 重新获取课程后刷新列表项的网络回调
 */
public class LessonListListener extends NetResponseListener {

    public final RecoveryLessonListFragment fragment;

    public LessonListListener(RecoveryLessonListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO o) {
        RecoveryLessonListFragment.refreshPage(fragment);
        fragment.showToast(o.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO o) {
        RecoveryLessonListFragment.reloadList(fragment);
        // selectedPosition is read when the response arrives, not when the request was sent, so it
        // must still point at the row that started the request or another row is overwritten.
        KBLesson data = o.getObject(KBLesson.class);
        ((IAdapter) fragment.adapter).updateItem(fragment.selectedPosition, data);
    }
}
