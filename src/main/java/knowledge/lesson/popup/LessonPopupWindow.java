/*
 * Shows a lesson summary popup with the lesson's cover, title, valid days and subject, its
 * resources grouped into video, material and exam lists, and an optional confirm button that
 * places a sale order. showLesson fills the fixed fields at once and starts at most one subject
 * request and one resource request. It then shows the popup centered over the activity content,
 * and the request callbacks update subjectText and the three lists later. Confirming needs a
 * logged-in user and a lesson set by showLesson; the popup then dismisses itself and posts the
 * order, and OrderResponseListener passes the result to orderCallback. The background is dimmed to
 * 0.2 while open and restored on dismiss by DismissAlphaListener, and outside touches dismiss the
 * popup through OutsideTouchListener.
 */
package knowledge.lesson.popup;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.image.ImageLoader;

import app.knowledge.api.ApiPaths;

import app.knowledge.market.lesson.LessonPopAdapter;

import app.user.AppConstants;
import app.user.AppUtils;
import app.user.UserSession;

import app.util.ToastUtil;

import app.core.base.util.json.JsonUtils;

import router.Router;

import ui.binding.BaseListAdapter;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.knowledge.command.user.CreateKBLessonSaleOrderCommand;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLessonBaseInfo;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLessonSaleInfo;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBRepository;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBResource;
import com.calvera.baselibrary.model.knowledge.entity.trade.KBLessonSaleOrder;
import com.calvera.baselibrary.model.knowledge.qo.KBLessonQO;
import com.calvera.baselibrary.model.knowledge.qo.KBRepositoryQO;
import com.calvera.baselibrary.model.knowledge.qo.KBResourceLessonLinkQO;
import com.calvera.baselibrary.model.knowledge.qo.KBResourceQO;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.knowledge.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import support.view.StringUtils;
import ui.common.window.ScreenUtils;

/**
 * Also acts as the click listener of its own confirm button.
 */
