/*
 * Display model for one committee certificate. The constructor reads the certificate URL, a
 * yyyy-MM-dd creation date and the branch name, and publishes labelled strings through LiveData.
 */
package member.certificate;

import androidx.lifecycle.MutableLiveData;

import com.calvera.membership.data.model.entity.CommitteeCertificate;

import java.text.SimpleDateFormat;

public class CertificateItemVM {

    /**
     * 展示用证书对象
     */
    public CommitteeCertificate certificate;

    /**
     * 证书地址
     */
    public String certificateUrl;

    /**
     * 证书创建时间文本
     */
    public MutableLiveData<String> certificateTimeText = new MutableLiveData<>();
    /**
     * 证书所属专委会
     */
    public MutableLiveData<String> ownerCommitteeText = new MutableLiveData<>();


    /**
     * 时间格式, 用于初始化{@link #certificateTimeText}
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Any exception while reading the certificate, including a null certificate or a null date, is
     * swallowed; values not read by then stay null, and the labels then end in the text "null".
     */
    public CertificateItemVM(CommitteeCertificate certificate) {

        this.certificate = certificate;
        String time = null, owner = null;

        try {
            certificateUrl = this.certificate.getCertificateUrl();
            time = dateFormat.format(this.certificate.getCertificateCreateDate());
            owner = this.certificate.getMemberBranchName();
        } catch (Exception ignored) {
        }

        // MutableLiveData.setValue must be called on the main thread, so this constructor must run
        // there.
        certificateTimeText.setValue("证书生成时间：" + time);
        ownerCommitteeText.setValue("所属专委会：" + owner);
    }

    public interface CertificateItemListener {
        void onItemClick(CertificateItemVM item);

    }
}
