/*
 * Four candidate categories, of which only the first three carry doc comments.
 */
package app.category;

public enum ExamCandidateType {

    /**
     * 护士
     */
    NURSE,
    /**
     * 卫生
     */
    HEALTH,
    /**
     * 医学
     */
    MEDICAL,
    ADVANCE;

}