public class LessonPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Host activity used to inflate the layout, dim and restore the background, show toasts and
     * build adapters. The helper listeners read it through this public field.
     */
    public Activity activity;
    // 课程封面
    public RoundImageView headImage;
    // 有效天数
    public TextView validityText;
    // 学科
    public TextView subjectText;
    // 课程名
    public TextView nameText;
    // 确定按钮
    public TextView confirmButton;
    // 课程
    public KBLesson lesson;
    //视频列表
    public ListView videoList;
    // 资料列表
    public ListView materialList;
    // 考试列表
    public ListView examList;
    // 视频布局
    public LinearLayout videoLayout;
    // 资料布局
    public LinearLayout materialLayout;
    // 考试布局
    public LinearLayout examLayout;

    /**
     * Receives the created order together with the lesson it was placed for.
     */
    public OrderCreatedCallback orderCallback;

    public LessonPopupWindow(Activity activity,OrderCreatedCallback callback) {
        this.activity = activity;
        this.orderCallback = callback;
        View view = View.inflate(activity, R.layout.popup_lesson, null);
        headImage = view.findViewById(R.id.img_head);
        validityText = view.findViewById(R.id.tv_validity);
        subjectText = view.findViewById(R.id.tv_subjects);
        nameText = view.findViewById(R.id.tv_lesson_name);
        videoList = view.findViewById(R.id.list_video);
        materialList = view.findViewById(R.id.list_material);
        examList = view.findViewById(R.id.list_exam);
        videoLayout = view.findViewById(R.id.ll_video);
        materialLayout = view.findViewById(R.id.ll_material);
        examLayout = view.findViewById(R.id.ll_exam);
        confirmButton = view.findViewById(R.id.tv_lesson_confirm);
        confirmButton.setOnClickListener(this);

        this.setContentView(view);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // A non-null background, together with outside-touchable and focusable, lets the window
        // react to outside touches. Older Android versions ignore outside touches on popups that
        // have no background.
        this.setBackgroundDrawable(new BitmapDrawable());
        ScreenUtils.setBackgroundAlpha(0.2f,activity);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is the screen width minus 30 times AppUtils.dpiScale; for example, 1080 minus 30
        // times 3 gives 990.
        this.setWidth((int) (AppUtils.screenWidth - 30 * AppUtils.dpiScale));
        this.setOnDismissListener(new DismissAlphaListener(this));
        this.setTouchInterceptor(new OutsideTouchListener(this));
    }

    /**
     * Fetches a second-level repository together with its parent menu and shows both as
     * parent-child, such as Math-Algebra. A failed request leaves the subject text unchanged.
     */
    private void loadRepositoryWithParent(KBRepository target) {
        KBRepositoryQO qo = new KBRepositoryQO();
        qo.setType("market");
        qo.setId(target.getId());
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setFetchImages(true);
        qo.setFetchParentMenu(true);
        qo.setLevel(2);

        JsonUtils.prepareQuery(qo);
        PostEngine.requestObject(ApiPaths.permissionRepositoryUrl, qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                KBRepository repository = jsonResultO.getObject(KBRepository.class);
                if (repository == null) {
                    return;
                }
                subjectText.setText(repository.getParentMenu().getName() + "-" + repository.getName());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is handled; clicks on other views do nothing.
        if (v.getId() == R.id.tv_lesson_confirm) {
            //继续支付，创建订单
            CreateKBLessonSaleOrderCommand command = new CreateKBLessonSaleOrderCommand();
            StringIdBaseEntity user = UserSession.getCurrentUser(activity);
            // Without a user or user id, a toast is shown and the login route is opened, and the
            // popup stays open.
            if (user == null || user.getId() == null) {
                ToastUtil.showToast(activity, "", Toast.LENGTH_LONG);
                Router.Holder.INSTANCE.open("calvera://biz/user/login", null);
                return;
            }
            command.setUserId(user.getId());
            // Uses the lesson stored by the latest showLesson call, so showLesson must run before
            // the button can be confirmed.
            command.setLessonId(lesson.getId());

            // Dismissing first restores the background alpha through DismissAlphaListener. The
            // order result is then handled by OrderResponseListener, which keeps a reference to
            // this popup.
            dismiss();

            //创建课程订单
            PostEngine.requestObject(AppConstants.saleOrderQueryPaths, command, new OrderResponseListener(this));
        }
    }

    /**
     * 活动中弹出窗口，赋值内容
     */
    public void showLesson(KBLesson lesson, boolean showConfirm) {
        // A null lesson returns without showing anything.
        if (lesson == null) {
            return;
        }
        // An exception here stops the remaining fill steps, but the popup is still dimmed and
        // shown below.
        try {
            this.lesson = lesson;

            Image titleImage = lesson.getTitleImage();
            // Without a title image a bundled placeholder is shown. If a title image has no
            // default URL, headImage keeps whatever it showed before.
            if (titleImage != null) {
                Map<String, String> specImageMap = titleImage.getSpecImageMap();
                if (specImageMap != null && !TextUtils.isEmpty(specImageMap.get("default"))) {
                    String url = specImageMap.get("default");
                    ImageLoader.getInstance().displayImage(url, headImage, null);
                }
            } else {
                headImage.setImageResource(R.drawable.test1);
            }

            // 基础信息
            KBLessonBaseInfo baseInfo = lesson.getBaseInfo();
            // A null title or null valid days becomes empty text; a missing baseInfo or saleInfo
            // leaves the matching view untouched.
            if (baseInfo != null) {
                nameText.setText(baseInfo.getTitle() == null ? "" : baseInfo.getTitle());
            }

            // 销售信息
            KBLessonSaleInfo saleInfo = lesson.getSaleInfo();
            if (saleInfo != null) {
                validityText.setText(saleInfo.getValidDays() == null ? "" : String.valueOf(saleInfo.getValidDays()));
            }

            // 学科信息
            KBRepository firstLevel = lesson.getRepository1();
            KBRepository secondLevel = lesson.getRepository2();

            // The second-level repository takes priority and is shown with its parent. A lone
            // first level gives just its name. With neither, a fixed text is set at once and no
            // request is made.
            if (secondLevel != null) {
                loadRepositoryWithParent(secondLevel);
            } else if (firstLevel != null) {
                loadRepository(firstLevel);
            } else {
                subjectText.setText("\u6682\u65e0\u6240\u5c5e\u79d1\u76ee");
            }

            // 课程资源信息
            loadLessonResources(lesson);

            // 确定按钮信息
            if (showConfirm) {
                // The confirm button, and with it ordering, is available only when showConfirm is
                // true.
                confirmButton.setVisibility(View.VISIBLE);
            } else {
                confirmButton.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.getStackTrace();
        }
        // Runs even after an exception in the fill steps. Dimming again is needed because a
        // previous dismiss restored the alpha to 1.
        ScreenUtils.setBackgroundAlpha(0.2f,activity);
        // Anchored to the activity's android.R.id.content view, centered with no offset.
        this.showAtLocation(StringUtils.findView(activity, android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * obtain the target repository detail
     */
    private void loadRepository(KBRepository target) {
        // Fetches a first-level repository without its parent menu and shows only its name;
        // failures are ignored.
        KBRepositoryQO qo = new KBRepositoryQO();
        qo.setType("market");
        qo.setId(target.getId());
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setFetchImages(true);
        qo.setLevel(1);

        JsonUtils.prepareQuery(qo);
        PostEngine.requestObject(ApiPaths.permissionRepositoryUrl, qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {

            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                KBRepository repository = jsonResultO.getObject(KBRepository.class);
                if (repository == null) {
                    return;
                }
                subjectText.setText(repository.getName());
            }
        });
    }

    /**
     * 加载课程资源
     * obtain the target lesson detail
     */
    private void loadLessonResources(KBLesson target) {
        // An empty lesson id sends no request, so section visibility and the lists stay as they
        // were.
        if (TextUtils.isEmpty(target.getId())) {
            return;
        }
        KBLessonQO lessonQO = new KBLessonQO();
        lessonQO.setId(target.getId());
        // 只查未删除的课程
        lessonQO.setRemove(false);
        lessonQO.setSelling(true);
        KBResourceQO resourceQO = new KBResourceQO();
        resourceQO.setRemove(false);
        resourceQO.setOrderByCreateDate(BaseQO.ORDER_ASC);
        KBResourceLessonLinkQO linkQO = new KBResourceLessonLinkQO();
        linkQO.setFetchResource(true);
        linkQO.setKbLessonQO(lessonQO);
        linkQO.setKbResourceQO(resourceQO);
        linkQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        JsonUtils.prepareQuery(linkQO);
        PostEngine.requestObject(ApiPaths.resourceQueryUrl, linkQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {

            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                List<KBResource> resources = jsonResultO.getList(KBResource.class);
                // A null or empty result hides all three sections.
                if (resources == null || resources.size() <= 0) {
                    // 无资源时隐藏全部分类
                    videoLayout.setVisibility(View.GONE);
                    materialLayout.setVisibility(View.GONE);
                    examLayout.setVisibility(View.GONE);
                } else {
                    showResources(resources);
                }
            }
        });
    }

    /**
     * 将不同资源分类
     */
    private void showResources(List<KBResource> list) {
        // These locals shadow the ListView fields, which is why the adapters below are set through
        // this.
        List<KBResource> videoList = new ArrayList<>();
        List<KBResource> materialList = new ArrayList<>();
        List<KBResource> examList = new ArrayList<>();

        for (KBResource resource : list) {
            String resourceType = resource.getResourceType();
            // media goes to videos, file goes to materials, and any other non-empty type goes to
            // exams. A resource with a null or empty type is dropped, so types media, file, any
            // other value and null give one item in each list and one skipped.
            if (!TextUtils.isEmpty(resourceType)) {
                if (resourceType.equals("media")) {
                    videoList.add(resource);
                } else if (resourceType.equals("file")) {
                    materialList.add(resource);
                } else {
                    examList.add(resource);
                }
            }
        }
        // Each section is visible only when its group has at least one resource.
        if (videoList.size() > 0) {
            videoLayout.setVisibility(View.VISIBLE);
        } else {
            videoLayout.setVisibility(View.GONE);
        }
        if (materialList.size() > 0) {
            materialLayout.setVisibility(View.VISIBLE);
        } else {
            materialLayout.setVisibility(View.GONE);
        }
        if (examList.size() > 0) {
            examLayout.setVisibility(View.VISIBLE);
        } else {
            examLayout.setVisibility(View.GONE);
        }

        // 视频
        BaseListAdapter<KBResource> videoAdapter = new LessonPopAdapter(activity);
        this.videoList.setAdapter(videoAdapter);
        videoAdapter.setItems(videoList);
        // 资料
        BaseListAdapter<KBResource> materialAdapter = new LessonPopAdapter(activity);
        this.materialList.setAdapter(materialAdapter);
        materialAdapter.setItems(materialList);
        // 测试题
        BaseListAdapter<KBResource> examAdapter = new LessonPopAdapter(activity);
        this.examList.setAdapter(examAdapter);
        examAdapter.setItems(examList);
    }

    /**
     * Supplied in the constructor and called only for orders that have base info, a price and an
     * id.
     */
    public interface OrderCreatedCallback{
        void onOrderCreated(KBLessonSaleOrder order,KBLesson lesson);
    }
}
