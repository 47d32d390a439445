/*
 * Pages through a caller-supplied list of ImageViews, with each view serving as its own page
 * object, so isViewFromObject compares identity. bindHospital loads the hospital's images into
 * those views by index, using each image's "default" spec URL.
 */
package com.calvera.user.ui.hospital.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.image.ImageLoader;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.user.R;

import java.util.List;

/**
 * 医院Banner数据适配
 **/

public class HospitalImageAdapter extends PagerAdapter {

    public List<ImageView> images;

    public HospitalImageAdapter() {

    }

    public HospitalImageAdapter(List<ImageView> images) {
        this.images = images;
    }

    @Override
    public int getCount() {

        // With no views, the pager still reports one page.
        if (images == null || images.size() == 0) {
            return 1;
        }

        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        View view = images.get(position);
        // A View can have only one parent, so a page still attached elsewhere is detached before
        // it is added.
        ViewGroup vg = (ViewGroup) view.getParent();
        if (vg != null) {
            vg.removeView(view);
        }
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (images.size() > 0)
            container.removeView(images.get(position));
    }

    public void bindHospital(Hospital hospital) {
        if (hospital == null) {
            return;
        }
        List<Image> hospitalImages = hospital.getImages();
        // With no hospital images, only the first view changes, getting the default drawable.
        if (hospitalImages.size() == 0) {
            images.get(0).setBackgroundResource(R.drawable.ic_default_image);
        }

        // Image i goes into view i, so the list needs at least as many views as the hospital has
        // images.
        for (int i = 0; i < hospitalImages.size(); i++) {
            String imageUrl = hospitalImages.get(i).getSpecImageMap().get("default");
            ImageLoader.getInstance().displayImage(imageUrl, images.get(i), null);
        }

        notifyDataSetChanged();
    }
}
