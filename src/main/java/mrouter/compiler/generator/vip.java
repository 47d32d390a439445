package mrouter.compiler.generator;

import com.calvera.vip.ui.MembershipCommitFragment;
import com.calvera.vip.ui.MembershipIntroFragment;
import com.calvera.vip.ui.MembershipMeFragment;
import com.calvera.vip.ui.VipCommitFragment;
import com.calvera.vip.ui.VipIntroFragment;
import com.calvera.vip.ui.VipMeFragment;
import com.calvera.vip.ui.VipRecommendIntroFragment;
import com.calvera.vip.ui.VipRecommendedPrizeFragment;

import java.util.HashMap;
import java.util.Map;

public class vip {
	public static Class findActivity(String url) {
		Map<String, Class> map = new HashMap<>();
		//我的会员
		map.put("calvera://biz/vip/membership/me", MembershipMeFragment.class);
		//开通会员(开通学生会员，医生会员)
		map.put("calvera://biz/vip/membership/intro", MembershipIntroFragment.class);
		//开通VIP
		map.put("calvera://biz/vip/vip/intro", VipIntroFragment.class);
		//VIP开通付款信息
		map.put("calvera://biz/vip/vip/commit", VipCommitFragment.class);
		//vip推荐介绍
		map.put("calvera://biz/vip/vip/recommendIntro", VipRecommendIntroFragment.class);
		//vip推荐码信息
		map.put("calvera://biz/vip/vip/recommendPrizeFragment", VipRecommendedPrizeFragment.class);
		//会员(开通学生会员，医生会员)提交付款
		map.put("calvera://biz/vip/membership/commit", MembershipCommitFragment.class);
		//我的VIP 界面
		map.put("calvera://biz/vip/vip/me", VipMeFragment.class);
		// Lookup is case-sensitive, so "recommendintro" with a lower-case i, or a shortened
		// "recommendPrize", returns null.
		return map.get(url);
	}
}
