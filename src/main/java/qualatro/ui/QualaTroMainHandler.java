/*
 * Switches the main screen's tabs by writing an index into the view model's selectedTab, 0 for the
 * first tab and 1 for the second, so bound views follow the change.
 */
package qualatro.ui;

import androidx.fragment.app.Fragment;

import app.bind.search.listener.SearchFragmentCallback;

import com.calvera.qualatro.vm.FragmentQualaTroMainVM;

public class QualaTroMainHandler extends SearchFragmentCallback {
    public QualaTroMainHandler(Fragment fragment){

        super(fragment);

    }
    public void selectFirstTab(FragmentQualaTroMainVM vm){

        vm.selectedTab.setValue(0);

    }
    public void selectSecondTab(FragmentQualaTroMainVM vm){

        vm.selectedTab.setValue(1);

    }
}
