/*
 * Shows one hospital and its online doctors. onCreate reads the "hospital_id" extra and sends two
 * requests through HospitalDoctorQuery: one for the hospital and one for the doctor list, each
 * with its own listener given this activity. renderIntro reads hospital and setupDoctorAdapter
 * reads onlineDoctors, so those fields must be set before either is called.
 */
package com.calvera.user.ui.hospital;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.hospital.listener.HospitalDetailListResponseListener;
import app.hospital.listener.HospitalDetailResponseListener;
import app.hospital.listener.HospitalImagePageListener;
import app.user.net.query.HospitalDoctorQuery;

import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.user.R;
import com.calvera.user.ui.hospital.adapter.HospitalImageAdapter;
import com.calvera.user.ui.hospital.adapter.HospitalOnlineDoctorAdapter;

/**
 * 医院详情（calvera://biz/user/hospital/detail?hospital_id=）：图片、等级、地址、简介与在线医生
 */
public class HospitalDetailActivity extends BaseActivity {

    /**
     * Both start null and are public so the response listeners can fill them.
     */
    public Hospital hospital;
    public List<Doctor> onlineDoctors;
    public ViewPager imagePager;
    public HospitalImageAdapter imageAdapter;
    public TextView nameView;
    public TextView levelView;
    public TextView addressView;
    public TextView phoneView;
    public TextView introView;
    public ViewPager doctorPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_detail);
        setTitle("医院详情");
        showBackIcon();
        imagePager = (ViewPager) findViewById(R.id.pager_hospital_image);
        imagePager.addOnPageChangeListener(new HospitalImagePageListener(this));
        nameView = (TextView) findViewById(R.id.tv_hospital_name);
        levelView = (TextView) findViewById(R.id.tv_hospital_level);
        addressView = (TextView) findViewById(R.id.tv_hospital_address);
        phoneView = (TextView) findViewById(R.id.tv_hospital_phone);
        introView = (TextView) findViewById(R.id.tv_hospital_intro);
        doctorPager = (ViewPager) findViewById(R.id.pager_hospital_doctor);
        // A missing extra gives null, which is passed to both requests unchanged.
        String hospitalId = getIntent().getStringExtra("hospital_id");
        HospitalDoctorQuery query = new HospitalDoctorQuery();
        query.requestHospital(hospitalId, new HospitalDetailResponseListener(this));
        query.requestDoctors(hospitalId, new HospitalDetailListResponseListener(this));
    }

    /**
     * 医院简介
     */
    public void renderIntro(boolean show) {
        // show false, a null hospital, or a null or empty intro all give the placeholder text;
        // only show true with a non-empty intro displays the intro.
        String intro = hospital == null ? null : hospital.getIntro();
        introView.setText(show && !TextUtils.isEmpty(intro) ? intro : "暂无简介");
    }

    public void setupDoctorAdapter() {
        // A fresh adapter is built and set on each call, so calling again replaces the doctor
        // pages with the current onlineDoctors.
        HospitalOnlineDoctorAdapter adapter = new HospitalOnlineDoctorAdapter();
        adapter.setDoctors(this, onlineDoctors);
        doctorPager.setAdapter(adapter);
    }
}
