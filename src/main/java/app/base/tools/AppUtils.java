/*
 * Collects static helpers that screens and data-binding layouts call directly: launching the HTML
 * page and image gallery by intent, binding adapters for animations, images, HTML and text, WeChat
 * authorization and account binding over network requests, shared-preference writes, map
 * navigation, and photo and cache file locations. The largest piece is openEntry, which resolves a
 * Context from an Activity or either Fragment type, validates a MainEntry, maps its key to a route
 * string, appends the entry parameter, attaches extras and starts the route through Router2. The
 * class keeps no fields, so its methods may be called in any order. The WeChat helpers read the
 * app id and secret from app.user.AppUtils.commonConfig, and the account helpers read the current
 * user from UserSession.
 */
package app.base.tools;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.anim.AspectRatioLayoutListener;
import app.ui.anim.TranslationVisibilityListener;
import app.ui.anim.VisibilityAnimatorListener;
import app.api.AppCore;
import app.image.ImageLoader;
import app.user.UserSession;
import app.util.ToastUtil;
import app.base.common.util.map.CoordinateConverter;
import app.util.point.PointException;
import app.util.point.PointManager;
import app.prefs.SharedPrefsCompat;
import app.account.api.MedicalWorkerCallback;
import app.account.api.WXTokenCallback;
import app.account.api.WXUserCallback;
import support.tools.permission.PermissionUtils;
import router.RouteBuilder;
import router.Router2;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.user.command.ChangeUserOuterAccountCommand;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.wechat.entity.WXUser;
import com.calvera.baselibrary.model.wechat.parameter.AccessTokenParameter;
import com.calvera.baselibrary.model.wechat.parameter.WXUserInfoParameter;
import com.calvera.baseresource.R;
import com.calvera.baseresource.common.html.HtmlActivity;
import com.calvera.baseresource.common.photoview.ImageGalleryActivity;
import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
import com.calvera.baseresource.view.web.ContentWebView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Every member is static and nothing is stored between calls; state lives in the views,
 * preferences, session and services each method touches.
 */
public class AppUtils {

    /**
     * 关闭流，忽略异常
     *
     * @param closeable 可为null
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // An IOException from close is only printed, so the caller never learns that the
                // close failed and the method returns normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * 微信绑定
     *
     * @param context
     * @param wxUser
     * @param listener
     */
    public static void bindWeChatAccount(Context context, WXUser wxUser, NetResponseListener listener) {
        // The current user is read first; an empty id ends the call before any request is made, so
        // the listener is never called in that case.
        User currentUser = UserSession.getCurrentUser(context);
        String userId = currentUser.getId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }


        // The three values start as null so that a failure in any getter leaves the later ones
        // unset: if getOuterAccountInfo() throws, openid has already been read but refreshToken
        // and unionid stay null.
        String openid = null;
        String refreshToken = null;
        String unionid = null;

        try {
            openid = wxUser.getOpenid();
            // The refresh token comes from the current user's stored account info, not from the
            // wxUser argument.
            refreshToken = currentUser.getOuterAccountInfo().getWxRefreshToken();
            unionid = wxUser.getUnionid();
        } catch (Exception e) {
            // 取不到的字段保持为null
        }

        // User id and channel "wx" are always sent; the outer id, refresh token and unionid are
        // set only when an openid was obtained, so an empty openid sends a command carrying just
        // the user and channel.
        ChangeUserOuterAccountCommand command = new ChangeUserOuterAccountCommand();
        command.setUserId(userId);
        command.setOuterChannel("wx");
        if (!TextUtils.isEmpty(openid)) {
            command.setOuterUserId(openid);
            command.setOuterRefreshToken(refreshToken);
            command.setOuterUnionid(unionid);
        }

