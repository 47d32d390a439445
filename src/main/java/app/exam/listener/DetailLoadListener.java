/*
 * Fills the exam detail screen from a loaded exam. The parsed exam is stored on the activity, then
 * the title, address, exam time, apply time and sign-in periods are written to its views. The
 * action buttons, price text and intro page are refreshed last, after the exam is stored.
 */
package app.exam.listener;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.EmAddress;
import com.calvera.exam.activity.ExamJoinDetailActivity;
import com.calvera.exam.model.entity.OfflineExam;
import common.util.text.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 详情加载监听器
 */

public class DetailLoadListener extends NetResponseListener {

    public final ExamJoinDetailActivity activity;

    public DetailLoadListener(ExamJoinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        OfflineExam offlineExam = jsonResultO.getObject(OfflineExam.class);
        // Stored before any view is set, and the parsed result is used with no null check, so a
        // reply without an exam throws on the next line.
        activity.exam = offlineExam;
        activity.examTitle.setText(activity.exam.getBaseInfo().getTitle());
        // Province, city, area and detail are joined with no separator; a missing province, city or
        // area adds nothing.
        EmAddress address = activity.exam.getBaseInfo().getAddress();
        activity.examAddress.setText(address == null ? "" : (address.getProvince() == null ? "" : address.getProvince().getName())
                + (address.getCity() == null ? "" : address.getCity().getName())
                + (address.getArea() == null ? "" : address.getArea().getName())
                + address.getDetail());
        // One minute-precision pattern is shared by every time shown below; for example, a start
        // at 9:05 prints its day followed by "09:05".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Begin and end are joined by "~" with no spaces, as are the apply dates below.
        activity.examTime.setText(sdf.format(activity.exam.getBaseInfo().getBeginDate()) + "~"
                + sdf.format(activity.exam.getBaseInfo().getEndDate()));
        activity.joinTime.setText(sdf.format(activity.exam.getApplyInfo().getApplyBeginDate()) + "~"
                + sdf.format(activity.exam.getApplyInfo().getApplyEndDate()));
        // 转化为字符串
        StringBuffer strBuffer = new StringBuffer();
        // Each inner list is one sign-in period, expected as exactly [begin, end]; lists of any
        // other size are skipped.
        List<List<Date>> signInDates = activity.exam.getApplyInfo().getSignInDates();
        if (signInDates != null && signInDates.size() != 0) {
            for (int i = 0; i < signInDates.size(); i++) {
                List<Date> dateList = signInDates.get(i);
                try {
                    // The size checks reduce to size 2; a null date makes format throw, which is
                    // caught below and drops only that period.
                    if (dateList != null && dateList.size() != 0 && dateList.size() == 2) {
                        Date beginDate = dateList.get(0);
                        Date endDate = dateList.get(1);
                        String startDate = sdf.format(beginDate);
                        String endUpdate = sdf.format(endDate);
                        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endUpdate)) {
                            // Periods are written one per line; for example, two valid periods
                            // give "a~b" then a newline then "c~d".
                            if (i == 0) {
                                // 第一个元素
                                strBuffer.append(startDate).append("~").append(endUpdate);
                                strBuffer.toString();
                            } else {
                                // 其它元素
                                strBuffer.append("\n").append(startDate).append("~").append(endUpdate);
                                strBuffer.toString();
                            }
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // 判断 是否为空
        if (!StringUtils.isEmpty(strBuffer)) {
            activity.signUpTime.setText(strBuffer.toString());
        }
        // 刷新按钮状态
        activity.refreshActionButtons();
        // 刷新费用
        activity.refreshPriceText();
        // 初始化界面
        activity.setupIntroWebView();
    }

    /**
     * Nothing is reset or shown on failure, so every view keeps its prior content.
     */
    @Override
    public void onFailed(JSONResultO data) {

    }
}
