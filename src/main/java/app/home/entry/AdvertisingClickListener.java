/*
 * Handles taps on home banner slides. It looks up the advertisement at the tapped position in the
 * shared view model's advertising list and asks the fragment's view model to load its detail. Then
 * it navigates. An advertisement classified "inside" is routed through Router2 to an in-app detail
 * URI built from its subject's domain type and id. Any other classification navigates to the
 * advertisement's outside URL.
 */
package app.home.entry;

import com.calvera.baselibrary.mobile.model.base.DomainLinkVO;
import com.calvera.home.model.vo.AdvertisingVO;
import com.calvera.home.ui.main.HomeFragment;
import com.calvera.home.ui.main.HomeVM;

import router.Router2;
import com.youth.banner.listener.OnBannerListener;

public class AdvertisingClickListener implements OnBannerListener {

    public final HomeFragment fragment;

    public AdvertisingClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(int position) {
        // The banner position indexes straight into the loaded advertising list, so the banner's
        // slides must be in the same order as that list.
        AdvertisingVO advertisingVO = HomeFragment.getSharedViewModel(this.fragment).advertisingList.getValue().getData().get(position);

        HomeVM viewModel = this.fragment.viewModel;
        viewModel.loadNewsDetail(advertisingVO.getId());

        DomainLinkVO subject = advertisingVO.getSubject();
        if (advertisingVO.getClassify().equals("inside")) {
            String domainType = subject.getDomainType();
            String uri;
            switch (domainType) {
                case "conference":
                    uri = "calvera://biz/conference/detail?conference_id=" + subject.getDomainId();
                    break;
                case "hospital":
                    uri = "calvera://biz/user/hospital/detail?hospital_id=" + subject.getDomainId();
                    break;
                case "learning":
                    uri = "calvera://biz/learning/detail?learning_id=" + subject.getDomainId();
                    break;
                default:
                    // An unrecognised domain type leaves uri null, so the tap still loads the
                    // detail but navigates nowhere.
                    uri = null;
            }

            if (uri != null) {
                Router2.build(uri).navigate(this.fragment.getContext());
            }
        } else {
            Router2.build(advertisingVO.getOutUrl()).navigate(this.fragment.getContext());
        }

    }

}
