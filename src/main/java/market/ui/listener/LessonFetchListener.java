/*
 * Network callback that opens the loaded lesson. A failure passes the server message to
 * LessonSubFragment.showErrorMessage. On success the fragment's sourceType picks the target
 * screen, and the lesson id is handed over in the intent.
 */
package market.ui.listener;

import android.content.Intent;
import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.knowledge.market.ui.KnowLedgePlayActivity;
import com.calvera.knowledge.market.ui.LessonSubFragment;
import com.calvera.knowledge.recovery.RecoveryDetailActivity;

/**
 * Opens the lesson of an order once it is loaded: recovery lessons on their detail screen, the
 * others in the player.
 */
public class LessonFetchListener extends NetResponseListener {

    public final LessonSubFragment fragment;

    public LessonFetchListener(LessonSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        LessonSubFragment.showErrorMessage(fragment, resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        KBLesson lesson = resultO.getObject(KBLesson.class);
        // A fragment no longer attached has no activity to start from, so that case is handled
        // like a missing lesson.
        if (lesson == null || fragment.getActivity() == null) {
            LessonSubFragment.showLessonMissing(fragment);
            return;
        }
        // TextUtils.equals handles null, so a null sourceType or any value other than "recovery"
        // opens KnowLedgePlayActivity.
        Class<?> target = TextUtils.equals(fragment.sourceType, "recovery") ? RecoveryDetailActivity.class : KnowLedgePlayActivity.class;
        Intent intent = new Intent(fragment.getActivity(), target);
        // Both screens receive only the lesson's id, under the "lessonId" key.
        intent.putExtra("lessonId", lesson.getId());
        fragment.startActivity(intent);
    }
}
