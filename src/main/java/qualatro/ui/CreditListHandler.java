/*
 * Opens the detail page for a tapped credit row by building a route URL from the row's targetId,
 * choosing the URL form by the list view model's subtitle, not the row's.
 */
package qualatro.ui;

import androidx.fragment.app.Fragment;

import app.bind.search.listener.SearchFragmentCallback;

import com.calvera.qualatro.vm.FragmentQualaTroListVM;

import qualatro.vm.CreditListItemVM;

import router.Router;

public class CreditListHandler extends SearchFragmentCallback {
    public CreditListHandler(Fragment fragment) {
        super(fragment);
    }

    public void openDetail(CreditListItemVM item, FragmentQualaTroListVM vm) {
        if (null == vm || null == vm.subtitle.getValue()) {
            return;
        }
        String hybridUrl = "";
        // "scene" and "live" share the conference form. Any other subtitle leaves the URL empty,
        // and the empty string still goes to the router.
        switch (vm.subtitle.getValue()) {
            case "scene":
            case "live": {
                hybridUrl = "calvera://biz/conference/detail?conference_id=" + item.targetId;
            }
            break;

            case "learning": {
                hybridUrl = "calvera://biz/learning/result?learning_id=" + item.targetId;
            }
            break;

        }
        Router.Holder.INSTANCE.open(hybridUrl);
    }
}
