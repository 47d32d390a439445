/*
 * Reacts to each edit of the organization search box in OrganizationSearchActivity. Every edit
 * first hides the recommendation list, shows the result list and clears old recommendations.
 * Non-empty text shows the clear button and searches the activity's loaded organizations for names
 * that match the keyword or a shortened form of it. When anything matches, the recommendation list
 * takes the place of the result list, and the matches are also stored in cachedOrgs.
 */
package app.hospital.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class OrganizationSearchTextWatcher implements TextWatcher {

    public final OrganizationSearchActivity activity;

    public OrganizationSearchTextWatcher(OrganizationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Resetting visibility first means old recommendations never stay on screen when the new
        // text matches nothing.
        activity.recommendListView.setVisibility(View.GONE);
        activity.resultRecyclerView.setVisibility(View.VISIBLE);
        activity.recommendAdapter.clearItems();
        if (editable.toString().length() > 0) {

            activity.clearImage.setVisibility(View.VISIBLE);
            //   检索推荐单位列表（输入检索条件后）
            String keyword = editable.toString();
            List<Organization> matched;
            // When no organizations are loaded, no search runs and cachedOrgs becomes null.
            if (activity.organizations != null && activity.organizations.size() != 0 && !TextUtils.isEmpty(keyword)) {
                matched = new ArrayList<>();
                // shorten the keyword from either end until some organization name matches
                for (int start = 0; start < keyword.length(); start++) {
                    // In each round the prefix drops the last start characters and the suffix
                    // drops the first start characters. Example: the keyword abcd tries abcd, then
                    // abc and bcd, then ab and cd, then a and d.
                    String prefix = keyword.substring(0, keyword.length() - start);
                    String suffix = keyword.substring(start, keyword.length());
                    for (int j = 0; j < activity.organizations.size(); j++) {
                        Organization organization = activity.organizations.get(j);
                        String name = organization.getName();
                        if (!TextUtils.isEmpty(name)) {
                            // A name matches if it contains the prefix or lies inside it, and only
                            // otherwise is the suffix tried. Because of this, and because the loop
                            // ends after the first round with a match, each organization is added
                            // at most once.
                            if (!name.contains(prefix) && !prefix.contains(name)) {
                                if (name.contains(suffix) || suffix.contains(name)) {
                                    matched.add(organization);
                                }
                            } else {
                                matched.add(organization);
                            }
                        }
                    }
                    if (matched.size() > 0) {
                        // Setting start to the keyword length ends the outer loop after the first
                        // round that found anything, so longer fragments are preferred over
                        // shorter ones.
                        start = keyword.length();
                    }
                }
            } else {
                matched = null;
            }
            activity.cachedOrgs = matched;

            // Recommendations appear only when there is at least one match; otherwise the result
            // list shown above stays visible.
            if (activity.cachedOrgs != null && activity.cachedOrgs.size() > 0) {
                activity.recommendListView.setVisibility(View.VISIBLE);
                activity.resultRecyclerView.setVisibility(View.GONE);
                activity.recommendAdapter.setItems(activity.cachedOrgs);
            }

        } else {
            // An empty box only hides the clear button; cachedOrgs keeps its earlier value.
            activity.clearImage.setVisibility(View.GONE);
        }
    }
}
