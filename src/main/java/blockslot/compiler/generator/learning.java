/*
 * Builds the learning list fragment for the key "learning#getLearningListFragment", marking its
 * arguments as a child-fragment list; other keys return null.
 */
package blockslot.compiler.generator;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import blockslot.internal.BlockslotParameterUtils;

import com.calvera.learning.mvvm.learning.list.LearningListFragment;

public class learning {
    public static Object invoke(String method, Object receiver, Object... parameters) {
        switch (method.hashCode() != 1798914397 || !method.equals("learning#getLearningListFragment") ? -1 : 0) {
            case 0:
                return getLearningListFragment(parameters);
            default:
                return null;
        }
    }

    public static Fragment getLearningListFragment(Object... parameters) {
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{Bundle.class}, parameters);
        Bundle bundle = (Bundle) realParameters[0];
        // With a non-null bundle, "list_type" is set to "child_fragment" in that same Bundle
        // object, which then becomes the arguments; with null, no marker is added and the fragment
        // gets null arguments.
        if (bundle != null) {
            bundle.putString("list_type", "child_fragment");
        }
        LearningListFragment learningListFragment = new LearningListFragment();
        learningListFragment.setArguments(bundle);
        return learningListFragment;
    }
}
