/*
 * Serves as an RxJava mapping step from a (Context, business order type) pair to the payment rules
 * for that order's category. The order type string is first collapsed to a rule category, and
 * several conference and knowledge-lesson variants share one category. The rules are then fetched
 * with the context through AppUtils. An unknown order type and a missing or empty rule list both
 * end the chain with a DataException.
 */
package pay.parser;

import android.content.Context;

import androidx.core.util.Pair;

import app.user.AppUtils;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.operating.entity.PayTypeRule;

import java.util.List;

/**
 * 支付规则加载器
 *
 */
public final class PayRuleLoader implements Function {
    @Override
    public Object apply(Object object) throws Exception {
        // The input must be a Pair whose second element is the order type. Any other object fails
        // with ClassCastException, and a null type throws NullPointerException in the string
        // switch.
        Pair<Context, String> contextStringPair = (Pair<Context, String>) object;
        String type;
        // For example, "co_conference_live_sale" and "co_conference_credit_sale" fall through to
        // "conference", the same category as a plain conference sale. The "repalce" category is
        // passed exactly as written.
        switch (contextStringPair.second) {
            case "me_member_apply":
                type = "member";
                break;
            case "public_lesson_learning_sale":
                type = "public_lesson";
                break;
            case "co_conference_sale":
            case "co_conference_live_sale":
            case "co_conference_credit_sale":
                type = "conference";
                break;
            case "conference_sponsor_sale"://赞助
                type = "sponsor";
                break;
            case "honoraria"://酬金
                type = "honoraria";
                break;
            case "conference_replace_sale":
                type = "repalce";
                break;
            case "paper_duplicate_check":
                type = "paper_duplicate_check";
                break;
            case "kb_lesson_market_sale":
            case "kb_lesson_recovery_sale":
            case "kb_lesson_alliance_sale":
            case "kb_lesson_memoir_sale":
            case "kb_lesson_thesis_sale":
                type = "knowledge";
                break;
            case "cl_learning_sale":
                type = "learning";
                break;
            case "VIP":
                type = "VIP";
                break;
            case "ex_offline_exam_sale":
                type = "offline_exam";
                break;
            case "ac_academia":
                type = "academia";
                break;
            default:
                throw new DataException("订单类型错误");
        }
        List<PayTypeRule> payTypeRules = AppUtils.getPayRules(contextStringPair.first, type);

        // An empty list is treated the same as null, so callers never receive a rule list without
        // entries.
        if (payTypeRules == null || payTypeRules.isEmpty()) {
            throw new DataException("支付规则不存在");
        }

        return payTypeRules;
    }
}
