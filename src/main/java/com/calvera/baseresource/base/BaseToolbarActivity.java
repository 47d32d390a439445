/*
 * Wraps every screen's content in a shared base layout with an optional title bar, swipe refresh
 * and progress view. setContentView puts either getLayoutRes() (title bar included) or
 * R.layout.base_content on screen. It then finds the swipe-refresh and progress views and adds the
 * subclass's view inside the refresh layout, filling it. Subclasses adjust behaviour by overriding
 * hooks such as useToolbarLayout, getLayoutRes, getBackgroundRes, isRefreshEnabled, onRefreshData
 * and onReload. Most title setters change the title view through its controller and then call
 * showToolbar. The view fields are filled only by setContentView, so helpers that touch them
 * belong after it.
 */
package com.calvera.baseresource.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.popup.ActionCallback;
import app.ui.titlebar.TitleBar;

import com.calvera.baselibrary.view.ProgressLayout;
import com.calvera.baselibrary.view.RefreshLayout;
import com.calvera.baseresource.R;
import com.calvera.baseresource.view.toolbar.NormalTitleView;

/**
 * 基础风格的Activity(使用Toolbar标题栏).
 */
public class BaseToolbarActivity extends BaseLogicActivity implements ActionCallback, ProgressLayout.BaseViewStateListener {

    /**
     * Stays null when the inflated layout has no R.id.toolbar or useToolbarLayout() is false;
     * showToolbar then does nothing.
     */
    public Toolbar toolbar;
    /**
     * 内容容器
     */
    public View contentView;
    /**
     * 自定义刷新
     */
    public RefreshLayout refreshLayout;
    /**
     * Assigned only in initTitleBar, so it stays null without the title layout; the title setters
     * check for that before using it.
     */
    public NormalTitleView titleView;
    /**
     * 加载进度布局.
     */
    public ProgressLayout progressLayout;

    /**
     * Read once, in initRefreshLayout during setContentView; the default false turns the swipe
     * gesture off, and a later change to the answer has no effect until setContentView runs again.
     */
    public boolean isRefreshEnabled() {
        return false;
    }

    /**
     * 是否需要标题布局.
     *
     * @return True if need title.
     */
    public boolean useToolbarLayout() {
        return true;
    }

    /**
     * Runs on a swipe refresh; the spinner keeps turning until setRefreshing(false) is called.
     */
    public void onRefreshData() {
        //need override by subclass
    }

    /**
     * Invoked by the right-hand title click set up in initTitleBar.
     */
    public void onReload() {
        //need override by subclass
    }

    /**
     * The no-title feature is requested before super.onCreate and before any content is set,
     * because Android rejects window feature requests once content exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 设置窗口风格
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    /**
     * Applied only by setContentView(int); setContentView(View) leaves the container background
     * unchanged.
     */
    @DrawableRes
    public int getBackgroundRes() {
        return R.color.bg_global_light;
    }

