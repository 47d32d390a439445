package app.vote;

import android.content.Context;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;

import vote.thanks.ThanksDialogListener;

/**
 * 投票活动接口
 */
public class VoteApi {

    /**
     * One vote for the candidate; the reply is the candidate with its new count, and a success is
     * followed by the thank-you dialog.
     */
    public static void vote(Context context, String candidateId, NetResponseListener listener) {
        BaseQO<String> qo = new BaseQO<>();
        qo.setId(candidateId);
        PostEngine.requestObject("/candidateVoteRecord/vote", qo, new ThanksDialogListener(listener, context));
    }
}
