/*
 * Binds a list of tag strings to RecyclerView rows, one TextView per tag, each inflated from the
 * tag item layout. The row count is the list size, or zero when the list is null. The owning
 * fragment is passed to the constructor; the selection listener and the tag source are held in
 * fields and are set through their own setters.
 */
package com.calvera.exam.offline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.exam.R;
import com.calvera.exam.offline.fragment.ExamMainFragment;

import java.util.List;

/**
 * The tag names of one practice, in a horizontal strip.
 */
public class ExamMainTagItemAdapter extends RecyclerView.Adapter<ExamMainTagItemAdapter.TagHolder> {

    public Context context;
    public ExamMainFragment fragment;
    public List<String> tags;
    public TagSelectedListener tagSelectedListener;
    public TagSource tagSource;

    public ExamMainTagItemAdapter(Context context, ExamMainFragment fragment, List<String> tags) {
        this.context = context;
        this.fragment = fragment;
        // The list is kept as given, not copied, so later changes to it show only after the
        // adapter is notified.
        this.tags = tags;
    }

    public void setTagOnSeletedListener(TagSelectedListener listener) {
        this.tagSelectedListener = listener;
    }

    public void setTagSource(TagSource source) {
        this.tagSource = source;
    }

    @NonNull
    @Override
    public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagHolder(LayoutInflater.from(context).inflate(R.layout.item_exam_main_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagHolder holder, int position) {
        // Only called for positions below getItemCount, so tags is non-null here.
        holder.nameView.setText(tags.get(position));
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        /**
         * The text view is looked up once per holder, so binding only sets its text.
         */
        public TagHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_exam_main_tag);
        }
    }

    /**
     * Told of the tag the user picks.
     */
    public interface TagSelectedListener {
    }

    /**
     * Where the tags come from.
     */
    public interface TagSource {
    }
}
