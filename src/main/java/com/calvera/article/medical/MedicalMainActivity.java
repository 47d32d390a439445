/*
 * Builds the medical appraisal screen from the shown article channels: each channel with an id
 * becomes a tab name and an intro fragment. The top tab and the pager each get their listener
 * before the query. The tab list and pager adapter are set only when the channel list arrives, so
 * until then the pager has no pages, and after a failure it has none either.
 */
package com.calvera.article.medical;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.medical.law.callback.MedicalMainPageListener;
import app.medical.law.callback.MedicalMainPagerAdapter;
import app.medical.law.callback.MedicalMainTabListener;

import com.calvera.article.R;
import com.calvera.article.medical.fragment.MedicalIntroFragment;
import com.calvera.article.model.entity.ArticleChannel;
import com.calvera.article.model.qo.ArticleChannelQO;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 医疗鉴定：每个显示的频道一页介绍文件
 */
public class MedicalMainActivity extends BaseActivity {

    public List<Fragment> fragments = new ArrayList<>();
    public TopTab topTab;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_medical_activity_main);
        setTitle("医疗鉴定");
        showBackIcon();
        topTab = (TopTab) findViewById(R.id.tab_medical_main);
        viewPager = (ViewPager) findViewById(R.id.vp_medical_main);
        topTab.setOnItemClickListener(new MedicalMainTabListener(this));
        viewPager.addOnPageChangeListener(new MedicalMainPageListener(this));
        ArticleChannelQO qo = new ArticleChannelQO();
        // Only channels marked as shown are requested, as a plain list with no paging.
        qo.setShow(true);
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        PostEngine.requestObject("/article/channel/query", qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                List<String> names = new ArrayList<>();
                for (ArticleChannel channel : resultO.getList(ArticleChannel.class)) {
                    // A null channel, or one with a null or empty id, is left out of both lists,
                    // so tab i and page i always refer to the same channel.
                    if (channel == null || TextUtils.isEmpty(channel.getId())) {
                        continue;
                    }
                    names.add(channel.getName());
                    fragments.add(MedicalIntroFragment.newInstance(channel.getId()));
                }
                topTab.setTabList(names);
                // The adapter is set only after the loop has filled fragments.
                viewPager.setAdapter(new MedicalMainPagerAdapter(MedicalMainActivity.this, getSupportFragmentManager()));
            }
        });
    }
}
