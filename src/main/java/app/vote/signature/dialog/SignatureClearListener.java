/*
 * Dialog button handler that calls the fragment's compressAndUpload with a null file, whatever
 * button was pressed. The (File) cast selects the File-typed overload for the null argument.
 */
package app.vote.signature.dialog;

import android.content.DialogInterface;

import com.calvera.vote.hainan.fragment.signature.VoteSignatureFragment;

import java.io.File;

/**
 * 签名选择器
 */
public class SignatureClearListener implements DialogInterface.OnClickListener {

    public final VoteSignatureFragment fragment;

    public SignatureClearListener(VoteSignatureFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.compressAndUpload((File) null);
    }
}
