/*
 * Applies a tap in the profession dialog's list to the detail view model: the tapped role's
 * display value and key are copied into it, and the dialog is closed.
 */
package app.evvevan.detail.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.evvevan.profession.ProfessionDialog;
import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.evvevan.xuzhou.data.model.vo.EvveVanRoleInfoVQ;
import com.calvera.evvevan.xuzhou.fragment.applydetail.EvveVanDetailFrament;
import com.calvera.evvevan.xuzhou.fragment.applydetail.EvveVanDetailVM;

/**
 * 考试科目单击监听
 *
 */
public class RoleSelectListener implements OnDataItemClickListener {

    private final EvveVanDetailVM viewModel;
    private final ProfessionDialog dialog;

    public RoleSelectListener(EvveVanDetailFrament fragment, EvveVanDetailVM viewModel, ProfessionDialog dialog) {
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // The tap position indexes roleInfoList directly, so the dialog must have been given that
        // same list through setRoles for each row to match its entry. With no list the tap does
        // nothing and the dialog stays open.
        if (viewModel.roleInfoList.getValue() != null) {
            EvveVanRoleInfoVQ roleInfo = viewModel.roleInfoList.getValue().get(position);
            viewModel.roleName.setValue(roleInfo.getValue());
            viewModel.role.setValue(roleInfo.getKey());
            dialog.dismiss();
        }
    }
}
