/*
 * Click handler for the playback-speed button. On the first click it builds a popup listing every
 * entry of player.SPEEDS and stores it in player.speedPopup, so later clicks only show that same
 * popup. Each row carries its speed as a tag and passes its click to player.onSpeedSelected with
 * the tapped row. The popup appears at the button's screen position, shifted left by half the
 * button's width.
 */
package app.player;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.baselibrary.view.player.SimplePlayerView;

public class SpeedMenuClickListener implements View.OnClickListener {

    public final SimplePlayerView player;

    public SpeedMenuClickListener(SimplePlayerView player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a TextView or this cast throws.
        TextView textView = (TextView)v;
        if(player.speedPopup==null) {
            View.OnClickListener listener = (View target) -> {
                player.onSpeedSelected(target);
            };
            int horizontalPadding = player.dpToPx(player.getContext(),20);
            int verticalPadding = player.dpToPx(player.getContext(),5);
            LinearLayout popupLayout = new LinearLayout(player.getContext());
            popupLayout.setOrientation(LinearLayout.VERTICAL);
            // Rows are added from the last SPEEDS entry to the first, so the list shows the array
            // reversed; e.g. {0.5, 1.0, 2.0} lists 2.0, 正常, 0.5 from top to bottom.
            for(int i=player.SPEEDS.length-1;i >=0;i--){
                TextView text = new TextView(player.getContext());
                text.setTextSize(14);
                text.setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding);
                float speed = player.SPEEDS[i];
                // The float is autoboxed to a Float, which is what a row's tag holds when
                // onSpeedSelected reads it.
                text.setTag(speed);
                text.setTextColor(Color.WHITE);
                // Only an exact 1.0f gets the 正常 label; every other speed shows its Float.toString
                // form, e.g. 1.5 or 2.0.
                if(speed==1.0f){
                    text.setText("正常");
                }else{
                    text.setText(speed+"");
                }
                text.setOnClickListener(listener);
                popupLayout.addView(text);
            }
            // Passing true makes the popup focusable, so it takes touches and the back key.
            // Together with the background and outside-touch settings below, a tap outside the
            // popup dismisses it.
            player.speedPopup = new PopupWindow(popupLayout,LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT,true);
            player.speedPopup.setBackgroundDrawable(new ColorDrawable(Color.argb(180,0,0,0)));
            player.speedPopup.setOutsideTouchable(true);
        }
        int[] location = new int[2] ;
        v.getLocationOnScreen(location);
        // Example: a button whose left edge is at screen x=300 and whose width is 80 puts the
        // popup's left edge at x=260, with its top at the button's top.
        player.speedPopup.showAtLocation(v,Gravity.START| Gravity.TOP,location[0]-(textView.getWidth()/2),location[1]);
    }

}
