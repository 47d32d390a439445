/*
 * Adds a recycler-view list to BasePopup: subclasses supply the adapter, layout manager and
 * recycler view, and the constructor wires them together with refresh and load-more turned off.
 * createRecyclerView must return the same instance on every call, because the constructor,
 * createContentView and setOnItemClickListener each call it and expect to reach one view. setItems
 * feeds data to the adapter, showAt shows the popup over the activity content view, and dismissal
 * goes through AlphaResetListener.
 */
package app.ui.popup2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.support.ViewLookup;
import app.ui.list.listener.OnDataItemClickListener;
import core.util.StringUtils;

import com.calvera.baseresource.view.recyclerview.BaseHeadAndFootRecyclerView;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;

import java.util.List;

public abstract class BaseListPopup<Item> extends BasePopup {
    public IAdapter<Item> adapter;
    public Activity hostActivity;
    public View contentAnchor;

    public BaseListPopup(Activity activity) {
        super(activity);
        this.hostActivity = activity;
        contentAnchor = ViewLookup.findView(activity, android.R.id.content);
        // The field has no initializer, so it is still null here unless a subclass set it during
        // the super constructor.
        if (adapter == null) {
            adapter = createAdapter();
        }
        BaseHeadAndFootRecyclerView recyclerView = createRecyclerView();
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(createLayoutManager());
        setContentView(createContentView());
        setFocusable(true);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        colorDrawable.setAlpha((int) (0.8 * (255.0f)));
        setBackgroundDrawable(colorDrawable);
        setOutsideTouchable(true);
        // Replaces the dismiss listener set by BasePopup; both pass 1.0f for the same activity.
        setOnDismissListener(new AlphaResetListener(this));
    }

    public abstract IAdapter<Item> createAdapter();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract IRecyclerView createRecyclerView();

    public void setOnItemClickListener(OnDataItemClickListener onDataItemClickListener) {
        // Works only because createRecyclerView hands back the already built view rather than a
        // new one.
        createRecyclerView().setOnDataItemClickListener(onDataItemClickListener);
    }

    @Override
    public BaseListPopup setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
        return this;
    }

    public BaseListPopup setItems(List<Item> items) {
        adapter.setData(items);
        return this;
    }

    @Override
    public BaseListPopup setDimAmount(float value) {
        StringUtils.setBackgroundAlpha(value, hostActivity);
        return this;
    }

    @Override
    public BaseListPopup showAt(int g) {
        showAtLocation(contentAnchor, g, 0, 0);
        return this;
    }
}
