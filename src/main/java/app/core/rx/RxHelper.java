package app.core.rx;

import app.learning.api.LearningNetApi;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.master.model.command.ApplyFollowMasterCommand;

import io.reactivex.Observable;

/**
 * Turns a request into the observable of its answer.
 */
public class RxHelper {

    /**
     * Saves the application to follow a master as a draft.
     */
    public static Observable<JSONResultO> toObservable(ApplyFollowMasterCommand command) {
        return LearningNetApi.submitApply(command);
    }
}
