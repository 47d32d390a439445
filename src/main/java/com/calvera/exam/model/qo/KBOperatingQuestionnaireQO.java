/*
 * Reuses every KBOperatingResourceQO criterion, including the nested resource filter, unchanged.
 */
package com.calvera.exam.model.qo;

/**
 * 试卷资料QO
 *
 */

public class KBOperatingQuestionnaireQO extends KBOperatingResourceQO {

    public static final long serialVersionUID = 1L;
}
