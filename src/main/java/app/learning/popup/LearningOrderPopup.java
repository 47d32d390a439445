/*
 * Shows a course summary in a centred popup over the activity's content root: title, score,
 * validity dates, cover image and a list of resource titles. showLearning fills the header and
 * either requests the resources, which ResourceQueryListener writes back into resources before
 * calling fillResources, or redraws the cached list for the same course. The confirm button sends
 * a join request whose reply ApplyJoinListener turns into OrderCallback calls. The background is
 * dimmed on show, and OrderPopupDismissListener restores it on dismiss.
 */
package app.learning.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.learning.R;
import com.calvera.learning.model.command.ApplyJoinLearningCommand;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningApplyOrder;
import com.calvera.learning.model.entity.LearningApplyRecord;
import com.calvera.learning.model.entity.LearningBaseInfo;
import com.calvera.learning.model.entity.LearningResource;
import com.calvera.learning.model.qo.LearningQO;
import com.calvera.learning.model.qo.LearningResourceQO;

import java.text.SimpleDateFormat;
import java.util.List;

import app.image.ImageLoader;
import app.user.AppUtils;
import app.user.UserSession;
import app.common.text.util.StringUtils;

/**
 * Description：课程订单的弹框
 * <p>
 */
public class LearningOrderPopup extends PopupWindow implements View.OnClickListener {

    /**
     * onSubmitStart fires in onClick before the join request goes out. ApplyJoinListener calls the
     * other two with the server result.
     */
    public interface OrderCallback {
        void onSubmitStart();

        void onOrderResult(LearningApplyRecord record, LearningApplyOrder order, boolean add);

        void onRecordResult(LearningApplyRecord record, boolean add);

    }

    public Activity activity;

    public View anchorView;

    public ScrollView resourceScroll;

    public RoundImageView learningImage;

    public TextView titleView;

    public LinearLayout resourceLayout;

    public TextView scoreView;

    public TextView scoreHintView;

    public TextView validTimeView;

    public TextView confirmView;

    public OrderCallback callback;

    /**
     * Formats both ends of the validity range in showLearning as year.month.day.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");

    /**
     * The course whose resources were last requested. showLearning compares its id with the
     * incoming one to decide whether to query again.
     */
    public Learning learning;

    /**
     * Written by ResourceQueryListener: the fetched list on success, null on failure.
     */
    public List<LearningResource> resources;

    public LearningOrderPopup(Activity activity) {
        super(activity);
        this.activity = activity;

        // anchor 采用 content 占位
        anchorView = StringUtils.findView(this.activity, android.R.id.content);

        // 加载item菜单布局
        View contentView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_order_learning, null);

        resourceScroll = contentView.findViewById(R.id.scroll_resources);
        learningImage = contentView.findViewById(R.id.img_learning);
        titleView = contentView.findViewById(R.id.tv_learning_title);
        scoreHintView = contentView.findViewById(R.id.tv_score_hint);
        scoreView = contentView.findViewById(R.id.tv_score);
        validTimeView = contentView.findViewById(R.id.tv_valid_time);
        confirmView = contentView.findViewById(R.id.tv_confirm);
        resourceLayout = contentView.findViewById(R.id.llayout_resource);

        confirmView.setOnClickListener(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Gives the scroll view full width and content height, replacing the layout params from
        // the layout file.
        resourceScroll.setLayoutParams(layoutParams);

        setContentView(contentView);
        // 设置弹出窗体的宽和高 ，设置具体大小
        setWidth((int) (AppUtils.screenWidth - 60 * AppUtils.dpiScale));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        dw.setAlpha(204);
        // 实例化一个ColorDrawable颜色为半透明
        setBackgroundDrawable(dw);
        // With focusable set, a touch outside closes the window, which runs the dismiss listener
        // below.
        setOutsideTouchable(true);

        // The dismiss listener undoes the 0.2 background dim applied in showLearning.
        setOnDismissListener(new OrderPopupDismissListener(this));


    }


