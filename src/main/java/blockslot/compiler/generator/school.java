/*
 * Exposes the school component's favorite-school fragment through a static factory and a
 * string-keyed invoke dispatcher. The flag "school#getFavoriteSchoolFragment" returns a new
 * fragment, and any other flag returns null.
 */
package blockslot.compiler.generator;

import blockslot.internal.BlockslotParameterUtils;

import com.calvera.school.ui.ui.FavoriteSchoolFragment;

/**
 * 学校 对外接口
 */

public class school {

    /**
     * 意向院校
     */
    public static com.calvera.baseresource.base.fragment.BaseLogicFragment getFavoriteSchoolFragment(Object... inputParameters) {

        // No parameter types are required, so this yields an empty array that is discarded, and
        // whatever the caller passes is ignored.
        BlockslotParameterUtils.getRealParameters(new Class[]{}, inputParameters);
        FavoriteSchoolFragment favoriteSchoolFragment = new FavoriteSchoolFragment();
        return favoriteSchoolFragment;
    }

    /**
     * 反射调用
     */
    public static Object invoke(String flag, Object targetObject, Object... inputParameters) {
        switch (flag) {
            case "school#getFavoriteSchoolFragment":
                return getFavoriteSchoolFragment(inputParameters);
        }
        return null;
    }
}
