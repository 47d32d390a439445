/*
 * Turns incoming push messages into app behaviour. handleMessage reads the eventId and payload
 * extras and, depending on the event, does some mix of routing, setting the launcher badge,
 * refreshing the user and posting a notification. showNotification posts that notification, and
 * clicking it fires a broadcast to a UMButtonBroadcastReceiver registered for that call and tagged
 * with a random token. The receiver whose token matches puts itself into the shared buttonReceiver
 * field, calls cancelNotification, then calls handleEvent, which navigates and for some events
 * prepends an entry to a JSON list in the "notice_cache" preferences. The single static instance
 * carries the notification, manager and receiver state shared by these steps.
 */
package com.calvera.baseresource.common.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.model.message.custom.LikeBean;
import com.calvera.baselibrary.model.message.custom.ReplyBean;
import com.calvera.baselibrary.model.message.custom.SysBean;
import com.calvera.baselibrary.model.message.entity.Payload;
import com.calvera.baselibrary.model.point.entity.PointTrade;
import com.calvera.baseresource.R;
import com.umeng.message.entity.UMessage;

import app.api.AppCore;
import app.user.UserSession;
import app.util.ToastUtil;
import frame.common.base.util.badge.BadgeException;
import frame.common.base.util.badge.BadgeUtil;
import frame.common.base.util.json.JSONResultUtil;
import router.Router;

import java.util.List;
import java.util.UUID;

/**
 * 友盟自有推送的消息，主要用于区分不同类型的消息并作出相应处理
 */

public class UMNotification {

    /**
     * Single shared instance; the receiver reaches cancelNotification and handleEvent through it,
     * because the nested class is static and holds no outer reference.
     */
    public static UMNotification instance = new UMNotification();

    /**
     * 一条友盟的通知消息
     */
    public Notification notification;
    /**
     * Null until the first showNotification call, so cancelNotification skips the cancel before
     * any notification was posted.
     */
    public NotificationManager notificationManager;
    /**
     * Holds only the most recently registered receiver; each showNotification call overwrites it
     * without unregistering the previous one, so older receivers stay registered until they handle
     * a click themselves.
     */
    public UMButtonBroadcastReceiver buttonReceiver;

    /**
     * 取消上一次的 通知
     */
    public void cancelNotification(String id) {
        // Receivers are registered on this same application context, so unregistering must go
        // through it too.
        Context context = BaseApplicationLib.instance;
        if (buttonReceiver != null) {
            // Clearing the field after unregistering keeps a later call from unregistering the
            // same receiver twice, which Android rejects with an IllegalArgumentException.
            context.unregisterReceiver(buttonReceiver);
            buttonReceiver = null;
        }
        if (notificationManager != null) {
            // Tag and id must match the pair passed to notify in showNotification; for eventId
            // "approved_doctor" this cancels ("approved_doctor", 2561).
            notificationManager.cancel(id, 2561);
        }
    }

