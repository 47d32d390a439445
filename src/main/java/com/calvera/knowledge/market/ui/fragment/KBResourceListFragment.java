/*
 * Lists the resources linked to one lesson and opens the one a user taps. The paged base class
 * sends the link query from buildQuery to the resource query URL, and parseList unwraps each link
 * into its KBResource. A tap goes through checkPurchaseAndOpen, which relies on the lesson and
 * sale info that onAttach reads from the arguments. A priced resource with no free trial and no
 * valid permission brings up a purchase dialog, and any type other than media or file starts
 * CourseExamActivity. Media and file resources are fetched again as a KBFile by
 * loadResourceDetail. Media goes to the action listener, while a plain file is opened from a local
 * copy of the right size or else downloaded, after a prompt when off Wi-Fi, and opened when the
 * download ends.
 */
package com.calvera.knowledge.market.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.core.base.util.FileUtil;
import app.core.base.util.json.JsonUtils;
import app.exam.util.EvveVanUtils;
import app.knowledge.api.ApiPaths;
import market.ui.listener.PlayFileSelectListener;
import app.knowledge.market.listener.DismissListener;
import app.knowledge.market.listener.FileConfirmListener;
import app.knowledge.market.listener.PlayDialogListener;
import app.base.tools.AppUtils;
import support.common.util.StringUtils;

import com.calvera.baselibrary.base.BaseClickFragment;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLessonSaleInfo;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBResourceLessonLink;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBFile;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBResource;
import com.calvera.baselibrary.model.knowledge.qo.KBFileQO;
import com.calvera.baselibrary.model.knowledge.qo.KBLessonQO;
import com.calvera.baselibrary.model.knowledge.qo.KBResourceLessonLinkQO;
import com.calvera.baselibrary.model.knowledge.qo.KBResourceQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.knowledge.R;
import com.calvera.knowledge.market.ui.CourseExamActivity;
import com.calvera.knowledge.market.ui.adapter.KBResourceRvAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程章节列表
 */
public class KBResourceListFragment extends BaseDataPageViewFragment<KBResource> {

    /**
     * 通过参数传递过来的 resourceType
     */
    public String resourceType;
    /**
     * 课程ID
     */
    public String lessonId;

    /**
     * 通过参数传递过来的 KBLesson
     */
    public KBLesson lesson;
    /**
     * 资源操作回调，由外部设置
     */
    public OnKBResourceActionListener actionListener;

    @NonNull
    @Override
    public IAdapter<KBResource> createAdapter() {
        // Built once and reused, so every call from the base class gets the same adapter and its
        // items.
        if (adapter == null) {
            adapter = new KBResourceRvAdapter(getContext());
        }
        return adapter;
    }

    @Override
    public String getApiUrl() {
        return ApiPaths.resourceQueryUrl;
    }

    /**
     * Both filters are optional. Without lessonId every lesson link matches. Without resourceType
     * no resource filter is sent at all, and the keyword then has no effect because it is only set
     * inside that filter. fetchResource is always set so each link comes back with its resource
     * for parseList.
     */
    @Override
    public BaseQO buildQuery(String keyword) {
        KBResourceLessonLinkQO linkQO = new KBResourceLessonLinkQO();
        if (!TextUtils.isEmpty(lessonId)) {
            KBLessonQO lessonQO = new KBLessonQO();
            lessonQO.setRemove(false);
            //正在出售中的
            lessonQO.setSelling(true);
            lessonQO.setId(lessonId);
            linkQO.setKbLessonQO(lessonQO);
        }
        if (!TextUtils.isEmpty(resourceType)) {
            KBResourceQO embedResQO = new KBResourceQO();
            //未被删除的
            embedResQO.setRemove(false);
            //按创建时间升序
            embedResQO.setOrderByCreateDate(BaseQO.ORDER_ASC);
            //资源类型
            embedResQO.setResourceType(resourceType);
            //如果搜索关键字不为空
            if (!TextUtils.isEmpty(keyword)) {
                embedResQO.setTitleLike(true);
                embedResQO.setTitle(keyword);
            }
            linkQO.setKbResourceQO(embedResQO);
        }
        linkQO.setFetchResource(true);
        return linkQO;
    }

