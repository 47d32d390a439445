/*
 * Loads two unseen-message counts for a user and hands them to the view: one from the learning API
 * and one from a POST query for inherit_relation notices. The two requests are zipped into one map
 * keyed apply_message_num and system_message_num. The chain runs on the io scheduler and delivers
 * on the Android main thread, with the view's loading, error and completion callbacks wired in,
 * and the subscription is stored in the inherited disposables container.
 */
package app.master.message.main;

import app.learning.api.LearningNetApi;
import app.mvp.base.BasePresenter;
import app.master.data.OptionalIntegerExtractorAlt;

import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.message.qo.MsgNoticeQO;
import com.calvera.baselibrary.model.message.qo.MsgTemplateQO;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息控制器实现
 * impl of MasterMessagePresenter
 */

public class MasterMessagePresenterImpl extends BasePresenter<MasterMessageView> implements MasterMessagePresenter {

    /**
     * 用户标识
     * user ID
     */
    public String userId;

    /**
     * userId is public and is read at each onStart, so changing it before the next start changes
     * whose counts are fetched.
     */
    public MasterMessagePresenterImpl(String userId, MasterMessageView view) {
        super(view);

        this.userId = userId;
    }

    @Override
    public void onStart() {

        // reset view
        view.onDone();

        // web apis
        Observable countObserver = LearningNetApi.countUnseenNotices(userId);

        // count of unseen inherit relation notices
        MsgNoticeQO noticeQO = new MsgNoticeQO();
        noticeQO.setResultType(BaseQO.RESULT_TYPE_COUNT);
        noticeQO.setStatus("un_see");
        noticeQO.setUserId(userId);
        MsgTemplateQO templateQO = new MsgTemplateQO();
        templateQO.setEventIdLike(true);
        templateQO.setEventId("inherit_relation");
        noticeQO.setMsgTemplateQO(templateQO);
        // Mapped through OptionalIntegerExtractorAlt so both zipped sources emit
        // Optional<Integer>, as the zip function's parameter types require.
        Observable rtObserver = PostEngine.getNetPOSTResultObservable("/msg_notice/query", noticeQO)
                .map(new OptionalIntegerExtractorAlt());

        // observers
        Observable observer = Observable.zip(countObserver, rtObserver, new BiFunction<Optional<Integer>, Optional<Integer>, Map<String, Integer>>() {

            @Override
            public Map<String, Integer> apply(Optional<Integer> tDataResult, Optional<Integer> dataResult) throws Exception {

                Map<String, Integer> result = new HashMap<>();

                // A missing value leaves its key out of the map, so the matching get in doOnNext
                // returns null. Example: a present 3 and an absent value give a map holding only
                // apply_message_num=3.
                if(tDataResult.isPresent()) {
                    result.put("apply_message_num", tDataResult.get());
                }

                if(dataResult.isPresent()) {
                    result.put("system_message_num", dataResult.get());
                }

                return result;
            }
        });

        // subscribe
        Disposable disposable = observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                view.showLoading();
            }
        }).doOnNext(new Consumer<Map<String, Integer>>() {
            @Override
            public void accept(Map<String, Integer> counts) throws Exception {
                // The learning API count fills the apply argument and the /msg_notice/query count
                // fills the system argument.
                view.showMessageCounts(counts.get("apply_message_num"), counts.get("system_message_num"));
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.showError(throwable.getMessage());
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                view.hideLoading();
            }
        }).subscribe(new Consumer<Map<String, Integer>>() {
            // Both subscribe consumers are empty because the view work happens in the doOn
            // callbacks. The error consumer still matters: without it RxJava would route the error
            // to its global handler as OnErrorNotImplementedException.
            @Override
            public void accept(Map<String, Integer> counts) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });

        // add disposable
        disposables.add(disposable);
    }

}
