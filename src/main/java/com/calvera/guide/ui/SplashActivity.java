/*
 * Default intro screen with one image page per drawable in pageImages. Each createPageView call
 * inflates a fresh page and overwrites the shared control fields. Once the base class has built
 * every page, those fields therefore point at the last page, where the controls are shown. Each
 * page also underlines its protocol label and links its checkbox to the enter button's enabled
 * state and color.
 */
package com.calvera.guide.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calvera.guide.R;

/**
 * default splash activity.
 *
 */

public class SplashActivity extends CommonGuideViewActivity {

    public ImageView pageImage;
    /**
     * Array order is page order and the array length is the page count, so adding a drawable adds
     * both a page and a dot.
     */
    public int[] pageImages = {
            R.drawable.pic_01,
            R.drawable.pic_02,
            R.drawable.pic_03
    };

    @Override
    public int getPageCount() {
        return pageImages.length;
    }


    @Override
    public View createPageView(int position) {
        // init item view
        View itemView = LayoutInflater.from(this).inflate(R.layout.home_item_pager_splash, null);
        // Every page inflates its own copies of these controls; assigning them to the fields on
        // each call leaves the last page's views in place.
        exitButton=itemView.findViewById(R.id.tv_splash_exit);
        RelativeLayout imageGroup = itemView.findViewById(R.id.rlayout_splsh_container);
        // 显示图片
        pageImage =itemView.findViewById(R.id.img_splash);
        // 初始化button
        enterButton = itemView.findViewById(R.id.tv_splash_enter);
        splashContainer = itemView.findViewById(R.id.llayout_splash_container);
        //初始化协议条款
        protocolCheck = itemView.findViewById(R.id.check_splash_protocol);
        protocolText = itemView.findViewById(R.id.tv_splash_protocol);
        // 设置点击事件
        protocolText.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        // 设置文本
        SpannableString spannableString = new SpannableString(protocolText.getText());
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 0, protocolText.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolText.setText(spannableString);
        // The listener reads the enterButton field when it fires, not this page's own button, so
        // any page's checkbox toggles the last page's enter button.
        protocolCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    enterButton.setEnabled(true);
                    enterButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                }else {
                    enterButton.setEnabled(false);
                    enterButton.setTextColor(getResources().getColor(R.color.text_global_hint));
                }
            }
        });
        pageImage.setVisibility(View.VISIBLE);
        pageImage.setImageResource(pageImages[position]);
        // 最后一页显示退出按钮和协议区域
        if (position == getPageCount() - 1) {
            // The initial state matches setControlsVisible: only the last page starts with the
            // exit button and the protocol area shown.
            exitButton.setVisibility(View.VISIBLE);
            // show controls when it is last page
            splashContainer.setVisibility(View.VISIBLE);
        }else{
            exitButton.setVisibility(View.GONE);
            splashContainer.setVisibility(View.INVISIBLE);
        }
        return itemView;
    }

}
