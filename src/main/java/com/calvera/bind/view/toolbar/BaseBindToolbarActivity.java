/*
 * Base activity that wraps subclass content in a toolbar layout. getContentContainer inflates that
 * layout, wires in a view model and three handlers from overridable factory methods, and returns
 * the inner container for the subclass content. The default back handler calls onBackPressed, and
 * the close and menu handlers default to null.
 */
package com.calvera.bind.view.toolbar;

import android.view.ViewGroup;

import androidx.annotation.CallSuper;

import app.history.model.CloseCallback;
import app.history.model.EventCallback;
import app.history.model.ResetCallback;

import com.calvera.baseresource.R;
import com.calvera.baseresource.databinding.BindBaseActivityToolbarBinding;
import com.calvera.bind.base.BaseBindInflateActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

/**
 * 含有Toolbar 的Activity
 */

public abstract class BaseBindToolbarActivity extends BaseBindInflateActivity {

    public BindBaseActivityToolbarBinding binding;

    @Override
    public ViewGroup getContentContainer() {
        // Inflation and wiring happen only on the first call; later calls reuse the binding, so
        // each create* factory runs at most once per activity instance.
        if (binding == null) {
            binding = (BindBaseActivityToolbarBinding) bindContentView(R.layout.bind_base_activity_toolbar);
            binding.setViewModel(createToolbarVm());
            binding.setClickHandler(createBackHandler());
            binding.setEventHandler(createCloseHandler());
            binding.setDataHandler(createMenuHandler());
        }
        return binding.container;
    }

    /**
     * 创建 Toolbar 效果
     *
     * @return Toolbar 效果
     */
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm vm = new BaseBindToolbarVm();
        // The back-arrow drawable becomes the toolbar icon, and the toolbar background colour int
        // is stored in selectedIndex.
        vm.icon.set(getContext().getResources().getDrawable(R.drawable.ic_action_back_selector));
        vm.selectedIndex.set(getContext().getResources().getColor(R.color.toolbar_bg));
        return vm;
    }

    /**
     * 点击左侧返回键事件
     *
     * @return 返回事件
     */
    public CloseCallback createBackHandler() {
        return new CloseCallback() {
            @Override
            public void onClose() {
                onBackPressed();
            }
        };
    }

    /**
     * Subclasses override this to supply a handler; by default the binding receives null, as it
     * also does from createMenuHandler.
     */
    public ResetCallback createCloseHandler() {
        return null;
    }

    public EventCallback createMenuHandler() {
        return null;
    }

    @CallSuper
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }
}
