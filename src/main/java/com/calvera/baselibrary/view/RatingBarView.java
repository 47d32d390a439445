package com.calvera.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvera.baselibrary.R;

/**
 * 评分星条: a row of five stars; the first rating stars are lit. While clickable, a tap on a star
 * sets the rating to that star's number.
 */
public class RatingBarView extends LinearLayout implements View.OnClickListener {

    public static final int STAR_COUNT = 5;

    public int rating;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClickable(true);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            star.setTag(i + 1);
            star.setOnClickListener(this);
            addView(star);
        }
        setRating(0, true);
    }

    /**
     * @param refresh whether the stars are redrawn at once
     */
    public void setRating(int rating, boolean refresh) {
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        if (refresh) {
            for (int i = 0; i < getChildCount(); i++) {
                ((ImageView) getChildAt(i)).setImageResource(i < this.rating ? R.drawable.ic_rating_star_on : R.drawable.ic_rating_star_off);
            }
        }
    }

    public int getRating() {
        return rating;
    }

    @Override
    public void onClick(View v) {
        if (isClickable()) {
            setRating((Integer) v.getTag(), true);
        }
    }
}
