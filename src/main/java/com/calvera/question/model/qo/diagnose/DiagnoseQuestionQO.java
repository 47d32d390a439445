package com.calvera.question.model.qo.diagnose;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * The query of diagnose questions, nested in the template and option queries.
 */
public class DiagnoseQuestionQO extends BaseQO<String> {
}
