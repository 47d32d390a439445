/*
 * Shows one health special with a header (title, author, intro, cover image, collect icon) above a
 * paged list of its lessons, all fetched from the server. onCreate reads the special's id and
 * author id from an intent JSON extra, builds the header, and starts a pull refresh. loadSpecial
 * queries the special, fills the header, decides whether the viewer may edit, and only then calls
 * loadLessons, which appends each page to the shared lessons list. The viewer's id is the
 * logged-in user's id when it has a user type, and otherwise the locally stored id. Non-authors
 * are limited to shown, approved content. Delete, hide, show and collect send commands and then
 * patch the local list or header without reloading.
 */
package com.calvera.school.ui;

import common.util.StringUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.image.ImageLoader;
import app.core.base.util.json.JsonUtils;
import app.base.tools.AppUtils;
import app.school.lecture.CollectResponseListener;
import app.school.lecture.LectureDetailListener;
import app.school.lecture.LectureDetailRefreshListener;
import health.lesson.adapter.HealthLessonAdapter;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.common.ContentDetailActivity;
import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.school.R;
import com.calvera.school.model.entity.HealthLesson;
import com.calvera.school.model.entity.HealthLessonStatus;
import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.group.model.entity.PostAuthorInfo;
import com.calvera.school.model.health.lesson.HideHealthLessonCommand;
import com.calvera.school.model.health.lesson.RemoveHealthLessonCommand;
import com.calvera.school.model.health.lesson.ShowHealthLessonCommand;
import com.calvera.school.model.health.special.CollectHealthSpecialCommand;
import com.calvera.school.model.qo.HealthLessonQO;
import com.calvera.school.model.qo.HealthSpecialQO;
import com.calvera.school.ui.ui.RoundAngleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 讲堂详情
 */

