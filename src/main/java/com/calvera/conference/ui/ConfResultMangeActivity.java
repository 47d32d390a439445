/*
 * Shows the uploaded result of one conference: a result text with an expand/collapse control and
 * two three-column image grids, or an empty view when nothing has been uploaded. onCreate requires
 * a conference id, finds the views, requests the stored ConferencePicture and sets up both grids.
 * showPicture is the single place that fills the screen from a picture. Both upload buttons open
 * ConfResultUploadActivity with request code 4643, passing the current picture when one is loaded.
 * That activity's result is shown directly, or the picture is fetched again.
 */
package com.calvera.conference.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.tools.AppUtils;
import app.ui.list.listener.OnDataItemClickListener;

import app.core.base.util.json.JsonUtils;
import app.shared.conference.ConferenceUrls;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.base.BaseMedicalWorkerActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferencePicture;
import com.calvera.conference.model.qo.ConferencePictureQO;
import com.calvera.conference.ui.adapter.ConfManageInfoImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议结果管理界面
 */
public class ConfResultMangeActivity extends BaseMedicalWorkerActivity implements View.OnClickListener {

    /**
     * 展开按钮
     */
    public TextView spreadButton;
    /**
     * 介绍文本
     */
    public TextView introText;
    /**
     * Backed by localeAdapter, while lectureImageList is backed by instructorAdapter;
     * setupRecyclerView and its click listener tell the two apart by comparing with this field.
     */
    public IRecyclerView liveImageList;
    public IRecyclerView lectureImageList;
    public IAdapter<Image> instructorAdapter;
    public IAdapter<Image> localeAdapter;
    public View scrollView;
    public LinearLayout emptyView;
    /**
     * 继续上传按钮
     */
    public TextView continueButton;
    public TextView uploadButton;
    /**
     * The last picture passed to showPicture; null means nothing is uploaded, and when not null it
     * is handed to the upload screen.
     */
    public ConferencePicture picture = null;
    /**
     * 会议id
     */
    public String conferenceId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conferenceId = getIntent().getStringExtra("conference_id");
        // Without an id the screen toasts and finishes; the return skips inflating the layout and
        // the request.
        if (TextUtils.isEmpty(conferenceId)) {
            showToast("未获取到会议id");
            finish();
            return;
        }
        setContentView(R.layout.activity_conf_result_mange);
        spreadButton = findViewById(R.id.tv_conf_result_spread);
        liveImageList = findViewById(R.id.rcy_conf_live_img);
        lectureImageList = findViewById(R.id.rcy_conf_lecture_img);
        scrollView = (LinearLayout) findViewById(R.id.scrollview_result);
        emptyView = findViewById(R.id.ll_no_result);
        introText = findViewById(R.id.web_conf_result_intro);
        continueButton = findViewById(R.id.bt_upload_continue);
        uploadButton = findViewById(R.id.bt_upload_result);
        spreadButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        String title = null;
        // Any exception while parsing the entry or reading its name falls back to the default
        // title; a parsed entry with a null name passes null to setTitle.
        try {
            MainEntry mainEntry = JsonUtils.fromJson(getIntent().getStringExtra("entry_data"), MainEntry.class);
            title = mainEntry.getName();
        } catch (Exception ex) {
            ex.printStackTrace();
            title = "会议结果管理";
        }
        setTitle(title);
        showBackIcon();
        // showPicture writes to both adapter fields directly; the two setupRecyclerView calls
        // below create them through the getters.
        loadResult();
        setupRecyclerView(liveImageList);
        setupRecyclerView(lectureImageList);
    }

    /**
     * Requests a unique ConferencePicture for this conference. A failure shows the server message
     * and closes the screen; on success the parsed object goes to showPicture, whose null branch
     * shows the empty view.
     */
    public final void loadResult(){
        ConferencePictureQO qo = new ConferencePictureQO();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setConferenceId(conferenceId);
        PostEngine.requestObject(ConferenceUrls.QUERY_CONFERENCE_PICTURE, qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                showToast(jsonResultO.getMessage());
                finish();
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                showPicture(jsonResultO.getObject(ConferencePicture.class));
            }
        });
    }


    /**
     * 设置会议图片list
     */
    public void setupRecyclerView(IRecyclerView recyclerView) {
        // Three equal columns, scrolling vertically, with paging and pull-to-refresh turned off.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setEnableLoadMore(false);
        recyclerView.setEnableRefresh(false);
        // Live images get the locale adapter and any other list gets the instructor adapter; the
        // click listener below repeats the same test to pick which list to preview.
        if(recyclerView.equals(liveImageList)){
            recyclerView.setAdapter(getLocaleAdapter());
        }else {
            recyclerView.setAdapter(getInstructorAdapter());
        }
        recyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                if(recyclerView.equals(liveImageList)){
                    openImagePreview(position, getLocaleAdapter().getDataList());
                }else {
                    openImagePreview(position,getInstructorAdapter().getDataList());
                }
            }
        });
    }

    /**
     * 打开会场/授课教师照片
     *
     * @param position 当前图片位置
     */
    public final void openImagePreview(int position,List<Image> images) {
        // Collects each image's trimmed "default" URL and skips images without one, then previews
        // the URL list starting at position, which is passed through unchanged. For example, three
        // images where the second lacks a URL yield two URLs.
        List<Image> imageList = new ArrayList<>();
        List<String> imageUrls = new ArrayList<>();
        String imageUrl;
        for (int i = 0; i < images.size(); i++) {
            Image image = images.get(i);
            try {
                // A missing map, key or URL throws and is caught as null, so that image is dropped
                // from the preview.
                imageUrl = image.getSpecImageMap().get("default").trim();
            } catch (Exception e) {
                imageUrl = null;
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                imageUrls.add(imageUrl);
            }
        }
        AppUtils.previewImages(ConfResultMangeActivity.this, imageUrls, position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // A returned picture is shown directly; any other outcome, including cancel, reloads
            // the picture from the server.
            case 4643:
                if (resultCode == RESULT_OK && data != null) {
                    showPicture(JsonUtils.fromJson(data.getStringExtra("conference_picture_data"), ConferencePicture.class));
                }else {
                    loadResult();
                }
                break;
            default:break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_conf_result_spread) {
            // The button label holds the state: while it shows the expand text, the intro becomes
            // unlimited and the label switches to collapse; otherwise the intro goes back to 5
            // lines.
            if (TextUtils.equals(spreadButton.getText(), "展开更多")) {
                introText.setMaxLines(Integer.MAX_VALUE);
                spreadButton.setText("收起");
            } else {
                introText.setMaxLines(5);
                spreadButton.setText("展开更多");
            }
        } else if (id == R.id.bt_upload_result || id == R.id.bt_upload_continue) {
            // Both buttons lead to the same upload screen; the picture is included when loaded, so
            // the upload can start from the existing result.
            Intent intent = new Intent(this, ConfResultUploadActivity.class);
            intent.putExtra("conference_id", conferenceId);
            if (picture != null) {
                intent.putExtra("conference_picture_data", JsonUtils.toJson(picture));
            }
            startActivityForResult(intent, 4643);
        }
    }

    @NonNull
    public IAdapter<Image> getInstructorAdapter() {
        // Lazily created once; later calls return the same adapter, so the grid and showPicture
        // share it.
        if (instructorAdapter != null) {
            return instructorAdapter;
        }

        instructorAdapter = new ConfManageInfoImageAdapter(this);
        return instructorAdapter;
    }

    @NonNull
    public IAdapter<Image> getLocaleAdapter() {
        // Lazily created once, like getInstructorAdapter, and shared by the live grid and
        // showPicture.
        if (localeAdapter != null) {
            return localeAdapter;
        }

        localeAdapter = new ConfManageInfoImageAdapter(this);
        return localeAdapter;
    }

    /**
     * Stores the picture and switches between the content and the empty view. The placeholder text
     * stays only if getConferenceResult throws; a null result is shown as empty text.
     */
    public final void showPicture(ConferencePicture picture){
        this.picture = picture;
        if(this.picture!=null){
            scrollView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            String conferenceResult = "未上传";
            try {
                conferenceResult = this.picture.getConferenceResult();
            }catch (Exception e){
            }
            introText.setText(conferenceResult);
            // Fewer than 5 lines hides the expand button. Otherwise the button's current label
            // keeps the previous state; for example, after collapsing, the new text is clipped at
            // 5 lines again.
            if (introText.getLineCount() < 5) {
                spreadButton.setVisibility(View.GONE);
            } else {
                spreadButton.setVisibility(View.VISIBLE);
                if (TextUtils.equals(spreadButton.getText(), "展开更多")) {
                    introText.setMaxLines(5);
                } else {
                    introText.setMaxLines(Integer.MAX_VALUE);
                }
            }
            // Replaces both grids' data with the picture's lists; this needs the adapters already
            // created by setupRecyclerView.
            localeAdapter.setDataList(this.picture.getLocaleImages());
            instructorAdapter.setDataList(this.picture.getInstructorImages());
        }else {
            scrollView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
