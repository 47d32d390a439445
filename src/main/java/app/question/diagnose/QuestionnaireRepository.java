/*
 * Declares no members; the questionnaire repository class implements it.
 */
package app.question.diagnose;

public interface QuestionnaireRepository {

}
