/*
 * Presents a list of remark strings in a full-width popup built on BasePopup, with a confirm
 * button that closes it. The constructor inflates the layout, turns off refresh and load-more on
 * the IRecyclerView, and attaches an adapter and a vertical layout manager. setItems feeds the
 * list and setOnItemClickListener forwards item taps. The overridden setSize, setDimAmount and
 * showAt return this so that calls can be chained.
 */
package app.conference.dialog2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.conference.R;

import java.util.List;

import app.ui.list.listener.OnDataItemClickListener;
import app.ui.popup2.BasePopup;

public class RemarkDialog extends BasePopup {

    public LinearLayout contentLayout;

    public IRecyclerView recyclerView;

    public IAdapter<String> adapter;

    public TextView confirmButton;

    public Activity activity2;

    public View anchorView2;

    public RemarkDialog(Activity context) {
        super(context);
        anchorView2 = support.view.StringUtils.findView(context, android.R.id.content);
        activity2 = context;
        setOutsideTouchable(false);
        setFocusable(false);
        // Goes through the overridden setSize, so the width fills the parent and the height wraps
        // the list.
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps any adapter already present when this check runs and otherwise builds the default
        // one; it has to exist before setAdapter below.
        if (adapter == null) {
            adapter = createAdapter();
        }
        contentLayout = (LinearLayout) LayoutInflater.from(activity2).inflate(R.layout.dialog_remark_recyc, null);
        recyclerView = contentLayout.findViewById(R.id.conference_remark_recyc);
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(createLayoutManager());
        confirmButton = contentLayout.findViewById(R.id.conference_remark_dialog_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(contentLayout);
    }

    /**
     * Returns the layout built in the constructor, so it is null if called before that layout is
     * inflated.
     */
    @Override
    public View createContentView() {
        return contentLayout;
    }

    /**
     * Each row inflates dialog_remark_item and shows the string at its position in the hint text
     * view.
     */
    public IAdapter<String> createAdapter() {
        return new IAdapter<String>() {
            @Override
            public void onBindViewHolder(IViewHolder holder, int position) {
                ((TextView) ((IViewHolder) holder).getView(R.id.dialog_remark_item_tv_hint)).setText(getItem(position));
            }

            @Override
            public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return IViewHolder.create(RemarkDialog.this.getActivity(), parent, R.layout.dialog_remark_item);
            }
        };
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity2, RecyclerView.VERTICAL, false);
    }

    public IRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnDataItemClickListener listener) {
        getRecyclerView().setOnDataItemClickListener(listener);
    }

    @Override
    public RemarkDialog setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
        return this;
    }

    /**
     * Replaces the adapter's whole data list with the given one.
     */
    public RemarkDialog setItems(List<String> items) {
        adapter.setDataList(items);
        return this;
    }

    @Override
    public RemarkDialog setDimAmount(float value) {
        core.util.StringUtils.setBackgroundAlpha(value,activity2);
        return this;
    }

    @Override
    public RemarkDialog showAt(int gravity) {
        showAtLocation(anchorView2, gravity, 0, 0);
        return this;
    }

}
