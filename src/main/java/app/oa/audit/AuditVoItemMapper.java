/*
 * Converts one AuditVO into the row view model used by queryAuditPage, copying id, title, draft
 * date, node personnel, document status and the auditing flag.
 */
package app.oa.audit;

import io.reactivex.functions.Function;

import com.calvera.oa.hainan.data.model.AuditVO;
import com.calvera.oa.hainan.vm.OAPostDocItemVm;

public class AuditVoItemMapper implements Function {
    @Override
    public Object apply(Object o) throws Exception {
        AuditVO auditVO = (AuditVO) o;
        OAPostDocItemVm oaPostDocItemVm = new OAPostDocItemVm();
        // A null AuditVO yields a view model with default fields rather than null, so mapped page
        // lists hold no null rows.
        if (auditVO != null) {
            oaPostDocItemVm.id = auditVO.getId();
            if (auditVO.getFlow() != null) {
                auditVO.getFlow().getId();
            }
            if (auditVO.getAuditBaseInfo() != null) {
                oaPostDocItemVm.title.set(auditVO.getAuditBaseInfo().getTitle());
                oaPostDocItemVm.createDate.set(auditVO.getAuditBaseInfo().getDraftDate());
            }
            if (auditVO.getAuditStatus() != null) {
                oaPostDocItemVm.nodePersonnelName.set(auditVO.getAuditStatus().getNodePersonnelName());
                // nodeName is filled from the status's documentStatus.
                oaPostDocItemVm.nodeName.set(auditVO.getAuditStatus().getDocumentStatus());

            }
            oaPostDocItemVm.canAuditing.set(auditVO.getCanAuditing());
        }
        return oaPostDocItemVm;
    }
}
