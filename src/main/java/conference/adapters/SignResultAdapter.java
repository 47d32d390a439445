/*
 * List adapter for sign-in records that shows each record's user name and its creation time
 * formatted as yyyy-MM-dd HH:mm.
 */
package conference.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferenceSignInRecord;

import java.text.SimpleDateFormat;

/**
 * 签到结果适配器
 */

public class SignResultAdapter extends BaseListAdapter<ConferenceSignInRecord> {

    public SignResultAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {
        ConferenceSignInRecord item = items.get(i);
        if (v == null) {
            v = inflater.inflate(R.layout.fragmengt_admin_sign_result_item, null);
        }
        ViewHolder holder = ViewHolder.obtain(v);
        TextView signName = holder.findView(R.id.sign_name);
        TextView signResult = holder.findView(R.id.sign_result);
        TextView signDate = holder.findView(R.id.sign_date);
        signName.setText(item.getUserName());
        // Built per row with the default locale and time zone, so the shown time follows the
        // device settings.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Each record needs a non-null creation date, since format throws on null.
        signDate.setText(format.format(item.getCreateDate()));
        return v;
    }
}
