/*
 * Shows one free-consultation question with its replies, and lets the user collect it, attach a
 * diagnosis template and post replies. onCreate reads the question id and calls initViews, whose
 * first refresh starts loadQuestion. When that succeeds, bindQuestion fills the header and
 * loadReplies asks for page 1. The flags requestingQuestion, loadingReplies and hasMore, together
 * with pageNo, are shared by the question and reply requests. They stop overlapping requests and
 * decide when the list's loading state is ended. A template picked through request code 18 is
 * stored in templateId and sent with the next reply, then cleared.
 */
package com.calvera.question.ui;

import common.util.StringUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import question.consult.listener.ConsultReplyListResponseListener;
import question.consult.listener.CollectQuestionResponseListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.IdentityKey;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.common.ContentDetailActivity;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.bind.widget.HeadIcon;
import com.calvera.question.R;
import com.calvera.question.adapter.QuestionReplyRvAdapter;
import com.calvera.question.model.command.user.CollectQuestionCommand;
import com.calvera.question.model.command.user.CreateQuestionReplyCommand;
import com.calvera.question.model.command.user.diagnose.CreateDiagnoseQuestionnaireCommand;
import com.calvera.question.model.entity.Question;
import com.calvera.question.model.entity.QuestionReply;
import com.calvera.question.model.qo.QuestionQO;
import com.calvera.question.model.qo.QuestionReplyQO;

import app.core.base.util.json.JsonUtils;
import lesson.util.PublicLessonUtils;
import app.base.tools.AppUtils;
import router.Router;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 免费咨询详情及回复列表
 */
public class ConsultEditListActivity extends BaseActivity {

    /**
     * 问题ID
     */
    public String questionId = null;
    /**
     * 取消收藏
     */
    public boolean cancelCollect = false;

    /**
     * 收藏命令
     */
    public CollectQuestionCommand collectCommand;

    /**
     * Shown while the first visible list position is above 0. Hidden again when the list is back
     * at the top or the button is pressed.
     */
    public ImageButton scrollUpButton;
    public HeadIcon headIcon;//用户头像
    public TextView titleView;//问题标题
    public TextView authorNameView;//提问人名字
    public TextView sexView;//提问人性别
    public TextView ageView;//提问人年龄
    public TextView timeView;//创建时间
    public TextView replyCountView;//回复人数
    public TextView templateView;//问卷信息
    public TextView contentView;//问题描述
    /**
     * Its own image is never set here. Only its layout params are copied to each image view that
     * bindQuestion creates.
     */
    public ImageView idImageView;// 图片
    public ImageView sendView;//发送回复
    public ImageView questionnaireView;//问卷
    public ImageView collectView;//是否收藏
    public EditText replyEdit;//回复内容
    public View replyInputContainer;//回复输入框
    public LinearLayout headerLayout;// 问题详情头部
    /**
     * The header layout is added to it as a head view, above the reply rows supplied by
     * replyAdapter.
     */
    public IRecyclerView recyclerView;
    public QuestionReplyRvAdapter replyAdapter;

    /**
     * 当前页面
     */
    public int pageNo = 1;
    /**
     * 分页的时候每页显示多少条数据
     */
    public int pageSize = 10;

    /**
     * 选中的诊断模板
     */
    public String templateId;
    /**
     * Shown in templateView as "您已选中" followed by the name. It is reset to an empty string
     * together with templateId after a successful reply or an empty picker result.
     */
    public String templateName;

    /**
     * 是否有更多回复列表。
     * 是否正在加载回复列表
     * 是否正在请求问题详情
     */
    public boolean hasMore = true, loadingReplies = false, requestingQuestion = false;

    /**
     * Null until /question/query succeeds. While it is null, loadReplies starts loadQuestion
     * instead of querying replies.
     */
    public Question question;
    /**
     * Holds the reply returned by the last successful create request, which is appended to the
     * adapter.
     */
    public QuestionReply newReply;

    public ImageView vipLabelView = null;
    /**
     * Formats the question's create date as year-month-day, using the default locale and time
     * zone.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Opens ConsultEditActivity with whatever question currently holds, serialized to JSON under
     * the "question" key.
     */
    @Override
    public void onReload() {
        Intent intent = new Intent(this, ConsultEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("question", JsonUtils.toJson(question));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_edit_bbs_list);
        showBackIcon();
        setTitle("免费咨询");
        questionId = getIntent().getStringExtra("question_id");
        // A missing or empty question_id finishes the activity before initViews, so no views are
        // wired and no request is sent.
        if (TextUtils.isEmpty(questionId)) {
            showToast("未获取到免费咨询id");
            finish();
            return;
        }
        initViews();
    }

