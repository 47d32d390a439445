/*
 * Shows the alphabet index beside the city list, with one TextView per CityLetterGroup letter.
 * Text size and padding are computed on the first bind and kept in fields, so every letter uses
 * the same size. That size is chosen so that all letters together fit the screen height minus
 * twice the normal item height.
 */
package user.location.city;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.user.AppUtils;

import app.common.text.util.StringUtils;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.user.R;

import user.location.model.CityLetterGroup;

/**
 * letter list
 */
public class LetterAdapter extends BaseListAdapter<CityLetterGroup> {

    /**
     * text size
     */
    public float textSize = -1f;

    /**
     * vertical padding
     */
    public int paddingV;

    /**
     * Horizontal padding
     */
    public int paddingH;

    /**
     * Construction.
     *
     * @param context Context
     */
    public LetterAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.user_item_list_letter, null);
        }
        // Size the letters once so that the whole index fits the screen height
        if (!(textSize > 0f)) {
            float dbHeight = AppUtils.screenHeight-context.getResources().getDimension(R.dimen.item_normal_height) * 2;
            float height = dbHeight / (getCount() + 1);

            textSize = height / 2;
            paddingV = (int) (textSize / 6);
            StringUtils.newBuilder("text size==").append(textSize).append("\n")
                    .append("vPadding==").append(paddingV).append("\n")
                    .append("totalH==").append(dbHeight).append("\n")
                    .append("perH==").append(height).toString();
            paddingH = (int) context.getResources().getDimension(R.dimen.global_padding);
        }
        ViewHolder viewHolder = ViewHolder.obtain(convertView);
        TextView tvLetter = viewHolder.findView(R.id.tv_letter);
        tvLetter.setText(items.get(position).getLetter());
        // The unit is pixels because textSize was derived from pixel dimensions and the screen
        // height.
        tvLetter.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvLetter.setPadding(paddingH, paddingV, paddingH, paddingV);
        return convertView;
    }
}
