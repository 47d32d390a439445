/*
 * Converter that wraps an object, which must be a CommitteeCertificate, in a new CertificateItemVM
 * for display.
 */
package member.certificate;

import app.api.Converter;

import com.calvera.membership.data.model.entity.CommitteeCertificate;

public class CertificateItemConverter implements Converter {
    public CertificateItemConverter(Object vm) {
    }

    @Override
    public Object convert(Object o) {
        CommitteeCertificate certificate = (CommitteeCertificate) o;
        return new CertificateItemVM(certificate);
    }
}
