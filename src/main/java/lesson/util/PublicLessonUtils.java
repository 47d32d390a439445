/*
 * Static helpers shared by the public lesson, question and OA document screens. They convert
 * between DTOs, entities and observable view models such as lesson items, order details, sign
 * chiefs, audit progress and next points. They also derive flags from fixed status strings, decide
 * question and post permissions from the session user, and build file paths, size labels and
 * network observables. No state is kept between calls, and each permission check reads the current
 * user from UserSession. Every doctor check goes through isDoctor.
 */
package lesson.util;

import common.util.StringUtils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api.AppCore;
import app.lesson.parse.UserInfoParser;
import app.model.bind.OrderViewModel;
import app.question.query.QuestionApi;
import app.user.UserSession;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.bind.model.Page;
import com.calvera.oa.hainan.data.model.HistoryAuditRecords;
import com.calvera.oa.hainan.data.model.SignChiefVO;
import com.calvera.oa.hainan.data.model.SimpleVO;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;
import com.calvera.oa.hainan.vm.OAPostDocItemProgressVm;
import com.calvera.dorlanor.data.model.entity.PublicLessonDTO;
import com.calvera.dorlanor.data.model.entity.UserInfoDTO;
import com.calvera.dorlanor.vm.DorlanorItemVm;
import com.calvera.question.model.entity.PostAuthorInfo;
import com.calvera.question.model.entity.Question;
import question.api.QuestionnaireObserver;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 工具集
 */
public class PublicLessonUtils {

    //格式化文件大小
    public static String formatSize(String kbSize) {
        // Treats the input as a byte count. Values above 1 MB return megabytes, and others return
        // kilobytes, both to two decimals rounded up. Non-numeric input or values outside int
        // range make parseInt throw, and the method then returns an empty string.
        try {
            if (TextUtils.isEmpty(kbSize))
                return "";
            long byteSize = Integer.parseInt(kbSize);
            BigDecimal byteValue = new BigDecimal(byteSize);
            //from B to M
            BigDecimal mBValue = new BigDecimal(1024 * 1024);
            // Example: 2097152 gives 2.00 and returns "2.0". 512 gives 0.01 after rounding up, so
            // it falls to the KB branch and returns "0.5".
            float size = byteValue.divide(mBValue, 2, BigDecimal.ROUND_UP).floatValue();
            // The test is strictly greater than 1, so exactly 1048576 bytes gives 1.0, fails it,
            // and is returned as "1024.0".
            if (size > 1) return size + "";
            BigDecimal kbValue = new BigDecimal(1024);
            return byteValue.divide(kbValue, 2, BigDecimal.ROUND_UP).floatValue() + "";
        } catch (Exception e) {
            e.getStackTrace();
        }
        return "";
    }

