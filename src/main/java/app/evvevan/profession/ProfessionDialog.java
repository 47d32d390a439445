/*
 * Shows a popup that lists exam roles vertically, with a cancel button that closes it. The
 * constructor builds the whole view: it inflates the layout, wires the adapter and layout manager
 * into the list and sets the result as the popup content. Callers then fill the rows with
 * setRoles, attach a tap handler with setOnItemClickListener and open the popup with showAt; the
 * setters return the dialog so these calls can be chained.
 */
package app.evvevan.profession;

import core.util.StringUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;
import app.ui.popup2.BasePopup;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.evvevan.xuzhou.R;
import com.calvera.evvevan.xuzhou.data.model.vo.EvveVanRoleInfoVQ;

import java.util.List;

/**
 * 类的用途:考试科目选择
 *
 */
public class ProfessionDialog extends BasePopup {

    public LinearLayout contentView;
    public View rootView;
    public Activity hostActivity;
    public IRecyclerView recyclerView;
    public IAdapter<EvveVanRoleInfoVQ> adapter;


    @SuppressLint("InflateParams")
    public ProfessionDialog(final Activity activity) {
        super(activity);
        // The activity's content root is later the anchor view that showAt passes to
        // showAtLocation.
        rootView = activity.findViewById(android.R.id.content);
        hostActivity = activity;
        // Full width and wrapped height, applied through the overriding setSize below.
        setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (adapter == null) adapter = createAdapter();
        contentView = (LinearLayout) LayoutInflater.from(hostActivity).inflate(R.layout.evvevan_profession_dialog, null);
        recyclerView = contentView.findViewById(R.id.evvevan_profession_recyc);
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(createLayoutManager());
        // Rows are separated by a divider in the line_normal_color resource, with a size of 3.
        recyclerView.setDivider(hostActivity.getResources().getColor(R.color.line_normal_color),3);
        contentView.findViewById(R.id.evvevan_profession_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Runs last so the popup receives the fully wired layout.
        setContentView(contentView);
    }

    @Override
    public View createContentView() {
        return contentView;
    }

    public IAdapter<EvveVanRoleInfoVQ> createAdapter() {
        return new IAdapter<EvveVanRoleInfoVQ>() {
            @Override
            public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return IViewHolder.create(ProfessionDialog.this.getActivity(), parent, R.layout.evvevan_profession_dialog_item);
            }

            // Each row shows only the role's value text, not its key.
            @Override
            public void onBindViewHolder(IViewHolder viewHolder, int position) {
                ((TextView) ((IViewHolder) viewHolder).getView(R.id.evvevan_profession_item_content)).setText(getItem(position).getValue());
            }
        };
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false);
    }


    public IRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Works only after construction, since it goes through the list built there; listener
     * positions follow the order given to setRoles.
     */
    public void setOnItemClickListener(OnDataItemClickListener listener) {
        getRecyclerView().setOnDataItemClickListener(listener);
    }

    @Override
    public ProfessionDialog setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
        return this;
    }

    public ProfessionDialog setRoles(List<EvveVanRoleInfoVQ> roles) {
        adapter.setDataList(roles);
        return this;
    }

    @Override
    public ProfessionDialog setDimAmount(float dimAmount) {
        // The dim goes through StringUtils.setBackgroundAlpha on the host activity, not through
        // the popup itself.
        StringUtils.setBackgroundAlpha(dimAmount,hostActivity);
        return this;
    }

    @Override
    public ProfessionDialog showAt(int gravity) {
        // Both offsets are zero, so only the gravity places the popup relative to the content
        // root.
        showAtLocation(rootView, gravity, 0, 0);
        return this;
    }
}
