/*
 * Renders a numbered list of questions, each showing its title, the video time of its knowledge
 * point and a mark for a right or wrong answer. Any error while filling a row is logged, and the
 * row is returned as far as it got.
 */
package app.learning.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import app.core.base.util.html.HtmlImageGetter;

import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.learning.R;

/**
 * 问题列表
 *
 */

public class QuestionAdapter extends BaseListAdapter<KBQuestionDTO> {
    public QuestionAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_learning_question, null);
        }
        ViewHolder holder = ViewHolder.obtain(convertView);
        TextView title = (TextView) holder.findView(R.id.tv_question_title);
        TextView time = (TextView) holder.findView(R.id.tv_question_time);
        ImageView img = (ImageView) holder.findView(R.id.img_answer);

        KBQuestionDTO question = items.get(position);
        if (question == null) {
            return convertView;
        }
        try {
            // Position 0 becomes "1、" followed by the title; the result is parsed as HTML, with
            // inline images loaded into the title view.
            String titleStr = (position + 1) + "、" + question.getTitle();
            HtmlImageGetter imageGetter = new HtmlImageGetter(title);
            title.setText(Html.fromHtml(titleStr, imageGetter, null));
            double playTime = question.getPlayTime();
            // Seconds are the remainder and minutes the whole part: 125.7 gives "2′5″", while 42.3
            // stays under a minute and gives "42″".
            int playTimeSec = (int) (playTime % 60);
            String playTimeStr = "知识点所在时间：" + playTimeSec + "″";
            if (playTime >= 60) {
                int playTimeMin = (int) (playTime / 60);
                playTimeStr = "知识点所在时间：" + playTimeMin + "′" + playTimeSec + "″";
            }
            time.setText(playTimeStr);
            // Hidden first so a recycled row shows no mark unless the status is exactly "right" or
            // "wrong".
            img.setVisibility(View.GONE);
            if (TextUtils.equals(question.getAnswerStatus(), "right")) {
                img.setImageResource(R.drawable.ic_learning_answer_true);
                img.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(question.getAnswerStatus(), "wrong")) {
                img.setImageResource(R.drawable.ic_learning_answer_faile);
                img.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }
}