    /**
     * The popup is shown even when learning is null. It then keeps the previous header and shows
     * an emptied resource list.
     */
    public void showLearning(Learning learning, OrderCallback callback) {
        resourceLayout.removeAllViews();
        this.callback = callback;
        if (learning != null) {

            // A new query runs when nothing is cached, the cached id is empty or the ids differ.
            // Otherwise the cached list is redrawn at once. On a match the cached course object is
            // kept, and the passed one only fills the header.
            if (this.learning == null || TextUtils.isEmpty(this.learning.getId())
                    || !TextUtils.equals(this.learning.getId(), learning.getId())) {
                this.learning = learning;

                // 查询子资源
                String learningId = this.learning.getId();
                LearningResourceQO resourceQO = new LearningResourceQO();
                LearningQO learningQO = new LearningQO();
                learningQO.setId(learningId);
                resourceQO.setLearningQO(learningQO);
                resourceQO.setResultType(BaseQO.RESULT_TYPE_LIST);
                resourceQO.setFetchMedia(true);
                resourceQO.setFetchFinishStatu(true);
                resourceQO.setFetchQuestion(true);

                // The request is asynchronous, so the popup first appears without resources until
                // ResourceQueryListener fills them in.
                PostEngine.requestObject("/learning/resource/query", resourceQO, new ResourceQueryListener(this));

            } else {
                fillResources();
            }

            LearningBaseInfo baseInfo = learning.getBaseInfo();
            titleView.setText(baseInfo.getTitle());

            // getBaseInfo above and getScoreTypeDTO here must return non-null objects for the
            // header to fill.
            String scoreType = learning.getScoreTypeDTO().getScoreTypeStr();
            double scoreCount = learning.getScoreTypeDTO().getScore();

            StringUtils.setJoinedText(scoreType, "", scoreHintView);
            scoreView.setText("" + scoreCount);
            confirmView.setText("");

            // The validity text is two formatted dates joined by a hyphen. Both dates must be set,
            // because formatting a null date fails.
            String valid = dateFormat.format(baseInfo.getBeginDate()) + "-" + dateFormat.format(baseInfo.getEndDate());
            validTimeView.setText(valid);

            try {
                // Any failure while loading the image, such as a missing image map, is caught so
                // the rest of the popup still shows.
                ImageLoader.getInstance().displayImage(baseInfo.getTitleSpecImageMap().get("default"), learningImage, null);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        showAtLocation(anchorView, Gravity.CENTER, 0, 0);

        // 内部半透明处理
        core.util.StringUtils.setBackgroundAlpha(0.2f, activity);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {

            // The current course is captured and passed to ApplyJoinListener, so the reply is
            // judged by the course that was submitted.
            Learning tempLearning = learning;
            ApplyJoinLearningCommand command = new ApplyJoinLearningCommand();
            command.setLearningId(tempLearning.getId());
            command.setUserId(UserSession.getCurrentUser(activity).getId());

            // The caller is told before the request is sent; the result arrives later through
            // ApplyJoinListener.
            callback.onSubmitStart();

            // 生成订单,或者直接报名
            PostEngine.requestObject("/learning/apply", command, new ApplyJoinListener(this, tempLearning));

        }
    }

    /**
     * Builds one 10sp TextView per resource title, with dpiScale × 5 pixels of top and bottom
     * padding. A null or empty list leaves the layout empty.
     */
    public final void fillResources() {
        resourceLayout.removeAllViews();
        if (resources != null && resources.size() != 0) {
            TextView room;
            for (LearningResource resource : resources) {
                room = new TextView(this.activity);
                room.setPadding(0, (int) (AppUtils.dpiScale * 5), 0, (int) (AppUtils.dpiScale * 5));
                room.setText(resource.getTitle());
                room.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                room.setTextColor(ContextCompat.getColor(activity, R.color.text_global_content));
                resourceLayout.addView(room);
            }
        }
    }

}
