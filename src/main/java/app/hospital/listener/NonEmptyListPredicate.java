/*
 * RxJava filter that passes a value only when it is a List with at least one element; a value that
 * is not a List throws ClassCastException.
 */
package app.hospital.listener;

import com.calvera.user.ui.hospital.OrganizationSearchActivity;

import java.util.List;

import io.reactivex.functions.Predicate;

public class NonEmptyListPredicate implements Predicate {
    public NonEmptyListPredicate(OrganizationSearchActivity activity) {
    }

    @Override
    public boolean test(Object o) throws Exception {
        return ((List) o).size() > 0;
    }
}
