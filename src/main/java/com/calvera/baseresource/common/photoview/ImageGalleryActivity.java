/*
 * Pages through a list of images. onCreate reads the "image_urls" list and "image_index" from the
 * intent, rejects a missing or empty list and a negative index, shows an "n/total" label and
 * builds one ImageFragment per URL with its "img_uri" argument. It then hands itself to
 * GalleryPagerAdapter and GalleryPageListener and opens the chosen page. The fragments, index and
 * label are public fields, reachable by the adapter and listener that receive the activity.
 */
package com.calvera.baseresource.common.photoview;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.core.base.util.LoadingDialogs;
import app.core.base.util.json.JsonUtils;
import app.photo.viewer.GalleryPagerAdapter;
import app.photo.viewer.GalleryPageListener;

import com.calvera.baseresource.R;
import com.calvera.baseresource.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览器
 */
public class ImageGalleryActivity extends BaseActivity {
    public List<ImageFragment> fragments;

    public TextView tvIndex;
    public ViewPager viewPager;
    public int       currIndex;
    public int       imgTotal;

    public List<String> imgUriList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery);

        LoadingDialogs.init(this,null);
        Intent intent= getIntent();
        this.imgUriList = intent.getStringArrayListExtra("image_urls");
        // The -1 default makes a missing index fail the check below.
        this.currIndex = intent.getIntExtra("image_index",-1);

        String listLog = "imgUriList==" + JsonUtils.toJson(this.imgUriList);
        String indexLog = "currIndex==" + currIndex;


        if (imgUriList == null || imgUriList.size() == 0) {
            throw new IllegalArgumentException("图片列表为空");
        }

        if (currIndex < 0) {
            throw new IllegalArgumentException("选中图片下标位置");
        }

        imgTotal = imgUriList.size();

        tvIndex = findViewById(R.id.tv_img_index);
        // Shows the 1-based position: index 2 of five images gives "3/5". The upper bound is not
        // checked, so index 5 of five shows "6/5".
        tvIndex.setText((currIndex+1) + "/" + imgTotal);

        viewPager = findViewById(R.id.vp_img_gallery);
        if (null == fragments) {
            fragments = new ArrayList<>();
            for (int i = 0; i < imgUriList.size(); i++) {
                ImageFragment fragment = new ImageFragment();
                Bundle bundle = new Bundle();
                bundle.putString("img_uri", imgUriList.get(i));
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        viewPager.setAdapter(new GalleryPagerAdapter(this, getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new GalleryPageListener(this));
        // Any exception from setCurrentItem is caught and ignored, so the activity still opens.
        try {
            viewPager.setCurrentItem(currIndex);
        } catch (Exception e) {
        }

    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }
}
