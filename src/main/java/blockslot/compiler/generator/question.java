/*
 * Bridges question features to callers by string key: fragment factories for favorite, latest,
 * no-reply, recommended and hot question lists, a list adapter bound to the current user, and
 * network checks that post query objects to the question endpoints. The adapter returned by
 * getQuestionAdapter is the object later passed back to getQuestionPageHotData, getHotQuestionId
 * and updateQuestionAdapterUser, and those last two cast it to QuestionItemAdapter. Void entries
 * return null, as do unknown keys.
 */
package blockslot.compiler.generator;

import android.content.Context;
import android.os.Bundle;

import ui.binding.BaseListAdapter;
import app.user.UserSession;
import lesson.util.PublicLessonUtils;
import question.adapter.QuestionItemAdapter;
import app.question.callback.BooleanResultListener;
import app.question.callback.QuestionDetailListener;
import app.question.callback.QuestionPageListener;

import blockslot.internal.BlockslotParameterUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.base.fragment.BaseDataFragment;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.question.model.qo.QuestionQO;
import com.calvera.question.model.qo.QuestionReplyRecordQO;
import com.calvera.question.ui.FavoriteQuestionFragment;
import com.calvera.question.mvvm.ui.list.HotQuestionFragment;
import com.calvera.question.ui.fragment.QuestionListFragment;

public class question {
    public static Object invoke(String method, Object receiver, Object... parameters) {
        // A null method name throws NullPointerException from the String switch.
        switch (method) {
            case "question#checkBooleanDoctorHelpedUser":
                checkBooleanDoctorHelpedUser(parameters);
                return null;
            case "question#checkQuestionIsRemoved":
                checkQuestionIsRemoved(parameters);
                return null;
            case "question#getFavoriteQuestionFragment":
                return getFavoriteQuestionFragment(parameters);
            case "question#getLatestQuestionFragment":
                return getLatestQuestionFragment(parameters);
            case "question#getNoReplyQuestionFragment":
                return getNoReplyQuestionFragment(parameters);
            case "question#getRecommendQuestionFragment":
                return getRecommendQuestionFragment(parameters);
            case "question#getQuestionAdapter":
                return getQuestionAdapter(parameters);
            case "question#getQuestionPageHotFragment":
                return getQuestionPageHotFragment(parameters);
            case "question#getQuestionPageHotData":
                getQuestionPageHotData(parameters);
                return null;
            case "question#updateQuestionAdapterUser":
                updateQuestionAdapterUser(parameters);
                return null;
            case "question#getHotQuestionId":
                return getHotQuestionId(parameters);
            case "question#hasReplyQuestionPermission":
                return hasReplyQuestionPermission(parameters);
            default:
                return null;
        }
    }

