/*
 * Lists questionnaire templates by title in an AdapterView using the holder pattern. getView
 * inflates a row once and stores its title view in a ViewHolder tag. On recycled rows it reads
 * that holder back instead of looking the views up again.
 */
package question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.question.R;
import com.calvera.question.model.entity.diagnose.DiagnoseQuestionnaireTemplate;

import java.util.List;

/**
 * 电子问卷-问卷模板适配器
 *
 */
public class QuestionTemplateAdapter extends BaseAdapter {

    public Context context;

    /**
     * Assigned directly by the caller, and while it is null the list reports zero rows.
     */
    public List<DiagnoseQuestionnaireTemplate> templates;

    public class ViewHolder {
        public TextView titleView;
    }

    public QuestionTemplateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if (null == templates) {
            return 0;
        }
        return templates.size();
    }

    @Override
    public Object getItem(int position) {
        return templates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not stay stable when templates changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_diagnose_questionnaire_template, null);
            holder = new ViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.DiagnoseQuestionnaireTemplateText);
            ImageView DiagnoseQuestionnaireTemplateQOMoreView = (ImageView) convertView.findViewById(R.id.DiagnoseQuestionnaireTemplateQOMore);//更多问卷
            RelativeLayout templateLayout = (RelativeLayout) convertView.findViewById(R.id.templateLayout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the title is bound per position.
        if (templates.size() > 0 && templates != null) {
            DiagnoseQuestionnaireTemplate template = templates.get(position);

            holder.titleView.setText(template.getTitle());
        }

        return convertView;
    }
}
