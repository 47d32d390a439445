/*
 * Full-width popup listing hospital query results. The constructor inflates
 * pop_hospital_query_list, fills a count line from the list size and wires the caller's click
 * listener to it. It shows the items through HospitalResultAdapter, and tapping a row opens
 * HospitalDetailActivity with that row's remark as "hospital_id". The popup is focusable, so it
 * receives key events such as back while it is shown.
 */
package user.map.hospital;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.user.ui.hospital.list.HospitalResultAdapter;
import app.user.ui.hospital.model.HospitalQueryItem;

import app.common.text.util.StringUtils;

import com.calvera.user.R;
import com.calvera.user.ui.hospital.HospitalDetailActivity;

import java.util.List;

/**
 * Shows the hospital query results.
 */
public class HospitalPopup extends PopupWindow {
    /**
     * View.
     */
    public View contentView;

    /**
     * HospitalResultAdapter.
     */
    public HospitalResultAdapter adapter;

    /**
     * ListView.
     */
    public ListView listView;

    /**
     * TextView.
     */
    public TextView countText;

    /**
     * Constructor
     *
     * @param context  Context
     * @param list     HospitalQueryItem
     * @param listener OnClickListener
     */
    public HospitalPopup(final Context context, List<HospitalQueryItem> list,
                         View.OnClickListener listener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_hospital_query_list, null);
        countText = contentView.findViewById(R.id.tv_map_hospital_num);
        // For a list of 3 results the text reads "共3个相关结果". A null list throws here, before any
        // view is set up.
        countText.setText(StringUtils.newBuilder("共").append(list.size()).append("个相关结果").toString());
        countText.setOnClickListener(listener);
        adapter = new HospitalResultAdapter(context, list);
        listView = contentView.findViewById(R.id.lv_result_hospital_query);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, HospitalDetailActivity.class);
                // The row is read from adapter.items, so the position matches the displayed item,
                // and its remark field is what is sent as the hospital id.
                intent.putExtra("hospital_id", adapter.items.get(position).remark);
                context.startActivity(intent);
            }
        });
        // The content view, size and animation are all set here so the popup is ready before any
        // show call. WRAP_CONTENT lets its height follow the list.
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
    }
}
