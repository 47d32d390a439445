/*
 * Supplies two exam fragments for the keys in invoke, each built fresh with the caller's Bundle as
 * its arguments; unknown keys return null.
 */
package blockslot.compiler.generator;

import android.os.Bundle;

import blockslot.internal.BlockslotParameterUtils;

import com.calvera.baseresource.base.fragment.BaseDataFragment;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.exam.fragment.ExamJoinListFragment;
import com.calvera.exam.offline.fragment.ExamMainFragment;

public class exam {
    public static Object invoke(String method, Object receiver, Object... parameters) {
        // A null method name throws NullPointerException from the String switch.
        switch (method) {
            case "exam#getOfflineExamJoinFragment":
                return getOfflineExamJoinFragment(parameters);
            case "exam#getOfflineExamFragment":
                return getOfflineExamFragment(parameters);
            default:
                return null;
        }
    }

    public static BaseDataFragment getOfflineExamJoinFragment(Object... parameters) {
        // Exactly one Bundle parameter is expected, read at index 0 and attached without a null
        // check.
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{Bundle.class}, parameters);
        Bundle bundle = (Bundle) realParameters[0];
        ExamJoinListFragment examJoinListFragment = new ExamJoinListFragment();
        examJoinListFragment.setArguments(bundle);
        return examJoinListFragment;
    }

    /**
     * Returns the main fragment typed as BaseLogicFragment, whereas the join list comes back as
     * BaseDataFragment, so callers cast the Object from invoke accordingly.
     */
    public static BaseLogicFragment getOfflineExamFragment(Object... parameters) {
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{Bundle.class}, parameters);
        Bundle bundle = (Bundle) realParameters[0];
        ExamMainFragment examMainFragment = new ExamMainFragment();
        examMainFragment.setArguments(bundle);
        return examMainFragment;
    }
}
