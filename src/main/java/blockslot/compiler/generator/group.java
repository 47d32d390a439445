/*
 * Routes four group keys to fragment factories. Detail and post-list fragments are created fresh
 * with the caller's Bundle, the group list fragment takes no parameters, and the main-fragment
 * entry returns a Class rather than an instance, leaving construction to the caller. Unknown keys
 * return null.
 */
package blockslot.compiler.generator;

import android.os.Bundle;

import blockslot.internal.BlockslotParameterUtils;

import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.group.ui.fragment.GroupDetailFragment;
import com.calvera.group.ui.fragment.PostListFragment;
import com.calvera.group.ui.home.GroupEntryFragment;
import com.calvera.group.ui.home.GroupSubFragment;

public class group {
    public static Object invoke(String method, Object receiver, Object... parameters) {
        // Returned objects differ in type per key (Class, BaseLogicFragment,
        // BaseDataPageViewFragment), so callers must know what each key yields before casting.
        switch (method) {
            case "group#getGroupMainFragment":
                return getGroupMainFragment(parameters);
            case "group#getGroupListFragment":
                return getGroupListFragment(parameters);
            case "group#getPostListFragment":
                return getPostListFragment(parameters);
            case "group#getGroupDetailFragment":
                return getGroupDetailFragment(parameters);
            default:
                return null;
        }
    }

    public static BaseDataPageViewFragment getGroupDetailFragment(Object... parameters) {
        // The Bundle at index 0 is attached as-is; a null bundle is passed straight to
        // setArguments.
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{Bundle.class}, parameters);
        Bundle bundle = (Bundle) realParameters[0];
        GroupDetailFragment groupDetailFragment = new GroupDetailFragment();
        groupDetailFragment.setArguments(bundle);
        return groupDetailFragment;
    }

    public static BaseLogicFragment getGroupListFragment(Object... parameters) {
        BlockslotParameterUtils.getRealParameters(new Class[0], parameters);
        return new GroupSubFragment();
    }

    public static Class getGroupMainFragment(Object... parameters) {
        BlockslotParameterUtils.getRealParameters(new Class[0], parameters);
        // Only the class object is returned; no fragment is instantiated here.
        return GroupEntryFragment.class;
    }

    public static BaseDataPageViewFragment getPostListFragment(Object... parameters) {
        // Same pattern as the detail fragment: one Bundle, attached without a null check.
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{Bundle.class}, parameters);
        Bundle bundle = (Bundle) realParameters[0];
        PostListFragment postListFragment = new PostListFragment();
        postListFragment.setArguments(bundle);
        return postListFragment;
    }
}
