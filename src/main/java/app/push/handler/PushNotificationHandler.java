/*
 * Handles Umeng push messages at two moments: handleReceivedMessage runs when a message arrives,
 * and onMessageOpened runs when the user taps its notification. Both read the "eventId" and
 * "payload" entries from msg.extra and switch on the event id. On open, the handler routes to a
 * page through Router2. For question and system notices it first prepends a bean to a JSON list
 * kept in the "notice_cache" SharedPreferences. On arrival, it handles a login from another
 * device, doctor approval, the unreplied-question count and point awards, and can change session
 * state, saved points, toasts and the message's own title and text.
 */
package app.push.handler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import app.api.AppCore;
import app.user.AppUtils;
import app.user.UserSession;
import app.util.ToastUtil;
import app.core.base.util.json.JsonUtils;
import app.util.point.PointException;
import app.util.point.PointManager;

import app.common.text.util.StringUtils;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.model.message.custom.LikeBean;
import com.calvera.baselibrary.model.message.custom.ReplyBean;
import com.calvera.baselibrary.model.message.custom.SysBean;
import com.calvera.baselibrary.model.message.entity.Payload;
import com.calvera.baselibrary.model.point.entity.PointTrade;
import com.umeng.message.entity.UMessage;

import router.RouteBuilder;
import router.Router2;

import java.util.List;
import java.util.Map;

/**
 * 推送消息处理类
 *
 */
public class PushNotificationHandler {

    /**
     * Shared instance; the handler keeps no per-message state, so one object serves both push
     * callbacks.
     */
    public static PushNotificationHandler instance = new PushNotificationHandler();

