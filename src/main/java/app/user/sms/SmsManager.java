/*
 * Sends SMS verification codes through one of three channels chosen from the common configuration,
 * and tracks the request subscriptions and SDK event handlers that it and its helpers create. Each
 * observer adds its disposable to subscriptions, and MobSendSource registers its handler through
 * registerHandler, so destroy() can cancel pending requests and unregister handlers in one call.
 * Results reach the caller through SmsCallback on the main thread.
 */
package app.user.sms;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import cn.smssdk.SMSSDK;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.command.SendSMSValidCodeCommand;
import com.calvera.baselibrary.model.base.command.SmsValidCodeCommand;
import com.calvera.baselibrary.model.base.entity.CommonConfig;

import app.api.AppCore;
import app.user.paths.UrlPaths;

import lib.collect.CollectionUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 短消息发送管理类
 *
 *
 */
public class SmsManager {

    //事务请求订阅
    public Set<Disposable> subscriptions;

    //事件处理集合
    public Set<SmsEventHandler> eventHandlers;

    public SmsManager() {
        this.subscriptions = new HashSet<>();
        this.eventHandlers = new HashSet<>();
    }

    /**
     * onSuccess receives an SMSValidateSaga from the test channel and the mobile number from the
     * mob and alibaba channels.
     */
    public interface SmsCallback {
        void onSuccess(Object o);

        void onError(String msg);
    }

    // 注册事件处理类
    public final synchronized void registerHandler(SmsEventHandler eventHandler) {
        // Synchronized so that the SDK registration and the set update happen together;
        // MobSendSource's handler calls unregisterHandler from inside its SDK callback, while
        // destroy may call it at the same time.
        SMSSDK.registerEventHandler(eventHandler);
        this.eventHandlers.add(eventHandler);
    }

    //注销事件处理类
    public final synchronized void unregisterHandler(SmsEventHandler eventHandler) {
        SMSSDK.unregisterEventHandler(eventHandler);
        this.eventHandlers.remove(eventHandler);
    }

    //发送验证码
    public void sendCode(String mobile, String scene, SmsCallback callback) {
        String channel;
        CommonConfig commonConfig = null;
        // A failure while reading the config counts as a missing config: the method returns
        // without sending anything and without calling the callback.
        try {
            commonConfig = AppCore.getInstance().getCommonConfig();
        } catch (Exception ignored) {
        }
        if (commonConfig == null) {
            return;
        }
        // The newer channel key wins, and the older one is used only when the newer one is null;
        // any value other than the three matched below sends nothing and never calls the callback.
        channel = commonConfig.getSmsChannelNew();
        if (channel == null) {
            channel = commonConfig.getSmsChannel();
        }
        if (TextUtils.equals("custom_test", channel)) {
            //测试渠道短信发送
            sendSMS(mobile, scene, callback);
        } else if (TextUtils.equals("mob", channel)) {
            //mob渠道短信发送
            sendSMSByMob(mobile, callback);
        } else if (TextUtils.equals("alibaba", channel)) {
            //阿里短信发送
            sendSMSByAi(mobile, scene, callback);
        }
    }

    /**
     * 测试渠道发送短信验证码
     *
     * @param mobile     手机号码
     * @param scenesType 场景类型
     */
    private void sendSMS(String mobile, String scenesType, SmsCallback callback) {

        String message = "sendSMS smsNumber is " + mobile;

        SendSMSValidCodeCommand command = new SendSMSValidCodeCommand();
        command.setMobile(mobile);
        command.setScene(scenesType);
        // The response is mapped to an SMSValidateSaga on an io thread and delivered on the main
        // thread.
        PostEngine.getNetPOSTResultObservable(UrlPaths.sendValidCode, command)
                .map(new SmsValidateMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SendCodeObserver(this, callback));
    }

    /**
     * MOB渠道发送短信校验码
     *
     * @param mobile 手机号码
     */
    private void sendSMSByMob(final String mobile, final SmsCallback callback) {

        String message = "sendSMSByMob smsNumber is " + mobile;

        // The source subscribes on the main thread, so handler registration and the SDK request
        // start there; mapping then moves to io, and delivery returns to the main thread.
        Observable.create(new MobSendSource(this, mobile))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new MobResultMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MobSendObserver(this, callback));
    }

    /**
     * 阿里渠道发送短信
     *
     * @param phoneNum 电话号码
     * @param scenes   场景值
     */
    private void sendSMSByAi(String phoneNum, String scenes, SmsCallback callback) {
        SmsValidCodeCommand command = new SmsValidCodeCommand();
        command.setMobile(phoneNum);
        command.setScenesType(scenes);
        // There is no mapper here: VerifyCodeObserver receives the raw JSONResultO and checks
        // isSuccess itself.
        PostEngine.getNetPOSTResultObservable(UrlPaths.sendSmsMessage, command)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VerifyCodeObserver(this, callback, phoneNum));
    }

    /**
     * 销毁
     */
    public void destroy() {
        // The loop walks the result of copyOf while removing each disposable from subscriptions,
        // after disposing of it if it is still live.
        for (Disposable disposable : CollectionUtil.copyOf(this.subscriptions)) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            this.subscriptions.remove(disposable);
        }
        // unregisterHandler removes each handler from eventHandlers while this loop runs, which is
        // why the loop walks copyOf's result rather than the set itself.
        Iterator iterator = CollectionUtil.copyOf(this.eventHandlers).iterator();
        while (iterator.hasNext()) {
            //注销事件处理类
            unregisterHandler((SmsEventHandler) iterator.next());
        }
    }


    //发送短信返回的消息
    public class SmsResult {

        public String mobile;

        /**
         * The SDK result code that MobResultMapper compares with RESULT_COMPLETE and RESULT_ERROR.
         */
        public int code;

        public Object data;

        public SmsResult(String mobile, int event, int code, Object data) {
            this.mobile = mobile;
            this.code = code;
            this.data = data;
        }

        public Object getData() {
            return data;
        }
    }
}
