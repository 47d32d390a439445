/*
 * Declares no members; the questionnaire repository constructor takes one as its argument.
 */
package app.question.diagnose.context;

public interface QuestionnaireContext {

}
