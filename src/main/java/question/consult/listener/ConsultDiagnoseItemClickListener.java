/*
 * Reacts to a tap on a row of the diagnose template list by arming a click handler on that row's
 * templateLayout. A later click on that layout serializes the chosen template to JSON, opens
 * ShowDiagnoseActivity with it and closes the list.
 */
package question.consult.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.calvera.question.R;
import com.calvera.question.model.entity.diagnose.DiagnoseQuestionnaireTemplate;
import com.calvera.question.ui.ConsultDiagnoseListActivity;
import com.calvera.question.ui.ShowDiagnoseActivity;

import app.core.base.util.json.JsonUtils;

public class ConsultDiagnoseItemClickListener implements AdapterView.OnItemClickListener {

    public final ConsultDiagnoseListActivity activity;

    public ConsultDiagnoseItemClickListener(ConsultDiagnoseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.templateLayout);
        // Each item click replaces the layout's previous listener, and navigation happens only
        // when templateLayout itself is clicked after that.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ShowDiagnoseActivity.class);
                // position is captured as final from the item click, so the template is looked up
                // in activity.templates at click time; a null entry leaves the screen unchanged.
                DiagnoseQuestionnaireTemplate template = activity.templates.get(position);
                if (template != null) {
                    intent.putExtra("DIAGNOSE_TEMPLATE_KEY", JsonUtils.toJson(template));
                    // The shown template answers the reply screen that opened this list for a
                    // result.
                    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                    activity.startActivity(intent);
                    // The list closes as soon as the detail screen starts, so going back from the
                    // detail screen does not return to it.
                    activity.finish();
                }
            }
        });
    }

}
