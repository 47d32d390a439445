/*
 * Shows a free-consultation question list in a QuestionListFragment. The optional "key" extra
 * changes the title to 搜索"key" and is passed to the fragment as "keywords".
 */
package com.calvera.question.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.calvera.baseresource.base.BaseFragmentActivity;
import com.calvera.question.ui.fragment.QuestionListFragment;

public class ConsultListActivity extends BaseFragmentActivity{

    public QuestionListFragment listFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("搜索免费咨询");
        showBackIcon();
        String key=getIntent().getStringExtra("key");
        if (!TextUtils.isEmpty(key)){
            setTitle("搜索\""+key+"\"");
        }

    }

    @Override
    public Fragment createFragment() {
        // The fragment is built once and cached. Without a key its argument bundle stays empty.
        if (listFragment == null) {
            Bundle bundle = new Bundle();
            String key=getIntent().getStringExtra("key");
            if (!TextUtils.isEmpty(key)){
                bundle.putString("keywords",key);
            }
            listFragment = new QuestionListFragment();
            listFragment.setArguments(bundle);
        }
        return listFragment;
    }
}
