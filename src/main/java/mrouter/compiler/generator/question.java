package mrouter.compiler.generator;

import com.calvera.question.mvvm.ui.list.HotQuestionFragment;
import com.calvera.question.ui.AccountConsultActivity;
import com.calvera.question.ui.ConsultEditListActivity;
import com.calvera.question.ui.ConsultListActivity;
import com.calvera.question.ui.ConsultationGuidanceActivity;
import com.calvera.question.ui.DoctorConsultActivity;
import com.calvera.question.ui.ShowConsultationPhotoActivity;
import com.calvera.question.ui.fragment.ConsultFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 问答相关
 */

public class question {
    public static Class findActivity(String url) {
        Map<String, Class> map = new HashMap<>();
        //检索列表
        map.put("calvera://biz/question/search/list", ConsultListActivity.class);
        //我的咨询<br/>
        map.put("calvera://biz/question/account/user", AccountConsultActivity.class);
        //我要咨询
        map.put("calvera://biz/question/raise/guide", ConsultationGuidanceActivity.class);
        //我的咨询详情
        map.put("calvera://biz/question/detail", ConsultEditListActivity.class);
        //展示图片
        map.put("calvera://biz/question/photo/show", ShowConsultationPhotoActivity.class);
        //医生咨询
        map.put("calvera://biz/question/account/doctor", DoctorConsultActivity.class);
        //首页咨询列表
        map.put("calvera://biz/question/list/home/fragment", ConsultFragment.class);
        //热点问题
        map.put("calvera://biz/question/list/fragment", HotQuestionFragment.class);

        // list/fragment, list/home/fragment and search/list are distinct keys for different
        // classes; because matching is on the whole string, none of them shadows another.
        return map.get(url);
    }
}