    /**
     * 显示通知
     *
     * @param msg  推送过来的消息
     * @param text 通知栏需要显示的消息
     */
    public final void showNotification(final UMessage msg, String title, String text) {
        Context context = BaseApplicationLib.instance;
        // Both values come from the push message's extras map; either may be absent.
        String eventId = msg.extra.get("eventId");
        String payload = msg.extra.get("payload");
        if (eventId == null) {
            // Normalising to "" keeps the action string and notification tag non-null.
            eventId = "";
        }
        // The eventId suffix gives each event its own action; for "system_notice" the action is
        // "com.notification.intent.action.ButtonClicksystem_notice", and the filter below matches
        // only that exact string.
        String action = "com.notification.intent.action.ButtonClick" + eventId;

        // Each call replaces the field; a clicked receiver puts itself back into the field before
        // cancelNotification runs, so the receiver that was clicked is the one unregistered.
        buttonReceiver = new UMButtonBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        // The registration outlives this call and ends only when a click reaches
        // cancelNotification.
        context.registerReceiver(buttonReceiver, filter);

        Intent buttonIntent = new Intent(action);
        // Restricting the broadcast to this app's package keeps other apps from receiving the
        // click intent.
        buttonIntent.setPackage(context.getPackageName());
        /* 额外参数 */
        buttonIntent.putExtra("button_id", 1);
        // The token ties the click to this receiver instance; any other receiver registered for
        // the same action ignores the broadcast.
        buttonIntent.putExtra("token_key", buttonReceiver.token);
        buttonIntent.putExtra("event_id_key", eventId);
        buttonIntent.putExtra("payload_key", payload);
        // PendingIntents are matched by action, not by extras, so two messages with the same
        // eventId share one; FLAG_UPDATE_CURRENT then replaces its extras, leaving the older
        // notification carrying the newest token and payload.
        PendingIntent intent_go_setting_btn =
                PendingIntent.getBroadcast(context, 1, buttonIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                // 设置通知图标
                .setSmallIcon(R.mipmap.ic_launcher)
                // 设置通知栏内容为 推送消息的内容
                .setContentText(text)
                // 设置通知栏标题为 推送消息的标题
                .setContentTitle(title)
                // 点击通知时发出按钮广播
                .setContentIntent(intent_go_setting_btn);

        // Stored in the field so cancelNotification can later cancel through the same manager.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // build before showing
        notification = builder.build();
        // Auto-cancel the notification when clicked
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        int notify_id = 2561;
        // Tag eventId plus fixed id 2561: a new message with the same eventId replaces the one
        // already shown, while different eventIds appear side by side.
        notificationManager.notify(eventId, notify_id, notification);
    }

    /**
     * 处理当前推送过来的消息
     *
     * @param context
     * @param msg
     */
    public void handleMessage(Context context, final UMessage msg) {
        // Same extras as showNotification reads; switching on a null String would throw a
        // NullPointerException, hence the "" default.
        String eventId = msg.extra.get("eventId");
        String payload = msg.extra.get("payload");
        if (eventId == null) {
            eventId = "";
        }
        switch (eventId) {
            case "user_login_deviceId_change":
                /* 推送给当前用户时跳转到登录页，并显示通知 */
                try {
                    // Any parse failure or missing current user lands in the catch, and the
                    // notification below is still shown.
                    Payload payloadBody = JSONResultUtil.convertJSONObjectToObject(payload, Payload.class);
                    if (!TextUtils.isEmpty(payloadBody.getUserId())
                            && TextUtils.equals(payloadBody.getUserId(), UserSession.getCurrentUser(context).getId())) {
                        // Forces the login page only when the payload's user id is non-empty and
                        // equals the signed-in user's id.
                        Router.Holder.INSTANCE.open("calvera://biz/user/login?mode=user_login_deviceId_change", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                showNotification(msg, msg.title, msg.text);
                break;
            case "question_unreply_count":
                if (!TextUtils.isEmpty(payload)) {
                    // Payload must be a plain integer string such as "12", which sets the badge to
                    // 12; Integer.valueOf is outside the try, so non-numeric text throws out of
                    // handleMessage. This event shows no notification.
                    int totalQuestionUnReplyCount = Integer.valueOf(payload);
                    try {
                        BadgeUtil.applyCount(context, totalQuestionUnReplyCount);
                    } catch (BadgeException e) {

                        e.printStackTrace();
                    }
                }
                break;
            case "receive_point_award":
                //display 不显示
                //display 不显示
                BaseApplicationLib.instance.setInitialized(false);
                PointTrade pointTrade = JSONResultUtil.convertJSONObjectToObject(payload, PointTrade.class);
                // Amount turned into text for the messages below; an amount of 5 gives
                // "获得5星好评，获得5积分".
                String point = pointTrade.getAmount() + "";
                String userId = pointTrade.getUserInfo().getUserId();
                String pointLog = "获得积分==" + point;
                String userIdLog = "payload userId==" + userId + "   local userId==" + UserSession.getCurrentUser(context).getId();
                // An award for another user returns here, before refreshUser is reached.
                if (!TextUtils.equals(userId, UserSession.getCurrentUser(context).getId())) {
                    return;
                } else {
                    //userId是否是当前用户，不是当前用户不处理
                    String performanceState = pointTrade.getBusinessType();
                    String businessTypeLog = "businessType==" + performanceState;
                    // 1、判断type 是否每日首次登录
                    if (TextUtils.equals(performanceState, "today_first_login_point_award")) {
                        //2、发通知
                        try {
                            Intent intent = new Intent(".action_point");
                            intent.putExtra("user_id", userId);
                            intent.putExtra("point_trade", pointTrade);
                            // Broadcast by action only, with the user id and the whole PointTrade
                            // as extras; a failure is only printed, so the login check still runs.
                            context.sendBroadcast(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (UserSession.isLoggedIn(context)) {
                            //如果登陆了，跳转到  新手引导任务列表
                            Router.Holder.INSTANCE.open("calvera://biz/guide/main", null);
                        }
                    } else if (TextUtils.equals(performanceState, "receive_5_star_comment_point_award")) {
                        // Each award branch uses a fixed title and sends the same text to both the
                        // notification and a long toast.
                        showNotification(msg, "系统通知", "获得5星好评，获得" + point + "积分");
                        ToastUtil.show(context, "获得5星好评，获得" + point + "积分", Toast.LENGTH_LONG);
                    } else if (TextUtils.equals(performanceState, "help_a_user_question_point_award")) {
                        showNotification(msg, "系统通知", "回复免费咨询获得" + point + "积分");
                        ToastUtil.show(context, "回复免费咨询获得" + point + "积分", Toast.LENGTH_LONG);
                    } else if (TextUtils.equals(performanceState, "first_read_news_point_award")) {
                        showNotification(msg, "系统通知", "阅读官方新闻获得" + point + "积分");
                        ToastUtil.show(context, "阅读官方新闻获得" + point + "积分", Toast.LENGTH_LONG);
                    } else if (TextUtils.equals(performanceState, "create_post_point_award")) {
                        showNotification(msg, "系统通知", "圈子中发帖获得" + point + "积分");
                        ToastUtil.show(context, "圈子中发帖获得" + point + "积分", Toast.LENGTH_LONG);
                    } else if (TextUtils.equals(performanceState, "help_a_user_question_point_award")) {
                        showNotification(msg, "系统通知", "回复用户的咨询获得" + point + "积分");
                        ToastUtil.show(context, "回复用户的咨询获得" + point + "积分", Toast.LENGTH_LONG);
                    } else if (TextUtils.equals(performanceState, "create_post_reply_point_award")) {
                        showNotification(msg, "系统通知", "圈子中回帖获得" + point + "积分");
                        ToastUtil.show(context, "圈子中回帖获得" + point + "积分", Toast.LENGTH_LONG);
                    }
                    //扣分
                    else if (TextUtils.equals(performanceState, "kb_lesson_market_sale_out")) {
                        // Deduction branches follow the same pattern, with point as the amount
                        // deducted.
                        showNotification(msg, "系统通知", "医学超市购买课程扣款" + point + "积分");
                        ToastUtil.show(context, "医学超市购买课程扣款" + point + "积分", Toast.LENGTH_LONG);
                    } else if (TextUtils.equals(performanceState, "kb_lesson_recovery_sale_out")) {//debit
                        showNotification(msg, "系统通知", "康复技能学院购买课程扣款" + point + "积分");
                        ToastUtil.show(context, "康复技能学院购买课程扣款" + point + "积分", Toast.LENGTH_LONG);
                    } else if (TextUtils.equals(performanceState, "learning_apply_out")) {
                        showNotification(msg, "系统通知", "购买继续教育学习扣款" + point + "积分");
                        ToastUtil.show(context, "购买继续教育学习扣款" + point + "积分", Toast.LENGTH_LONG);
                    } else if (TextUtils.equals(performanceState, "remove_question_out")) {
                        showNotification(msg, "系统通知", "删除免费咨询内回复扣除" + point + "积分");
                        ToastUtil.show(context, "删除免费咨询内回复扣除" + point + "积分", Toast.LENGTH_LONG);
                    } else if (TextUtils.equals(performanceState, "remove_post_out")) {
                        showNotification(msg, "系统通知", "删除帖子扣除" + point + "积分");
                        ToastUtil.show(context, "删除帖子扣除" + point + "积分", Toast.LENGTH_LONG);
                    } else if (TextUtils.equals(performanceState, "remove_post_reply_out")) {
                        showNotification(msg, "系统通知", "删除帖子回复扣除" + point + "积分");
                        ToastUtil.show(context, "删除帖子回复扣除" + point + "积分", Toast.LENGTH_LONG);
                    }
                    // Runs after every branch for a matching user, including business types that
                    // matched no branch.
                    AppCore.getInstance().refreshUser();
                }
                break;
            case "approved_doctor":
                // Shows the push's own title and text and refreshes the user; tapping later opens
                // the application record list through handleEvent.
                showNotification(msg, msg.title, msg.text);
                AppCore.getInstance().refreshUser();
                break;
            default:
                // Any other event, including "" from a missing eventId, is shown as sent; its
                // handling happens only on click, in handleEvent.
                showNotification(msg, msg.title, msg.text);
                break;
        }
    }

    /**
     * 不同事件的路由处理
     *
     * @param eventId
     * @param payload
     */
    public final void handleEvent(final Context context, String eventId, String payload) {
        // From the receiver path eventId is already non-null; any other caller must not pass null,
        // since switching on a null String throws.
        switch (eventId) {
            case "question_praise":
                Payload payloadBody = JSONResultUtil.convertJSONObjectToObject(payload, Payload.class);
                LikeBean like = new LikeBean();
                like.setTime(payloadBody.getCreateDate());
                like.setContent(payloadBody.getText2());
                like.setNoticeId(payloadBody.getNoticeId());
                like.setName(payloadBody.getUserName());
                try {
                    // A missing image map or lookup failure is swallowed and the icon is left
                    // unset.
                    like.setIconUrl(payloadBody.getHeadSpecImageMap().get("default"));
                } catch (Exception e) {
                }
                like.setQuestionId(payloadBody.getPayloadId());
                like.setStatus(payloadBody.getStatus());

                SharedPreferences likeUnReadSp = context.getSharedPreferences("notice_cache", Context.MODE_PRIVATE);
                String likeJson = likeUnReadSp.getString("like_list", "");
                // Read, prepend, write back: the new like goes to index 0 so the stored list is
                // newest first, and the whole list replaces the old value under "like_list".
                List<LikeBean> list = JSONResultUtil.convertJSONArrayToList(likeJson, LikeBean.class);
                list.add(0, like);
                context.getSharedPreferences("notice_cache", Context.MODE_PRIVATE).edit().putString("like_list", JSONResultUtil.convertObjectToJSON(list)).apply();


                // Navigates to the question named by the payload's id, after the like has been
                // cached.
                Router.Holder.INSTANCE.open("calvera://biz/question/detail" + "?question_id=" + payloadBody.getPayloadId());
                break;

            case "question_reply":
                Payload replyPayload = JSONResultUtil.convertJSONObjectToObject(payload, Payload.class);
                String questionId = replyPayload.getPayloadId();

                ReplyBean reply = new ReplyBean();
                reply.setTime(replyPayload.getCreateDate());
                reply.setContent(replyPayload.getText2());
                // Unlike the like entry, replies also keep text1 as their title.
                reply.setTitle(replyPayload.getText1());
                reply.setNoticeId(replyPayload.getNoticeId());
                reply.setName(replyPayload.getUserName());
                try {
                    reply.setIconUrl(replyPayload.getHeadSpecImageMap().get("default"));
                } catch (Exception e) {
                }
                reply.setQuestionId(replyPayload.getPayloadId());
                reply.setStatus(replyPayload.getStatus());

                SharedPreferences replyUnReadSp = context.getSharedPreferences("notice_cache", Context.MODE_PRIVATE);
                String replyJson = replyUnReadSp.getString("reply_list", "");
                // Same read-prepend-write cycle as the like cache, under "reply_list".
                List<ReplyBean> replyList = JSONResultUtil.convertJSONArrayToList(replyJson, ReplyBean.class);
                replyList.add(0, reply);
                context.getSharedPreferences("notice_cache", Context.MODE_PRIVATE).edit().putString("reply_list", JSONResultUtil.convertObjectToJSON(replyList)).apply();

                Router.Holder.INSTANCE.open("calvera://biz/question/detail" + "?question_id=" + questionId);
                break;

            case "question_target_doctor":
                // Only navigates; nothing is cached for this event.
                Payload targetPayload = JSONResultUtil.convertJSONObjectToObject(payload, Payload.class);
                String target_question_id = targetPayload.getPayloadId();
                String umengMsg = ":  " + target_question_id;

                Router.Holder.INSTANCE.open("calvera://biz/question/detail" + "?question_id=" + target_question_id);
                break;
            case "approved_doctor":
                Router.Holder.INSTANCE.open("calvera://biz/doctor/apply/record/list", null);
                break;
            case "system_notice":
                Payload noticePayload = JSONResultUtil.convertJSONObjectToObject(payload, Payload.class);

                SysBean bean = new SysBean();
                bean.setTime(noticePayload.getCreateDate());
                bean.setTitle(noticePayload.getText1());
                bean.setContent(noticePayload.getText2());
                bean.setNoticeId(noticePayload.getNoticeId());
                bean.setQuestionId(noticePayload.getPayloadId());
                bean.setStatus(noticePayload.getStatus());

                SharedPreferences noticeUnReadSp = context.getSharedPreferences("notice_cache", Context.MODE_PRIVATE);
                String noticeJson = noticeUnReadSp.getString("system_list", "");
                // Same cycle under "system_list", then the mail entry page is opened for system
                // notices.
                List<SysBean> noticeList = JSONResultUtil.convertJSONArrayToList(noticeJson, SysBean.class);
                noticeList.add(0, bean);
                context.getSharedPreferences("notice_cache", Context.MODE_PRIVATE).edit().putString("system_list", JSONResultUtil.convertObjectToJSON(noticeList)).apply();

                Router.Holder.INSTANCE.open("calvera://biz/user/mail/entry" + "?event_id=system_notice");
                break;
            case "user_login_deviceId_change":
                Router.Holder.INSTANCE.open("calvera://biz/user/login?mode=user_login_deviceId_change", null);
                break;
            case "disapprove_doctor":
                // Approved and disapproved doctor events open the same record list.
                Router.Holder.INSTANCE.open("calvera://biz/doctor/apply/record/list", null);
                break;
            case "approved_conference":
                Payload conPayload1 = JSONResultUtil.convertJSONObjectToObject(payload, Payload.class);
                Router.Holder.INSTANCE.open("calvera://biz/conference/detail" + "?conference_id=" + conPayload1.getPayloadId());
                break;
            case "disapproved_conference":
                Payload conPayload2 = JSONResultUtil.convertJSONObjectToObject(payload, Payload.class);
                // Both conference outcomes open the detail page of the conference named in the
                // payload.
                Router.Holder.INSTANCE.open("calvera://biz/conference/detail" + "?conference_id=" + conPayload2.getPayloadId());
                break;
            case "question_unreply_count":
                // Opens the doctor's question account page; the badge itself was set when the
                // message arrived.
                Router.Holder.INSTANCE.open("calvera://biz/question/account/doctor", null);
                break;
            default:
                break;
        }
    }

    /**
     * One instance per showNotification call, registered at runtime on the application context
     * rather than declared statically.
     */
    public static class UMButtonBroadcastReceiver extends BroadcastReceiver {

        /**
         * Random per instance, so only the broadcast built for this instance, or one whose extras
         * were later rewritten with its token, passes the check below.
         */
        private final String token = UUID.randomUUID().toString();

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!token.equals(intent.getStringExtra("token_key"))) {
                // Broadcasts with a missing or foreign token are dropped, which also keeps older
                // receivers for a repeated eventId from acting.
                return;
            }
            String action = intent.getAction();
            String log = "onReceive  action==" + action;
            String eventId = intent.getStringExtra("event_id_key");
            String payload = intent.getStringExtra("payload_key");
            if (eventId == null) {
                eventId = "";
            }
            // Also checks that the action agrees with the eventId carried in the extras.
            if (action.equals("com.notification.intent.action.ButtonClick" + eventId)) {
                // 获取按钮的id，匹配后执行相关的操作
                int buttonId = intent.getIntExtra("button_id", 0);
                switch (buttonId) {
                    case 1:
                        // Putting itself into the shared field first makes cancelNotification
                        // unregister this receiver, which may not be the latest one; the
                        // notification is then cancelled and the event routed.
                        UMNotification.instance.buttonReceiver = this;
                        UMNotification.instance.cancelNotification(eventId);
                        UMNotification.instance.handleEvent(context, eventId, payload);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
