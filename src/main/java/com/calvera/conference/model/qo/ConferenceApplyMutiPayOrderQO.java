/*
 * Reuses every ConferenceApplyOrderQO filter unchanged, adding only its own serialization id.
 */
package com.calvera.conference.model.qo;

public class ConferenceApplyMutiPayOrderQO extends ConferenceApplyOrderQO {

    public static final long serialVersionUID = 1L;
}
