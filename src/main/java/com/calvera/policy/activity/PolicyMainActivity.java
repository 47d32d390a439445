/*
 * Entry screen for policy articles, with one button that searches by the trimmed keyword and two
 * that list country or local articles. Each path ends in openArticles, which starts
 * ArticleResultActivity with either a keyword or a type and leaves the other null.
 */
package com.calvera.policy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.policy.R;
import com.calvera.policy.model.entity.WebArticle;

/**
 * 惠政策：按标题搜索政策法规，或查看国家法规、地方法规
 */
public class PolicyMainActivity extends BaseActivity {

    public EditText keywordEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy_activity_main);
        setTitle("政策法规");
        showBackIcon();
        keywordEdit = (EditText) findViewById(R.id.edit_policy_keyword);
        findViewById(R.id.btn_policy_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming turns blank input into an empty keyword, which the result screen treats
                // as no title filter and shows under the general title.
                openArticles(keywordEdit.getText().toString().trim(), null);
            }
        });
        findViewById(R.id.btn_policy_country).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openArticles(null, WebArticle.TYPE_COUNTRY);
            }
        });
        findViewById(R.id.btn_policy_local).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openArticles(null, WebArticle.TYPE_LOCAL);
            }
        });
    }

    public void openArticles(String keyword, String articleType) {
        Intent intent = new Intent(this, ArticleResultActivity.class);
        // Both extras are always put, even when null; getStringExtra on the result screen returns
        // null for them either way.
        intent.putExtra("keyword", keyword);
        intent.putExtra("article_type", articleType);
        startActivity(intent);
    }
}
