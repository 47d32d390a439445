/*
 * Bridges task calls for the settings side. Two methods POST a query and map the reply to an
 * Observable of Boolean. One method builds a TaskRewardPopup from a View and an Activity, and
 * another shows that popup centered while dimming the background. invoke picks one of these by
 * flag string. The popup must be created first and then passed back as targetObject for the show
 * flag.
 */
package blockslot.compiler.generator;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import app.task.map.IsTaskFinishedMapper;
import app.task.map.TaskProgressCompleteMapper;
import task.reward.popup.TaskRewardPopup;

import core.util.StringUtils;

import blockslot.internal.BlockslotParameterUtils;

import io.reactivex.Observable;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.task.model.command.ReceiveUserTaskRewardCmd;
import com.calvera.task.model.qo.UserTaskProgressQO;

public class setting {

    /**
     * 微信公众号任务
     */
    public static Observable<Boolean> getTaskGZHObservable(Object... inputParameters) {
        BlockslotParameterUtils.getRealParameters(new Class[]{}, inputParameters);
        // The request body is an empty ReceiveUserTaskRewardCmd, and IsTaskFinishedMapper turns
        // the POST result into the Boolean emitted downstream.
        return PostEngine.getNetPOSTResultObservable("/usertask/query/gzh", new ReceiveUserTaskRewardCmd()).map(new IsTaskFinishedMapper());
    }

    /**
     * 获取各任务的进度
     */
    public static Observable<Boolean> getTaskProgressObservable(Object... inputParameters) {
        BlockslotParameterUtils.getRealParameters(new Class[]{}, inputParameters);
        UserTaskProgressQO progressQO = new UserTaskProgressQO();
        progressQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // Asks for progress of all task kinds as a single unique result, which
        // TaskProgressCompleteMapper reduces to one Boolean.
        progressQO.setSystematicOrDailyOrAll("all");
        return PostEngine.getNetPOSTResultObservable("/usertask/query/progress", progressQO).map(new TaskProgressCompleteMapper());
    }

    /**
     * 关注公众号任务完成提示
     */
    public static void gzhTaskDialogShow(TaskRewardPopup rewardPopup, Object... inputParameters) {
        BlockslotParameterUtils.getRealParameters(new Class[]{}, inputParameters);
        // The popup is centered on its own anchorView with zero offset, and the dimming is applied
        // to the activity the popup carries, not to the caller's.
        rewardPopup.showAtLocation(rewardPopup.anchorView, Gravity.CENTER, 0, 0);
        StringUtils.setBackgroundAlpha(0.2F, rewardPopup.activity);
    }

    /**
     * 反射调用
     */
    public static Object invoke(String flag, Object targetObject, Object... inputParameters) {
        switch (flag) {
            case "setting#getTaskGZHObservable":
                return getTaskGZHObservable(inputParameters);
            case "setting#getTaskProgressObservable":
                return getTaskProgressObservable(inputParameters);
            case "setting#gzhTaskDialog":
                // The gzhTaskDialog flag creates the popup, and its return value is what the
                // gzhTaskDialogShow case expects as targetObject.
                return newInstance(inputParameters);
            case "setting#gzhTaskDialogShow":
                // The target is cast directly, so a target that is not a TaskRewardPopup throws
                // ClassCastException here.
                gzhTaskDialogShow((TaskRewardPopup) targetObject, inputParameters);
                return null;
        }
        return null;
    }

    public static TaskRewardPopup newInstance(Object... inputParameters) {
        // Arguments are matched as View then Activity. A missing or mismatched one stays null and
        // reaches the TaskRewardPopup constructor as null.
        Object[] arrayParams = BlockslotParameterUtils.getRealParameters(new Class[]{View.class, Activity.class}, inputParameters);
        TaskRewardPopup popup = new TaskRewardPopup((View) arrayParams[0], (Activity) arrayParams[1]);
        return popup;
    }
}