    /**
     * A null or empty page gives an empty list, and null links or links without a resource are
     * dropped, so the result can be shorter than the page. Example: links [A, null, link without
     * resource, B] give [A, B].
     */
    @Override
    public List<KBResource> parseList(PaginationO pagination) {
        //资源课程关系列表
        List<KBResourceLessonLink> kbResourceLessonLinkList = pagination.getList(KBResourceLessonLink.class);
        //要展示给用户的资源列表
        List<KBResource> kbResources = new ArrayList<>();
        if (kbResourceLessonLinkList != null && kbResourceLessonLinkList.size() != 0) {
            for (int i = 0; i < kbResourceLessonLinkList.size(); i++) {
                KBResourceLessonLink link = kbResourceLessonLinkList.get(i);
                if (link == null) {
                    continue;
                }
                KBResource resource = link.getResource();
                if (resource != null) {
                    kbResources.add(resource);
                }
            }
        }
        return kbResources;
    }

    @Override
    public void onItemClick(int index, KBResource item) {
        checkPurchaseAndOpen(item);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments the fields stay null, and checkPurchaseAndOpen then ignores every tap
        // because lesson is null.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        //资源类型
        resourceType = bundle.getString("kbResource_type");
        // If fromJson throws, or returns null so that getId throws, the exception is swallowed and
        // lessonId keeps its earlier value; buildQuery sends no lesson filter while it is empty.
        try {
            //课程数据
            lesson = JsonUtils.fromJson(bundle.getString("kbLesson_data"), KBLesson.class);
            lessonId = lesson.getId();
        } catch (Exception e) {
            //课程数据无效时忽略
        }
    }

    /**
     * Only lesson is replaced here; lessonId, which buildQuery filters on, keeps the value read in
     * onAttach.
     */
    public void setLesson(KBLesson lesson) {
        this.lesson = lesson;
    }

    /**
     * 设置操作回调监听器
     */
    public void setOnKBResourceActionListener(OnKBResourceActionListener onKBResourceActionListener) {
        this.actionListener = onKBResourceActionListener;
    }

    /**
     * 打开资源的时候，先检测是否已经购买，再综合考虑那种类型的资源，然后交给不同的处理方式处理
     *
     * @param kbResource 欲打开的资源
     */
    public void checkPurchaseAndOpen(KBResource kbResource) {
        //没有课程出售信息时不处理
        if (lesson == null || lesson.getSaleInfo() == null) {
            return;
        }
        //判断是否需要购买，根据正在出售的课程相关信息和权限
        boolean isPayNeeded = true;
        KBLessonSaleInfo saleInfo = lesson.getSaleInfo();
        //金钱价格
        double priceMoney = saleInfo.getPrice() == null ? 0.0 : saleInfo.getPrice().doubleValue();
        //积分价格
        double priceIntegral = saleInfo.getPointPrice() == null ? 0.0 : saleInfo.getPointPrice().doubleValue();
        //如果是没有价格，或者有免费试听,则不用支付
        if (priceMoney == 0.0 && priceIntegral == 0.0
                || kbResource.getFreeTrial() != null && kbResource.getFreeTrial()) {
            // A null price counts as 0.0, and since && binds tighter than ||, payment is skipped
            // when both prices are zero or when the resource has a free trial. Example: price 9.9,
            // point price 0 and freeTrial true skip payment, while price 9.9 without a trial falls
            // through to the permission check.
            isPayNeeded = false;
        } else {
            //是否拥有权限
            boolean isValid = false;
            // Any exception here, such as from a missing permission object, leaves isValid false,
            // so the user is asked to buy.
            try {
                isValid = lesson.getPermission().getValid();
            } catch (Exception e) {
                //没有权限信息时按无权限处理
            }
            if (isValid) {
                isPayNeeded = false;
            }
        }

        if (isPayNeeded) {
            // Only the dialog is shown here; what follows a choice is up to PlayDialogListener.
            AppUtils.showSimpleDialog(getActivity(), "是否购买观看?", new PlayDialogListener(this));
        } else {
            //需要根据不同的资源类型进行不同的处理
            if ("media".equals(kbResource.getResourceType())) {
                //音视频文件，加载详情后交给外部调用者处理
                loadResourceDetail(kbResource);
            } else if ("file".equals(kbResource.getResourceType())) {
                //普通文件，加载详情后下载或打开
                loadResourceDetail(kbResource);
            } else {
                //考试这一块，自己处理
                Intent intent = new Intent(getActivity(), CourseExamActivity.class);
                //添加参数信息
                intent.putExtra("RESOURCE", JsonUtils.toJson(kbResource));
                // Any type other than media or file, null included, reaches this branch, and the
                // whole resource travels as JSON under the RESOURCE extra.
                startActivity(intent);
            }
        }
    }

