/*
 * Network callback for reply actions where only failure is visible: a failed response shows its
 * message as a toast in the adapter's context, and success does nothing.
 */
package question.adapter;

import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.question.adapter.QuestionReplyRvAdapter;

/**
 * @描述:回复错误监听类
 */
public class ReplyErrorListener extends NetResponseListener {

    public final QuestionReplyRvAdapter adapter;

    public ReplyErrorListener(QuestionReplyRvAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
    }


    @Override
    public void onFailed(JSONResultO volleyError) {
        ToastUtil.show(adapter.context, volleyError.getMessage(), 1);
    }
}
