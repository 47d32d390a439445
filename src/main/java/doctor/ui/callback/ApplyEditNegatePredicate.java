/*
 * RxJava predicate that inverts a Boolean, so a filter using it passes only false values; a
 * non-Boolean input throws ClassCastException.
 */
package doctor.ui.callback;

import com.calvera.doctor.ui.ApplyEditActivity;
import io.reactivex.functions.Predicate;

public class ApplyEditNegatePredicate implements Predicate<Object> {


    public ApplyEditNegatePredicate(ApplyEditActivity activity) {

    }

    @Override
    public boolean test(Object o) throws Exception {
        Boolean b = (Boolean) o;
        return !b;
    }
}