    /**
     * 加载资源信息
     */
    public final void loadResourceDetail(KBResource kbResource) {
        // Queries by the resource's id with a unique result type, so the reply holds a single
        // KBFile rather than a page; the type sent here comes from the tapped resource.
        KBFileQO kbFileQO = new KBFileQO();
        kbFileQO.setId(kbResource.getId());
        kbFileQO.setRemove(false);
        kbFileQO.setResourceType(kbResource.getResourceType());
        kbFileQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject(ApiPaths.fileQueryUrl, kbFileQO, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                KBFile kbFile = jsonResultO.getObject(KBFile.class);
                // A null kbFile makes getResourceType throw; the catch leaves the type null, so
                // neither branch below runs and the reply is ignored.
                String reourceType = null;
                try {
                    reourceType = kbFile.getResourceType();
                } catch (Exception e) {
                    //没有文件信息时不处理
                }
                // The branch follows the type of the fetched file, not that of the tapped
                // resource.
                if (TextUtils.equals(reourceType, "file")) {
                    openFileFor(KBResourceListFragment.this, kbFile);
                } else if (TextUtils.equals(reourceType, "media")) {
                    // Media is passed on only when a listener has been set; without one the tap
                    // ends here.
                    if (actionListener != null) {
                        ((PlayFileSelectListener) actionListener).onFileSelected(kbFile);
                    }
                }
            }

            @Override
            public void onFailed(JSONResultO jsonResultO) {
                // A failed query only shows the server message as a toast.
                showMessage(KBResourceListFragment.this, jsonResultO.getMessage());
            }
        });
    }

    /**
     * 指定要操作的资源
     */
    public static void openFileFor(KBResourceListFragment kbResourceListFragment, KBFile kbFile) {
        // Static bridge that forwards to the instance method openOrDownloadFile.
        kbResourceListFragment.openOrDownloadFile(kbFile);
    }

    /**
     * 下载文件
     */
    public void downloadFile(@NonNull KBFile kbFile) {
        //文件名
        String fileName = kbFile.getTitle();
        //文件链接
        String url = kbFile.getUrl();
        //文件存放在本地的绝对路径
        File localFile = EvveVanUtils.getKnowledgeFile(getContext(), kbFile);
        // The save path comes from EvveVanUtils.getKnowledgeFile, the same call openOrDownloadFile
        // uses for its cache check; if it cannot be resolved nothing is queued.
        if (localFile == null) {
            showToast("资源信息异常，无法下载！");
            return;
        }
        //添加下载任务
        DownloadManager.getInstance().addDownloadTask(new DownloadTask.Builder()
                .setId(kbFile.getId())
                //设置URL
                .setUrl(url)
                //设置文件存放地址 地址
                .setSaveDirPath(localFile.getParent())
                //设置文件名称
                .setFileName(localFile.getName())
                //设置通知配置
                .setNotificationConfig(getContext(), fileName, R.mipmap.ic_launcher)
                //设置下载任务监听
                .setListener(new DownloadTaskListener() {

                    // A finished download is opened at once with FileUtil, ending the same way as
                    // a cache hit in openOrDownloadFile.
                    @Override
                    public void onDownloadSuccess(DownloadTask task, File file) {
                        getSuccessTag();
                        //打开文件
                        FileUtil.openFile(file, getContext());
                    }

                    @Override
                    public void onError(DownloadTask task, int error) {
                        getErrorTag();
                        String message = "onError==" + error;
                        // Codes other than the two cases below get the generic retry toast.
                        switch (error) {
                            //外部存储读写异常
                            case 7:
                                showToast("下载失败!外部存储卡读写异常!请稍后重试。");
                                break;
                            //网络异常
                            case 8:
                                showToast("下载失败!网络异常!请稍后重试。");
                                break;
                            default:
                                showToast("下载失败!请稍后重试。");
                                break;
                        }
                    }

                    @Override
                    public void onPause(DownloadTask task, long loaded, long length, String speed) {
                        getPauseTag();
                    }

                    @Override
                    public void onCancel(DownloadTask task) {
                        getCancelTag();
                    }

                    @Override
                    public void onDownloading(DownloadTask task, long loaded, long length, String speed) {

                    }
                })
                .build()
        );
    }

    /**
     * 外部事件处理接口
     */
    public interface OnKBResourceActionListener {

    }

    /**
     * 下载某个文件
     * 点击打开文件
     * kbFile 欲下载文件的信息
     */
    public final void openOrDownloadFile(KBFile kbFile) {
        //非wifi网络时请求是否同意，同意的话，先进行下载，然后进行打开
        if (kbFile == null || TextUtils.isEmpty(kbFile.getUrl())) {
            // A missing file or an empty URL ends here silently, with no toast.
            return;
        }
        //文件存放在本地的绝对路径
        File localFile = EvveVanUtils.getKnowledgeFile(getContext(), kbFile);
        //文件尺寸
        long size = 0;
        // The size is read from the storage info map as a string; a null or non-numeric value
        // throws NumberFormatException and leaves size 0.
        try {
            size = Long.parseLong((String) kbFile.getStorageInfoMap().get("size"));
        } catch (NumberFormatException e) {
            //尺寸无效时按0处理
        }
        //如果本地文件已存在且大小一致，直接打开
        if (localFile != null && (localFile.exists()) && (localFile.length() == size) && size > 0) {
            // The size > 0 check keeps an unknown size from matching an empty local file. Example:
            // size "2048" with a 2048-byte local copy opens at once, while a 1000-byte copy or a
            // size of 0 leads to a new download.
            FileUtil.openFile(localFile, getContext());
        } else {
            // Off Wi-Fi the user must confirm first: Yes hands the file to FileConfirmListener and
            // No to DismissListener, and nothing is queued from this branch.
            if (!StringUtils.isWifiConnected(getContext())) {
                new AlertDialog.Builder(getContext())
                        .setTitle("网络")
                        .setMessage("您正在使用的是非wifi网络,是否继续下载?")
                        .setPositiveButton("是", new FileConfirmListener(this, kbFile))
                        .setNegativeButton("否", new DismissListener(this))
                        .show();
            } else {
                downloadFile(kbFile);
            }
        }
    }

    /**
     * 显示消息
     *
     * @param s 消息内容
     */
    public static void showMessage(KBResourceListFragment kbResourceListFragment, CharSequence s) {
        // Static bridge to the instance toast, used by the failure callback in loadResourceDetail.
        kbResourceListFragment.showToast(s);
    }
    /**
     * These four getters each return the base fragment's TAG; the download callbacks call one per
     * event.
     */
    public static String getPauseTag(){
        return BaseClickFragment.TAG;
    }

    public static String getCancelTag(){
        return BaseClickFragment.TAG;
    }

    public static String getSuccessTag(){
        return BaseClickFragment.TAG;
    }
    public static String getErrorTag(){
        return BaseClickFragment.TAG;
    }
}
