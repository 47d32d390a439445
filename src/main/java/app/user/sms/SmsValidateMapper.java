/*
 * Converts the send-code JSON response into an SMSValidateSaga, which the test channel in
 * SmsManager then passes to SendCodeObserver.
 */
package app.user.sms;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.SMSValidateSaga;

import app.net.transform.ResultMapper;

/**
 * 验证码验证映射器
 *
 *
 */
public class SmsValidateMapper extends ResultMapper {

    public SmsValidateMapper(SmsManager m) {}

    @Override
    public Object transform(JSONResultO resultOStr) throws Exception {
        return resultOStr.getObject(SMSValidateSaga.class);
    }
}
