/*
 * Base screen that keeps a Context field pointing at itself and lets subclasses show or hide the
 * content area while their data loads.
 */
package com.calvera.baseresource.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 医务工作者业务页面的基类（会议、课程学习）：在基础页面之上提供页面 Context 与内容区域的显示/隐藏。
 */
public class BaseMedicalWorkerActivity extends BaseActivity {

    /**
     * 本页面，供内部类创建视图使用
     */
    public Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so code run from inside the base onCreate already finds
        // context set.
        context = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * 显示或隐藏页面内容（数据加载完成之前隐藏）
     */
    public void setContentVisible(boolean visible) {
        if (contentView != null) {
            // INVISIBLE keeps the content's space in the layout while it is hidden.
            contentView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
