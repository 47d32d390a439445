/*
 * Adds only a serialization version to the String-keyed BaseQO criteria.
 */
package com.calvera.exam.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 题目资料QO
 *
 */

public class KBOperatingQuestionQO extends BaseQO<String> {

    public static final long serialVersionUID = 1L;

}
