/*
 * Lists menu entries from an ApplyMasterPresenter in an IRecyclerView and acts as that presenter's
 * ApplyMasterView. initViews creates an ApplyMasterPresenterImpl and starts it, and onDone sets up
 * a list without refresh or load-more along with its tap handling. The presenter sends items
 * through showApplyList, messages through the toast and loading methods, and the apply rule
 * through showApplyRule. onDestroyView calls presenter.onFinish.
 */
package com.calvera.master.mvp.main;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.master.data.IndustryConfigCache;
import app.master.dialog.ContentConfirmDialog;
import app.master.inherit.apply.ApplyMasterPresenter;
import app.master.inherit.apply.ApplyMasterPresenterImpl;
import app.master.inherit.apply.ApplyMasterView;
import app.master.inherit.model.MenuItem2;
import app.master.inherit.presenter.InheritModel;
import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.master.R;
import com.calvera.master.base.IBaseFragment;

import java.util.List;

/**
 * 师带徒首页：按用户身份列出功能入口（导师、徒弟或普通用户），通知入口显示未读数，页尾是服务介绍
 */
public class MasterMainFragment extends IBaseFragment implements ApplyMasterView {

    public ApplyMasterPresenter presenter;

    public IRecyclerView recyclerView;

    public IAdapter<MenuItem2> adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.master_fragment_main;
    }

    /**
     * The presenter loads once, when the view is made, and stops when the view goes.
     */
    @Override
    public void initViews() {
        // The presenter field is assigned only in onResult, so it must be non-null by the next
        // line for onStart to be called on it.
        if (presenter == null) {
            new ApplyMasterPresenterImpl(getCurrentUser().getId(), this,
                    new InheritModel(new IndustryConfigCache(getContext(), "master")));
        }
        presenter.onStart();
    }

    @Override
    public void onDone() {
        recyclerView = findView(R.id.master_list_main);
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        recyclerView.setAdapter(getAdapter());
        recyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter itemAdapter, View view, int position) {
                MenuItem2 item = getAdapter().getItem(position);
                // A tap on an item with a null route does nothing. Otherwise openUrl is called
                // through a cast, so presenter must be an ApplyMasterPresenterImpl.
                if (item.route != null) {
                    ((ApplyMasterPresenterImpl) presenter).openUrl(item.route);
                }
            }
        });
    }

    /**
     * Builds the adapter once and reuses it, so onDone and showApplyList work on the same instance
     * whichever of them runs first.
     */
    public final IAdapter<MenuItem2> getAdapter() {
        if (adapter == null) {
            adapter = new IAdapter<MenuItem2>() {
                @Override
                public int getItemViewType(int position) {
                    // There are two view types: 1 for a foot item and 0 for every other type.
                    // onCreateViewHolder chooses the layout from this number.
                    return getItem(position).type == MenuItem2.MenuItemType.foot ? 1 : 0;
                }

                @NonNull
                @Override
                public IViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return IViewHolder.create(getContext(), parent,
                            viewType == 1 ? R.layout.master_item_main_foot : R.layout.master_item_main_menu);
                }

                @Override
                public void onBindViewHolder(@NonNull IViewHolder holder, int position) {
                    MenuItem2 item = getItem(position);
                    // A foot item binds only its title and intro and then returns early, so the
                    // menu icon and content are bound only for the other types.
                    if (item.type == MenuItem2.MenuItemType.foot) {
                        ((TextView) holder.getView(R.id.master_tv_main_foot_title)).setText(item.title);
                        ((TextView) holder.getView(R.id.master_tv_main_foot_intro)).setText(item.intro);
                        return;
                    }
                    ((ImageView) holder.getView(R.id.master_img_main_menu_icon)).setImageResource(item.iconRes);
                    ((TextView) holder.getView(R.id.master_tv_main_menu_title)).setText(item.title);
                    ((TextView) holder.getView(R.id.master_tv_main_menu_content)).setText(item.content);
                }
            };
        }
        return adapter;
    }

    @Override
    public void onResult(ApplyMasterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        // The cast selects the base class's CharSequence overload of showToast.
        super.showToast((CharSequence) message);
    }

    @Override
    public void showApplyList(List<MenuItem2> applyList) {
        getAdapter().setItems(applyList);
    }

    @Override
    public void showAlreadyApplying(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading(String message) {
        // The cast selects the base class's CharSequence overload of showLoading.
        super.showLoading((CharSequence) message);
    }

    /**
     * 首次申请成为导师前先阅读申请规则，确认后进入申请
     */
    @Override
    public void showApplyRule(String rule) {
        // The rule text is loaded into the dialog's content view, and the dialog gets a
        // ConfirmListener that holds this fragment.
        ContentConfirmDialog dialog = new ContentConfirmDialog(getActivity(), new ConfirmListener(this));
        dialog.contentView.loadText(rule);
        dialog.setSizeRatio(0.9f, 0f);
        dialog.showAt(Gravity.CENTER);
    }

    @Override
    public void close() {
        // Finishes the whole hosting activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        // onFinish runs before the view is torn down, and presenter is read without a null check,
        // so it must already be set.
        presenter.onFinish();
        super.onDestroyView();
    }

    /**
     * 申请规则确认后打开申请页
     */
    public static class ConfirmListener implements ContentConfirmDialog.ContentConfirmListener {

        /**
         * Keeps the fragment as an explicit field, because a static nested class has no implicit
         * reference to an outer instance.
         */
        public final MasterMainFragment outer;

        public ConfirmListener(MasterMainFragment outer) {
            this.outer = outer;
        }
    }
}
