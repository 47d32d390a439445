/*
 * Two-button dialog whose message and button labels come from public fields the caller sets before
 * the first show, since onCreate reads them only once. The yes button runs ConfirmClickListener,
 * which acts on noListener, and the no button runs CancelClickListener, which acts on yesListener.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.calvera.certificate.R;

public class TwoChoiceDialog extends Dialog{
    /**
     * 确定按钮的文字
     */
    public String yesText;
    /**
     * 取消按钮的文字
     */
    public String noText;
    /**
     * dialog的主信息
     */
    public String message;
    /**
     * 主信息框
     */
    public TextView messageView;
    /**
     * 确定按钮
     */
    public Button yesButton;
    /**
     * 取消
     */
    public Button noButton;
    /**
     * 取消按钮点击时使用的回调
     */
    public YesCallback yesListener;
    /**
     * 确定按钮点击时使用的回调
     */
    public NoCallback noListener;

    public TwoChoiceDialog(Context context){
        super(context, R.style.expert_MyDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_two_choices);
        // Touches outside the dialog do not cancel it.
        this.setCanceledOnTouchOutside(false);

        this.yesButton=(Button)this.findViewById(R.id.yes);
        this.noButton=(Button)this.findViewById(R.id.no);
        this.messageView=(TextView)this.findViewById(R.id.message);

        //若存在选项内容则显示
        if(this.message!=null){
            this.messageView.setText(this.message);
        }
        if(this.yesText!=null){
            this.yesButton.setText(this.yesText);
        }
        if(this.noText!=null){
            this.noButton.setText(this.noText);
        }
        this.yesButton.setOnClickListener(new ConfirmClickListener(this));
        this.noButton.setOnClickListener(new CancelClickListener(this));
    }

    /**
     * Both callbacks are empty marker types. The click listeners cast them to concrete expert
     * listener classes to reach their activity.
     */
    public interface YesCallback{}
    public interface NoCallback{}
}
