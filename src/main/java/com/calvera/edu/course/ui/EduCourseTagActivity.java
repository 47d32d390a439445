/*
 * Shows a banner and a grid of career tags. loadData issues two independent requests, and each
 * observer fills its own view and shows its own error, so either part can fail alone. Banner
 * images come from the keys of a returned ArrayMap, each a Pair whose first value is the image
 * URL. Tapping a tag opens EduCourseListActivity with type "career" and the tag's id and name.
 */
package com.calvera.edu.course.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.collection.ArrayMap;
import androidx.core.util.Pair;

import app.base.tools.AppUtils;
import com.google.common.collect.Lists;
import com.youth.banner.loader.ImageLoader;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.edu.R;


import com.calvera.edu.course.ui.adapter.EduCourseTagAdapter;
import com.calvera.edu.databinding.EduMedicalActivityEduCourseTagBinding;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

import edu.teldalor.net.LessonApi;
import edu.teldalor.vm.LessonTypeItem;
import common.util.text.StringUtils;

public class EduCourseTagActivity extends BaseBindToolbarActivity {

    public EduMedicalActivityEduCourseTagBinding binding;

    public EduCourseTagAdapter tagAdapter;

    public LessonApi repository;

    public BaseBindToolbarVm toolbarVm;

    public TagListenerImpl listenerImpl;

    public static void start(Context context, String dataName) {
        Intent intent = new Intent(context, EduCourseTagActivity.class);
        intent.putExtra("DATA_NAME", dataName);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        listenerImpl = new TagListenerImpl();
        binding = (EduMedicalActivityEduCourseTagBinding) inflateLayout(R.layout.edu_medical_activity_edu_pririvia_tag);
        tagAdapter = new EduCourseTagAdapter();
        repository = new LessonApi();
    }

    /**
     * Both requests are sent back to back with no ordering between their results.
     */
    @Override
    public void loadData() {
        /*加载轮播图*/
        repository.loadBanners(new TagMapObserver());
        /*标签消息*/
        repository.loadCareerTypes(new TagObserver());
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        toolbarVm = super.createToolbarVm();
        // This string resource title stays unless handleIntent receives a non-empty name.
        toolbarVm.title.set(getString(R.string.eduMedical_course_tag_title));
        return toolbarVm;
    }

    @Override
    public void initData() {
        binding.banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Banner entries are the map's keys, so each is cast to Pair and its first value
                // is loaded as the image.
                AppUtils.loadRectImage(imageView, ((Pair<String, String>) path).first);
            }
        }).setBannerStyle(1).setDelayTime(3000).setOffscreenPageLimit(6);

        tagAdapter.setListener(listenerImpl);
        binding.recyclerView.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP));
        FlexboxItemDecoration itemDecoration = new FlexboxItemDecoration(getContext());
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.edu_medical_divider_edu_pririvia_tag_horizontal);
        itemDecoration.setDrawable(drawable);
        itemDecoration.setOrientation(FlexboxItemDecoration.HORIZONTAL);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(tagAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void handleIntent(Intent intent) {
        String dataName = intent.getStringExtra("DATA_NAME");
        // An empty or missing name keeps the title set in createToolbarVm.
        if (!StringUtils.isEmpty(dataName)) {
            toolbarVm.title.set(dataName);
        }
    }

    public class TagListenerImpl implements LessonTypeItem.LessonTypeMarker {
        @Override
        public void onTagClick(LessonTypeItem item) {
            // The tags are the career repositories: the list shows the lessons of the tapped one.
            EduCourseListActivity.start(getContext(), "career", item.id, item.name.get());
        }
    }

    public class TagMapObserver extends BaseDataObserver {

        @Override
        public void onDataError(DataException e) {
            showError(e.getMsg());
        }

        @Override
        public void onNext(Object data) {
           /*进行填充*/
            ArrayMap mapBanners = (ArrayMap) data;
            // Keys are copied in the map's own iteration order; a null map passes a null image
            // list to the banner.
            ArrayList listImageSrc = mapBanners == null ? null : Lists.newArrayList(mapBanners.keySet());
            binding.banner.setImages(listImageSrc).start();
        }
    }

    public class TagObserver extends BaseDataObserver {

        @Override
        public void onDataError(DataException e) {
            showError(e.getMsg());
        }

        @Override
        public void onNext(Object data) {
            // The result is cast to a raw List and replaces the tag grid's contents.
            tagAdapter.setData((List) data);
        }
    }

}
