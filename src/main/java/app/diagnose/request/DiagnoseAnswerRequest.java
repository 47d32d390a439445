/*
 * Holds a CreateDiagnoseAnswerCommand, returned by getCommand, and a separate description string;
 * both fields are public and set by callers.
 */
package app.diagnose.request;

import com.calvera.question.model.command.user.diagnose.CreateDiagnoseAnswerCommand;

/**
 * 参数封装
 */
public class DiagnoseAnswerRequest {

    /**
     * 请求参数
     */
    public CreateDiagnoseAnswerCommand command;

    public String description;

    public DiagnoseAnswerRequest() {
    }

    public CreateDiagnoseAnswerCommand getCommand() {
        return command;
    }
}
