package mrouter.compiler.generator;

import com.calvera.user.ui.common.LoginActivity;
import com.calvera.user.ui.common.MyFavouriteActivity;
import com.calvera.user.ui.common.PasswordModifyActivity;
import com.calvera.user.ui.common.RegisterProtocolHtmlActivity;
import com.calvera.user.ui.hospital.DoctorCityActivity;
import com.calvera.user.ui.hospital.DoctorHospitalActivity;
import com.calvera.user.ui.hospital.HospitalDetailActivity;
import com.calvera.user.ui.hospital.HospitalMapActivity;
import com.calvera.user.ui.hospital.OrganizationDetailActivity;
import com.calvera.user.ui.hospital.OrganizationNearbyActivity;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;
import com.calvera.user.ui.location.CurrentCityActivity;
import com.calvera.user.ui.location.SelectAreaActivity;
import com.calvera.user.ui.mail.MsgActivity;
import com.calvera.user.ui.pay.AccountBillActivity;
import com.calvera.user.ui.pay.AccountDonateRecActivity;
import com.calvera.user.ui.pay.DoctorWalletActivity;
import com.calvera.user.ui.pay.PayProtocolHtmlActivity;
import com.calvera.user.ui.pay.point.AccountPointBillActivity;
import com.calvera.user.ui.wechat.BindWXResultActivity;
import com.calvera.user.ui.wechat.ToBindWeChatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户相关
 */

public class user {
    /**
     * Each call puts all twenty-one entries before its single lookup, so the cost of building the
     * table is paid again on every resolution.
     */
    public static Class findActivity(String url) {
        // Insertion order does not affect results because every key is distinct; putting a key
        // that already exists would silently replace its earlier class.
        Map<String, Class> map = new HashMap<>();
        //登陆页面
        map.put("calvera://biz/user/login", LoginActivity.class);
        //消息中心
        map.put("calvera://biz/user/mail/entry", MsgActivity.class);
        //我的收藏
        map.put("calvera://biz/user/favorite", MyFavouriteActivity.class);
        //我的钱包
        map.put("calvera://biz/user/wallet", DoctorWalletActivity.class);
        //绑定微信
        map.put("calvera://biz/user/wx/bind", ToBindWeChatActivity.class);
        //绑定微信结果
        map.put("calvera://biz/user/wx/bind/result", BindWXResultActivity.class);
        //身份认证列表
        map.put("calvera://biz/user/organization/search/apply", OrganizationSearchActivity.class);
        //地址变更页面
        map.put("calvera://biz/user/location/change", CurrentCityActivity.class);
        //添加医院
        map.put("calvera://biz/user/hospital/city", DoctorCityActivity.class);
        //修改密码
        map.put("calvera://biz/user/password/modify", PasswordModifyActivity.class);
        //周边界面
        map.put("calvera://biz/user/organization/nearby", OrganizationNearbyActivity.class);
        //医院详情
        map.put("calvera://biz/user/hospital/detail", HospitalDetailActivity.class);
        //地图展示医院
        map.put("calvera://biz/user/hospital/search/map", HospitalMapActivity.class);
        //机构详情
        map.put("calvera://biz/user/organization/detail", OrganizationDetailActivity.class);
        //注册协议
        map.put("calvera://biz/user/register/protocol", RegisterProtocolHtmlActivity.class);
        //账户流水
        map.put("calvera://biz/user/pay/bill", AccountBillActivity.class);
        //学分流水界面
        map.put("calvera://biz/user/pay/point/bill", AccountPointBillActivity.class);
        //账户捐赠
        map.put("calvera://biz/user/pay/donate/account", AccountDonateRecActivity.class);
        //支付协议
        map.put("calvera://biz/user/pay/protocol", PayProtocolHtmlActivity.class);
        //选择省市县
        map.put("calvera://biz/user/location/select/area", SelectAreaActivity.class);
        //科室选择列表
        map.put("calvera://biz/user/hospital/doctor", DoctorHospitalActivity.class);
        return map.get(url);
    }
}