public class LectureRoomDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Pull-to-refresh container whose inner list is listView. finishRefresh resets both of its
     * pull states after every request.
     */
    public PullToRefreshListView refreshListView;
    public ListView listView;

    /**
     * Receives the whole lessons list through setItems after each page load or removal, and is
     * notified in place after hide or show.
     */
    public HealthLessonAdapter lessonAdapter;
    public LinearLayout headView;
    public RoundImageView headImage;
    public RoundAngleImageView mainImage;
    public TextView specialTitleView;
    public TextView doctorNameView;
    public TextView introView;
    public ImageView collectImage;

    public LinearLayout addContentLayout;
    public Button addContentButton;

    /**
     * specialId and authorUserId come from the intent extra in onCreate, not from the server
     * reply. The loaders compare authorUserId with the viewer's id to decide whether to filter out
     * hidden or unapproved content.
     */
    public String specialId;
    public String authorUserId;
    public User loginUser;

    /**
     * Set only by loadSpecial's success callback, because onCreate parses into a local variable of
     * the same name. Until the query returns, onClick, onReload and collectSpecial see null, and
     * each of them checks for it.
     */
    public HealthSpecial healthSpecial;
    public PostAuthorInfo authorInfo;
    /**
     * Accumulates lessons across pages. loadLessons appends to it, and removeLesson deletes by
     * index, so its order must match the adapter's.
     */
    public List<HealthLesson> lessons;

    /**
     * Formats the pull-to-refresh label as month-day hour:minute.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * 查询页码
     */
    public int pageNo = 1;
    /**
     * 查询每页条数
     */
    public int pageSize = 10;

    /**
     * 加载更多数据
     */
    public boolean hasMoreData = true;

    public HealthLesson selectedLesson;
    /**
     * Index into lessons, written by the long-press handler before the delete dialog opens.
     * removeLesson's success callback reads it to drop the same entry locally.
     */
    public int deletePosition;

    /**
     * Mirrors the server's collect status after loadSpecial and selects the favorite icon.
     */
    public boolean collected = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lecture_view_type);

        // 获取登录用户信息
        loginUser = getCurrentUser();
        setTitleLabel("栏目详情");
        showBackIcon();
        // The title action starts as the submit label and is replaced with the edit label once the
        // special loads.
        setTitleText("提交");

        // Must exist before the adapter is built and before any load callback appends to it.
        lessons = new ArrayList<>();

        // If parsing gives null, specialId and authorUserId stay null. loadSpecial then sends no
        // id, and loadLessons queries with a null special id.
        String specialData = getIntent().getStringExtra("health_special_data");
        HealthSpecial healthSpecial = JsonUtils.fromJson(specialData, HealthSpecial.class);
        if (healthSpecial != null) {
            specialId = healthSpecial.getId();
            authorInfo = healthSpecial.getAuthorInfo();
            if (authorInfo != null) {
                authorUserId = authorInfo.getUserId();
            }
        }

        refreshListView = (PullToRefreshListView) findViewById(R.id.recyclerView);
        // Manual pull-up loading is off; more lessons are requested by scrolling to the end
        // instead.
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setScrollLoadEnabled(true);
        listView = refreshListView.getRefreshableView();

        lessonAdapter = new HealthLessonAdapter(this, loginUser);
        // Header inflated without a parent. It holds every header widget looked up below, so all
        // lookups go through headView rather than the activity.
        headView = (LinearLayout) getLayoutInflater().inflate(R.layout.portion_lecture_detail_head, null);

        addContentLayout = (LinearLayout) headView.findViewById(R.id.llAddContent);
        addContentButton = (Button) headView.findViewById(R.id.btAddContent);
        addContentButton.setOnClickListener(this);
        specialTitleView = (TextView) headView.findViewById(R.id.tvTitle);
        headImage = (RoundImageView) headView.findViewById(R.id.ivHead);
        doctorNameView = (TextView) headView.findViewById(R.id.doctor_name);
        mainImage = (RoundAngleImageView) headView.findViewById(R.id.ivMain);
        introView = (TextView) headView.findViewById(R.id.intro);
        introView.setOnClickListener(this);

        collectImage=headView.findViewById(R.id.collectStaus);
        collectImage.setOnClickListener(this);
        // Added as a non-selectable header before setAdapter, an order older Android list views
        // require. The header also shifts list positions by one in item callbacks.
        listView.addHeaderView(headView, null, false);

        listView.setAdapter(lessonAdapter);

        // No load is called directly from onCreate; the first data request starts from this
        // programmatic refresh through the listener set above.
        refreshListView.setOnRefreshListener(new LectureDetailRefreshListener(this));
        updateRefreshTime();
        refreshListView.doPullRefreshing(true, 500);

        // Taps on lesson items are handled by LectureDetailListener, which receives this activity.
        lessonAdapter.setOnItemSelectedListener(new LectureDetailListener(this));
    }

    /**
     * 加载讲堂
     */
    public final void loadSpecial() {
        HealthSpecialQO healthSpecialQO = new HealthSpecialQO();
        if (!TextUtils.isEmpty(specialId)) {
            healthSpecialQO.setId(specialId);
        }
        // Viewer id: the logged-in user's own id when it has a user type, otherwise the locally
        // stored id. When that id differs from a non-empty authorUserId, only shown, approved
        // specials are requested. For example, author "a" and viewer "b" gives show=true and
        // approved, while viewer "a" gets no filter. If loginUser is null, no viewer id or filter
        // is set.
        if (loginUser != null) {
            if (!TextUtils.isEmpty(loginUser.getUserType())) {
                String loginUserId = loginUser.getId();
                if (!TextUtils.isEmpty(loginUserId)) {
                    healthSpecialQO.setLoginUserId(loginUserId);
                    if (!TextUtils.isEmpty(authorUserId) && !authorUserId.equals(loginUserId)) {
                        healthSpecialQO.setShow(true);
                        healthSpecialQO.setCheckStatus("approved");
                    }
                }
            } else {
                String loginUserId = StringUtils.getLocalUserId(LectureRoomDetailActivity.this);
                if (!TextUtils.isEmpty(loginUserId)) {
                    healthSpecialQO.setLoginUserId(loginUserId);
                    if (!TextUtils.isEmpty(authorUserId) && !authorUserId.equals(loginUserId)) {
                        healthSpecialQO.setShow(true);
                        healthSpecialQO.setCheckStatus("approved");
                    }
                }
            }
        }
        // Asks for the collect status and title image, and for a single object rather than a page.
        healthSpecialQO.setFetchCollectStatus(true);
        healthSpecialQO.setFetchImage(true);
        healthSpecialQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject("/health/special/query", healthSpecialQO, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                // Stores the reply in the field that the click handlers and onReload depend on.
                healthSpecial = jsonResultO.getObject(HealthSpecial.class);
                // An empty result sends the user to a placeholder page with flag "2" and closes
                // this one. loadLessons is not reached in this case, so no lessons are requested.
                if (healthSpecial == null) {
                    Intent intent = new Intent(LectureRoomDetailActivity.this, LectureRoomNOActivity.class);
                    //2代表讲堂为空时，讲堂页面弹出的信息
                    intent.putExtra("imageFlage","2");
                    startActivity(intent);
                    LectureRoomDetailActivity.this.finish();
                    return;
                }
                String title = healthSpecial.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    specialTitleView.setText(title);
                }
                // 作者
                PostAuthorInfo postAuthorInfo = healthSpecial.getAuthorInfo();
                if (postAuthorInfo != null) {
                    // Uses the "default" size of the author's head image. A missing map, an empty
                    // URL or a missing author all fall back to the default head drawable.
                    Map<String, String> headImageMap = postAuthorInfo.getHeadSpecImageMap();
                    if (headImageMap != null) {
                        if (!TextUtils.isEmpty(headImageMap.get("default"))) {
                            String imageUrl = headImageMap.get("default");
                            ImageLoader.getInstance().displayImage(imageUrl, headImage, null);
                        } else {
                            headImage.setImageResource(R.drawable.photo_account_head_default);
                        }
                    } else {
                        headImage.setImageResource(R.drawable.photo_account_head_default);
                    }
                    // Shows the nickname trimmed, or an empty string when the nickname is null.
                    doctorNameView.setText(postAuthorInfo.getUserNickName() != null ? postAuthorInfo.getUserNickName().trim() : "");

                    // 作者本人可以长按删除推文
                    if (postAuthorInfo.getUserId() != null) {
                        // Resolves the viewer id the same way as the query above. Only when it
                        // equals the author's id is the long-press delete handler installed, and
                        // each successful load replaces any earlier handler.
                        User currentUser = getCurrentUser();
                        User user = currentUser;
                        String loginId;
                        if (TextUtils.isEmpty(user.getUserType())){
                            loginId=StringUtils.getLocalUserId(LectureRoomDetailActivity.this);
                        }else {
                            loginId=user.getId();
                        }
                        if (loginId.equals(postAuthorInfo.getUserId())) {
                            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                                @Override
                                public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                                    // 弹出框 确定删除吗
                                    final HealthLesson healthLesson = lessons.get((int) parent.getAdapter().getItemId(position));
                                    deletePosition = (int) parent.getAdapter().getItemId(position);
                                    AppUtils.showSimpleDialog(LectureRoomDetailActivity.this, "是否确定删除?", new SimpleDialogFragment.ButtonListener() {
                                        @Override
                                        public void onOk() {
                                            // Deletion is sent only for a lesson with a non-empty
                                            // id. Cancelling the dialog does nothing.
                                            if (healthLesson != null) {
                                                String healthLessonId = healthLesson.getId();
                                                if (!TextUtils.isEmpty(healthLessonId)) {
                                                    removeLessonById(LectureRoomDetailActivity.this, healthLessonId);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onBack() {

                                        }
                                    });
                                    // Returning true consumes the long press, so no item click
                                    // follows it.
                                    return true;
                                }
                            });
                        }
                    }
                } else {
                    headImage.setImageResource(R.drawable.photo_account_head_default);
                }

                // An empty intro leaves the view's layout text in place, and the intro click
                // handler forwards whatever text the view holds.
                String intro = healthSpecial.getIntro();
                if (!TextUtils.isEmpty(intro)) {
                    introView.setText(intro);
                }

                // Cover image uses the "default" size. A missing image, map or URL all show the
                // default cover drawable.
                Image image = healthSpecial.getTitleImage();
                if (image != null) {
                    Map<String, String> headImageMap = image.getSpecImageMap();
                    if (headImageMap != null) {
                        if (!TextUtils.isEmpty(headImageMap.get("default"))) {
                            String imageUrl = headImageMap.get("default");
                            ImageLoader.getInstance().displayImage(imageUrl, mainImage, null);
                        } else {
                            mainImage.setImageResource(R.drawable.pic_morenremenzhuanjitu);
                        }
                    } else {
                        mainImage.setImageResource(R.drawable.pic_morenremenzhuanjitu);
                    }
                } else {
                    mainImage.setImageResource(R.drawable.pic_morenremenzhuanjitu);
                }

                // The collect status also drives the icon shown just below.
                collected=healthSpecial.getCollectStatus();

                if (collected){
                    //收藏状态
                    collectImage.setImageResource(R.drawable.ic_favorite_primary_selected);
                }else {
                    //未收藏状态
                    collectImage.setImageResource(R.drawable.icon_collection_no);
                }
                // 编辑
                setTitleText("编辑");
                if (healthSpecial != null) {
                    String loginUserType = loginUser.getUserType();
                    // A user type means a logged-in account, compared by its id; otherwise the
                    // local id is used. The author gets the title bar and the add-content row, and
                    // everyone else has both hidden. Without author info, visibility is left
                    // unchanged.
                    if (!"".equals(loginUserType) && loginUserType!=null) {
                        PostAuthorInfo postAuthor = healthSpecial.getAuthorInfo();
                        if (postAuthor != null) {
                            // 用户本人创建的讲堂
                            if (postAuthor.getUserId().equals(loginUser.getId())) {
                                setTitleBarVisible(true);
                                addContentLayout.setVisibility(View.VISIBLE);
                            } else { // 不能编辑
                                setTitleBarVisible(false);
                                addContentLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        PostAuthorInfo postAuthor = healthSpecial.getAuthorInfo();
                        if (postAuthor != null) {
                            String loginId=StringUtils.getLocalUserId(LectureRoomDetailActivity.this);
                            // 用户本人创建的讲堂
                            if (loginId.equals(postAuthor.getUserId())) {
                                setTitleBarVisible(true);
                                addContentLayout.setVisibility(View.VISIBLE);

                            } else { // 不能编辑
                                setTitleBarVisible(false);
                                addContentLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // Lessons are requested only after the special loads, starting from the current
                // pageNo field.
                loadLessons(pageNo);
            }

            @Override
            public void onFailed(JSONResultO jsonResultO) {
                // A failed special query shows the server message and closes the page.
                toastLoadFailure(LectureRoomDetailActivity.this, jsonResultO.getMessage());
                finish();
            }
        });
    }

    /**
     * 收藏讲堂
     */
    public final void collectSpecial() {
        // Does nothing until loadSpecial has stored the special.
        if (healthSpecial == null) {
            return;
        }
        CollectHealthSpecialCommand collectHealthSpecialCommand = new CollectHealthSpecialCommand();
        collectHealthSpecialCommand.setHealthSpecialId(healthSpecial.getId());
        // User id: the account id when a user type exists (skipped if that id is empty); otherwise
        // the local id, which is sent as-is. With no loginUser, no user id is set.
        if(loginUser!=null){
            if(!TextUtils.isEmpty(loginUser.getUserType())){
                String loginUserId=loginUser.getId();
                if(!TextUtils.isEmpty(loginUserId)){
                    collectHealthSpecialCommand.setUserId(loginUserId);
                }
            }else {
               String loginId=StringUtils.getLocalUserId(LectureRoomDetailActivity.this);
               collectHealthSpecialCommand.setUserId(loginId);
            }
        }
        // CollectResponseListener handles the reply for this activity.
        PostEngine.requestObject("/health/special/collect", collectHealthSpecialCommand, new CollectResponseListener(this));

    }

    /**
     * 加载推文
     */
    public final void loadLessons(int pageNo) {
        // The pageNo parameter shadows the field, so the caller picks the page. The query nests
        // the special id, asks for a pagination result of pageSize items, and sorts by creation
        // date, newest first.
        HealthLessonQO healthLessonQO = new HealthLessonQO();
        HealthSpecialQO healthSpecialQO = new HealthSpecialQO();
        healthSpecialQO.setId(specialId);
        healthLessonQO.setSpecialQO(healthSpecialQO);
        healthLessonQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        healthLessonQO.setPageNo(pageNo);
        healthLessonQO.setPageSize(pageSize);
        healthLessonQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
        if (loginUser != null) {
            if (!TextUtils.isEmpty(loginUser.getUserType())) {
                String loginUserId = loginUser.getId();
                // The comparison runs from the viewer's side, so a null authorUserId counts as
                // non-author. For example, author null with viewer "b" gets the filter, whereas
                // loadSpecial skips the filter when authorUserId is empty.
                if (!TextUtils.isEmpty(loginUserId) && !loginUserId.equals(authorUserId)) {
                    healthLessonQO.setShow(true);
                    healthLessonQO.setCheckStatus("approved");
                }
            } else {
                String loginUserId = StringUtils.getLocalUserId(LectureRoomDetailActivity.this);
                if (!TextUtils.isEmpty(loginUserId) && !loginUserId.equals(authorUserId)) {
                    healthLessonQO.setShow(true);
                    healthLessonQO.setCheckStatus("approved");
                }

            }
        }
        JsonUtils.toJson(healthLessonQO);
        PostEngine.requestObject("/health/lesson/query", healthLessonQO, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                // Ends the pull indicators on every reply, whether or not it carries data.
                finishRefresh(LectureRoomDetailActivity.this);
                PaginationO paginationO = jsonResultO.getObject(PaginationO.class);
                List<HealthLesson> healthLessons = null;
                if (paginationO != null) {
                    healthLessons = paginationO.getList(HealthLesson.class);
                }
                // New items are appended to the end of lessons. An empty or missing page leaves
                // the list unchanged.
                if (healthLessons != null && healthLessons.size() > 0) {
                    for (HealthLesson healthLesson : healthLessons) {
                        lessons.add(healthLesson);
                    }
                }

                // A missing pagination object or a last-page flag both stop further loading.
                if (paginationO != null && !paginationO.isLastPage()) {
                    hasMoreData = true;
                } else {
                    hasMoreData = false;
                }
                lessonAdapter.setItems(lessons);
            }

            @Override
            public void onFailed(JSONResultO jsonResultO) {
                finishRefresh(LectureRoomDetailActivity.this);
                toastQueryFailure(LectureRoomDetailActivity.this, jsonResultO.getMessage());
            }
        });
    }

    public final void updateRefreshTime() {
        // The label shows the current time formatted with dateFormat.
        long currentTime = System.currentTimeMillis();
        String dateStr = 0 == currentTime ? "" : app.common.text.util.StringUtils.formatTime(currentTime, dateFormat);
        refreshListView.setLastUpdatedLabel(dateStr);
    }

    /**
     * 根据id删除推文
     */
    public final void removeLesson(String lessonId) {
        // The server removes the lesson by id, but the local list removes by deletePosition. That
        // index must therefore be set for the same lesson before this call, as the long-press
        // handler does.
        RemoveHealthLessonCommand removeHealthLessonCommand = new RemoveHealthLessonCommand();
        removeHealthLessonCommand.setHealthLessonId(lessonId);
        PostEngine.requestObject("/health/lesson/remove", removeHealthLessonCommand, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                finishRefresh(LectureRoomDetailActivity.this);
                showToast("删除成功!");
                lessons.remove(deletePosition);
                lessonAdapter.setItems(lessons);
            }

            @Override
            public void onFailed(JSONResultO jsonResultO) {
                finishRefresh(LectureRoomDetailActivity.this);
                showToast(jsonResultO.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own views first; the ids below are this page's header
        // widgets.
        super.onClick(v);
        int viewId = v.getId();
        // Opens the lesson editor with the special serialized under the "health_special_data" key
        // and closes this page. A missing special only shows an error toast.
        if (viewId == R.id.btAddContent) {
            if (healthSpecial != null) {
                Intent intent = new Intent(this, HealthLessonEditActivity.class);
                Bundle bundle = new Bundle();
                String healthSpecialMsg = JsonUtils.toJson(healthSpecial);
                bundle.putString("health_special_data", healthSpecialMsg);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            } else {
                showToast("传值错误!");
            }
        } else if (viewId == R.id.collectStaus) {
            //收藏
            User user=getCurrentUser();
            // Collecting requires an account with a user type; otherwise a login prompt is shown.
            if(!TextUtils.isEmpty(user.getUserType())){
                collectSpecial();
            }else {
                Toast.makeText(LectureRoomDetailActivity.this,"请先登录！",Toast.LENGTH_SHORT).show();
            }
        } else if (viewId == R.id.intro) {
            //简介跳转
            Intent intent=new Intent(LectureRoomDetailActivity.this,ContentDetailActivity.class);
            // Forwards the trimmed intro text. The fallback text is used only when the view
            // returns null text.
            intent.putExtra("content_detail",introView.getText()!=null?introView.getText().toString().trim():"暂无信息");
            startActivity(intent);
        }
    }

    /**
     * Shared by every request callback: it completes both pull directions, passes hasMoreData to
     * the footer, and refreshes the time label.
     */
    public static void finishRefresh(LectureRoomDetailActivity activity) {
        activity.refreshListView.onPullDownRefreshComplete();
        activity.refreshListView.onPullUpRefreshComplete();
        activity.refreshListView.setHasMoreData(activity.hasMoreData);
        activity.updateRefreshTime();
    }

    /**
     * Static wrapper around showToast so outside callbacks can report a load failure.
     */
    public static void toastLoadFailure(LectureRoomDetailActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    /**
     * Static wrapper around showToast for a failed lesson query.
     */
    public static void toastQueryFailure(LectureRoomDetailActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    /**
     * Static wrapper around showToast for any message.
     */
    public static void toastMessage(LectureRoomDetailActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    /**
     * On success, the lesson's own status is marked hidden and the adapter redraws, with no
     * refetch. The lesson must carry a non-null status.
     */
    public final void hideLesson(final HealthLesson lesson) {
        HideHealthLessonCommand hideHealthLessonCommand = new HideHealthLessonCommand();
        hideHealthLessonCommand.setHealthLessonId(lesson.getId());
        PostEngine.requestObject("/health/lesson/hide", hideHealthLessonCommand, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                finishRefresh(LectureRoomDetailActivity.this);
                HealthLessonStatus status = lesson.getStatus();
                status.setShow(false);
                lesson.setStatus(status);
                lessonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(JSONResultO jsonResultO) {
                finishRefresh(LectureRoomDetailActivity.this);
                showToast(jsonResultO.getMessage());
            }
        });
    }

    /**
     * Mirror of hideLesson: on success, the lesson's status is marked shown and the adapter
     * redraws.
     */
    public final void showLesson(final HealthLesson lesson) {
        ShowHealthLessonCommand showHealthLessonCommand = new ShowHealthLessonCommand();
        showHealthLessonCommand.setHealthLessonId(lesson.getId());
        PostEngine.requestObject("/health/lesson/show", showHealthLessonCommand, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                HealthLessonStatus status = lesson.getStatus();
                status.setShow(true);
                lesson.setStatus(status);
                lessonAdapter.notifyDataSetChanged();
                finishRefresh(LectureRoomDetailActivity.this);
            }

            @Override
            public void onFailed(JSONResultO jsonResultO) {
                toastShowFailure(LectureRoomDetailActivity.this, jsonResultO.getMessage());
            }
        });
    }

    /**
     * Static wrapper around showToast for a failed show request.
     */
    public static void toastShowFailure(LectureRoomDetailActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    /**
     * 跳转到讲堂编辑页
     */
    @Override
    public void onReload() {
        // Opens the special editor with the loaded special as JSON and closes this page. Before
        // the special loads, only an error toast is shown.
        if (healthSpecial != null) {
            Intent intent = new Intent(LectureRoomDetailActivity.this, LectureRoomEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("health_special_data", JsonUtils.toJson(healthSpecial));
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else {
            showToast("传值错误!");
        }
    }

    /**
     * Static entry that starts the full load chain: the special first, then its lessons.
     */
    public static void loadData(LectureRoomDetailActivity activity) {
        activity.loadSpecial();
    }

    /**
     * Static entry used by the delete dialog to send the remove request.
     */
    public static void removeLessonById(LectureRoomDetailActivity activity, String lessonId) {
        activity.removeLesson(lessonId);
    }
}