    public static BaseListAdapter getQuestionAdapter(Object... parameters) {
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{Context.class}, parameters);
        Context context = (Context) realParameters[0];
        // The adapter is built with UserSession's current user for this context;
        // updateQuestionAdapterUser later replaces it by writing the adapter's currentUser field.
        return new QuestionItemAdapter(context, UserSession.getCurrentUser(context));
    }

    public static BaseLogicFragment getQuestionPageHotFragment(Object... parameters) {
        BlockslotParameterUtils.getRealParameters(new Class[0], parameters);
        HotQuestionFragment hotQuestionFragment = new HotQuestionFragment();
        Bundle bundle = new Bundle();
        // The "question_hot" flag set to true is the only argument; no parameters come from the
        // caller.
        bundle.putBoolean("question_hot", true);
        hotQuestionFragment.setArguments(bundle);
        return hotQuestionFragment;
    }

    public static void getQuestionPageHotData(Object... parameters) {
        // Expects an int page, the adapter and a listener, in that order; the page value is
        // unboxed, so a null there throws.
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{Integer.TYPE, BaseListAdapter.class, NetResponseListener.class}, parameters);
        int intValue = ((Integer) realParameters[0]).intValue();
        BaseListAdapter baseListAdapter = (BaseListAdapter) realParameters[1];
        NetResponseListener netResponseListener = (NetResponseListener) realParameters[2];
        // The adapter and listener are wrapped in a QuestionPageListener, which
        // PublicLessonUtils.fetchData receives as its callback.
        PublicLessonUtils.fetchData(new QuestionPageListener(baseListAdapter, netResponseListener));
    }

    public static String getHotQuestionId(Object... parameters) {
        // Order is adapter then position, the reverse of getQuestionPageHotData's int-first order.
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{BaseListAdapter.class, Integer.TYPE}, parameters);
        BaseListAdapter baseListAdapter = (BaseListAdapter) realParameters[0];
        int position = ((Integer) realParameters[1]).intValue();
        // The adapter must be a QuestionItemAdapter or the cast throws ClassCastException, and
        // position must be a valid index into its items; for example, position 0 returns the id of
        // the first item.
        return ((QuestionItemAdapter) baseListAdapter).items.get(position).getId();
    }

    public static void updateQuestionAdapterUser(Object... parameters) {
        // User comes first, then the adapter; passing null for the user sets the adapter's current
        // user to null.
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{User.class, BaseListAdapter.class}, parameters);
        User user = (User) realParameters[0];
        ((QuestionItemAdapter) realParameters[1]).currentUser = user;
    }

    public static BaseLogicFragment getRecommendQuestionFragment(Object... parameters) {
        BlockslotParameterUtils.getRealParameters(new Class[0], parameters);
        QuestionListFragment questionListFragment = new QuestionListFragment();
        Bundle bundle = new Bundle();
        // Recommended, no-reply and latest lists all use QuestionListFragment and differ only in
        // this "question_type" value: "type_recommend" here, "type_no_reply" and "type_latest"
        // below.
        bundle.putString("question_type", "type_recommend");
        questionListFragment.setArguments(bundle);
        return questionListFragment;
    }

    public static BaseLogicFragment getNoReplyQuestionFragment(Object... parameters) {
        BlockslotParameterUtils.getRealParameters(new Class[0], parameters);
        QuestionListFragment questionListFragment = new QuestionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("question_type", "type_no_reply");
        questionListFragment.setArguments(bundle);
        return questionListFragment;
    }

    /**
     * Unlike its two siblings, this one is typed as BaseDataFragment.
     */
    public static BaseDataFragment getLatestQuestionFragment(Object... parameters) {
        BlockslotParameterUtils.getRealParameters(new Class[0], parameters);
        QuestionListFragment questionListFragment = new QuestionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("question_type", "type_latest");
        questionListFragment.setArguments(bundle);
        return questionListFragment;
    }

    public static BaseLogicFragment getFavoriteQuestionFragment(Object... parameters) {
        BlockslotParameterUtils.getRealParameters(new Class[0], parameters);
        // No arguments Bundle is set on this fragment.
        return new FavoriteQuestionFragment();
    }

    public static void checkQuestionIsRemoved(Object... parameters) {
        // Context first, then the question id.
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{Context.class, String.class}, parameters);
        Context context = (Context) realParameters[0];
        String questionId = (String) realParameters[1];
        QuestionQO questionQO = new QuestionQO();
        // The query asks for one question (RESULT_TYPE_UNIQUE) by id, fetching images, collect
        // status and reply users, ordered by create date descending.
        questionQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        questionQO.setFetchImages(true);
        questionQO.setFetchCollectStatus(true);
        questionQO.setFetchReplyUsers(true);
        questionQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
        questionQO.setId(questionId);
        // The listener is given the application context derived from the caller's Context, along
        // with the same question id sent in the query.
        Context applicationContext = context.getApplicationContext();
        PostEngine.requestObject("/question/query", questionQO, new QuestionDetailListener(applicationContext, questionId));
    }

    public static boolean hasReplyQuestionPermission(Object... parameters) {
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{User.class}, parameters);
        // Delegates to PublicLessonUtils.isDoctorUser with the single User parameter and returns
        // its answer unchanged.
        return PublicLessonUtils.isDoctorUser((User) realParameters[0]);
    }

    public static void checkBooleanDoctorHelpedUser(Object... parameters) {
        // Argument order is the question author's id first, then the user id, then the listener;
        // swapping the two strings swaps the fields set below.
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{String.class, String.class, NetResponseListener.class}, parameters);
        String questionAuthorUserId = (String) realParameters[0];
        String userId = (String) realParameters[1];
        NetResponseListener netResponseListener = (NetResponseListener) realParameters[2];
        QuestionReplyRecordQO questionReplyRecordQO = new QuestionReplyRecordQO();
        // The query uses RESULT_TYPE_COUNT, and its response goes to a BooleanResultListener
        // wrapping the caller's listener.
        questionReplyRecordQO.setResultType(BaseQO.RESULT_TYPE_COUNT);
        questionReplyRecordQO.setUserId(userId);
        questionReplyRecordQO.setQuestionAuthorUserId(questionAuthorUserId);
        PostEngine.requestObject("/question/reply/record/query", questionReplyRecordQO, new BooleanResultListener(netResponseListener));
    }
}
