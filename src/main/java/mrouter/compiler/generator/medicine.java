package mrouter.compiler.generator;

import com.calvera.medicine.ui.appraisal.main.AppraisalMainActivity;
import com.calvera.medicine.ui.magazine.main.MagazineMainActivity;
import com.calvera.medicine.ui.meeting.detail.MeetingDetailFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 医学相关
 */

public class medicine {
    public static Class findActivity(String url) {
        Map<String, Class> map = new HashMap<>();
        map.put("calvera://biz/medicine/appraisal/main", AppraisalMainActivity.class);
        map.put("calvera://biz/medicine/magazine/main", MagazineMainActivity.class);
        // The conference/detail route resolves to MeetingDetailFragment, so the returned Class can
        // name a fragment as well as an activity.
        map.put("calvera://biz/medicine/conference/detail", MeetingDetailFragment.class);
        // Returns null when no key equals url.
        return map.get(url);
    }
}
