/*
 * Splits a doctor list into pages of four, building one LandscapeViewEx per page, and shows those
 * views directly as ViewPager pages. setDoctors stores the list and rebuilds every page before
 * notifying the pager, so the page count follows the last list given. With no pages, getCount
 * reports zero.
 */
package com.calvera.user.ui.hospital.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.user.ui.view.LandscapeViewEx;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线专家adapter
 **/

public class HospitalOnlineDoctorAdapter extends PagerAdapter {

    public List<Doctor> doctors;
    public OnHospitalOnlineListener onHospitalOnlineListener;
    public List<LandscapeViewEx> pages;

    public void setOnHospitalOnlineListener(OnHospitalOnlineListener onHospitalOnlineListener) {
        this.onHospitalOnlineListener = onHospitalOnlineListener;
    }

    @Override
    public int getCount() {
        if (pages == null || pages.size() == 0) {
            return 0;
        }
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (pages.size() > 0) {
            container.removeView(pages.get(position));
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = pages.get(position);
        // Pages are detached from any previous parent first, since a View can have only one
        // parent.
        ViewGroup vg = (ViewGroup) view.getParent();
        if (vg != null) {
            vg.removeView(view);
        }
        container.addView(view);
        return view;
    }

    public void setDoctors(Context context, List<Doctor> doctors) {
        // The field is set before createPages runs because each page is handed this.doctors. The
        // doctors argument must not be null.
        this.doctors = doctors;
        pages = createPages(context, doctors.size());
        notifyDataSetChanged();
    }

    public List<LandscapeViewEx> createPages(Context context, int size) {
        int maxPageSize = 4; // 每页最大4位专家
        int page;
        // The page count is size divided by four, rounded up. 9 doctors give 9/4 = 2 plus 1 for
        // the remainder, so 3 pages; 8 give 2; 0 give none.
        page = size / maxPageSize;
        if (size % maxPageSize != 0) {
            page++;
        }

        List<LandscapeViewEx> pages = new ArrayList<>();
        for (int i = 0; i < page; i++) {
            LandscapeViewEx view = new LandscapeViewEx(context);
            view.setPageNo(i);
            view.setTotalNum(size);
            view.setTotalPage(page);
            // Every page gets the whole list together with its own page number, the totals and,
            // below, the page size of four.
            view.setDoctorList(doctors);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            view.setOnLandscapeViewListener(new LandscapeViewEx.OnLandscapeViewListener() {
            });
            view.setDataChange(maxPageSize);
            pages.add(view);
        }
        return pages;
    }

    public interface OnHospitalOnlineListener {
        void onItemSelected(int no);
    }

}
