/*
 * A photo upload tile with an image, a caption below it and a red star marking the field as
 * required, inflated from a layout into this FrameLayout. The constructor reads the image
 * resource, caption and star visibility from XML attributes. When these are missing it uses a
 * default upload image and a default caption. updateBottom changes the caption and star visibility
 * together, setBottomText changes only the caption, and starVisible follows what the star is set
 * to show.
 */
package com.calvera.doctor.ui.view;

import app.common.text.util.StringUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.doctor.R;

/**
 * 头像照片子项
 * 可用属性:
 * app:profilePhotoBottomStarVisiable="false"
 * app:profilePhotoBottomText="个人照片"
 * app:profilePhotosrc="@null"
 */

public class ProfilePhotoView extends FrameLayout {
    public ScaleImageView photoView;
    public TextView bottomTextView;
    public TextView starView;
    public String bottomText;
    public boolean starVisible;
    public int photoResId;

    public ProfilePhotoView(@NonNull Context context) {
        this(context, null);
    }

    public ProfilePhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfilePhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProfilePhotoViewStyle, 0, 0);
            // -1 marks an absent image attribute, because getResourceId returns the given default
            // in that case.
            photoResId = typedArray.getResourceId(R.styleable.ProfilePhotoViewStyle_profilePhotosrc, -1);
            bottomText = typedArray.getString(R.styleable.ProfilePhotoViewStyle_profilePhotoBottomText);
            // The default is true, so the star shows unless the attribute is set to false.
            starVisible = typedArray.getBoolean(R.styleable.ProfilePhotoViewStyle_profilePhotoBottomStarVisiable, true);
        } catch (Exception e) {
        } finally {
            typedArray.recycle();
        }

        View inflate = LayoutInflater.from(context).inflate(R.layout.item_apply_profile_photo, null);
        photoView = inflate.findViewById(R.id.profile_img_apply_photo_head);
        bottomTextView = inflate.findViewById(R.id.profile_tv_content);
        starView = inflate.findViewById(R.id.profile_tv_star);
        if (photoResId == -1) {
            photoView.setImageResource(R.drawable.ic_def_photo_upload);
        } else {
            photoView.setImageResource(photoResId);
        }
        // isEmpty is true for both a missing attribute (null) and an empty string, and both get
        // the default caption.
        if (TextUtils.isEmpty(bottomText)) {
            bottomTextView.setText("请上传头像照");
        } else {
            bottomTextView.setText(bottomText);
        }
        // The star text is always a red "*". Later calls only change whether it is visible.
        SpannableString spannableString = new SpannableString("*");
        StringUtils.setColorSpan("*", Color.RED, spannableString);
        starView.setText(spannableString);//星标显示为红色
        starView.setVisibility(starVisible? View.VISIBLE : View.GONE);
        addView(inflate);
    }

    /**
     * 获取星标是否显示
     */
    public boolean isStarVisible() {
        return starVisible;
    }

    /**
     * 更新底部
     *
     */
    public void updateBottom(String txt,boolean isStarVisible) {
        // The flag is stored even when the caption view is null, but the star view is then left as
        // it was.
        starVisible = isStarVisible;
    if (bottomTextView != null) {
        bottomTextView.setText(txt);
        starView.setVisibility(starVisible? View.VISIBLE : View.GONE);
    }
}
    /**
     * 获取底部内容
     *
     */
    public CharSequence getBottomText() {
        if (bottomTextView != null) {
            return bottomTextView.getText();
        }
        return "";
    }

    /**
     * 设置底部内容
     *
     */
    public void setBottomText(String txt) {
        if (bottomTextView != null) {
            bottomTextView.setText(txt);
        }
    }

    /**
     * 获取头像图片控件
     *
     */
    public  ScaleImageView getScaleImagePhoto() {
        if (photoView != null) {
            return photoView;
        }
        return null;
    }

}
