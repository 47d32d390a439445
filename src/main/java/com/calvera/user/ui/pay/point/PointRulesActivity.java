/*
 * Shows the credit award rules. onCreate posts a list-type query to the rule endpoint with a
 * PointRulesDataListener that holds this activity, and showRules renders a rule list into one
 * TextView, one line per rule. applyTitle is a static hook that shows a message as a toast on the
 * given activity.
 */
package com.calvera.user.ui.pay.point;

import android.os.Bundle;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.user.paths.UrlPaths;
import user.pay.point.listener.PointRulesDataListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.point.entity.PointAwardRule;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.user.R;

/**
 * 学分规则：学分流水页打开
 */
public class PointRulesActivity extends BaseActivity {

    public List<PointAwardRule> rules;
    public TextView rulesView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_rules);
        setTitle("学分规则");
        showBackIcon();
        rulesView = (TextView) findViewById(R.id.tv_point_rules);
        Map<String, Object> query = new HashMap<>();
        query.put("resultType", BaseQO.RESULT_TYPE_LIST);
        // rulesView is looked up before the post, so it is already set when any later showRules
        // call writes to it.
        PostEngine.retrofitPost(UrlPaths.pointAwardRuleQuery, query, new PointRulesDataListener(this));
    }

    /**
     * Example: a rule named A worth 5 with remark R gives the line "A：5学分（R）", and a null remark
     * leaves out the parentheses. A null or empty list leaves the builder empty, so the no-rules
     * text is shown.
     */
    public void showRules(List<PointAwardRule> rules) {
        StringBuilder builder = new StringBuilder();
        if (rules != null) {
            for (PointAwardRule rule : rules) {
                builder.append(rule.name).append("：").append(rule.amount).append("学分");
                if (rule.remark != null) {
                    builder.append("（").append(rule.remark).append("）");
                }
                builder.append("\n");
            }
        }
        rulesView.setText(builder.length() == 0 ? "暂无规则" : builder.toString());
    }

    public static void applyTitle(PointRulesActivity activity, String message) {
        activity.showToast(message);
    }
}
