/*
 * Fills a grid with one numbered cell per question and marks the cells of answered questions; a
 * tap on a cell reports that cell's position to a listener. Positions are 0-based, while the cell
 * text and the answered list are 1-based. For example, position 4 shows "5" and is marked only
 * when answered contains 5. getItem and getItemId return the position itself, because a cell needs
 * nothing beyond its index.
 */
package com.calvera.exam.offline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvera.exam.R;

import java.util.List;

/**
 * 答题卡: one numbered cell a question, answered ones marked; a tap hands the question's index on.
 */
public class ExamAnswerSheetOptionAdapter extends BaseAdapter {

    public Context context;
    /**
     * Number of cells; entries in answered above this number mark no cell.
     */
    public int count;
    /**
     * The 1-based numbers of the answered questions.
     */
    public List<Integer> answered;
    public OptionSelectListener listener;

    public ExamAnswerSheetOptionAdapter(Context context, int count, List<Integer> answered, OptionSelectListener listener) {
        this.context = context;
        this.count = count;
        this.answered = answered;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its old text, background and click listener, so all three are set
        // again below for the new position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exam_answer_sheet_option, parent, false);
        }
        TextView numberView = convertView.findViewById(R.id.tv_exam_answer_sheet_number);
        numberView.setText(String.valueOf(position + 1));
        // A null list counts as nothing answered. The position is shifted by one to match the
        // 1-based numbers.
        boolean done = answered != null && answered.contains(position + 1);
        numberView.setBackgroundResource(done ? R.drawable.btn_circle_selected : R.drawable.btn_circle_null);
        // The listener gets the 0-based position, one less than the number shown on the cell.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOptionSelected(position);
            }
        });
        return convertView;
    }

    public interface OptionSelectListener {
        void onOptionSelected(int index);
    }
}
