package com.calvera.learning.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * com.calvera.learning.ui.view.JustifyTextView
 *
 * @description: 两端对齐的view
 */
public class JustifyTextView extends AppCompatTextView{

    public float textWidth = 0;
    public int testY;

    /**
     * Sets the line width that onDraw spreads the characters across. Pass the longest text so that
     * every shorter text gets a non-negative gap. Until this is called, textWidth is 0.
     */
    public void fitWidthToText(TextView textView, String desiredWidthText) {// desiredWidthText 最长的文本
        textWidth = StaticLayout.getDesiredWidth(desiredWidthText, 0, desiredWidthText.length(), textView.getPaint());
        setWidth((int) textWidth);
        invalidate();
    }

    /**
     * Called by the measure pass to position each view.
     *
     * @param changed true if this view has changed size or visibility since the last
     *                layout
     * @param left    left position, relative to parent
     * @param top     top position, relative to parent
     * @param right   right position, relative to parent
     * @param bottom  bottom position, relative to parent
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Implement this to do your drawing.
     *
     * @param canvas the canvas on which the background will be drawn
     */
    @Override
    public void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
        // The cast requires the text to be a plain String. Styled text such as a Spannable would
        // throw ClassCastException.
        String text = (String) getText();
        testY = 0;
        float offsetX = 0;
        // Draws a single line only, with the baseline placed one text size below the top.
        testY += getTextSize();
        float  textLineWidth = StaticLayout.getDesiredWidth(text, 0, text.length(), getPaint());
        // This is the extra gap between neighbouring characters. For example, textWidth 100, text
        // width 80 and 5 characters give (100 - 80) / 4 = 5 per gap. With one character the
        // divisor is 0 and the float result is infinite, but it is only added after the last
        // character is drawn.
        float spaceBerWeenTextRealWidth = (textWidth - textLineWidth) / ((float) (text.length() - 1));
        for (int j = 0; j < text.length(); j++) {
            String sigleSubStr = String.valueOf(text.charAt(j));
            float singleTextWidth = StaticLayout.getDesiredWidth(sigleSubStr, textPaint);
            canvas.drawText(sigleSubStr, offsetX, testY, getPaint());
            offsetX += singleTextWidth + spaceBerWeenTextRealWidth;
        }
        // Changes testY after drawing. Nothing in this method reads it afterwards.
        int fontTop = (int) textPaint.getFontMetrics().top;
        testY += fontTop;
    }

    public JustifyTextView(Context context) {
        super(context,null);
    }

    public JustifyTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public JustifyTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