    /**
     * 消息打开的时候调用
     */
    public void onMessageOpened(Context context, UMessage msg) {
        // Starts empty, but map.get returns null when the key is absent, which is why event_id is
        // checked for null before the switch.
        String event_id = "";
        Map<String, String> map = msg.extra;
        if (map != null) {
            event_id = map.get("eventId");
        }
        // Stays empty when extra is null, or becomes null when there is no "payload" key; either
        // value is passed on to JsonUtils unchanged.
        String payload = "";
        if (msg.extra != null) {
            payload = msg.extra.get("payload");
        }
        // 自定义跳转页面
        if (msg.after_open.equals("go_custom")) {
            String url = msg.custom;
            if (url != null && url.contains("://")) {
                RouteBuilder navigation = Router2.route(msg.custom);
                // The new-task bit is OR-ed into whatever flags the route already carries, because
                // Android needs it to start an activity from a context that is not an Activity.
                navigation.flags = Intent.FLAG_ACTIVITY_NEW_TASK | navigation.flags;
                navigation.navigate(context);
                return;
            }
        }
        // A switch on a null String throws NullPointerException, so a message without an eventId
        // stops here.
        if (event_id == null) {
            return;
        }
        switch (event_id) {
            // Builds a ReplyBean from the JSON payload, stores it at the head of the cached reply
            // list, then opens the question's detail page.
            case "question_reply":
                // 问答模块----消息
                 Payload question_reply_payload = JsonUtils.fromJson(payload, Payload.class);
                String questionId = question_reply_payload.getPayloadId();
                ReplyBean replyBean = new ReplyBean();
                replyBean.setTime(question_reply_payload.getCreateDate());
                replyBean.setContent(question_reply_payload.getText2());
                replyBean.setTitle(question_reply_payload.getText1());
                replyBean.setNoticeId(question_reply_payload.getNoticeId());
                replyBean.setName(question_reply_payload.getUserName());
                // The head image map may be null or lack a "default" entry; any exception here
                // only leaves the icon unset and does not abort the handling.
                try {
                    String icon_url = question_reply_payload.getHeadSpecImageMap().get("default");
                    replyBean.setIconUrl(icon_url);
                } catch (Exception e) {

                }
                replyBean.setQuestionId(question_reply_payload.getPayloadId());
                replyBean.setStatus(question_reply_payload.getStatus());
                // All three notice kinds share the "notice_cache" file and use separate keys:
                // reply_list, like_list and system_list.
                SharedPreferences replyCache = context.getSharedPreferences("notice_cache", Context.MODE_PRIVATE);
                String reply_str = replyCache.getString("reply_list", "");
                List<ReplyBean> reply_list = JsonUtils.fromJsonList(reply_str, ReplyBean.class);
                // Inserting at index 0 keeps the newest notice first, so a list [B, A] becomes [C,
                // B, A].
                reply_list.add(0, replyBean);
                // apply() writes to disk asynchronously, but the in-memory preferences already
                // hold the new list for the next read.
                replyCache.edit().putString("reply_list", JsonUtils.toJson(reply_list)).apply();
                Router2.route("calvera://biz/question/detail?question_id=" + questionId).navigate(context);
                break;
            // Mirrors the reply case with a LikeBean, which has no title; the detail route uses
            // the payload id directly.
            case "question_praise":
                // 问答模块----消息
                 Payload question_praise_payload = JsonUtils.fromJson(payload, Payload.class);
                LikeBean likeBean = new LikeBean();
                likeBean.setTime(question_praise_payload.getCreateDate());
                likeBean.setContent(question_praise_payload.getText2());
                likeBean.setNoticeId(question_praise_payload.getNoticeId());
                likeBean.setName(question_praise_payload.getUserName());
                try {
                    String icon_url = question_praise_payload.getHeadSpecImageMap().get("default");
                    likeBean.setIconUrl(icon_url);
                } catch (Exception e) {

                }
                likeBean.setQuestionId(question_praise_payload.getPayloadId());
                likeBean.setStatus(question_praise_payload.getStatus());
                SharedPreferences likeCache = context.getSharedPreferences("notice_cache", Context.MODE_PRIVATE);
                String like_str = likeCache.getString("like_list", "");
                List<LikeBean> like_list = JsonUtils.fromJsonList(like_str, LikeBean.class);
                like_list.add(0, likeBean);
                likeCache.edit().putString("like_list", JsonUtils.toJson(like_list)).apply();
                Router2.route("calvera://biz/question/detail?question_id=" + question_praise_payload.getPayloadId()).navigate(context);
                break;
            // System notices store the payload id as the bean's question id and open the mail
            // entry with event_id=system_notice in the query.
            case "system_notice":
                // 系统通知----消息
                 Payload sys_payload = JsonUtils.fromJson(payload, Payload.class);
                SysBean sysBean = new SysBean();
                sysBean.setTime(sys_payload.getCreateDate());
                sysBean.setTitle(sys_payload.getText1());
                sysBean.setContent(sys_payload.getText2());
                sysBean.setNoticeId(sys_payload.getNoticeId());
                sysBean.setQuestionId(sys_payload.getPayloadId());
                sysBean.setStatus(sys_payload.getStatus());
                SharedPreferences systemCache = context.getSharedPreferences("notice_cache", Context.MODE_PRIVATE);
                String sys_str = systemCache.getString("system_list", "");
                List<SysBean> sys_list = JsonUtils.fromJsonList(sys_str, SysBean.class);
                sys_list.add(0, sysBean);
                systemCache.edit().putString("system_list", JsonUtils.toJson(sys_list)).apply();
                String url = "calvera://biz/user/mail/entry";
                url += "?event_id=system_notice";
                Router2.route(url).navigate(context);
                break;
            // Only navigates; nothing is cached for this event.
            case "question_target_doctor":
                // 问答模块----消息
                Payload question_payload = JsonUtils.fromJson(payload, Payload.class);
                String question_id = question_payload.getPayloadId();
                Router2.route("calvera://biz/question/detail?question_id=" + question_id).navigate(context);
                break;
            // Approval and rejection both lead to the same application record list.
            case "approved_doctor":
            case "disapprove_doctor":
                // 跳到认证申请记录列表
                Router2.route("calvera://biz/doctor/apply/record/list").navigate(context);
                break;
            // Navigates only while the app is in the background; when it is in the foreground,
            // nothing happens here on tap.
            case "user_login_deviceId_change":
                // 异端登录
                if (AppUtils.isAppInBackground(context)) {
                    Router2.route("calvera://biz/user/login?mode=user_login_deviceId_change").navigate(context);
                }
                return;
            case "approved_conference":
            case "disapproved_conference":
                // 直接跳转到详情
                Payload conferencePayload = JsonUtils.fromJson(payload, Payload.class);
                Router2.route(StringUtils.concatToBuilder("calvera://biz/conference/detail", "?conference_id=")
                        .append(conferencePayload.getPayloadId()).toString())
                        .navigate(context);
                return;
            case "question_unreply_count":
                // Opens the doctor's question account page; the count itself is saved when the
                // message arrives.
                Router2.route("calvera://biz/question/account/doctor").navigate(context);
                return;
            // Unknown events do nothing beyond the custom-route check above.
            default:
                break;
        }
    }

