/*
 * List adapter for signup records: the left view shows the conference's creation time, and the
 * record's status picks one of four branches that fill the right and down views. Only disapproved
 * and cancel show the remark, and only when it is non-null; every other matched case sets empty
 * text.
 */
package conference.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferenceApplyRecord;

import java.text.SimpleDateFormat;

public class SignupDetailAdapter extends BaseListAdapter<ConferenceApplyRecord> {

    public SignupDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {
        if (v == null) {
            v = inflater.inflate(R.layout.activity_signup_information_detail_itme, null);
        }
        ViewHolder holder = ViewHolder.obtain(v);
        TextView left = holder.findView(R.id.left);
        TextView right = holder.findView(R.id.right);
        TextView down = holder.findView(R.id.down);
        ConferenceApplyRecord item = items.get(i);

        // Created per row with the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

        // Each link is checked, so a missing conference, base info or date leaves left as it was
        // instead of throwing.
        if (item.getConference() != null && item.getConference().getBaseInfo() != null && item.getConference().getBaseInfo().getCreateDate() != null) {
            left.setText(sdf.format(item.getConference().getBaseInfo().getCreateDate()) + "");
        }

        // getStatus must not be null, since equals is called on it; a status matching none of the
        // four sets neither right nor down.
        if (item.getStatus().equals("wait")) {
            right.setText("");
            if (item.getRemark() != null) {
                down.setText("");
            } else {
                down.setText("");
            }
        } else if (item.getStatus().equals("approved")) {
            right.setText("");
            if (item.getRemark() != null) {
                down.setText("");
            } else {
                down.setText("");
            }
        } else if (item.getStatus().equals("disapproved")) {
            right.setText("");
            if (item.getRemark() != null) {
                down.setText(item.getRemark());
            } else {
                down.setText("");
            }
        } else if (item.getStatus().equals("cancel")) {
            right.setText("");
            if (item.getRemark() != null) {
                down.setText(item.getRemark());
            } else {
                down.setText("");
            }
        }
        return v;
    }
}
