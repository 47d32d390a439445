/*
 * Click handler that opens the contribution's document in the word viewer screen, passing its
 * media URL under the wordUrl extra.
 */
package app.periodical.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.calvera.periodical.activity.ContributeDetailActivity;
import com.calvera.periodical.activity.WordWebViewActivity;

public class ContributeDetailWordListener implements View.OnClickListener {
    public final ContributeDetailActivity activity;

    public ContributeDetailWordListener(ContributeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url = null;

        // A null anywhere along the contribution-to-media chain throws here; the exception is
        // printed and url stays null.
        try {
            url = this.activity.readContribute.getContribution().getMedia().getUrl();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null or empty URL means the click does nothing.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(this.activity, WordWebViewActivity.class);
            intent.putExtra("wordUrl", url);
            this.activity.startActivity(intent);
        }

    }
}
