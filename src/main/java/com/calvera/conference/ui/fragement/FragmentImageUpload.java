/*
 * Shows a three-column grid of images that mixes images already known to the server with local
 * files picked on the device, and limits picking to the slots left under the adapter's maximum.
 * onAttach seeds the grid from a JSON list in the "image_list" argument. openImagePicker starts
 * the picker for the remaining slots, and onActivityResult keeps the leading server images and
 * appends the picked paths after them. Callers read back server images with getImages and local
 * paths with getImagePaths, all through getAdapter, which creates the adapter lazily.
 */
package com.calvera.conference.ui.fragement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.base.util.json.JsonUtils;
import app.conference.listener3.ImageUploadItemClickListener;
import app.module.image.picker.config.ImagePickerConfig;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.conference.R;
import com.calvera.conference.ui.adapter.ConfManageUploadAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片上传Fragment
 */
public class FragmentImageUpload extends BaseLogicFragment {
    /**
     * 展示适配器
     */
    public ConfManageUploadAdapter adapter;
    /**
     * 根视图
     */
    public View rootView;
    /**
     * recyclerView
     */
    public IRecyclerView recyclerView;

    /**
     * Static form of getAdapter, so it also creates the adapter on first use.
     */
    public static ConfManageUploadAdapter getAdapterOf(FragmentImageUpload upload) {
        return upload.getAdapter();
    }

    public final ConfManageUploadAdapter getAdapter() {
        // Creates the adapter with the current context on the first call; later calls return the
        // same instance.
        if (adapter == null) {
            adapter = new ConfManageUploadAdapter(getContext());
        }
        return adapter;
    }

    /**
     * 获取后台可用的图片列表
     */
    public List<Image> getImages() {
        // A null adapter list is treated as empty, and only entries whose image is set are
        // returned, so local-only entries are skipped.
        List<ConfManageUploadAdapter.UploadItem> items = getAdapter().getItems();
        if (items == null) {
            items = new ArrayList<>();
        }
        List<Image> images = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Image image = items.get(i).image;
            if (image != null) {
                images.add(image);
            }
        }
        return images;
    }

    /**
     * 获取所有的上传ITEM
     */
    public List<ConfManageUploadAdapter.UploadItem> getUploadItems() {
        List<ConfManageUploadAdapter.UploadItem> items = getAdapter().getItems();
        return items == null ? new ArrayList<ConfManageUploadAdapter.UploadItem>() : items;
    }

    public final int getRemainingCount() {
        List<ConfManageUploadAdapter.UploadItem> items = getUploadItems();
        // The index of the first entry without a server image shows how many slots the leading
        // server images fill; if no entry lacks one, every entry counts. For example, a maximum of
        // 9 with entries [image, image, local, local] gives index 2 and 9 - 2 = 7 slots. The
        // adapter field is read directly, which works because getUploadItems has just created it
        // through getAdapter.
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).image == null) {
                index = i;
                break;
            }
        }
        int remainder = (index == -1) ? items.size() : index;
        return adapter.getMaxCount() - remainder;
    }

    /**
     * 获取本地可用的图片列表
     */
    public List<String> getImagePaths() {
        List<ConfManageUploadAdapter.UploadItem> items = getAdapter().getItems();
        if (items == null) {
            items = new ArrayList<>();
        }
        List<String> images = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Only entries with a local file path are collected, which leaves out server images.
            if (items.get(i).filePath != null) {
                images.add(items.get(i).filePath);
            }
        }
        return images;
    }


    public final void openImagePicker() {
        // Opens a multi-select picker with a camera option, limited to the remaining slots and
        // preselecting the current local paths. Request code 2 is matched in onActivityResult, and
        // the cast relies on getImagePaths building an ArrayList.
        ImagePickerConfig config = ImagePickerConfig.create();
        config.showCamera = true;
        config.maxCount = getRemainingCount();
        config.multi();
        config.selectedPaths = (ArrayList<String>) getImagePaths();
        config.start(this, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /**
         *选择图片的回调
         */
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {

            // The picked paths arrive under the "select_result" extra.
            ArrayList<String> arrayList = data.getStringArrayListExtra("select_result");
            /**
             * 获取重复的所有数据
             */
            List<ConfManageUploadAdapter.UploadItem> items = getUploadItems();
            int count = adapter.getMaxCount();
            // maxCount - remaining - 1 is the index of the last leading server image, so the first
            // max - remaining entries are kept. With a maximum of 9 and 7 remaining, repeatIndex
            // is 1 and entries 0 and 1 stay; with no server images it is -1 and an empty list is
            // used. Everything after the kept entries is replaced by the picked paths, each added
            // as a local entry with no image.
            int repeatIndex = count - getRemainingCount() - 1;
            List<ConfManageUploadAdapter.UploadItem> subs = (repeatIndex > -1) ? items.subList(0, repeatIndex + 1) : new ArrayList<ConfManageUploadAdapter.UploadItem>();
            for (int i = 0; i < arrayList.size(); i++) {
                ConfManageUploadAdapter.UploadItem uploadItemO = new ConfManageUploadAdapter.UploadItem();
                uploadItemO.filePath = arrayList.get(i);
                uploadItemO.image = null;
                subs.add(uploadItemO);
            }
            getAdapter().setItems(subs);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        List<Image> items = null;
        // A missing argument or unparsable JSON is swallowed here and leaves an empty list.
        try {
            String images = getArguments().getString("image_list");
            items = JsonUtils.parseList(images, Image.class);
        } catch (Exception ex) {
            // Ignore any parse exception;
        }

        if (items == null) {
            items = new ArrayList<>();
        }
        /**
         * 建立展示集合
         */
        List<ConfManageUploadAdapter.UploadItem> showUploadItems = new ArrayList<>();
        // Each parsed image becomes a server entry with no local path.
        for (Image item : items) {
            ConfManageUploadAdapter.UploadItem uploadItemO = new ConfManageUploadAdapter.UploadItem();
            uploadItemO.image = item;
            uploadItemO.filePath = null;
            showUploadItems.add(uploadItemO);
        }

        /**
         * 添加数据到适配器
         */
        getAdapter().setItems(showUploadItems);

        /**
         * 如果已经选择的图片超过了最大数量，直接把最大数量变成现在的展示
         */
        if (showUploadItems.size() > getAdapter().getMaxCount()) {
            // For example, 12 images with a maximum of 9 raise the maximum to 12, so
            // getRemainingCount returns 0 rather than -3.
            getAdapter().setMaxCount(showUploadItems.size());
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout without a parent, stores the activity as the base class context, and
        // sets up the grid with refresh and load-more turned off; item taps go to
        // ImageUploadItemClickListener.
        rootView = inflater.inflate(R.layout.fragment_img_upload, null);
        this.context = getActivity();
        recyclerView = rootView.findViewById(R.id.grid_image);
        GridLayoutManager mgr = new GridLayoutManager(getContext(), 3);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mgr);
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        recyclerView.setOnDataItemClickListener(new ImageUploadItemClickListener(this));
        recyclerView.setAdapter(getAdapter());
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
