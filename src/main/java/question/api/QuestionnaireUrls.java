package question.api;

public class QuestionnaireUrls  {
    /**
     *  电子问卷相关URL
     */
    public static String basePath = "/diagnose";
    /**
     * Repeats basePath twice, giving "/diagnose/query/diagnose/questionnaire/query".
     */
    public static String queryPath = basePath + "/query" + basePath + "/questionnaire/query";
    public static String submitAnswersPath = basePath + "/questionnaire/answers/submit";
    public static String doctorReadPath = basePath + "/questionnaire/doctor_read";
    public static String previewPath = basePath + "/questionnaire/preview";

}
