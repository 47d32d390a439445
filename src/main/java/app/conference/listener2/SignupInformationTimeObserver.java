/*
 * Estimates the offset between the server and device clocks from a server-time reply, on the
 * assumption that the server stamped its time halfway through the round trip. The constructor
 * takes the device time at which the request was sent. An error reply only shows a notice toast.
 */
package app.conference.listener2;

import app.util.ServerClock;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.conference.ui.SignupInformationActivity;

import java.util.Date;

/**
 * 报名信息系统时间监听器
 *
 */
public class SignupInformationTimeObserver extends BaseDataObserver {

    /**
     * 目标对象
     */
    public final SignupInformationActivity activity;
    /**
     * 发送请求的时间
     */
    public final long startTime;

    public SignupInformationTimeObserver(SignupInformationActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public void onDataError(DataException e) {
        SignupInformationActivity.showNoticeToast(activity, e.getMsg());
    }

    /**
     * Worked example: a request sent at 1000 that gets its reply at 1400 with server time 5000
     * gives 5000 - 1000 - 400/2 = 3800, which is the server time minus the midpoint 1200. The
     * value must be a Date, or the cast throws.
     */
    @Override
    public void onNext(Object o) {
        //服务器时间偏移量
        ServerClock.timeOffset = ((Date) o).getTime() - startTime - (System.currentTimeMillis() - startTime) / 2;
    }
}