    //获取下载的文件
    public static File getDownloadFile(@NonNull String videoUrl) {
        // The name is StringUtils.toFileName of the whole URL plus the extension taken from the
        // last path segment, placed in the app's download directory.
        String dir = AppCore.getInstance().fileDirs.downloadDir;
        String suffix;
        String fileName = "";
        try {
            String[] split = videoUrl.split("/");
            String[] nameParts = split[split.length - 1].split("\\.");
            // When the last segment has no dot, the whole segment becomes the extension:
            // ".../video" gives format "video".
            String format = nameParts[nameParts.length - 1];
            suffix = StringUtils.toFileName(videoUrl);
            fileName = suffix + "." + format;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new File(dir, fileName);
    }

    //是否免费
    public static boolean isFree(PublicLessonDTO dto) {
        // A null DTO is not free. Otherwise only an exact match of the pay mode constant counts.
        if (dto == null) return false;
        return TextUtils.equals(dto.getPayMode(), "public_lesson_free");
    }

    //获取缓存文件
    public static File getCacheFile(@NonNull String videoUrl) {
        // Builds the same path as getDownloadFile, so both methods resolve one URL to the same
        // file.
        String dir = AppCore.getInstance().fileDirs.downloadDir;
        String fileName = "";
        try {
            String[] split = videoUrl.split("/");
            String[] nameParts = split[split.length - 1].split("\\.");
            String format = nameParts[nameParts.length - 1];
            String suffix = StringUtils.toFileName(videoUrl);
            fileName = suffix + "." + format;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new File(dir, fileName);
    }

    //是否学习完成
    public static boolean isLearningFinished(PublicLessonDTO dto) {
        // A lesson counts as finished only if it is also paid, so an unpaid DTO with a finish
        // status still returns false. isPaid also handles a null DTO before getLearningStatus is
        // reached.
        if (!isPaid(dto)) return false;
        return TextUtils.equals(dto.getLearningStatus(), "public_lesson_finish");
    }

    /**
     * True only for a non-null DTO whose pay status exactly equals the paid constant. A null
     * status is unpaid.
     */
    public static boolean isPaid(PublicLessonDTO dto) {
        if (dto == null) return false;
        return TextUtils.equals(dto.getPayStatus(), "public_lesson_pay");
    }

    /**
     * Allowed for the question's author, or for a current user that passes isDoctorUser, which
     * returns false for a null user.
     */
    public static boolean canViewQuestion(Context context, Question question) {
        User current = UserSession.getCurrentUser(context);
        return isQuestionAuthor(context, question) || isDoctorUser(current);
    }

    /**
     * Plain concatenation with no separator, so a null part appears as "null", and ("ab","c") and
     * ("a","bc") give the same key.
     */
    public static String buildKey(String type, String value) {
        return "" + type + value;
    }

    /**
     * Any failure reading the author id, such as a null question or null author info, leaves it
     * null. isCurrentUser never matches a null id, so the result is false.
     */
    public static boolean isQuestionAuthor(Context context, Question question) {
        String userId = null;
        try {
            userId = question.getAuthorInfo().getUserId();
        } catch (Exception e) {
        }
        return isCurrentUser(context, userId);
    }

    /**
     * Takes a raw Page and copies its index, next, first and hasMore into a new Page typed by the
     * caller.
     */
    public static <T> Page<T> copyPage(Page p) {
        return new Page<>(p.getIndex(), p.getNext(), p.isFirst(), p.isHasMore());
    }

    /**
     * Each DTO gets a fresh view model from fillItemVm, in input order. The list must not be null.
     */
    public static List<DorlanorItemVm> toItemVms(List<PublicLessonDTO> from) {
        List<DorlanorItemVm> to = new ArrayList<>();
        for (PublicLessonDTO dto : from) {
            to.add(fillItemVm(null, dto));
        }
        return to;
    }

    /**
     * Reads the current value of each observable field into a plain SignChiefVO. toNextPointVms
     * does the reverse mapping.
     */
    public static List<SignChiefVO> toSignChiefs(List<OAPostDocItemNextPointVm> from) {
        List<SignChiefVO> out = new ArrayList<>();
        for (OAPostDocItemNextPointVm km : from) {
            SignChiefVO vm = new SignChiefVO();
            vm.setId(km.id.get());
            vm.setName(km.name.get());
            vm.setCheck(km.check.get());
            out.add(vm);
        }
        return out;
    }

    /**
     * Compares against the logged-in user's id, or the guest id when nobody is logged in. An empty
     * or null saveUserId never matches, even if the current id is also empty.
     */
    public static boolean isCurrentUser(Context context, String saveUserId) {
        String currentId = UserSession.isLoggedIn(context) ? UserSession.getCurrentUser(context).getId() :
                StringUtils.getGuestId(context);
        return TextUtils.equals(currentId, saveUserId) && !TextUtils.isEmpty(saveUserId);
    }

    //是否是医生
    public static boolean isDoctor(String userType, String memberMark) {
        // A user is a doctor if the type is doctor or medical_worker, or if the member mark is
        // director whatever the type. Comparisons are exact and case-sensitive.
        boolean isDoctor = TextUtils.equals(userType, "doctor") ||
                TextUtils.equals(userType, "medical_worker");
        isDoctor = isDoctor || TextUtils.equals(memberMark, "director");
        return isDoctor;
    }

    public static DorlanorItemVm fillItemVm(DorlanorItemVm vm, PublicLessonDTO dto) {
        // Reuses the given view model when it is non-null, and otherwise creates one. dto must not
        // be null.
        if (null == vm) vm = new DorlanorItemVm();
        vm.id = dto.getId();
        // Null text fields become empty strings, while period and cost are passed through
        // unchanged.
        vm.lessonName.set(dto.getLessonName()==null?"":dto.getLessonName());
        vm.keynoteSpeaker.set(dto.getKeynoteSpeaker()==null?"":dto.getKeynoteSpeaker());
        vm.period.set(dto.getPeriod());
        vm.cost.set(dto.getCost());
        vm.createDate.set(dto.getCreateDate()==null?"":dto.getCreateDate());
        String value = null;
        try {
            // A missing image, spec map or "default" entry makes this throw or return null, and
            // imageUrl is then set to null.
            value = dto.getImage().getSpecImageMap().get("default");
        } catch (Exception e) {
        }
        vm.imageUrl.set(value);
        vm.statusText.set(isPaid(dto) ? (isLearningFinished(dto) ? "" : "") :
                (isFree(dto) ? "" : ""));
        //这里免费课程为true,收费为false
        vm.free.set(isFree(dto));
        vm.paid.set(isPaid(dto));
        // finished can only be true for paid lessons, because isLearningFinished checks isPaid
        // first.
        vm.finished.set(isLearningFinished(dto));
        // Negative counts clamp to 0: -3 shows 0 with hasLearningCount false, while 5 shows 5 with
        // hasLearningCount true.
        vm.learningCount.set(dto.getLearningCount() > 0 ? dto.getLearningCount() : 0);
        vm.hasLearningCount.set(dto.getLearningCount() > 0);
        return vm;
    }

    public static void fetchData(NetResponseListener consumer) {
        // Queries the question index with an empty query object. The request runs on the io
        // scheduler, and results reach the given listener on the Android main thread through
        // QuestionnaireObserver.
        AppCore.getInstance().getDataSource().create(QuestionApi.class)
                .queryIndex(new BaseQO())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new QuestionnaireObserver(consumer));
    }

    /**
     * Maps a lesson item onto an order view model. The code is the lesson id, checked mirrors the
     * free flag, count takes the period and remark carries the image URL.
     */
    public static OrderViewModel toDetailVm(DorlanorItemVm vm) {
        OrderViewModel orderViewModel = new OrderViewModel();
        orderViewModel.code = vm.id;
        orderViewModel.checked.set(vm.free.get());
        orderViewModel.subject.set(vm.lessonName.get());
        orderViewModel.price.set(vm.cost.get());
        orderViewModel.count.set(vm.period.get());
        orderViewModel.remark.set(vm.imageUrl.get());
        return orderViewModel;
    }

    /**
     * The reverse of authorship: only a doctor user who did not write the question may edit, so
     * doctor authors are refused.
     */
    public static boolean canEditQuestion(Context context, Question question) {
        User currentUser = UserSession.getCurrentUser(context);
        return !isQuestionAuthor(context, question) && isDoctorUser(currentUser);
    }

    /**
     * Every produced item gets the same enabled flag, and records keep their input order.
     */
    public static List<OAPostDocItemProgressVm> toAuditVms(List<HistoryAuditRecords> form, boolean enable) {
        List<OAPostDocItemProgressVm> vms = new ArrayList<>();
        for (HistoryAuditRecords f : form) {
            OAPostDocItemProgressVm vm = new OAPostDocItemProgressVm();
            f.getId();
            vm.createDate.set(f.getCreateDate());
            vm.flowUserName.set(f.getFlowUserName());
            vm.flowRemark.set(f.getFlowRemark());
            vm.enabled.set(enable);
            vms.add(vm);
        }
        return vms;
    }

    /**
     * Returns the DATA column of the first matching row, or null when the query gives no cursor or
     * no rows.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {
        Cursor cursor = null;
        final String column = MediaStore.Images.Media.DATA;
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the column is absent, and the finally block
                // still closes the cursor.
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    //可以修改
    public static boolean canModify(Context context, PostAuthorInfo authorInfo, String saveUserId) {
        // Checks run in this order. The post author must pass isDoctor, and the current user must
        // not match saveUserId. A logged-out session is then allowed, while a logged-in user must
        // be a doctor and must not be the author, unless the author id is empty.
        User user = UserSession.getCurrentUser(context);
        String userType = "";
        try {
            // Null author info or a null type leaves userType empty, and a null member mark stays
            // null. The trimmed values are compared exactly.
            userType = authorInfo.getUserType().trim();
        } catch (Exception e) {
        }
        String memberMark = null;
        try {
            memberMark = authorInfo.getMemberMark().trim();
        } catch (Exception e) {
        }
        if (!PublicLessonUtils.isDoctor(userType, memberMark)) {
            return false;
        }
        if (TextUtils.equals(user.getId(), saveUserId)) {
            return false;
        }
        // Reached only after the author and saveUserId checks have passed, so a logged-out session
        // is allowed from here on.
        if (!UserSession.isLoggedIn(context)) return true;
        if (!isDoctorUser(user)) return false;

        String userId = null;
        try {
            userId = authorInfo.getUserId();
        } catch (Exception e) {
        }

        // Example with current user u1: author u2 gives true, author u1 gives false, and a null
        // author id gives true.
        return !TextUtils.equals(user.getId(), userId) || TextUtils.isEmpty(userId);
    }

    /**
     * Applies the isDoctor rule to a post's author. Null author info is never a doctor.
     */
    public static boolean isDoctorAuthor(PostAuthorInfo authorInfo) {
        if (authorInfo == null) return false;
        boolean isDoctor = PublicLessonUtils.isDoctor(authorInfo.getUserType(), authorInfo.getMemberMark());
        if (isDoctor) {
            return true;
        }
        return false;
    }

    /**
     * Applies the isDoctor rule to a user's type and member mark. A null user is never a doctor.
     */
    public static boolean isDoctorUser(User user) {
        if (user == null) return false;
        boolean isDoctor = PublicLessonUtils.isDoctor(user.getUserType(), user.getMemberMark());
        if (isDoctor) return true;
        return false;
    }

    public static Observable<UserInfoDTO> checkUserInfo(boolean modify) {
        // The flag only chooses which endpoint is posted. Both requests send an empty BaseCommand
        // and map the result through UserInfoParser into a UserInfoDTO.
        String action = modify ? "/public_lesson/lesson/checkUserInfoCanModify" : "/public_lesson/lesson/checkUserInfo";
        return PostEngine.getNetPOSTResultObservable(action, new BaseCommand())
                .map(new UserInfoParser());
    }

    /**
     * The inverse of toSignChiefs: each VO becomes a fresh observable view model with id, name and
     * check set.
     */
    public static List<OAPostDocItemNextPointVm> toNextPointVms(List<SignChiefVO> signChiefs) {
        List<OAPostDocItemNextPointVm> nextPointVms = new ArrayList<>();
        for (SignChiefVO f : signChiefs) {
            OAPostDocItemNextPointVm p = new OAPostDocItemNextPointVm();
            p.id.set(f.getId());
            p.name.set(f.getName());
            p.check.set(f.getCheck());
            nextPointVms.add(p);
        }
        return nextPointVms;
    }

    /**
     * Keys are cast to String, so a non-String key throws ClassCastException. Values go through
     * String.valueOf, so a null value becomes "null". Output order follows the map's iteration
     * order.
     */
    public static List mapToSimpleVos(Map concurrentHashMap) {
        List<SimpleVO> list = new ArrayList<>();
        Iterator it = concurrentHashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            SimpleVO simpleVO = new SimpleVO((String) next.getKey(), String.valueOf(next.getValue()));
            list.add(simpleVO);
        }
        return list;
    }
}
