package app.payment;

import androidx.lifecycle.MutableLiveData;

import app.rx.RxHelper;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.vip.model.qo.ImportantPersonBalanceQO;
import com.calvera.vip.model.vo.ImportantPersonBalanceVO;
import com.calvera.vip.model.vo.ImportantPersonLevelVO;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import vip.vm.callbacks.ImportantPersonBalanceParser;
import vip.vm.callbacks.ImportantPersonLevelParser;
import vip.vm.callbacks.SingleOrderObserver;
import vip.vm.callbacks.SingleOrderParser;
import vip.vm.callbacks.StringResultParser;

/**
 * The VIP and membership requests. A key word names the product line: the channel code
 * ("calvera" for VIP, "yancheng" for membership) or the kind of intro page.
 */
public class PaymentLauncher {

    /**
     * The address of the intro page of the given kind ("veryImportantPerson", "member").
     */
    public static Observable<String> fetchStatus(String keyWord) {
        ImportantPersonBalanceQO qo = new ImportantPersonBalanceQO();
        qo.setKeyWord(keyWord);
        return PostEngine.getNetPOSTResultObservable("/importantPerson/getPageUrl", qo)
                .map(new StringResultParser())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The signed-in user's balance of the channel, with its benefits when fetchDetails is set.
     */
    public static Observable<ImportantPersonBalanceVO> requestPay(String channelCode, boolean fetchDetails) {
        ImportantPersonBalanceQO qo = new ImportantPersonBalanceQO();
        qo.setKeyWord(channelCode);
        qo.setFetchDetails(fetchDetails);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        return PostEngine.getNetPOSTResultObservable("/importantPersonBalance/getUserBalance", qo)
                .map(new ImportantPersonBalanceParser())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The level on sale in the channel: name, validity and agreement.
     */
    public static Observable<ImportantPersonLevelVO> createOrder(String channelCode) {
        ImportantPersonBalanceQO qo = new ImportantPersonBalanceQO();
        qo.setKeyWord(channelCode);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        return PostEngine.getNetPOSTResultObservable("/importantPersonLevel/getLevel", qo)
                .map(new ImportantPersonLevelParser())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Creates the order of the channel's level (with the invite code, if any) and hands it to
     * orderResult, whose observer opens the pay screen; a failure shows its message.
     */
    public static void launchPayment(MutableLiveData<SingleBusinessOrderDTO> orderResult, String channelCode, String inviteCode) {
        Map<String, Object> command = new LinkedHashMap<>();
        command.put("head", PostEngine.getRequestHead());
        command.put("keyWord", channelCode);
        command.put("inviteCode", inviteCode);
        command.put("businessOrderType", "VIP");
        RxHelper.subscribe(PostEngine.getNetPOSTResultObservable("/importantPerson/order/create", command)
                .map(new SingleOrderParser())
                .subscribeOn(Schedulers.io()), new SingleOrderObserver(orderResult));
    }
}