        // The callback is given the application context instead of the caller's context, and it
        // wraps the caller's listener for the reply from /user/change_outer_account.
        Context applicationContext = context.getApplicationContext();
        PostEngine.requestObject("/user/change_outer_account", command, new MedicalWorkerCallback(applicationContext, listener));
    }


    /**
     * Starts HtmlActivity with the page address under the "uri" extra and the title under "title".
     */
    public static void openHtml(Context context,String uri,String title){
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("uri",uri);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }


    /**
     * Same activity as openHtml, but the page body goes under the "content" extra instead of
     * "uri".
     */
    public static void openHtmlContent(Context context,String content,String title){
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("content",content);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    /**
     * 打开图片浏览器（多图）
     *
     * @param context
     * @param imageUrls
     * @param imageIndex
     */
    public static void openImageGallery(Context context, List<String> imageUrls, int imageIndex) {
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        // The cast is needed because putStringArrayListExtra takes an ArrayList; callers must pass
        // an ArrayList, which is why openSingleImage builds one.
        intent.putStringArrayListExtra("image_urls", (ArrayList<String>) imageUrls);
        // image_index picks the image shown first; openSingleImage passes 0 for its one-element
        // list.
        intent.putExtra("image_index", imageIndex);
        context.startActivity(intent);
    }

    /**
     * 打开图片浏览器（单图）
     *
     * @param context
     * @param imageUrl
     */
    public static void openSingleImage(Context context, String imageUrl) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(imageUrl);
        openImageGallery(context, urls, 0);
    }

    /**
     * Delegates unchanged to openImageGallery.
     */
    public static void previewImages(Context context, List<String> imageUrls, int imageIndex) {
        openImageGallery(context, imageUrls, imageIndex);
    }

    /**
     * Delegates unchanged to openImageGallery.
     */
    public static void openImages(Context context, List<String> imageUrls, int imageIndex) {
        openImageGallery(context, imageUrls, imageIndex);
    }

    @BindingAdapter({"android:rightShowAnim", "android:duration", "android:toShow"})
    public static void animateShow(View view, Boolean animate, Long duration, Boolean toShow) {
        // With animate false the view is left as it is; the Boolean and Long arguments are
        // unboxed, so the binding must supply values for them.
        if (!animate) {
            return;
        }
        // The slide starts from the current translation, so an interrupted slide continues from
        // where it stopped; showing targets 0 and hiding targets the full width, moving the view
        // right by its width.
        float translationX = view.getTranslationX();
        int width = view.getWidth();
        // The duration set next is scaled by the distance still to travel: with width 400,
        // duration 300 and translation 100, showing runs (100-0)*300/400 = 75 ms and hiding runs
        // (400-100)*300/400 = 225 ms, keeping the same speed for partial slides.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X,
                translationX, toShow ? 0.0F : width);
        //按剩余移动距离折算动画时长
        animator.setDuration((long) ((toShow ? translationX - 0.0F : width - translationX) * duration / width));
        // TranslationVisibilityListener is given the direction, the view and the width used for
        // this slide.
        animator.addListener(new TranslationVisibilityListener(toShow, view, width));
        animator.start();
    }

    @BindingAdapter({"android:leftShowAnim", "android:duration", "android:toShow"})
    public static void animateHide(View view, Boolean animate, Long duration, Boolean toShow) {
        if (!animate) {
            return;
        }
        // Rotates the view rather than moving it: toShow turns it to 180 degrees and false back to
        // 0, starting from the current rotation so a reversed toggle does not jump.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION,
                view.getRotation(), toShow ? 180.0F : 0.0F);
        // The single animator is wrapped in an AnimatorSet; the set's interpolator and duration
        // are applied to its child animation.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator);
        set.setInterpolator(new BounceInterpolator());
        set.setDuration(duration);
        set.start();
    }

    @BindingAdapter({"android:searchHistoryShowAnim", "android:duration", "android:toShow"})
    public static void animateSearchHistoryShow(View view, Boolean animate, Long duration, Boolean toShow) {
        if (!animate) {
            return;
        }
        // Scales height from the current scaleY to 1 when showing or 0 when hiding.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.SCALE_Y,
                view.getScaleY(), toShow ? 1.0F : 0.0F);
        // The pivot at the top edge makes the view fold up toward its top instead of shrinking
        // toward its vertical centre.
        view.setPivotY(0.0F);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(duration);
        // The listener is given toShow and the view and runs on the set's animation events.
        set.addListener(new VisibilityAnimatorListener(toShow, view));
        set.start();
    }

    @BindingAdapter({"android:groupIndicatorShowAnim", "android:duration", "android:expanded"})
    public static void animateGroupIndicator(View view, Boolean animate, Long duration, Boolean expanded) {
        // Unlike the other animation adapters this one runs even when animate is false: it then
        // uses duration 0, so the indicator goes straight to 90 degrees when expanded or 0 when
        // collapsed.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION,
                view.getRotation(), expanded ? 90.0F : 0.0F);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator);
        set.setInterpolator(new BounceInterpolator());
        if (animate) {
            set.setDuration(duration);
        } else {
            set.setDuration(0L);
        }
        set.start();
    }

    /**
     * 检查微信是否安装
     *
     * @return 未安装时返回提示语，否则为null
     */
    public static String checkWXInstalled(Context context) {
        // A new IWXAPI is created on each call with the configured app id and false as the third
        // argument; a null return means the client is installed.
        if (!WXAPIFactory.createWXAPI(context, app.user.AppUtils.commonConfig.getWxAppID(), false).isWXAppInstalled()) {
            return "请先安装微信应用";
        }
        return null;
    }

    /**
     * 发起微信授权
     *
     * @return 失败时返回提示语，否则为null
     */
    public static String requestWXAuth(Context context) {
        // Installation is checked first, and the auth request is built only when that check
        // returns null, so a missing client returns its message and sends nothing.
        String errorMsg = checkWXInstalled(context);
        if (errorMsg == null) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, app.user.AppUtils.commonConfig.getWxAppID(), false);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = context.getResources().getString(R.string.app_name);
            // A false result from sendReq becomes the failure message; a true result only means
            // the request was handed over, and the authorization reply is not returned by this
            // method.
            if (!api.sendReq(req)) {
                errorMsg = "绑定失败!";
            }
        }
        return errorMsg;
    }

    /**
     * 当前用户是否已绑定微信
     */
    public static boolean isWeChatBound(Context context) {
        String unionid = null;
        try {
            // Any exception along the chain, such as missing outer-account info, leaves unionid
            // null; null and an empty unionid both make the method return false.
            unionid = UserSession.getCurrentUser(context).getOuterAccountInfo().getWxUnionid();
        } catch (Exception e) {
            // 取不到时视为未绑定
        }
        return !TextUtils.isEmpty(unionid);
    }

    public static void requestWeChatAccessToken(String code, NetResponseListener listener) {
        // Sends the authorization code with the app id and app secret from commonConfig as a GET
        // to the OAuth token endpoint; WXTokenCallback wraps the listener for the reply.
        AccessTokenParameter parameter = new AccessTokenParameter();
        parameter.setAppid(app.user.AppUtils.commonConfig.getWxAppID());
        parameter.setCode(code);
        parameter.setSecret(app.user.AppUtils.commonConfig.getWxAppSecret());
        PostEngine.get("https://api.weixin.qq.com/sns/oauth2/access_token", parameter, new WXTokenCallback(listener));
    }

    public static void getWXUserInfo(String openid, String accessToken, String lang, NetResponseListener listener) {
        WXUserInfoParameter parameter = new WXUserInfoParameter();
        parameter.setOpenid(openid);
        parameter.setAccess_token(accessToken);
        // lang is added only when non-empty, so null or "" leaves that parameter unset.
        if (!TextUtils.isEmpty(lang)) {
            parameter.setLang(lang);
        }
        PostEngine.get("https://api.weixin.qq.com/sns/userinfo", parameter, new WXUserCallback(listener));
    }

    public static void putSharedData(Context context, String key, Object data) {
        // Every call writes to the same private preferences file, so all callers share one key
        // space and a repeated key overwrites the earlier value.
        SharedPreferences preferences = context.getSharedPreferences("share_data_sd_zjxh", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The type checks pick the typed put so the value can be read back with the matching
        // getter; a Double or any other type falls to toString, e.g. 2.5d is stored as the string
        // "2.5". A null data reaches that branch and throws NullPointerException.
        if (data instanceof String) {
            editor.putString(key, (String) data);
        } else if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else {
            editor.putString(key, data.toString());
        }
        // The edits are persisted only once the editor is handed to SharedPrefsCompat.applyCompat.
        SharedPrefsCompat.applyCompat(editor);
    }

    @BindingAdapter("android:rectImg")
    public static void loadRectImage(ImageView view, String url) {
        // Passes null display options, unlike the avatar adapters, which supply placeholder
        // images.
        ImageLoader.getInstance().displayImage(url, view, null);
    }

    /**
     * Delegates unchanged to loadRectImage.
     */
    public static void loadImage(ImageView view, String url) {
        loadRectImage(view, url);
    }

    @BindingAdapter("android:avatar")
    public static void loadAvatar(ImageView view, String url) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // One default drawable serves as the loading, empty-URI and failure image, so a slow,
        // empty or failed load shows the default head.
        int defaultAvatar = R.drawable.photo_account_head_default;
        builder.showImageOnLoading(defaultAvatar);
        builder.showImageForEmptyUri(defaultAvatar);
        builder.showImageOnFail(defaultAvatar);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        DisplayImageOptions options = builder.build();
        // An empty string is passed to the loader as null, the same as a null url; any non-empty
        // url is passed unchanged.
        ImageLoader.getInstance().displayImage(url != null && url.length() == 0 ? null : url, view, options);
    }

    @BindingAdapter({"android:doctorAvatar", "android:doctorGender"})
    public static void loadDoctorAvatar(ImageView view, String url, String gender) {
        //按性别选择默认头像
        int defaultAvatar = R.drawable.photo_account_head_default;
        // English and Chinese gender values are both accepted: "male" or "男" selects the male
        // head, "female" or "女" the female head, and null or any other value keeps the generic
        // default.
        if (TextUtils.equals(gender, "male") || TextUtils.equals(gender, "男")) {
            defaultAvatar = R.drawable.photo_account_head_male;
        } else if (TextUtils.equals(gender, "female") || TextUtils.equals(gender, "女")) {
            defaultAvatar = R.drawable.photo_account_head_female;
        }
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(defaultAvatar);
        builder.showImageForEmptyUri(defaultAvatar);
        builder.showImageOnFail(defaultAvatar);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        DisplayImageOptions options = builder.build();
        // Same empty-string-to-null handling and caching as loadAvatar, with the gender-based
        // default as placeholder.
        ImageLoader.getInstance().displayImage(url != null && url.length() == 0 ? null : url, view, options);
    }

    /**
     * 按比例调整图片亮度
     */
    public static Bitmap changeBrightness(Bitmap bitmap, float scale) {
        // The result goes into a new ARGB_8888 bitmap of the same size; the source bitmap is only
        // drawn from.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ColorMatrix scaleMatrix = new ColorMatrix();
        // Red, green and blue are each multiplied by scale while alpha keeps factor 1: scale 0.5
        // turns a channel of 200 into 100, and 1.5 turns it into 300, which is clamped to 255.
        scaleMatrix.setScale(scale, scale, scale, 1.0F);
        ColorMatrix colorMatrix = new ColorMatrix();
        // postConcat onto a fresh identity matrix leaves colorMatrix equal to scaleMatrix, so the
        // filter applies only the scaling.
        colorMatrix.postConcat(scaleMatrix);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
        return result;
    }

    public static void showSimpleDialog(FragmentActivity activity, String content, SimpleDialogFragment.ButtonListener listener) {
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        Bundle bundle = new Bundle();
        // The content text is also used as the fragment tag, so two dialogs with the same text
        // share a tag.
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        fragment.setOnSimpleDialogListener(listener);
        fragment.show(activity.getSupportFragmentManager(), content);
    }

    /**
     * Shows the simple dialog with its ok button only (type 1).
     */
    public static void showTipDialog(FragmentActivity activity, String content, SimpleDialogFragment.ButtonListener listener) {
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        // The added "type" argument is the only difference from showSimpleDialog; the content
        // again serves as the tag.
        bundle.putInt("type", 1);
        fragment.setArguments(bundle);
        fragment.setOnSimpleDialogListener(listener);
        fragment.show(activity.getSupportFragmentManager(), content);
    }

    /**
     * 判断应用是否已安装
     *
     * @param context
     * @param packageName 应用包名
     * @return
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // Lists the installed packages with flags 0 and checks the name by linear search over
        // their package names; a null list makes the result false.
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                packageNames.add(installedPackages.get(i).packageName);
            }
        }
        return packageNames.contains(packageName);
    }

    /**
     * 按入口配置跳转到对应页面
     *
     * @param context     Activity 或 Fragment
     * @param entry       跳转的入口
     * @param requestCode 请求码，为null时直接跳转
     * @return 是否跳转成功
     */
    public static boolean openEntry(Object context, MainEntry entry, Integer requestCode) {
        // The Context is resolved first because the toasts and package-name checks need it; a
        // support Fragment gives getContext() and a framework Fragment its Activity, either of
        // which is null while the fragment is detached. Any other type throws before anything is
        // shown.
        Context thisContext;
        if (context instanceof Activity) {
            thisContext = (Activity) context;
        } else if (context instanceof Fragment) {
            thisContext = ((Fragment) context).getContext();
        } else if (context instanceof android.app.Fragment) {
            thisContext = ((android.app.Fragment) context).getActivity();
        } else {
            throw new RuntimeException("上下文Context设置错误！");
        }
        // 判断入口是否合法
        if (entry == null) {
            // Each rejection in this chain shows a long toast and returns false without starting
            // anything.
            ToastUtil.showToast(thisContext, "入口数据为null值,无法跳转", Toast.LENGTH_LONG);
            return false;
        } else if (entry.getKey() == null) {
            ToastUtil.showToast(thisContext, "入口数据不全,无法跳转", Toast.LENGTH_LONG);
            return false;
        } else if (TextUtils.equals(entry.getDefaultPositionKey(), "navi_bar")) {
            // Entries whose default position is "navi_bar" are refused here even when the key is
            // valid.
            ToastUtil.showToast(thisContext, "无法执行导航栏入口的跳转", Toast.LENGTH_LONG);
            return false;
        }
        // 格式化 routePath
        String path = null;
        // "out_url" skips the key table: the entry parameter itself becomes the path, and no
        // parameter is appended to it later.
        if (TextUtils.equals(entry.getKey(), "out_url")) {  // 特殊处理 外部Url
            path = entry.getParameter();
            if (TextUtils.isEmpty(path)) {
                ToastUtil.showToast(thisContext, "外部网址未知！", Toast.LENGTH_LONG);
                return false;
            }
        } else {
            // Login state is read once before the switch; the membership, sign_up, exam and
            // electoral keys use it to send a logged-out user to the login route instead.
            boolean isLoggedIn = AppCore.getInstance().isLoggedIn();
            // Each known key maps to one route; an unknown key leaves path null and ends with the
            // "under construction" toast after the switch.
            switch (entry.getKey()) {
                case "in_url":
                    // For in_url the entry's name and parameter are put into the bundle below as
                    // title and uri, and its parameter is not appended to this route.
                    path = "calvera://biz/base/common/html";
                    break;
                case "question": // 我要提问
                    path = "calvera://biz/question/raise/guide";
                    break;
                case "doctor":
                    path = "calvera://biz/doctor/search";
                    break;
                case "activity":
                    path = "calvera://biz/activity/list";
                    break;
                case "article":
                    path = "calvera://biz/article/list";
                    break;
                case "medical_appraisal":
                    // This key and "hospital" branch on the app's package name, so the same entry
                    // key opens different screens depending on the installed package.
                    if (TextUtils.equals(thisContext.getPackageName(), "com.calvera.xinxiang")) {
                        path = "calvera://biz/article/medical/main";
                    } else {
                        path = "calvera://biz/article/medical/law_case/main";
                    }
                    break;
                case "conference":
                case "conference_common":
                case "live_meeting":
                case "training_class":
                case "conference_hospital":
                // These six keys share one route; the second switch gives live_meeting,
                // training_class, conference_hospital and Education_base their own extras, while
                // conference and conference_common get none.
                case "Education_base": {//同一跳转功能进入不同列表类型页面
                    path = "calvera://biz/conference/main";
                    break;
                }
                case "knowledge":
                    path = "calvera://biz/knowledge/market/main";
                    break;
                case "memoir":
                case "thesis":
                    path = "calvera://biz/knowledge/report/main";
                    break;
                case "learning":
                    path = "calvera://biz/learning/main?list_type=main";
                    break;
                case "school":
                    path = "calvera://biz/school/special/main";
                    break;
                case "recovery":
                    path = "calvera://biz/knowledge/recovery/main";
                    break;
                case "personal_data":
                    path = "calvera://biz/doctor/info/user";
                    break;
                case "my_account_pay":
                    path = "calvera://biz/user/pay/bill";
                    break;
                case "my_question":
                    path = "calvera://biz/question/account/user";
                    break;
                case "my_presenter":
                    path = "calvera://biz/user/pay/donate/account";
                    break;
                case "my_lesson_market":
                    path = "calvera://biz/knowledge/account?knowledge_type=market";
                    break;
                case "my_lesson_recovery":
                    path = "calvera://biz/knowledge/account?knowledge_type=recovery";
                    break;
                case "my_post":
                    path = "calvera://biz/group/account";
                    break;
                case "my_conference":
                    path = "calvera://biz/conference/account/manager";
                    break;
                case "to_be_medical_worker":
                    path = "calvera://biz/doctor/apply";
                    break;
                case "doctor_personal_data":  // 我的资料
                case "medical_worker_personal_data":
                    path = "calvera://biz/doctor/info/account";
                    break;
                case "doctor_question": {
                    //上传问答入口点击数据
                    try {
                        // The point is added before the route is checked, so it is recorded even
                        // when the route later fails to start.
                        PointManager.addPoint(thisContext, 0);
                    } catch (PointException e) {
                        // 上传失败不影响跳转
                    }
                    path = "calvera://biz/question/account/doctor";
                    break;
                }
                case "doctor_school":
                    path = "calvera://biz/school/special/account";
                    break;
                case "doctor_conference":
                case "medical_worker_conference":
                    path = "calvera://biz/conference/account/doctor";
                    break;
                case "doctor_score":  // 学分
                case "medical_worker_score":
                    path = "calvera://biz/learning/main?list_type=my_list";
                    break;
                case "setting":
                case "doctor_setting":
                case "medical_worker_setting":
                    path = "calvera://biz/setting/account";
                    break;
                case "my_collection":
                case "doctor_collection":
                case "medical_worker_collection":
                    path = "calvera://biz/user/favorite";
                    break;
                case "group":
                case "medical_worker_group":
                    path = "calvera://biz/group/main";
                    break;
                case "hospital": {
                    // For the matching package no permission is requested, and the extras added in
                    // the second switch apply only to that package.
                    if (TextUtils.equals(thisContext.getPackageName(), "com.calvera.xinxiang")) {
                        path = "calvera://biz/user/location/change";
                    } else {
                        boolean permissionGranted = true;
                        try {
                            // The cast expects the resolved context to be an Activity; any
                            // Throwable from the request, including a failed cast, leaves
                            // permissionGranted true and the map route is used. A false result
                            // leaves path null, so the permission toast is followed by the "under
                            // construction" toast and false.
                            permissionGranted = PermissionUtils.requestPermission((Activity) thisContext, "请授权位置定位权限,以便正常使用app", 20, Manifest.permission.ACCESS_FINE_LOCATION);
                        } catch (Throwable e) {
                            // 请求异常时按已授权处理
                        }
                        if (permissionGranted) {
                            path = "calvera://biz/user/hospital/search/map";
                        } else {
                            ToastUtil.showToast(thisContext, "请授权定位权限", Toast.LENGTH_LONG);
                        }
                    }
                    break;
                }
                case "news":
                case "wuhan_partywork":
                case "partywork":
                case "news_common":
                    path = "calvera://biz/news/list";
                    break;
                case "membership":
                    // A logged-out user gets the login route, and the entry parameter is still
                    // appended to it.
                    if (isLoggedIn) {
                        path = "calvera://biz/membership/main";
                    } else {
                        path = "calvera://biz/user/login";
                    }
                    break;
                case "membership_ningxia":
                    path = "calvera://biz/membership/ningxia";
                    break;
                case "to_be_member":
                    path = "calvera://biz/membership/apply";
                    break;
                case "member_branch":
                    path = "calvera://biz/membership/member/branch";
                    break;
                case "magazine":
                    path = "calvera://biz/periodical/main";
                    break;
                case "nurse":
                    path = "calvera://biz/medical/search";
                    break;
                case "doctor_credit":
                case "medical_worker_credit":
                    path = "calvera://biz/credit/main";
                    break;
                case "credit_management":
                    path = "calvera://biz/credit_management/main";
                    break;
                case "vote":
                    path = "calvera://biz/vote/main";
                    break;
                case "certificate":
                    path = "calvera://biz/certificate/main";
                    break;
                case "online_offline_exam":
                    path = "calvera://biz/exam/online/main";
                    break;
                case "offline_exam":
                    path = "calvera://biz/exam/join/main";
                    break;
                case "practice":
                    path = "calvera://biz/exam/main";
                    break;
                case "rank":
                    path = "calvera://biz/rank/main";
                    break;
                case "conference_learning":
                    path = "calvera://biz/conference/main/conference_learning";
                    break;
                case "policy_and_regulation":
                    path = "calvera://biz/policy/main";
                    break;
                case "certificate_web":
                    // This key maps to a web address; since it contains "://", a non-empty
                    // parameter is appended to it like a route, and whether it starts depends on
                    // isRouteValid.
                    path = "http://zscx.osta.org.cn/";
                    break;
                case "skill_training":
                    path = "calvera://biz/knowledge/skill/main";
                    break;
                case "apply_for_demonstration_base":
                    path = "calvera://biz/certificate/demonstration/main";
                    break;
                case "technical_alliance":
                    path = "calvera://biz/knowledge/alliance/main";
                    break;
                case "master_and_apprentice":
                    path = "calvera://biz/master/main";
                    break;
                case "academia":
                    path = "calvera://biz/academia/main";
                    break;
                case "local_society":
                    path = "calvera://biz/membership/local/organization/list";
                    break;
                case "my_task":
                    path = "calvera://biz/setting/task/list";
                    break;
                case "special_area":
                    path = "calvera://biz/certificate/expert/list";
                    break;
                case "to_be_medical_expert":
                    path = "calvera://biz/certificate/expert/apply/main";
                    break;
                case "calligraphy_health":
                    path = "calvera://biz/garnorel/main";
                    break;
                case "to_be_student":
                    path = "calvera://biz/medical_edu/welbevik";
                    break;
                case "medical_education": //继续教育
                    path = "calvera://biz/medical_edu/main";
                    break;
                case "exam_apply":
                    path = "calvera://biz/evveVan/main";
                    break;
                case "societywork"://学会工作
                    path = "calvera://biz/group/org_work/list";
                    break;
                case "hospitalization_standardized_training":
                    path = "calvera://biz/train/main";
                    break;
                case "public_lesson":
                    path = "calvera://biz/dorlanor/list";
                    break;
                case "hainan_oa_out":
                    path = "calvera://biz/oa_hainan/main/out";
                    break;
                case "hainan_oa_in":
                    path = "calvera://biz/oa_hainan/main/in";
                    break;
                case "OAsystem":
                    path = "calvera://biz/oa_hainan/main/io";
                    break;
                case "paper_check":
                    path = "calvera://biz/paper_check/main";
                    break;
                case "invoice":
                    path = "calvera://biz/invoice/main";
                    break;
                case "wallet":
                    path = "calvera://biz/user/wallet";
                    break;
                case "veryImportantPerson":
                    path = "calvera://biz/vip/vip/me";
                    break;
                case "experts_library":
                    path = "calvera://biz/expert/main";
                    break;
                case "sign_up":
                    if (isLoggedIn) {
                        path = "calvera://biz/examapplyxuzhou/main";
                    } else {
                        path = "calvera://biz/user/login";
                    }
                    break;
                case "exam":
                    if (isLoggedIn) {
                        path = "calvera://biz/exam/main/xuzhou";
                    } else {
                        path = "calvera://biz/user/login";
                    }
                    break;
                case "medical_authenticate_huaian":
                    path = "calvera://biz/medicine/appraisal/main";
                    break;
                case "medical_journal_huaian":
                    path = "calvera://biz/medicine/magazine/main";
                    break;
                case "electoral":
                    if (isLoggedIn) {
                        path = "calvera://biz/votehainan/main";
                    } else {
                        path = "calvera://biz/user/login";
                    }
                    break;
                default:
                    break;
            }
        }
        if (TextUtils.isEmpty(path)) {
            ToastUtil.showToast(thisContext, "栏目建设中，敬请期待！", Toast.LENGTH_LONG);
            return false;
        } else {
            //参数处理
            if (!TextUtils.equals(entry.getKey(), "out_url") && !TextUtils.equals(entry.getKey(), "in_url")) {
                //不是网址入口，把参数拼接到路由上
                String parameter = entry.getParameter();
                // The parameter is appended only to paths containing "://" and never for out_url
                // or in_url: the learning path "...main?list_type=main" with parameter "a=1"
                // becomes "...main?list_type=main&a=1", while a path without "?" gets "?a=1".
                if (!TextUtils.isEmpty(parameter) && path.contains("://")) {
                    if (path.contains("?")) {
                        path = path + "&" + parameter;
                    } else {
                        path = path + "?" + parameter;
                    }
                }
            }
            // 提问入口使用固定的requestCode
            if (TextUtils.equals(entry.getKey(), "question")) {
                // The question entry always uses request code 2016, replacing the caller's value,
                // so even a null from jumpToEntry becomes 2016.
                requestCode = 2016;
            }
            RouteBuilder routeBuilder = Router2.build(path);
            // 数据加入
            routeBuilder.withObject("entry_data", entry);
            // The whole entry travels with the route as "entry_data"; this bundle adds
            // key-specific extras and is attached even when it stays empty.
            Bundle bundle = new Bundle();
            switch (entry.getKey()) {
                case "live_meeting": {
                    bundle.putString("conferenceLive", "live");
                    break;
                }
                case "training_class": {
                    //培训班
                    bundle.putString("conferenceType", "peixunban");
                    break;
                }
                case "conference_hospital": {
                    //学术会议（医院）
                    bundle.putString("conferenceType", "xueshuhuiyi_hospital");
                    break;
                }
                case "Education_base": {
                    //教育基地
                    bundle.putString("conferenceType", "educationBase");
                    break;
                }
                case "hospital": {
                    //附近医院
                    if (TextUtils.equals(thisContext.getPackageName(), "com.calvera.xinxiang")) {
                        // For that package the bundle stores one route string under another route
                        // string as key, and sets action_type to "select_city".
                        bundle.putString("calvera://biz/user/location/select/area", "calvera://biz/user/organization/nearby");
                        bundle.putString("calvera://biz/user/location/change", "calvera://biz/user/location/select/area");
                        bundle.putString("action_type", "select_city");
                    }
                    break;
                }
                case "partywork": {
                    //党建工作
                    bundle.putString("news_type", "partywork");
                    break;
                }
                case "wuhan_partywork": {
                    // The types array and its labels array are paired by index, so both must keep
                    // the same length and order.
                    bundle.putStringArray("news_types", new String[]{"documentSpirit", "workTrend", "partyActivity"});
                    bundle.putStringArray("news_types_text", new String[]{"文件精神", "工作动态", "党建活动"});
                    break;
                }
                case "in_url": {
                    bundle.putString("title", entry.getName());
                    bundle.putString("uri", entry.getParameter());
                    break;
                }
                case "experts_library": {
                    // As with the news types, the expert types and their labels are paired by
                    // index.
                    bundle.putStringArray("expert_types", new String[]{"medicalAssociation", "medicalAppraisal", "continueLearning"});
                    bundle.putStringArray("expert_types_text", new String[]{"医学会专家", "医疗鉴定专家", "继续教育专家"});
                    break;
                }
                default:
                    break;
            }
            routeBuilder.withBundle(bundle);
            // An invalid route gets its own toast, while an exception during start shows the
            // "under construction" message; both return false.
            if (routeBuilder.isRouteValid()) {
                try {
                    // With a request code the route is started from the original Activity or
                    // Fragment so the result returns to it; without one the resolved Context is
                    // used. The last else is reached only for a framework Fragment, since other
                    // types were rejected at the top.
                    if (requestCode != null) {
                        routeBuilder.withRequestCode(requestCode);
                        if (context instanceof Activity) {
                            routeBuilder.start((Activity) context);
                        } else if (context instanceof Fragment) {
                            routeBuilder.start((Fragment) context);
                        } else {
                            routeBuilder.start((android.app.Fragment) context);
                        }

                    } else {
                        routeBuilder.start(thisContext);
                    }
                    return true;
                } catch (Exception e) {
                    ToastUtil.showToast(thisContext, "栏目建设中，敬请期待！", Toast.LENGTH_LONG);
                    return false;
                }
            } else {
                ToastUtil.showToast(thisContext, "入口路径无效！", Toast.LENGTH_LONG);
                return false;
            }
        }
    }

    /**
     * 不带requestCode的入口跳转
     *
     * @param context
     * @param entry
     * @return
     */
    public static boolean jumpToEntry(Context context, MainEntry entry) {
        // The Context is passed as the Object argument, so only an Activity context passes the
        // type check; any other Context, such as the application context, makes openEntry throw
        // RuntimeException.
        return openEntry(context, entry, null);
    }

    public static void openMapNavigation(String type, Context context, double nornalLon, double
            nornalLat, String name) {
        // The type is compared against three package names in separate if blocks; a type matching
        // none of them does nothing.
        if (TextUtils.equals(type, "com.baidu.BaiduMap")) {
            boolean isInstalled = isAppInstalled(context, "com.baidu.BaiduMap");
            if (isInstalled) {
                try {
                    Intent intent = new Intent();
                    // The raw coordinates go to the app as latitude,longitude with the name
                    // appended unescaped; an exception while starting is caught and dropped.
                    intent.setData(Uri.parse("baidumap://map/direction?mode=driving&destination=latlng:" + nornalLat + "," + nornalLon + "|name:" + name));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.getMessage();
                }

            } else {
                // Without the app, a view intent opens the web direction page in a browser, with
                // the app name as source.
                String uri = "http://api.map.baidu.com/direction?mode=driving&output=html&destination=latlng:" + nornalLat + "," + nornalLon + "|name:" + name + "&src=" + context.getResources().getString(R.string.app_name);
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            }
        }

        if (TextUtils.equals(type, "com.autonavi.minimap")) {
            //判断高德地图是否安装
            double[] convert = CoordinateConverter.convert(nornalLat, nornalLon);
            double lat = convert[0];//纬度
            double lon = convert[1];//经度
            boolean isInstalled = isAppInstalled(context, "com.autonavi.minimap");
            if (isInstalled) {
                //存在
                try {
                    // Intent.getIntent parses the URI string into an intent; a malformed string
                    // throws URISyntaxException, which is only printed.
                    context.startActivity(Intent.getIntent("androidamap://route/plan/?sourceApplication=" + context.getResources().getString(R.string
                            .app_name) + "&dname=" + name + "&dlat=" + lat + "&dlon=" + lon + "&t=0&dev=0"));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            } else {
                //不存在 跳转web
                String uri = "http://uri.amap.com/navigation?src=" + context.getResources().getString(R.string.app_name)
                        + "&to=" + lat + "," + lon + "," + name + "&mode=car&callnative=0";
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            }
        }

        if (TextUtils.equals(type, "com.google.android.apps.maps")) {
            double[] convert = CoordinateConverter.convert(nornalLat, nornalLon);
            double latitude = convert[0];
            double longitude = convert[1];
            boolean isInstalled = isAppInstalled(context, "com.google.android.apps.maps");
            if (isInstalled) {
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude);
                Intent mapIntent = new Intent(android.content.Intent.ACTION_VIEW, gmmIntentUri);
                // Make the Intent explicit by setting the Google Maps package
                mapIntent.setPackage("com.google.android.apps.maps");
                context.startActivity(mapIntent);
            } else {
                // Unlike the other two branches there is no web fallback; a missing app only shows
                // a toast.
                ToastUtil.showToast(context, "未检测到谷歌地图", Toast.LENGTH_LONG);
            }

        }
    }

    /**
     * 拍照路径
     *
     * @return
     */
    public static File createImageFile(Context context) throws IOException {
        File storageDir;
        // Directory choice falls through in order: public DCIM, then DCIM/Camera, then the image
        // cache dir; storage that is not mounted goes straight to the cache dir.
        if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            //sd卡可用
            storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            if (!storageDir.exists()) {
                //尝试Camera目录设置
                storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Camera");
                if (!storageDir.exists()) {
                    //尝试在app缓存目录里设置
                    storageDir = AppUtils.getImageCacheDir(context, true);
                }
            }
        } else {
            storageDir = AppUtils.getImageCacheDir(context, true);
        }
        // createTempFile adds a generated part between "IMG_" and ".jpg", creates the empty file,
        // and throws IOException if the directory cannot be written.
        return File.createTempFile("IMG_", ".jpg", storageDir);
    }

    /**
     * 获取缓存目录，优先使用外部存储
     *
     * @param context
     * @param preferExternal 是否优先使用外部存储
     * @return
     */
    public static File getImageCacheDir(Context context, boolean preferExternal) {
        String externalStorageState = "";
        try {
            externalStorageState = Environment.getExternalStorageState();
        } catch (NullPointerException | IncompatibleClassChangeError e) {
            // 获取失败时按未挂载处理
        }
        File cacheDir;
        // The external cache is used only when preferred, mounted and WRITE_EXTERNAL_STORAGE is
        // granted; its path is <external storage>/Android/data/<package>/cache.
        if (preferExternal && "mounted".equals(externalStorageState)
                && context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
            cacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
            if (!cacheDir.exists()) {
                // A newly created directory gets an empty .nomedia file so media scanners skip it;
                // if mkdirs fails the external choice is dropped and the fallbacks below apply.
                if (cacheDir.mkdirs()) {
                    try {
                        new File(cacheDir, ".nomedia").createNewFile();
                    } catch (IOException e) {
                        // 创建失败不影响使用
                    }
                } else {
                    cacheDir = null;
                }
            }
        } else {
            cacheDir = null;
        }
        // Fallbacks run in order, first the context cache dir and then a fixed
        // /data/data/<package>/cache/ path, so the method never returns null.
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = new File("/data/data/" + context.getPackageName() + "/cache/");
        }
        return cacheDir;
    }

    /**
     * 关闭软键盘
     *
     * @param view 用户输入框
     */
    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputMethodManager) {
            // The request is tied to the view's window token with no flags; it works from any view
            // in the same window, not only the focused input.
            inputMethodManager.hideSoftInputFromWindow(view
                    .getWindowToken(), 0);
        }
    }

    @BindingAdapter("android:html")
    public static void loadHtml(ContentWebView view, String html) {
        view.loadText(html);
        // The background is set to fully transparent after loading, so the layout behind the web
        // view shows through.
        view.setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * Delegates unchanged to loadHtml.
     */
    public static void setWebContent(ContentWebView view, String html) {
        loadHtml(view, html);
    }

    @BindingAdapter(requireAll = false, value = {"android:scaleDp", "android:prefixZoomText", "android:bodyContent",
            "android:prefixZoomColor", "android:bodyContentColor"})
    public static void setScaledPrefixText(TextView view, int scaleDp, String prefix, String body, String prefixColor, String bodyColor) {
        // With requireAll false, missing attributes arrive as null (scaleDp as 0); a null body
        // becomes empty, and a null prefix shows only the body with no spans.
        if (body == null) {
            body = "";
        }
        if (prefix == null) {
            view.setText(body);
            return;
        }
        String text = prefix + body;
        SpannableString spannable = new SpannableString(text);
        // The prefix gets an absolute size in dp (the true flag) and its own colour, the body the
        // other colour: prefix "¥" with body "20" gives spans [0,1) and [1,3). Color.parseColor
        // throws on a null or malformed colour, so both colours are required once a prefix is set.
        spannable.setSpan(new AbsoluteSizeSpan(scaleDp, true), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(prefixColor)), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(bodyColor)), prefix.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
    }

    @BindingAdapter("android:gender")
    public static void setGenderText(TextView view, String gender) {
        // Null and unrecognized values leave the existing text as it was rather than clearing it.
        if (gender == null) {
            return;
        }
        switch (gender) {
            case "male":
                view.setText(view.getContext().getResources().getString(R.string.male));
                break;
            case "female":
                view.setText(view.getContext().getResources().getString(R.string.female));
                break;
            default:
                break;
        }
    }

    @BindingAdapter(requireAll = false, value = {"android:date", "android:datePattern"})
    public static void setFormattedDate(TextView view, Date date, String pattern) {
        // An empty or missing pattern falls back to "yyyy-MM-dd".
        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd";
        }
        // A null date leaves the text unchanged; the formatter is created on each call with the
        // default locale.
        if (date != null) {
            view.setText(new SimpleDateFormat(pattern).format(date));
        }
    }

    /**
     * Delegates unchanged to setFormattedDate.
     */
    public static void bindFormatDate(TextView view, Date date, String pattern) {
        setFormattedDate(view, date, pattern);
    }

    @BindingAdapter({"android:ratioWidth", "android:ratioHeight"})
    public static void setRatioSize(View view, int ratioWidth, int ratioHeight) {
        // Each binding call adds another global-layout listener, and AspectRatioLayoutListener is
        // given the view and both ratio numbers.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new AspectRatioLayoutListener(view, ratioWidth, ratioHeight));
    }
}
