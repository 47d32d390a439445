/*
 * Handles the reload of one lesson in the lesson list. On success the loading state is stopped and
 * the returned lesson replaces the item at the fragment's selectedPosition. On failure loading is
 * finished and the server message is shown.
 */
package app.knowledge.market.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.knowledge.market.ui.fragment.LessonListFragment;

public class LessonListResponseListener extends NetResponseListener {

    public final LessonListFragment fragment;

    public LessonListResponseListener(LessonListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        LessonListFragment.finishLoading(fragment);
        fragment.showMessage(jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        LessonListFragment.stopLoading(fragment);
        KBLesson lesson = jsonResultO.getObject(KBLesson.class);
        ((IAdapter) fragment.adapter).replaceItem(fragment.selectedPosition, lesson);
    }
}
