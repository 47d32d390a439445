/*
 * Relative request paths for electronic questionnaires. Each is built from basePath once, when the
 * class loads, so reassigning basePath later does not change the others.
 */
package question.api;

public class QuestionnaireUrls  {
    /**
     *  电子问卷相关URL
     */
    public static String basePath = "/diagnose";
    public static String queryPath = basePath + "/questionnaire/query";
    public static String submitAnswersPath = basePath + "/questionnaire/answers/submit";
    public static String doctorReadPath = basePath + "/questionnaire/doctor_read";
    public static String previewPath = basePath + "/questionnaire/preview";

}
