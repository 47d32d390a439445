package mrouter.compiler.generator;

import com.calvera.membership.ui.activity.detail.ActivityDetailFragment;
import com.calvera.membership.ui.arch.list.MemberArchListFragment;
import com.calvera.membership.ui.main.MemberMainActivity;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.status.ApplyStatusFragment;
import com.calvera.membership.ui.notice.detail.NoticeDetailFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 学生会员相关
 */

public class membership {
    public static Class findActivity(String url) {
        // The map is local to this call, so a new route has to be added among these puts to be
        // found.
        Map<String, Class> map = new HashMap<>();
        //学生会员信息主页入口
        map.put("calvera://biz/membership/main", MemberMainActivity.class);
        //学生会员申请
        map.put("calvera://biz/membership/apply", MemberApplyFragment.class);
        //会员申请审核结果
        map.put("calvera://biz/membership/apply/result", ApplyStatusFragment.class);
        //广告详情
        map.put("calvera://biz/membership/notice/detail", NoticeDetailFragment.class);
        // 学生会员榜
        map.put("calvera://biz/membership/arch/list", MemberArchListFragment.class);
        //学生会员活动详情
        map.put("calvera://biz/membership/activity/detail", ActivityDetailFragment.class);

        return map.get(url);
    }
}
