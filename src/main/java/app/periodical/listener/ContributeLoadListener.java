/*
 * Network callback that loads a contribution event into the contribute screen. On success it
 * stores the parsed result on the activity, fills the title and intro from its base info, and
 * fills three deadline fields from its rule info. Each text goes through the activity's
 * placeholder helper. On failure it shows the server message as a toast.
 */
package app.periodical.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.contribution.model.entity.Contribute;
import com.calvera.contribution.model.entity.ContributeBaseInfo;
import com.calvera.contribution.model.entity.ContributeRuleInfo;
import com.calvera.periodical.activity.ContributeActivity;

import java.text.SimpleDateFormat;

public class ContributeLoadListener extends NetResponseListener {
    public final ContributeActivity activity;

    public ContributeLoadListener(ContributeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ContributeActivity.showToast(this.activity, jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        // Stored on the activity before any check, so a null result clears the earlier value while
        // the screen keeps its old text.
        this.activity.contribute = jsonResultO.getObject(Contribute.class);
        if (this.activity.contribute != null) {
            if (this.activity.contribute != null) {
                // Base info and rule info are filled independently, so either may be absent
                // without affecting the other.
                if (this.activity.contribute.getBaseInfo() != null) {
                    ContributeBaseInfo baseInfo = this.activity.contribute.getBaseInfo();
                    this.activity.titleText.setText(this.activity.textOrPlaceholder(baseInfo.getTitle()));
                    this.activity.introText.setText(this.activity.textOrPlaceholder(baseInfo.getIntro()));
                }

                if (this.activity.contribute.getRuleInfo() != null) {
                    ContributeRuleInfo ruleInfo = this.activity.contribute.getRuleInfo();
                    // Dates are written as four-digit year, two-digit month and two-digit day
                    // joined by hyphens, in the device's default time zone.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // Each date goes to its own field; a date that is absent leaves its field as it was.
                    if (ruleInfo.getOpenAcceptDate() != null) {
                        this.activity.openDateText.setText(this.activity.textOrPlaceholder(sdf.format(ruleInfo.getOpenAcceptDate())));
                    }

                    if (ruleInfo.getEndAcceptDate() != null) {
                        this.activity.endAcceptDateText.setText(this.activity.textOrPlaceholder(sdf.format(ruleInfo.getEndAcceptDate())));
                    }

                    if (ruleInfo.getEndReplyContributionDate() != null) {
                        this.activity.endReplyDateText.setText(this.activity.textOrPlaceholder(sdf.format(ruleInfo.getEndReplyContributionDate())));
                    }
                }
            } else {
                this.activity.showToast("没有此投稿活动");
            }

        }
    }
}
