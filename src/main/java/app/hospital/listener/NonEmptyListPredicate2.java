/*
 * RxJava filter step that passes only lists with at least one element; the constructor ignores its
 * activity argument.
 */
package app.hospital.listener;

import com.calvera.user.ui.hospital.OrganizationSearchActivity;

import java.util.List;

import io.reactivex.functions.Predicate;

public class NonEmptyListPredicate2 implements Predicate<List<?>> {

    public NonEmptyListPredicate2(OrganizationSearchActivity activity) {
    }

    @Override
    public boolean test(List<?> objects) throws Exception {
        return objects.size() > 0;
    }

}
