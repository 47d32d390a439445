/*
 * List adapter for ConferenceManager entries showing name, mobile and id per row, with a delete
 * icon whose tap is forwarded by position to an optional DeleteClickListener. The adapter removes
 * nothing itself; whoever sets deleteListener decides what a delete does.
 */
package conference.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferenceManager;
import com.calvera.conference.ui.fragement.AdminPersonnelRightFragment;

/**
 * 人员权限适配器
 */

public class PersonnelRightAdapter extends BaseListAdapter<ConferenceManager> {

    /**
     * May stay null; delete taps are then ignored.
     */
    public DeleteClickListener deleteListener;

    public interface DeleteClickListener {
        void delete(int position);
    }

    public PersonnelRightAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View v, ViewGroup viewGroup) {
        ConferenceManager item = items.get(position);
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_admin_personnel_right_item, null);
        }
        final ViewHolder holder = ViewHolder.obtain(v);
        TextView name = holder.findView(R.id.name);
        TextView mobile = holder.findView(R.id.number);
        TextView id = holder.findView(R.id.id);
        ImageView delete = holder.findView(R.id.delete);
        final ConferenceManager bean = items.get(position);
        name.setText(bean.getUserName());
        mobile.setText(bean.getMobile());
        id.setText(bean.getId());

        // A fresh listener is set on every bind, so a recycled row reports the position it was
        // last bound to.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public  void onClick(View v) {
                // Read at tap time, so a listener set after binding still gets the call.
                if (deleteListener != null) {
                    deleteListener.delete(position);
                }
            }
        });
        return v;
    }

}
