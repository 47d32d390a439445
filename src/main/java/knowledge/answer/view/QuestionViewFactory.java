/*
 * Builds the views for a list of quiz questions: numbered question text, an answer panel that
 * stays hidden until its button is tapped, and a vertical column of question images.
 * createAnswerView appends each answer panel and answer text view to answerLayouts and
 * answerTexts, then reads the text view back by question index. AnswerToggleListener looks up its
 * panel by the same index, so createAnswerView must be called once per question, in index order
 * from 0. Tapping an image opens a photo viewer route through the router, carrying the image URL.
 */
package knowledge.answer.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image.ImageLoader;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.knowledge.R;

import router.Router;

import app.common.text.util.StringUtils;

import app.core.base.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 试题展示构造器
 */


public class QuestionViewFactory {
    //试题集合
    public List<KBQuestionDTO> questions;
    //解析内容布局
    public List<View> answerLayouts;
    //解析内容Textview
    public List<View> answerTexts;

    /**
     * Keeps the given question list itself and starts both view lists empty; createAnswerView
     * fills them.
     */
    public QuestionViewFactory(List<KBQuestionDTO> questions) {
        this.questions = questions;
        this.answerLayouts = new ArrayList<>();
        this.answerTexts = new ArrayList<>();
    }

    /**
     * 根据数量，展示题序号和问题
     */
    public View createNumberedText(Context ctx, int i, String desc) {
        final TextView textView = new TextView(ctx);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        textView.setGravity(Gravity.LEFT);
        textView.setTextColor(Color.parseColor(""));
        // The index prefix gets i + 1, so question 0 is shown as number 1. desc is parsed as HTML
        // and the result is turned into a plain String, so no HTML styling is kept.
        textView.setText(StringUtils.indexPrefix(i + 1, "")
                .append(Html.fromHtml(desc)).toString());
        return textView;
    }


    /**
     * 展示答题布局
     */
    public View createAnswerView(Context ctx, int i) {
        LinearLayout ll = (LinearLayout) LayoutInflater.from(ctx).inflate(R.layout.item_show_answer_button, null);
        TextView normalText = ll.findViewById(R.id.tvAnswer);
        // The listener keeps i and later reveals answerLayouts.get(i).
        normalText.setOnClickListener(new AnswerToggleListener(i));
        LinearLayout show = ll.findViewById(R.id.showAnswer);
        answerLayouts.add(show);
        TextView textView = ll.findViewById(R.id.textView);
        answerTexts.add(textView);

        String sAnswer = questions.get(i).getStandardAnswer();

        KBQuestionDTO q = questions.get(i);
        if (!TextUtils.isEmpty(q.getStandardAnswer())) {
            // The standard answer is read as a JSON array of strings, and its parts are joined
            // with no separator, so ["A","C"] becomes AC. If parsing yields null or an empty list,
            // the raw string read above is shown instead.
            List<String> strs = JsonUtils.parseList(q.getStandardAnswer(), String.class);
            if (strs != null && strs.size() > 0) {
                StringBuffer answer = new StringBuffer();
                for (String s : strs) {
                    answer.append(s);
                }
                sAnswer = answer.toString();
            }
        } else {
            // A null or empty answer shows empty text.
            sAnswer = "";
        }

        // 设置解析
        ((TextView) answerTexts.get(i)).setText(sAnswer);
        return ll;
    }

    /**
     * 创建图片列表
     */
    public View createImageLayout(Context ctx, int i) {
        LinearLayout imgsLayout = null;
        try {
            // With no questions, null is returned. Otherwise a layout is returned even when it
            // ends up holding no images.
            if (questions == null || questions.size() <= 0) {
                return null;
            }
            // 显示图片部分
            imgsLayout = new LinearLayout(ctx);
            imgsLayout.setOrientation(LinearLayout.VERTICAL);
            // The whole image column gets a fixed size of 200 by 200 pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(200, 200);
            imgsLayout.setLayoutParams(params);

            //循环试题中的图片列表
            List<Image> images = questions.get(i).getImages();
            if (images != null && images.size() > 0) {
                //循环图片url
                for (int j = 0; j < images.size(); j++) {
                    Image image = images.get(j);
                    if (image == null) {
                        continue;
                    }
                    Map<String, String> specImageMap = image.getSpecImageMap();
                    // Null entries and images without a non-empty default URL are skipped and
                    // leave no gap in the column.
                    if (specImageMap == null || TextUtils.isEmpty(specImageMap.get("default"))) {
                        continue;
                    }

                    //填充图片
                    ImageView imageView = new ImageView(ctx);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    // 设置图片与左、上、右、下的距离
                    imageView.setPadding(dpToPx(ctx, 1), dpToPx(ctx, 3), 1, dpToPx(ctx, 3));
                    String url = specImageMap.get("default");
                    ImageLoader.getInstance().displayImage(url, imageView, null);
                    //查看大图
                    imageView.setOnClickListener(new PhotoClickListener(url, ctx));

                    imgsLayout.addView(imageView);
                }
            }
            return imgsLayout;
        } catch (Exception e) {
            // 图片出错时不影响后续处理
            e.getStackTrace();
        }
        // Reached only after an exception; returns the column with whatever images were added
        // before it.
        return imgsLayout;
    }

    /**
     * dp 转 px
     */
    public static int dpToPx(Context context, float dp) {
        // Scales by display density and adds 0.5 before truncating, which rounds to the nearest
        // pixel for positive values: 3dp at density 2.75 gives 8.25 + 0.5 = 8.75, which becomes 8.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((dp * density) + 0.5f);
    }

    /**
     * 显示答案点击事件
     */
    public class AnswerToggleListener implements View.OnClickListener {
        public int position;

        public AnswerToggleListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Only ever shows the panel; later taps leave it visible.
            answerLayouts.get(position).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 链接到大图查看
     */
    public class PhotoClickListener implements View.OnClickListener {
        public String imageUrl;

        public PhotoClickListener(String imageUrl, Context context) {
            this.imageUrl = imageUrl;
        }

        @Override
        public void onClick(View v) {
            String url = "calvera://biz/question/photo/show";
            // The image URL is appended as-is after the imageUrl= query parameter of the photo
            // viewer route.
            StringBuilder stringBuilder = StringUtils.concatParam(url, "?imageUrl=");
            stringBuilder.append(imageUrl);
            Router.Holder.INSTANCE.open(stringBuilder.toString());
        }

    }
}
