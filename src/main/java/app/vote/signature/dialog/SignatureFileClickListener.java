/*
 * Dialog button handler tied to one file fixed at construction. Any click, whatever its button
 * index, passes that file to the fragment's compressAndUpload.
 */
package app.vote.signature.dialog;

import android.content.DialogInterface;

import com.calvera.vote.hainan.fragment.signature.VoteSignatureFragment;

import java.io.File;

/**
 * 签名选择器
 */
public class SignatureFileClickListener implements DialogInterface.OnClickListener {

    public final VoteSignatureFragment fragment;
    public final File file;

    public SignatureFileClickListener(VoteSignatureFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.compressAndUpload(file);
    }
}
