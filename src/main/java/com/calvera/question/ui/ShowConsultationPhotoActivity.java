/*
 * Shows one image full screen: the imageUrl extra goes to the shared ImageLoader, and
 * ConsultPhotoLoadListener receives the load result along with this activity and its public
 * photoView.
 */
package com.calvera.question.ui;

import android.os.Bundle;
import android.widget.ImageView;

import app.image.ImageLoader;
import question.consult.listener.ConsultPhotoLoadListener;

import com.calvera.baseresource.base.BaseActivity;

/**
 * 展示图片（calvera://biz/question/photo/show?imageUrl=...）
 */
public class ShowConsultationPhotoActivity extends BaseActivity {

    public ImageView photoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoView = new ImageView(this);
        setContentView(photoView);
        showBackIcon();
        ImageLoader.getInstance().loadImageWithListener(getIntent().getStringExtra("imageUrl"), new ConsultPhotoLoadListener(this));
    }
}
