/*
 * Turns an SMS SDK send result into the phone number on success, or into a DataException
 * otherwise, so the observer receives either the number or an error.
 */
package app.user.sms;

import io.reactivex.functions.Function;

import cn.smssdk.SMSSDK;

import com.calvera.baselibrary.engine.net.exception.DataException;

/**
 * 短信发送结果判断
 *
 *
 */

public class MobResultMapper implements Function {

    public MobResultMapper(SmsManager m) {}

    @Override
    public Object apply(Object o) throws Exception {
        SmsManager.SmsResult result = (SmsManager.SmsResult) o;
        if (result.code == SMSSDK.RESULT_COMPLETE) {
            return result.mobile;
        }
        if (result.code == SMSSDK.RESULT_ERROR) {
            // Error results use the SDK's data text when it is present; any other result code gets
            // the fixed message.
            throw new DataException(result.getData() != null ? result.getData().toString() : "发送短信异常！");
        } else {
            throw new DataException("发送短信异常！");
        }
    }

}
