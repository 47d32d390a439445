/*
 * Binds each Practice row of the exam main list. It fills the title, level and applicant count
 * with fallbacks when they are missing. The edit icon opens the question screen for a logged-in
 * user whose practice has a questionnaire id. A horizontal tag strip gets a fresh adapter that
 * receives the two tag callbacks passed in at construction. The fragment supplies the login state
 * and the login prompt.
 */
package exam.offline.item;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.exam.R;
import com.calvera.exam.model.entity.Practice;
import com.calvera.exam.model.entity.PracticeTag;
import com.calvera.exam.offline.activity.ExamQuestionActivity;
import com.calvera.exam.offline.adapter.ExamMainTagItemAdapter;
import com.calvera.exam.offline.fragment.ExamMainFragment;

import java.util.ArrayList;
import java.util.List;

public class ExamMainListAdapter extends BaseListAdapter<Practice> {

    /**
     * Supplies isLoggedInUser and showLoginRequired to the edit-icon handler, and is handed to
     * every tag adapter.
     */
    public ExamMainFragment fragment;
    /**
     * Overwritten on every getView call, so it refers to the tag adapter of the row bound most
     * recently, not of any particular row.
     */
    public ExamMainTagItemAdapter tagAdapter;
    /**
     * Both tag callbacks are shared by every row: each new tag adapter receives these same two
     * instances.
     */
    public ExamMainTagItemAdapter.TagSelectedListener tagSelectedListener;
    public ExamMainTagItemAdapter.TagSource tagClickListener;

    public ExamMainListAdapter(Context context, ExamMainFragment fragment, ExamMainTagItemAdapter.TagSelectedListener tagSelectedListener, ExamMainTagItemAdapter.TagSource tagClickListener) {
        super(context);
        this.fragment = fragment;
        this.tagSelectedListener = tagSelectedListener;
        this.tagClickListener = tagClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.item_exam_main, null);
        }

        final ViewHolder holder = ViewHolder.obtain(convertView);

        ImageView iv_exam_edit = (ImageView) holder.findView(R.id.iv_exam_edit);
        TextView tv_exam_title = (TextView) holder.findView(R.id.tv_exam_title);
        TextView tv_exam_hard = (TextView) holder.findView(R.id.tv_exam_hard);
        TextView tv_people_num = (TextView) holder.findView(R.id.tv_people_num);
        RecyclerView rv_tag_item = (RecyclerView) holder.findView(R.id.rv_tag_item);
        // A null entry in items is allowed and goes to the placeholder branch at the end.
        final Practice practice = this.items.get(position);
        if (practice != null) {
            String title = practice.getTitle();
            if (TextUtils.isEmpty(title)) {
                title = "暂无";
            }
            tv_exam_title.setText(title);
            // Level and applicant count are nullable; a missing value is shown as 0.
            if (practice.getLevel() != null) {
                tv_exam_hard.setText(String.valueOf(practice.getLevel()));
            } else {
                tv_exam_hard.setText(String.valueOf(0));
            }
            if (practice.getApplyNum() != null) {
                tv_people_num.setText(String.valueOf(practice.getApplyNum()));
            } else {
                tv_people_num.setText(String.valueOf(0));
            }

            iv_exam_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Login is checked when the icon is clicked, not when the row is bound, so a
                    // user who logs in after the list is drawn can open a practice without a
                    // rebind.
                    if (fragment.isLoggedInUser()) {
                        StringIdBaseEntity questionnaire = practice.getKbOperatingQuestionnaire();
                        String kbOperatingQuestionnaireId = null;
                        if (questionnaire != null) {
                            kbOperatingQuestionnaireId = questionnaire.getId();
                        }
                        // Only the questionnaire id is required here; the practice id, title and
                        // duration are passed as extras unchecked.
                        if (kbOperatingQuestionnaireId != null) {
                            Intent intent = new Intent(context, ExamQuestionActivity.class);
                            intent.putExtra("kbOperatingQuestionnaireId", kbOperatingQuestionnaireId);
                            intent.putExtra("practiceId", practice.getId());
                            intent.putExtra("questionTitle", practice.getTitle());
                            intent.putExtra("durationMinute", practice.getDurationMinute());
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, "此试题不存在", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        fragment.showLoginRequired();
                    }
                }
            });

            // A new horizontal layout manager is set on each bind, since the RecyclerView may come
            // from a recycled row.
            rv_tag_item.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            List<String> list = new ArrayList<>();
            // The tag adapter is replaced on every bind; a practice without tags gets an empty
            // strip.
            if (practice.getPracticeTags() != null && practice.getPracticeTags().size() != 0) {
                for (PracticeTag tag : practice.getPracticeTags()) {
                    // Null tags and unnamed tags are skipped, so a practice whose tags all lack
                    // names also gets an empty strip.
                    if (tag != null && tag.getName() != null) {
                        list.add(tag.getName());
                    }
                }
            }
            // The fresh adapter is set on the RecyclerView first and then receives both shared
            // callbacks.
            tagAdapter = new ExamMainTagItemAdapter(context, fragment, list);
            rv_tag_item.setAdapter(tagAdapter);
            tagAdapter.setTagOnSeletedListener(tagSelectedListener);
            tagAdapter.setTagSource(tagClickListener);

        } else {
            tv_exam_title.setText("暂无");
            tv_exam_hard.setText("0");
            tv_people_num.setText("0");
        }

        return convertView;
    }
}
