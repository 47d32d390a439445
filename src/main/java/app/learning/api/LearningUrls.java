package app.learning.api;

/**
 * Paths of the learning requests sent through PostEngine.
 */
public class LearningUrls {

    /**
     * The user's schedule in a learning.
     */
    public static String queryScheduleUrl = "/learning/user_schedule/query";

    /**
     * Saves an answer to a question of a resource.
     */
    public static String ANSWER_URL = "/learning/resource_answer/create";

    /**
     * Records that the user finished a resource.
     */
    public static String MODIFY_SCHEDULE_URL = "/learning/user_schedule/modify";

    /**
     * Starts a resource again after a wrong answer.
     */
    public static String RESET_SCHEDULE_URL = "/learning/user_schedule/reset";

    /**
     * Applies for the credit points of a finished learning.
     */
    public static String applyPointUrl = "/learning/apply_point";

    /**
     * Creates the order of an apply record.
     */
    public static String createOrderUrl = "/learning/order/create";

    /**
     * Creates the credit certificate of a learning; the answer is its address.
     */
    public static String createCertificateUrl = "/credit_certificate/create";
}
