/*
 * Raw RxJava mapper that reads a UserTaskVO from a JSONResultO and emits true only when its show
 * status is finished. Any input other than a JSONResultO fails the cast.
 */
package app.task.map;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.task.model.entity.UserTaskVO;

public final class IsTaskFinishedMapper implements Function {

    @Override
    public Object apply(Object t) throws Exception {
        UserTaskVO userTaskVO = ((JSONResultO) t).getObject(UserTaskVO.class);
        return userTaskVO.getShowStatus() == UserTaskVO.ShowStatus.finished;
    }
}