    /**
     * Returning true lets the options menu show even though nothing is inflated here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * The action-bar home arrow goes through onBackClick; the item is still passed to super, whose
     * answer is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackClick();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps the title view in step whenever the activity's title changes, such as through
     * setTitle.
     */
    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleView != null) {
            titleView.getController().setTitle(title.toString());
        }
    }

    public void onBackClick() {
        onBackPressed();
    }

    /**
     * The layout from getLayoutRes() must contain R.id.base_title_content, because titleView is
     * used here without a null check; the toolbar, by contrast, is optional.
     */
    public void initTitleBar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        titleView = findViewById(R.id.base_title_content);
        titleView.getController().setTitleLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                onBackClick();
            }
        });
        // The right title action (submit, confirm, search...) is each screen's onReload.
        titleView.getController().setTitleRightClickListener(new TitleRightClickListener() {
            @Override
            public void onRightClick() {
                onReload();
            }
        });
    }

    @LayoutRes
    public int getLayoutRes() {
        return R.layout.base_activity;
    }

    /**
     * Needs refreshLayout to be set already, so it is called only from setContentView after the
     * lookup.
     */
    public final void initRefreshLayout() {
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setEnabled(isRefreshEnabled());
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshData();
            }
        });
    }

    /**
     * Both layouts must hold R.id.swipeRefresh and R.id.progress, since both are used without null
     * checks; the given view is stretched to fill the refresh layout.
     */
    @Override
    public void setContentView(View view) {

        if (useToolbarLayout()) {
            super.setContentView(getLayoutRes());
            initTitleBar();
        } else {
            super.setContentView(R.layout.base_content);
        }
        refreshLayout = findViewById(R.id.swipeRefresh);
        initRefreshLayout();
        progressLayout = findViewById(R.id.progress);
        progressLayout.setBaseViewStateListener(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        this.contentView = view;
        refreshLayout.addView(view, layoutParams);
    }

    /**
     * Same setup as setContentView(View), plus the page background; the layout is inflated and
     * then added through addContentView.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {

        if (useToolbarLayout()) {
            super.setContentView(getLayoutRes());
            initTitleBar();
        } else {
            super.setContentView(R.layout.base_content);
        }
        refreshLayout = findViewById(R.id.swipeRefresh);
        initRefreshLayout();
        progressLayout = findViewById(R.id.progress);
        progressLayout.setBaseViewStateListener(this);

        // If the container id is absent, findViewById returns null and the resulting exception is
        // swallowed, so only the background is skipped.
        try {
            findViewById(R.id.base_content_container).setBackgroundResource(getBackgroundRes());
        } catch (Exception e) {
            //ignore it
        }

        // Inflated with no parent, so the root's own layout params are dropped; addContentView
        // supplies match-parent params instead.
        View contentView = getLayoutInflater().inflate(layoutResID, null);
        addContentView(contentView);
    }

    /**
     * Each call adds one more child to the refresh layout and moves contentView to the newest
     * view; earlier views stay attached.
     */
    public final void addContentView(View view) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        this.contentView = view;
        refreshLayout.addView(view, layoutParams);
    }

    /**
     * The null check lets this be called before setContentView without failing.
     */
    public void setRefreshing(boolean isRefreshing) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(isRefreshing);
        }
    }

    /**
     * 显示标题为返回样式
     */
    public void showBackIcon() {
        // Swaps the left icon for the back drawable; clicking it already reaches onBackClick
        // through initTitleBar.
        if (titleView != null) {
            titleView.getController().setLeftBackground(R.drawable.ic_action_back_unpressed);
        }
        showToolbar();
    }

    /**
     * 设置标题栏Label
     */
    public void setTitleLabel(String titleId) {
        // kept as the activity's title as well: onPostCreate hands that title to the title view
        setTitle(titleId);
        if (titleView != null) {
            titleView.getController().setTitle(titleId);
        }
        showToolbar();
    }

    /**
     * 设置标题栏Icon
     */
    public void setTitleIcon(Drawable drawable) {
        if (titleView != null) {
            titleView.getController().setRightBackgroundDrawable(drawable);
        }
        showToolbar();
    }

    /**
     * 设置标题栏Icon
     */
    public void setTitleResId(int resId) {
        if (titleView != null) {
            titleView.getController().setRightBackground(resId);
        }
        showToolbar();
    }

    /**
     * 设置标题栏Text
     */
    public void setTitleText(CharSequence title) {
        if (titleView != null) {
            titleView.getController().setRightText(title.toString());
        }
        showToolbar();
    }

    /**
     * Toggles only the right-hand title element; the toolbar is shown on true but never hidden on
     * false.
     */
    public void setTitleBarVisible(boolean visible) {
        if (titleView != null) {
            titleView.getController().setRightVisible(visible);
        }
        if (visible) {
            showToolbar();
        }
    }

    /**
     * getSupportActionBar() is non-null here because initTitleBar installed this toolbar as the
     * action bar; its built-in title is turned off since the title view shows the text.
     */
    public final void showToolbar() {
        if (toolbar == null) {
            return;
        }
        if (toolbar.getVisibility() != View.VISIBLE) {
            toolbar.setVisibility(View.VISIBLE);
        }
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Shows the right-hand title element again and makes sure the toolbar is visible.
     */
    @Override
    public void onConfirm() {
        if (titleView != null) {
            titleView.getController().setRightVisible(true);
        }
        showToolbar();
    }

    /**
     * Hides only the right-hand title element, through setTitleBarVisible(false).
     */
    @Override
    public void onCancel() {
        setTitleBarVisible(false);
    }

    /**
     * Uses GONE, so hidden content frees its space; contentView must already be set by
     * setContentView.
     */
    public void setContentVisible(boolean isVisible) {
        if (isVisible) {
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * The right title click that TitleClickObserver calls.
     */
    public interface TitleRightClickListener extends TitleBar.OnRightClickListener {
        void onRightClick();
    }
}