    /**
     * Returns false for question_unreply_count and for a point award addressed to another user;
     * every other path, unknown events included, returns true.
     */
    public boolean handleReceivedMessage(Context context, UMessage msg) {

        String event_id = "";
        if (msg.extra != null) {
            event_id = msg.extra.get("eventId");
        }

        String payload = "";
        if (msg.extra != null) {
            payload = msg.extra.get("payload");
        }
        // Unlike onMessageOpened, a missing eventId is mapped to the empty string, so it reaches
        // the default branch and the method returns true.
        if (event_id == null) {
            event_id = "";
        }
        switch (event_id) {
            case "user_login_deviceId_change":
                // 接收到想要接收的消息 做业务处理
                // 先判断appbackground
                try {
                    Payload changePayload = JsonUtils.fromJson(payload, Payload.class);
                    // Acts only when the payload names a user and that user is the one logged in:
                    // in the foreground it opens the login page in the device-change mode, in the
                    // background it logs out locally.
                    if (!TextUtils.isEmpty(changePayload.getUserId())) {
                        if (TextUtils.equals(changePayload.getUserId(), UserSession.getCurrentUser(context).getId())) {
                            if (!AppUtils.isAppInBackground(context)) {
                                Router2.route("calvera://biz/user/login?mode=user_login_deviceId_change").navigate(context);
                            } else {
                                UserSession.logout(context);
                            }
                        }
                    }
                } catch (Exception e) {

                }
                break;
            case "approved_doctor":
                // 重新刷新用户
                AppCore.getInstance().refreshUser();
                break;
            case "question_unreply_count":
                // The payload here is the bare count rather than JSON, so a payload of "3" saves 3
                // points; only PointException from saving is caught.
                if (!TextUtils.isEmpty(payload)) {
                    int account = Integer.valueOf(payload);
                    // 存到本地
                    try {
                        PointManager.savePoint(context, account);
                    } catch (PointException pe) {
                    }
                }
                return false;
            case "receive_point_award":
                // Runs before the user check, so the initialized flag is cleared even for an award
                // meant for another account.
                BaseApplicationLib.getInstance().setInitialized(false);
                String businessType;
                PointTrade pointTrade = JsonUtils.fromJson(payload, PointTrade.class);
                // Concatenating with the empty string turns the amount into its text form, e.g. 10
                // becomes "10".
                String amountString = pointTrade.getAmount() + "";

                String payload_userId = pointTrade.getUserInfo().getUserId();

                String covertLog = "获得积分==" + amountString;
                String userLog = "payload userId==" + payload_userId + "   local userId==" + UserSession.getCurrentUser(context).getId();
                // An award for a different account ends here with no toast, no broadcast and no
                // user refresh.
                if (!TextUtils.equals(payload_userId, UserSession.getCurrentUser(context).getId())) {
                    // payload userId不相等 不显示提示
                    return false;
                }
                businessType = pointTrade.getBusinessType();
                String typeLog = "businessType==" + businessType;
                // A daily first-login award is broadcast with the user id and the PointTrade
                // attached, and opens the guide page when the app is in the background. No branch
                // of the business-type chain below matches it, so after this only the user refresh
                // runs.
                if (TextUtils.equals(businessType, "today_first_login_point_award")) {
                    // 这里需要做广播逻辑
                    try {
                        Intent intent = new Intent(".action_point");
                        intent.putExtra("user_id", payload_userId);
                        intent.putExtra("point_trade", pointTrade);
                        context.sendBroadcast(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 把1没有启动过进程 2.进程没有在前台的 拉起新手引导
                    if (AppUtils.isAppInBackground(context)) {
                        Router2.route("calvera://biz/guide/main").navigate(context);
                    }
                }
                // Each recognised business type rewrites msg.title and msg.text in place and shows
                // that text as a long toast, so code that reads msg after this call sees the new
                // text. For example, a 5-star award of 10 joins its fixed phrases around "10".
                if (TextUtils.equals(businessType, "receive_5_star_comment_point_award")) {
                    msg.title = "系统通知";
                    msg.text = StringUtils.join("获得5星好评，获得", amountString, "积分");
                    ToastUtil.show(context, msg.text, Toast.LENGTH_LONG);
                } else if (TextUtils.equals(businessType, "help_a_user_question_point_award")) {
                    msg.title = "系统通知";
                    msg.text = StringUtils.join("回复免费咨询获得", amountString, "积分");
                    ToastUtil.show(context, msg.text, Toast.LENGTH_LONG);
                } else if (TextUtils.equals(businessType, "first_read_news_point_award")) {
                    msg.title = "系统通知";
                    msg.text = StringUtils.join("阅读官方新闻获得", amountString, "积分");
                    ToastUtil.show(context, msg.text, Toast.LENGTH_LONG);
                } else if (TextUtils.equals(businessType, "create_post_point_award")) {
                    msg.title = "系统通知";
                    msg.text = StringUtils.join("圈子中发帖获得", amountString, "积分");
                    ToastUtil.show(context, msg.text, Toast.LENGTH_LONG);
                } else if (TextUtils.equals(businessType, "help_a_user_question_point_award")) {
                    msg.title = "系统通知";
                    msg.text = StringUtils.join("回复用户的咨询获得", amountString, "积分");
                    ToastUtil.show(context, msg.text, Toast.LENGTH_LONG);
                } else if (TextUtils.equals(businessType, "create_post_reply_point_award")) {
                    msg.title = "系统通知";
                    msg.text = StringUtils.join("圈子中回帖获得", amountString, "积分");
                    ToastUtil.show(context, msg.text, Toast.LENGTH_LONG);
                } else if (TextUtils.equals(businessType, "kb_lesson_market_sale_out")) {
                    msg.title = "系统通知";
                    msg.text = StringUtils.join("医学超市购买课程扣款", amountString, "积分");
                    ToastUtil.show(context, msg.text, Toast.LENGTH_LONG);
                } else if (TextUtils.equals(businessType, "kb_lesson_recovery_sale_out")) {
                    msg.title = "系统通知";
                    msg.text = StringUtils.join("康复技能学院购买课程扣款", amountString, "积分");
                    ToastUtil.show(context, msg.text, Toast.LENGTH_LONG);
                } else if (TextUtils.equals(businessType, "learning_apply_out")) {
                    msg.title = "系统通知";
                    msg.text = StringUtils.join("购买继续教育学习扣款", amountString, "积分");
                    ToastUtil.show(context, msg.text, Toast.LENGTH_LONG);
                } else if (TextUtils.equals(businessType, "remove_question_out")) {
                    msg.title = "系统通知";
                    msg.text = StringUtils.join("删除免费咨询内回复扣除", amountString, "积分");
                    ToastUtil.show(context, msg.text, Toast.LENGTH_LONG);
                } else if (TextUtils.equals(businessType, "remove_post_out")) {
                    msg.title = "系统通知";
                    msg.text = StringUtils.join("删除帖子扣除", amountString, "积分");
                    ToastUtil.show(context, msg.text, Toast.LENGTH_LONG);
                } else if (TextUtils.equals(businessType, "remove_post_reply_out")) {
                    msg.title = "系统通知";
                    msg.text = StringUtils.join("删除帖子回复扣除", amountString, "积分");
                    ToastUtil.show(context, msg.text, Toast.LENGTH_LONG);
                }
                // Runs for every award meant for this user, whether or not its business type
                // matched a toast branch.
                AppCore.getInstance().refreshUser();
                break;
            default:
                break;
        }
        // Reached by every event except the two early false returns.
        return true;

    }
}
