/*
 * Shows one continuing-education item, identified by the "learning_id" intent extra: a header with
 * title, intro, image, dates, sponsor and certificate times sits above a paged list of its
 * resources. onCreate wires the views and starts a pull refresh handled by
 * LearningRefreshListener. It also requests the item through loadLearning and the user's schedule
 * through loadSchedule, registers a download progress receiver and submits a polling task. Network
 * callbacks fill the shared fields learning, schedule and hasMore, and bindLearning copies
 * learning into the header views. checkCanLearn gates access to a resource, downloadResource
 * starts, pauses or resumes a download, and activity results reload or rebind the item.
 */
package com.calvera.learning.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.user.AppUtils;
import base.common.core.util.ThreadPoolHolder;
import app.learning.listeners.LearningResourceActionListener;
import app.learning.listeners.LearningItemClickListener;
import app.learning.listeners.LearningRefreshListener;
import app.learning.listeners.ApplyOrderCallback;
import app.learning.listeners.DownloadProgressReceiver;
import app.learning.listeners.ProgressPollingTask;
import app.learning.adapter.ResourceAdapter;
import app.learning.popup.LearningOrderPopup;
import app.image.ImageLoader;
import app.learning.api.LearningUrls;
import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;
import app.common.text.util.StringUtils;
import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.baseresource.base.BaseMedicalWorkerActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.learning.R;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningBaseInfo;
import com.calvera.learning.model.entity.LearningResource;
import com.calvera.learning.model.entity.UserLearningSchedule;
import com.calvera.learning.model.qo.LearningQO;
import com.calvera.learning.model.qo.LearningResourceQO;
import com.calvera.learning.model.qo.UserLearningScheduleQO;
import com.calvera.learning.ui.service.DownLoadService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * 继续教育详情界面
 */
public class LearningActivity extends BaseMedicalWorkerActivity {

    /**
     * 继续教育数据
     */
    public Learning learning;

    /**
     * Order popup, created lazily the first time checkCanLearn needs it and reused on later calls.
     */
    public LearningOrderPopup payManager;

    /**
     * 继续教育id
     */
    public String learningId;

    /**
     * ListView 用来展示资源
     */
    public ListView listView;

    /**
     * Built once in onCreate and given the same downloadProgress map instance held by this
     * activity, so both refer to one map.
     */
    public ResourceAdapter adapter;

    /**
     * 当前页码
     */
    public int pageNo = 1;

    /**
     * 分页大小
     */
    public int pageSize = 10;

    /**
     * 是否有更多
     */
    public boolean hasMore = true;

    /**
     * date formatter
     */
    public SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * date formatter
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * dateTime formatter
     */
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * 刷新控件
     */
    public PullToRefreshListView refreshListView;

    /**
     * 标题
     */
    public TextView learningTitleView;

    /**
     * 有效时间
     */
    public TextView validTimeView;

    /**
     * 主办方
     */
    public TextView sponsorView;

    /**
     * 项目编号
     */
    public TextView projectNumberView;

    /**
     * 生成证书时间
     */
    public TextView proveTimeView;

    /**
     * 查看结果
     */
    public TextView scheduleView;

    /**
     * 结束生成证书时间
     */
    public TextView proveEndTimeView;

    /**
     * 展开收起
     */
    public TextView spreadView;

    /**
     * 图片
     */
    public ScaleImageView learningImage;

    /**
     * 内容
     */
    public ContentWebView contentWebView;

    /**
     * 内容区域
     */
    public FrameLayout contentContainer;

    /**
     * 收起后的高度
     */
    public int spreadHeight = (int) (AppUtils.dpiScale * 50.0F);

    public boolean progressChanged = false;

    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    public BroadcastReceiver downloadReceiver;

    /**
     * Filled asynchronously by loadSchedule. It stays null when that request fails, and onCreate
     * only requests it while it is null.
     */
    public UserLearningSchedule schedule;

    /**
     * Download progress keyed by string. The adapter receives this same map instance at
     * construction.
     */
    public Map<String, Integer> downloadProgress = new HashMap<>();

    /**
     * 界面是否已销毁
     */
    public boolean destroyed = false;

