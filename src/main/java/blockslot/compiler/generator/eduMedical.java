/*
 * Answers a Boolean check for the key "eduMedical#schoolAccountCheck" by querying the student
 * endpoint; other keys return null.
 */
package blockslot.compiler.generator;

import app.core.rx.util.StringUtils;
import app.edu.parser.ObjectNonNullCheckParser;

import blockslot.internal.BlockslotParameterUtils;

import io.reactivex.Observable;

public class eduMedical {
    public static Object invoke(String method, Object receiver, Object... parameters) {
        switch (method.hashCode() != -1221616649 || !method.equals("eduMedical#schoolAccountCheck") ? -1 : 0) {
            case 0:
                // The key name differs from the method it reaches, so callers use the key shown
                // above, not the method name.
                return eduMedicalStudentCheck(parameters);
            default:
                return null;
        }
    }

    public static Observable<Boolean> eduMedicalStudentCheck(Object... parameters) {
        BlockslotParameterUtils.getRealParameters(new Class[0], parameters);
        // The query result is mapped to a Boolean by ObjectNonNullCheckParser.
        return StringUtils.query("/society/student/query").map(new ObjectNonNullCheckParser());
    }
}
