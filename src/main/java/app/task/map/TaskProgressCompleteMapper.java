/*
 * Raw RxJava mapper that emits true when the progress DTO's finished count equals its total,
 * compared as ints. For example, 3 of 3 gives true, 2 of 3 gives false, and 0 of 0 gives true.
 */
package app.task.map;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.task.model.entity.UserTaskProgressDTO;

public final class TaskProgressCompleteMapper implements Function {

    @Override
    public Object apply(Object t) throws Exception {
        UserTaskProgressDTO userTaskVO = ((JSONResultO) t).getObject(UserTaskProgressDTO.class);
        return userTaskVO.getFinishedNum().intValue() == userTaskVO.getTotalNum().intValue();
    }
}