    /**
     * Order matters here: views are bound and the header is attached before the adapter is set.
     * Data loading starts only after the listeners are in place, so the first refresh result has
     * somewhere to go.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_learning);
        setTitle("继续教育详情");
        showBackIcon();
        // The id is null when the extra is absent, and that null is then sent as the query id by
        // loadLearning and loadSchedule.
        this.learningId = getIntent().getStringExtra("learning_id");

        //绑定组件
        refreshListView = findViewById(R.id.list_learning);
        // Both directions are enabled: pulling down reloads, and scrolling to the end asks for
        // more while finishRefresh reports hasMore as true.
        refreshListView.setScrollLoadEnabled(true);
        refreshListView.setPullRefreshEnabled(true);
        listView = refreshListView.getRefreshableView();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent because ListView.addHeaderView attaches it and supplies the
        // list's layout params.
        View headView = inflater.inflate(R.layout.head_learning_detail, null);
        //绑定头部数据
        learningTitleView = headView.findViewById(R.id.tv_learning_title);
        spreadView = headView.findViewById(R.id.tv_learning_spread);
        scheduleView = headView.findViewById(R.id.tv_learning_schedule);
        learningImage = headView.findViewById(R.id.img_learning);
        contentWebView = headView.findViewById(R.id.web_learning_content);
        contentContainer = headView.findViewById(R.id.container_learning_content);
        validTimeView = headView.findViewById(R.id.tv_learning_detail_valid_time);
        sponsorView = headView.findViewById(R.id.tv_learning_detail_sponsor);
        projectNumberView = headView.findViewById(R.id.tv_learning_detail_project_number);
        proveTimeView = headView.findViewById(R.id.tv_learning_detail_generate_prove_time);
        proveEndTimeView = headView.findViewById(R.id.tv_learning_detail_generate_prove_end_time);
        scheduleView.setOnClickListener(this);
        spreadView.setOnClickListener(this);
        // The header is added before setAdapter, as older ListView versions require. It takes list
        // position 0, so positions passed to item click listeners are offset by one.
        listView.addHeaderView(headView);
        // On a fresh create the adapter is still null, so this branch always runs then and
        // triggers the initial pull refresh without delay.
        if (adapter == null) {
            adapter = new ResourceAdapter(this, downloadProgress, new LearningResourceActionListener(this));
            //加载数据
            refreshListView.doPullRefreshing(false, 0L);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new LearningItemClickListener(this));
        refreshListView.setOnRefreshListener(new LearningRefreshListener(this));
        // learning is normally null at this point, so the item is fetched from the server. A
        // non-null value is bound directly without a request.
        if (learning != null) {
            bindLearning(learning);
        } else {
            loadLearning(learningId);
        }
        //注册广播接收者
        downloadReceiver = new DownloadProgressReceiver(this);
        IntentFilter filter = new IntentFilter();
        // Same action string that downloadResource sets on the service intent. Priority 100 only
        // affects ordering when the broadcast is sent as an ordered broadcast.
        filter.addAction(".ACTION_DOWNLOAD");
        filter.setPriority(100);
        registerReceiver(downloadReceiver, filter);
        // The holder's executor may be null, so the polling task is submitted only when one
        // exists. Otherwise no polling runs for this screen.
        ThreadPoolHolder poolHolder = ThreadPoolHolder.getInstance(1);
        ProgressPollingTask pollingTask = new ProgressPollingTask(this);
        ExecutorService poolExecutor = poolHolder.executor;
        if (poolExecutor != null) {
            poolExecutor.submit(pollingTask);
        }

        if (schedule == null) {
            loadSchedule();
        }
    }

    /**
     * 加载进度
     */
    public void loadSchedule() {
        // Requests a single schedule object for this learning id. A failed request is ignored,
        // which leaves schedule null with no message to the user.
        UserLearningScheduleQO scheduleQO = new UserLearningScheduleQO();
        scheduleQO.setLearningId(learningId);
        scheduleQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject(LearningUrls.queryScheduleUrl, scheduleQO
                , new NetResponseListener() {
                    @Override
                    public void onFailed(JSONResultO result) {
                    }

                    @Override
                    public void onSuccess(JSONResultO result) {
                        schedule = result.getObject(UserLearningSchedule.class);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(downloadReceiver);
        destroyed = true;
    }

    /**
     * 结束刷新
     */
    public final void finishRefresh() {
        // Both completions are called because either the pull-down or the pull-up may be the one
        // running; completing the idle one is harmless.
        refreshListView.onPullDownRefreshComplete();
        refreshListView.onPullUpRefreshComplete();
        //仅当还有更多资源时才允许加载更多
        refreshListView.setHasMoreData(this.hasMore);
        long lastUpdateTime = System.currentTimeMillis();
        // The label is the current time in "MM-dd HH:mm" form, so it records when the list last
        // finished loading.
        String label = 0 == lastUpdateTime ? "" : StringUtils.formatDate(lastUpdateTime, monthDayTimeFormat);
        //更新刷新时间
        refreshListView.setLastUpdatedLabel(label);
    }

    /**
     * 加载资源
     */
    public final void loadResources(final int pageNo) {
        // Requesting page 1 resets hasMore so a full reload is always allowed. A later page after
        // the last one returns at once. For example, with hasMore false and pageNo 3, only
        // finishRefresh runs and no request is sent.
        if (pageNo == 1) {
            this.hasMore = true;
        }
        if (!hasMore) {
            this.finishRefresh();
            return;
        }
        // The field is written before the request, and onSuccess reads it to choose between
        // appending and replacing. Page 1 calls setItems and clears older rows; page 2 or higher
        // calls addItems.
        this.pageNo = pageNo;
        LearningResourceQO resourceQO = new LearningResourceQO();
        //设置继续教育
        LearningQO learningQO = new LearningQO();
        learningQO.setId(learningId);
        resourceQO.setLearningQO(learningQO);
        //设置分页信息
        resourceQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        resourceQO.setPageNo(this.pageNo);
        resourceQO.setPageSize(pageSize);
        //设置关联信息
        resourceQO.setFetchMedia(true);
        resourceQO.setFetchFinishStatu(true);
        resourceQO.setFetchQuestion(true);
        //设置登陆用户
        resourceQO.setLoginUserId(getCurrentUser().getId());

        PostEngine.requestObject("/learning/resource/query", resourceQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO result) {
                // A failed page stops further load-more attempts until a page 1 refresh resets
                // hasMore.
                hasMore = false;
                finishRefresh();
            }

            @Override
            public void onSuccess(JSONResultO result) {
                PaginationO pagination = result.getObject(PaginationO.class);
                List<LearningResource> items = pagination.getList(LearningResource.class);
                if (LearningActivity.this.pageNo > 1) {
                    adapter.addItems(items);
                } else {
                    adapter.setItems(items);
                }
                // hasMore follows the server's last-page flag. With pageSize 10 and 25 resources,
                // pages 1 and 2 leave it true and page 3 sets it false.
                hasMore = !pagination.isLastPage();
                finishRefresh();
            }
        });

    }

    /**
     * 加载继续教育信息
     *
     * @param learningId 继续教育id
     */
    public final void loadLearning(String learningId) {
        // Shows a loading dialog while the item is fetched. A failure toasts the server message
        // and closes the screen. A success with no object closes it with a not-found toast, and
        // any other success binds the item into the header.
        LearningQO learningQO = new LearningQO();
        learningQO.setId(learningId);
        learningQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        learningQO.setFetchLearningStatus(true);
        showLoading();
        PostEngine.requestObject("/learning/query", learningQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO result) {
                dismissProgressDialog();
                showToast(result.getMessage());
                finish();
            }

            @Override
            public void onSuccess(JSONResultO result) {
                dismissProgressDialog();
                learning = result.getObject(Learning.class);
                if (learning == null) {
                    showToast("该继续教育不存在！");
                    finish();
                    return;
                }
                bindLearning(learning);
            }
        });
    }

    /**
     * 绑定学习数据
     *
     * @param learning 继续教育
     */
    public final void bindLearning(Learning learning) {
        // Title and intro are read from the argument, while image, dates, sponsor, certificate
        // times and learning status are read from the learning field. Every caller in this class
        // passes that field, so both refer to one object. Each row sits in its own try block, so a
        // missing value hides or blanks only that row.
        if (learning == null || learning.getBaseInfo() == null) {
            return;
        }
        LearningBaseInfo baseInfo = learning.getBaseInfo();
        learningTitleView.setText(baseInfo.getTitle());
        //内容
        String content = "暂无";
        try {
            // content becomes whatever getIntro returns, replacing the "暂无" placeholder.
            content = baseInfo.getIntro();
        } catch (Exception ignored) {
        }
        contentWebView.loadText(content);
        //图片
        try {
            // Uses the "default" entry of the title image map. Any exception is printed and the
            // image view keeps its previous content.
            ImageLoader.getInstance().displayImage(this.learning.getBaseInfo().getTitleSpecImageMap().get("default"), learningImage, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //时间
        String beginDateStr = "";
        String endDateStr = "";
        String timeStr = "";
        try {
            beginDateStr = dateFormat.format(this.learning.getBaseInfo().getBeginDate());
            endDateStr = dateFormat.format(this.learning.getBaseInfo().getEndDate());
            timeStr = String.format(getResources().getString(R.string.learning_detail_valid_time), beginDateStr, endDateStr);
        } catch (Exception ignored) {
        }
        validTimeView.setText(timeStr);
        // The row shows only when both dates were formatted. For example, a null begin date makes
        // format throw, beginDateStr stays empty and the row is hidden.
        validTimeView.setVisibility(TextUtils.isEmpty(beginDateStr) || TextUtils.isEmpty(endDateStr) ? View.GONE : View.VISIBLE);

        //sponsor
        String sponsor = "";
        String sponsorStr;
        try {
            sponsor = this.learning.getBaseInfo().getSponsor();
            sponsorStr = String.format(getResources().getString(R.string.learning_detail_sponsor), sponsor);
        } catch (Exception ignored) {
            sponsorStr = "";
        }
        sponsorView.setText(sponsorStr);
        // The row is hidden when the sponsor is null or empty.
        sponsorView.setVisibility(TextUtils.isEmpty(sponsor) ? View.GONE : View.VISIBLE);
        //projectNumber
        String projectNumber = "";
        String projectNumberStr;
        try {
            projectNumber = this.learning.getBaseInfo().getProjectNumber();
            projectNumberStr = String.format(getResources().getString(R.string.learning_detail_project_number), projectNumber);
        } catch (Exception ignored) {
            projectNumberStr = "";
        }
        projectNumberView.setText(projectNumberStr);
        projectNumberView.setVisibility(TextUtils.isEmpty(projectNumber) ? View.GONE : View.VISIBLE);
        //proveTime
        String proveTime = "";
        String proveTimeStr;
        try {
            proveTime = dateTimeFormat.format(this.learning.getBaseInfo().getCertificateDate());
            proveTimeStr = String.format(getResources().getString(R.string.learning_detail_generate_prove_time), proveTime);
        } catch (Exception ignored) {
            proveTimeStr = "";
        }
        proveTimeView.setText(proveTimeStr);
        proveTimeView.setVisibility(TextUtils.isEmpty(proveTime) ? View.GONE : View.VISIBLE);
        //endTime
        String proveEndTime = "";
        // Initialised to empty because the catch below does not reset it, so a failed format
        // leaves a blank row that the visibility check then hides.
        String proveEndTimeStr = "";
        try {
            proveEndTime = dateTimeFormat.format(this.learning.getBaseInfo().getCertificateEndDate());
            proveEndTimeStr = String.format(getResources().getString(R.string.learning_detail_generate_prove_end_time), proveEndTime);
        } catch (Exception ignored) {
        }
        proveEndTimeView.setText(proveEndTimeStr);
        proveEndTimeView.setVisibility(TextUtils.isEmpty(proveEndTime) ? View.GONE : View.VISIBLE);
        //学习结果按钮
        scheduleView.setVisibility(View.GONE);
        if ((TextUtils.equals(getCurrentUser().getUserType(), "doctor")
                || TextUtils.equals(getCurrentUser().getUserType(), "medical_worker"))
                && (TextUtils.equals(this.learning.getLearningStatus(), "learning")
                || TextUtils.equals(this.learning.getLearningStatus(), "success"))) {
            scheduleView.setVisibility(View.VISIBLE);
        }
        //刷新列表
        listView.onGlobalLayout();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 43690:
                loadLearning(learningId);
                refreshListView.doPullRefreshing(false, 0L);
                break;
            case 0x122:
                setResult(resultCode);
                if (resultCode == RESULT_OK) {
                    PayUtils.handleResult(data, new PayCallback() {
                        @Override
                        public void onSuccess() {
                            // After a successful payment, both the item and its resource list are
                            // reloaded so the new learning status and resource states appear.
                            loadLearning(learningId);
                            refreshListView.doPullRefreshing(false, 0L);
                            showToast("支付成功!");
                        }

                        @Override
                        public void onCancel() {
                            showToast("您取消了支付!");
                        }

                        @Override
                        public void onFail(String reason) {
                            showToast("支付失败:" + reason);
                        }
                    });
                }
                break;
            case 0x22:
                String json = data.getStringExtra("learning_data");
                // An empty extra keeps the current learning unchanged.
                if (!TextUtils.isEmpty(json)) {
                    learning = JsonUtils.fromJson(json, Learning.class);
                    bindLearning(learning);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        String data = JsonUtils.toJson(learning);
        intent.putExtra("learning_data", data);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_learning_schedule) {
            Intent intent = new Intent(this, CommonResultActivity.class);
            String data = JsonUtils.toJson(learning);
            intent.putExtra("learning_data", data);
            startActivityForResult(intent, 0x22);
        } else if (id == R.id.tv_learning_spread) {
            ViewGroup.LayoutParams layoutParams;
            if (TextUtils.equals(spreadView.getText().toString(), "展开更多")) {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                spreadView.setText("收起");
            } else {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spreadHeight);
                spreadView.setText("展开更多");
            }
            contentContainer.setLayoutParams(layoutParams);
        }
    }


    /**
     * 判断是否可以学习该资源，不满足条件时给出提示或弹出报名窗口
     *
     * @param resource 学习资源
     * @return 可以学习时返回 true
     */
    public static boolean checkCanLearn(LearningActivity context, LearningResource resource) {
        // Returns true only for a doctor or medical_worker user whose learning status is learning
        // or success, and only when the resource status is open or limit. Every other path shows a
        // toast or the order popup and returns false. The package name selects the word used in
        // the rejection toast.
        if (!TextUtils.equals(context.getCurrentUser().getUserType(), "doctor")
                && !TextUtils.equals(context.getCurrentUser().getUserType(), "medical_worker")) {
            String personName = TextUtils.equals(context.getPackageName(), "com.calvera.nxyy")
                    ? "会员" : "医务人员";
            StringBuilder buffer = StringUtils.newBuilder("本课程仅");
            buffer.append(personName).append("才可以学习");
            context.showToast(buffer.toString());
            return false;
        }

        String learningStatus;
        // Any exception while reading the status, such as a null learning, is treated as unknown
        // status. It returns false without a toast.
        try {
            learningStatus = context.learning.getLearningStatus();
        } catch (Exception e) {
            e.printStackTrace();
            learningStatus = null;
        }
        if (learningStatus == null) {
            return false;
        }

        if (TextUtils.equals(learningStatus, "wait")
                || TextUtils.equals(learningStatus, "not_apply")) {
            // Not yet applied: a finished course only shows an expiry toast. Otherwise the order
            // popup opens with ApplyOrderCallback, which handles what follows the application.
            if (context.learning.getStatus().getFinish()) {
                context.showToast("该课程已过期!");
            } else {
                Learning learning = context.learning;
                if (context.payManager == null) {
                    context.payManager = new LearningOrderPopup(context);
                }
                context.payManager.showLearning(learning, new ApplyOrderCallback(context));
            }
        } else if (TextUtils.equals(learningStatus, "learning")
                || TextUtils.equals(learningStatus, "success")) {
            String status = resource.getResourceStatus();
            if (TextUtils.equals(status, "open") || TextUtils.equals(status, "limit")) {
                return true;
            } else {
                context.showToast("请先学习上一课");
            }
        } else {
            context.showToast("暂未获取到会议的学习状态");
        }
        return false;
    }

    /**
     * 下载资源
     */
    public final void downloadResource(View anchor, LearningResource resource) {

        // The tapped view's text acts as the download state. The exact text "已下载" means complete
        // and nothing happens. A percentage label containing "已下载" pauses the download, and any
        // other percentage label resumes it. Anything else, including "下载", starts a first
        // download.
        TextView downloadView = (TextView) anchor;
        String url = resource.getMedia().getUrl();
        DownloadManager manager = DownloadManager.getInstance();
        if (TextUtils.equals(downloadView.getText(), "已下载")) {
            return;
        }
        if (!TextUtils.equals(downloadView.getText(), "下载") && downloadView.getText().toString().contains("%")) {
            if (downloadView.getText().toString().contains("已下载")) {
                // Pause and resume are keyed by the resource id, the same id passed to the service
                // as the task id.
                manager.pause(resource.getId());
            } else {
                manager.resume(resource.getId());
            }
            //暂停或者继续下载
        } else {
            //初次下载
            String cachePath = "/learningCache";
            // The cache directory path is built from cachePath; it is created when missing.
            File file = new File(StringUtils.appendPath(new StringBuilder(), cachePath));
            if (!file.exists()) {
                file.mkdirs();
            }
            // The file name comes from the adapter's cache file, so the service writes to the name
            // the adapter looks for.
            File cacheFile = adapter.getCacheFile(resource);
            Intent intent = new Intent(this, DownLoadService.class);
            // Uses the action the receiver registered in onCreate listens for.
            intent.setAction(".ACTION_DOWNLOAD");
            intent.putExtra("TAST_ID_KEY", resource.getId())
                    .putExtra("URL_KEY", url)
                    .putExtra("FILE_NAME_KEY", cacheFile.getName())
                    .putExtra("FILE_DIR_PATH_KEY", file.getPath())
                    .putExtra("FILE_TYPE_KEY", 4098)
                    .putExtra("DOWNLOAD_LEARNING_ID_KEY", learningId)
                    .putExtra("DOWNLOAD_RESOURCE_ID_KEY", resource.getId());
            startService(intent);
            // Disabled right away so repeated taps cannot start the same download twice.
            downloadView.setEnabled(false);
        }

    }
}