    /**
     * 初始化Views。
     */
    public void initViews() {
        scrollUpButton = (ImageButton) findViewById(R.id.img_question_reply_up);
        scrollUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the button at once instead of waiting for the scroll callback to report
                // the top position.
                recyclerView.scrollToDataPosition(0);
                scrollUpButton.setVisibility(View.GONE);
            }
        });
        // Inflated with no parent because it is attached through addHeadView below. It stays
        // hidden until a question has been bound.
        headerLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_consult_edit_bbs_list_head, null);
        headerLayout.setVisibility(View.GONE);
        titleView = (TextView) headerLayout.findViewById(R.id.consult_tile);
        authorNameView = (TextView) headerLayout.findViewById(R.id.question_tv_author_name);
        collectView = (ImageView) headerLayout.findViewById(R.id.collect_photo);
        collectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests only get a toast. Taps that arrive before the question has loaded are
                // ignored.
                if (!isLoggedIn()) {
                    showToast("请先登录!");
                    return;
                }
                if (question == null) {
                    return;
                }
                if (!isLoggedIn()) {
                    gotoLogin();
                } else {
                    String id = question.getId();
                    CollectQuestionCommand command = new CollectQuestionCommand();
                    command.setQuestionId(id);
                    command.setUserId(getCurrentUserId());
                    // cancelCollect mirrors the collect status set in bindQuestion. If the
                    // question is already collected, this request cancels the collection;
                    // otherwise it collects it. The response goes to
                    // CollectQuestionResponseListener, which is given this activity.
                    command.setCancel(cancelCollect);
                    PostEngine.requestObject("/question/collect", command, new CollectQuestionResponseListener(ConsultEditListActivity.this));
                }
            }
        });
        headIcon = (HeadIcon) headerLayout.findViewById(R.id.user_photo);
        vipLabelView = (ImageView) headerLayout.findViewById(R.id.question_image_author_label);
        idImageView = (ImageView) headerLayout.findViewById(R.id.image_id_1);
        sexView = (TextView) headerLayout.findViewById(R.id.sex_txt);
        ageView = (TextView) headerLayout.findViewById(R.id.age_txt);
        timeView = (TextView) headerLayout.findViewById(R.id.time_txt);
        replyCountView = (TextView) headerLayout.findViewById(R.id.reply_txt);
        contentView = (TextView) headerLayout.findViewById(R.id.content);
        // The reply input controls come from the activity layout, not the header, so they stay
        // outside the scrolling list.
        replyEdit = (EditText) findViewById(R.id.edt_question_reply_content);
        templateView = (TextView) findViewById(R.id.tv_question_reply_template);
        replyInputContainer = findViewById(R.id.container_question_reply_input);
        sendView = (ImageView) findViewById(R.id.img_question_reply_send);
        questionnaireView = (ImageView) findViewById(R.id.img_question_reply_questionnaire);
        questionnaireView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permission is checked again at tap time. Request code 18 is the value
                // onActivityResult matches to read the chosen template.
                if (PublicLessonUtils.canEditQuestion(ConsultEditListActivity.this, question)) {
                    startActivityForResult(new Intent(ConsultEditListActivity.this, ConsultDiagnoseListActivity.class), 18);
                } else {
                    showToast(getResources().getString(R.string.no_permissions));
                }
            }
        });
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReply();
            }
        });
        recyclerView = (IRecyclerView) findViewById(R.id.rv_question_reply_list);
        recyclerView.addHeadView(headerLayout);
        // Pull-to-refresh reloads the question, which in turn reloads page 1 of the replies.
        // Load-more asks for the page after pageNo, for example page 3 after page 2.
        recyclerView.setOnPullActionListener(new BaseRefreshAndLoadRecyclerView.PullActionListener() {
            @Override
            public void onRefresh() {
                loadQuestion();
            }

            @Override
            public void onLoadMore() {
                loadReplies(ConsultEditListActivity.this, pageNo + 1);
            }
        });
        // The adapter is created once, and only that first time does refresh run; refresh
        // fires onRefresh, which runs loadQuestion and then loads the replies.
        if (replyAdapter == null) {
            replyAdapter = new QuestionReplyRvAdapter(this);
            recyclerView.setAdapter(replyAdapter);
            recyclerView.refresh();
        } else {
            recyclerView.setAdapter(replyAdapter);
        }
        replyAdapter.setOnWishWindowListener(new QuestionReplyRvAdapter.OnWishWindowListener() {
            @Override
            public void onShowWishWindow(MedicalWorker worker) {
                // The worker is passed as JSON under "target_medical_worker_data" to the wish
                // route opened through Router.
                Intent intent = new Intent();
                intent.putExtra("target_medical_worker_data", JsonUtils.toJson(worker));
                Router.Holder.INSTANCE.open("calvera://biz/doctor/wish", intent);
            }
        });
        recyclerView.addOnScrollItemListener(new BaseRefreshAndLoadRecyclerView.OnItemScrollListener() {
            @Override
            public void onItemScrolled(RecyclerView recyclerView, int topItemPosition, int visibleItemCount, int lastItemPosition) {
                // Position 0 is the top item. Any larger first visible position shows the
                // scroll-up button.
                if (topItemPosition > 0) {
                    scrollUpButton.setVisibility(View.VISIBLE);
                } else {
                    scrollUpButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onItemScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }

    /**
     * 异步获取问题详情
     */
    public final void loadQuestion() {
        // Ignores the call while a question request is in flight. Both callbacks clear the flag.
        if (requestingQuestion) {
            return;
        }

        // Question query.
        QuestionQO questionQO = new QuestionQO();
        questionQO.setId(this.questionId);
        questionQO.setFetchImages(true);
        questionQO.setFetchCollectStatus(true);
        questionQO.setFetchReplyUsers(true);
        questionQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
        questionQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // 获取登录用户id
        String userId = null;
        try {
            // A missing user or id throws here and leaves userId null, so the query is sent
            // without a login user id.
            userId = user.getId().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(userId)) {
            questionQO.setLoginUserId(userId);
        }

        // The header is hidden during the request so details from an earlier load are not shown
        // meanwhile.
        headerLayout.setVisibility(View.GONE);
        requestingQuestion = true;
        PostEngine.requestObject("/question/query", questionQO, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO jsonResult) {
                requestingQuestion = false;
                // Runs right after requestingQuestion is cleared. If no reply request is running,
                // this ends the list's loading state using the current hasMore.
                loadMoreSafely(ConsultEditListActivity.this);
                question = jsonResult.getObject(Question.class);
                // A null result shows a toast and finishes the activity. The return skips the
                // reply request.
                if (question != null) {
                    bindQuestion(question);
                } else {
                    showToast("该咨询已不存在!");
                    finish();
                    return;
                }
                if (ConsultEditListActivity.this.question != null) {
                    // Asking for page 1 resets hasMore inside loadReplies, so paging starts over
                    // after every refresh.
                    loadReplies(ConsultEditListActivity.this, 1);
                    headerLayout.setVisibility(View.VISIBLE);
                } else {
                    headerLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(JSONResultO jsonResult) {
                // On failure the activity closes rather than staying on an empty page.
                requestingQuestion = false;
                showToast(jsonResult.getMessage());
                headerLayout.setVisibility(View.GONE);
                finish();
            }
        });
    }

    /**
     * 绑定数据
     */
    public final void bindQuestion(Question question) {
        // Authors get the title "编辑". Other users trigger onCancel, whose effect is defined in
        // the base activity.
        boolean isAuthor = PublicLessonUtils.isQuestionAuthor(ConsultEditListActivity.this, question);
        if (isAuthor) {
            setTitleText("编辑");
        } else {
            this.onCancel();
        }
        // This is the same check submitReply uses before sending, so the input box is shown only
        // to users allowed to reply.
        boolean canViewQuestion = PublicLessonUtils.canViewQuestion(ConsultEditListActivity.this, question);
        if (canViewQuestion) {
            // 显示回复框
            replyInputContainer.setVisibility(View.VISIBLE);
        } else {
            replyInputContainer.setVisibility(View.GONE);
        }

        /**
         * 如果是编辑用户,则显示问卷按钮
         * */
        boolean canEditQuestion = PublicLessonUtils.canEditQuestion(ConsultEditListActivity.this, question);
        if (canEditQuestion) {
            //当前用户是编辑用户,显示诊断模板
            questionnaireView.setVisibility(View.VISIBLE);
        } else {
            questionnaireView.setVisibility(View.GONE);
        }
        // 设置问题作者id
        String userId = null;
        // 用户id
        try {
            // Reads the field, which loadQuestion sets to the same object before calling this
            // method. Missing author info throws, and the empty-id check then skips the adapter.
            userId = this.question.getAuthorInfo().getUserId();
        } catch (Exception e) {
        }

        if (!TextUtils.isEmpty(userId)) {
            replyAdapter.setUserId(userId);
        }
        /**
         * 设置用户名
         * */
        String txt_author_name;
        try {
            // Falls back from nickname to user name, then to "游客", each step when the value is
            // missing and trim throws. An empty nickname is not missing and is shown as empty.
            txt_author_name = question.getAuthorInfo().getUserNickName().trim();
        } catch (Exception e) {
            try {
                txt_author_name = question.getAuthorInfo().getUserName().trim();
            } catch (Exception e1) {
                txt_author_name = "游客";
            }
        }
        authorNameView.setText(txt_author_name);
        /**
         * 设置年龄
         * */
        int age = 0;
        try {
            age = question.getAge();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only positive ages are shown. For example, 35 shows "35", while 0, a negative value, or
        // a failed read shows nothing.
        if (age > 0) {
            ageView.setText(String.valueOf(age));
        } else {
            ageView.setText("");
        }
        /**
         * 显示性别
         * */
        String sex;
        try {
            sex = question.getGender();
        } catch (Exception e) {
            sex = null;
        }
        // Maps "female" to 女 and "male" to 男. Any other value, including null, shows an empty
        // string.
        sex = TextUtils.equals(sex, "female") ? "女" : TextUtils.equals(sex, "male") ? "男" : "";
        sexView.setText(sex);
        /**
         * 显示头像
         * */
        String headSpecImage = null;
        try {
            // Uses the "default" entry of the author's head image map. If it is missing, null is
            // passed to the head icon model.
            headSpecImage = question.getAuthorInfo().getHeadSpecImageMap().get("default");
        } catch (Exception e) {
        }
        // Needed so the data-bound head icon observes the model fields set next.
        headIcon.getBinding().setLifecycleOwner(this);
        headIcon.getModel().imageUrl.set(headSpecImage);
        List<IdentityKey> identityKeys = question != null && question.getAuthorInfo() != null ? question.getAuthorInfo().getIdentityKeyListNew() : null;
        headIcon.getModel().setIdentityKeys(identityKeys);

        // The VIP label is shown only when the identity keys are a valid VIP hero set. Its image
        // is then loaded from the URL those keys give.
        if (IdentityKey.isValidVipHero(identityKeys)) {
            String vipHeroImage = IdentityKey.getVipHeroImage(identityKeys);
            ImageLoader.getInstance().loadImage(vipHeroImage, vipLabelView);
            vipLabelView.setVisibility(View.VISIBLE);
        } else {
            vipLabelView.setVisibility(View.GONE);
        }

        /**
         * 设置标题
         * */
        String title;
        try {
            // A missing title shows "暂无标题".
            title = question.getContent().getTitle().trim();
        } catch (Exception e) {
            e.printStackTrace();
            title = "暂无标题";
        }
        titleView.setText(title);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConsultEditListActivity.this, ContentDetailActivity.class);
                // Passes the text currently shown, including the fallback title, as
                // "content_detail".
                intent.putExtra("content_detail", titleView.getText().toString().trim());
                ConsultEditListActivity.this.startActivity(intent);
            }
        });
        /**
         * 显示创建时间
         * */
        String createTime;
        try {
            // A missing or unformattable create date leaves the time text empty.
            createTime = dateFormat.format(question.getCreateDate());
        } catch (Exception e) {
            e.printStackTrace();
            createTime = "";
        }
        timeView.setText(createTime);
        /**
         *设置回复人数
         * */
        int replyCount = -1;
        try {
            replyCount = question.getStatus().getReplyNum();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String replyTxt = "";
        if (replyCount >= 0) {
            replyTxt = String.valueOf(replyCount) + "条回复";
        }
        replyCountView.setText(replyTxt);
        /**
         *设置内容
         * */
        String context;
        try {
            // A missing situation shows the literal text "null".
            context = question.getContent().getSituation().trim();
        } catch (Exception e) {
            context = "null";
        }
        contentView.setText(context);
        /**
         * 添加并显示图片
         */
        List<Image> images = new ArrayList<>();
        List<String> imageUrls = new ArrayList<>();
        // 获取问题信息的图片信息
        try {
            // If getImages returns null, the loop below skips the images; the catch
            // here only covers the getter itself throwing.
            images = question.getImages();
        } catch (Exception e) {
        }
        // Keeps only non-empty, trimmed "default" URLs. Images without one are skipped, so indexes
        // in imageUrls can differ from those in images.
        for (int i = 0; images != null && i < images.size(); i++) {
            String url = null;
            try {
                url = images.get(i).getSpecImageMap().get("default").trim();
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(url)) {
                imageUrls.add(url);
            }
        }
        ViewGroup imageViewLinear = (ViewGroup) findViewById(R.id.image_view_linelayout);
        // Cleared first, so binding again after a refresh does not add the images twice.
        imageViewLinear.removeAllViews();
        ImageView[] imageViews = new ImageView[imageUrls.size()];
        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(idImageView.getLayoutParams());
            imageViews[i] = imageView;
            ImageLoader.getInstance().displayImage(imageUrls.get(i), imageView, null);
            // The tag stores the image's index in imageUrls. For example, tapping the third image
            // reads 2 and opens the preview at index 2.
            imageView.setTag(i);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = 0;
                    try {
                        index = (int) v.getTag();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppUtils.previewImages(ConsultEditListActivity.this, imageUrls, index);

                }
            });
            imageViewLinear.addView(imageView);
        }
        /**
         * 设置是否收藏
         * */
        boolean isCollect = false;
        try {
            isCollect = question.getStatus().getCollect();
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Keeping cancelCollect equal to the current status makes the next tap on the collect icon
        // request the opposite state.
        cancelCollect = isCollect;
        if (isCollect) {
            // 已收藏图标
            collectView.setImageResource(R.drawable.ic_favorite_primary_selected);
        } else {
            // 未收藏图标
            collectView.setImageResource(R.drawable.question_collect_unpressed);
        }
    }

    /**
     * <strong>请求回复列表。</strong><br/>
     * 问题尚未加载时先加载问题。
     *
     * @param context  上下文。
     * @param pageNum 页码
     */
    public static void loadReplies(final ConsultEditListActivity context, int pageNum) {
        // With no question yet, the question is loaded instead. Its success handler calls this
        // method again with page 1.
        if (context.question == null) {
            context.loadQuestion();
            return;
        }

        // 编辑用户或问题作者才获取问卷
        final boolean canEdit = PublicLessonUtils.canEditQuestion(context, context.question) || PublicLessonUtils.isQuestionAuthor(context, context.question);

        // Page 1 always restores hasMore, so a refresh can page again after the end was reached.
        if (pageNum == 1) {
            context.hasMore = true;
        }

        // With no more pages, only the loading state is ended. No request is sent and pageNo stays
        // the same.
        if (!context.hasMore) {
            context.loadMore();
        } else {
            // Stored before the request so the next load-more asks for the page after this one.
            context.pageNo = pageNum;
            QuestionReplyQO replyQO = new QuestionReplyQO();
            QuestionQO questionQO = new QuestionQO();
            questionQO.setId(context.questionId);
            replyQO.setQuestionQO(questionQO);
            replyQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
            replyQO.setPageSize(context.pageSize);
            replyQO.setPageNo(context.pageNo);
            replyQO.setNotReplyReply("true");
            replyQO.setFetchQuestionnaire(true);
            replyQO.setFetchPraiseStatus(true);
            replyQO.setNotReplyReply("true");
            replyQO.setFetchReplies(true);
            replyQO.setOrderByCreateDate(BaseQO.ORDER_ASC);
            replyQO.setFetchQuestionnaire(canEdit);
            // While this flag is set, loadMore and loadMoreSafely do not end the list's loading
            // state. The response goes to ConsultReplyListResponseListener, which is given the
            // activity.
            context.loadingReplies = true;
            //请求回复列表
            PostEngine.requestObject("/question/reply/query", replyQO, new ConsultReplyListResponseListener(context));
        }
    }

    /**
     * 安全地进行"加载更多回复列表"操作：判断正在进行的请求，复位加载更多状态。
     */
    public static void loadMoreSafely(ConsultEditListActivity context) {
        // A static form of loadMore that takes the activity explicitly.
        if (!context.loadingReplies && !context.requestingQuestion) {
            context.recyclerView.finishLoading(context.hasMore);
        }
    }

    /**
     * 没有正在进行的请求时，复位加载更多状态。
     */
    public final void loadMore() {
        if (!loadingReplies && !requestingQuestion) {
            recyclerView.finishLoading(hasMore);
        }
    }

    /**
     * 填写回复内容
     */
    public void submitReply() {
        // Check input.
        if (replyEdit != null && TextUtils.isEmpty(replyEdit.getText())) {
            // Empty input stops here, before any permission check or request.
            showToast("请填写回复信息!");
            return;
        }

        // 检查回复权限
        boolean canEditorUser = PublicLessonUtils.canViewQuestion(ConsultEditListActivity.this, question);
        // Uses the view permission, the same check that shows the reply input in bindQuestion.
        if (!canEditorUser) {
            showToast(getResources().getString(R.string.no_permissions));
            return;
        }

        // Create reply command.
        CreateQuestionReplyCommand replyCommand = new CreateQuestionReplyCommand();
        String content = replyEdit.getText().toString();
        // Uses question, which is set only once loadQuestion has succeeded.
        String questionId = question.getId();
        replyCommand.setContent(content);
        // Not-logged-in users reply under the guest id returned by getCurrentUserId.
        replyCommand.setUserId(getCurrentUserId());
        replyCommand.setQuestionId(questionId);

        // 不是编辑用户,则不能回复带有诊断模板的消息
        // 如果是编辑用户,则可以回复带诊断模板的消息
        boolean canEdit = PublicLessonUtils.canEditQuestion(ConsultEditListActivity.this, question);
        // A template is attached only for editors who have chosen one. The empty string left after
        // clearing means no template.
        if (canEdit && !TextUtils.isEmpty(templateId)) {
            CreateDiagnoseQuestionnaireCommand diagnoseQuestionnaireCommand = new CreateDiagnoseQuestionnaireCommand();
            diagnoseQuestionnaireCommand.setTemplateId(templateId);
            replyCommand.setCreateDiagnoseQuestionnaireCommand(diagnoseQuestionnaireCommand);
        }
        // Disabled until either callback runs, so repeated taps cannot send the same reply twice.
        sendView.setEnabled(false);
        PostEngine.requestObject("/question/reply/create", replyCommand, new NetResponseListener() {

            @Override
            public void onSuccess(JSONResultO jsonResult) {
                sendView.setEnabled(true);
                newReply = jsonResult.getObject(QuestionReply.class);
                showToast("回复成功!");
                // The new reply is appended locally instead of reloading the list, then shown by
                // scrolling to the adapter's last position.
                replyAdapter.appendItem(newReply);
                replyEdit.setText("");
                replyEdit.setHint(getResources().getString(R.string.reply_again));
                // 发送内容成功的时候隐藏软键盘
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(replyEdit.getWindowToken(), 0);
                // The template selection is cleared so it is not attached to the next reply.
                templateId = "";
                templateName = "";
                templateView.setText("");
                templateView.setVisibility(View.GONE);
                recyclerView.scrollToDataPosition(replyAdapter.getItemCount() - 1);
            }

            @Override
            public void onFailed(JSONResultO jsonResult) {
                sendView.setEnabled(true);
                showToast(jsonResult.getMessage());
            }
        });
    }
    /**
     * Lets code holding only the activity show a toast through it.
     */
    public static void showToastFor(ConsultEditListActivity activity, String message) {
        activity.showToast(message);
    }

    /**
     * 获取当前用户id
     */
    public final String getCurrentUserId() {
        // Guests get the guest id from StringUtils instead of a user id.
        if (!isLoggedIn()) {
            return StringUtils.getGuestUserId(ConsultEditListActivity.this);
        } else {
            return getCurrentUser().getId();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used when opening ConsultDiagnoseListActivity. The result code
        // is not checked; whether data is present decides between clearing and reading the
        // template.
        if (requestCode == 18) {
            if (data == null) {
                templateId = "";
                templateName = "";
            } else {
                templateId = data.getStringExtra("template_id");
                templateName = data.getStringExtra("template_name");
            }

            // An empty or missing template id hides the label; otherwise the chosen name is shown.
            if (TextUtils.isEmpty(templateId)) {
                templateView.setVisibility(View.GONE);
                templateView.setText("");
            } else {
                templateView.setVisibility(View.VISIBLE);
                templateView.setText("您已选中" + templateName);
            }
        }
    }

}
