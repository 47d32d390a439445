/*
 * Lays out one page of doctor names in a horizontal row. Callers set the page number, total count
 * and doctor list through the setters, then call setDataChange with a page size to rebuild the
 * row. Each name is a TextView wired to a LandscapeClickListener built with this view and the
 * doctor's absolute list index.
 */
package com.calvera.user.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.user.view.LandscapeClickListener;

import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * 横向一页医生：第 pageNo 页的医生名字，点击回调其位置
 */
public class LandscapeViewEx extends LinearLayout {

    /**
     * Zero-based: page 0 starts at doctor index 0.
     */
    public int pageNo;
    public int totalNum;
    public int totalPage;
    public List<Doctor> doctorList;
    public OnLandscapeViewListener listener;

    public LandscapeViewEx(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setDoctorList(List<Doctor> doctorList) {
        this.doctorList = doctorList;
    }

    public void setOnLandscapeViewListener(OnLandscapeViewListener listener) {
        this.listener = listener;
    }

    /**
     * 按每页 pageSize 位重建本页
     */
    public void setDataChange(int pageSize) {
        // Clears the previous page so that repeated calls don't stack views.
        removeAllViews();
        // Example: pageSize 4, pageNo 2 and totalNum 10 give indices 8 and 9, so the last page can
        // be short. A pageNo past the end gives an empty row. doctorList must hold at least end
        // entries.
        int end = Math.min(totalNum, (pageNo + 1) * pageSize);
        for (int i = pageNo * pageSize; i < end; i++) {
            TextView nameView = new TextView(getContext());
            nameView.setGravity(Gravity.CENTER);
            nameView.setText(doctorList.get(i).getBaseInfo().getName());
            nameView.setOnClickListener(new LandscapeClickListener(this, i));
            // Width 0 with weight 1 splits the row equally among however many names the page has.
            addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public interface OnLandscapeViewListener {
        /**
         * Default no-op, so implementers handle only the clicks they need.
         */
        default void onClickSkip(int position) {
        }
    }
}
