/*
 * Provides doctor list and favorite-doctor fragments for the keys "doctor#getDoctorListFragment"
 * and "doctor#getFavoriteDoctorFragment"; unknown keys return null.
 */
package blockslot.compiler.generator;

import android.os.Bundle;

import blockslot.internal.BlockslotParameterUtils;

import com.calvera.baseresource.base.fragment.BaseDataFragment;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.doctor.ui.fragment.DoctorListFragment;
import com.calvera.doctor.ui.fragment.FavoriteDoctorFragment;

public class doctor {
    public static Object invoke(String method, Object receiver, Object... parameters) {
        // Each call builds a new fragment instance; nothing is cached between calls.
        switch (method) {
            case "doctor#getDoctorListFragment":
                return getDoctorListFragment(parameters);
            case "doctor#getFavoriteDoctorFragment":
                return getFavoriteDoctorFragment(parameters);
            default:
                return null;
        }
    }

    public static BaseDataFragment getDoctorListFragment(Object... parameters) {
        // The Bundle at index 0 is set as the arguments without a null check.
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{Bundle.class}, parameters);
        Bundle bundle = (Bundle) realParameters[0];
        DoctorListFragment doctorListFragment = new DoctorListFragment();
        doctorListFragment.setArguments(bundle);
        return doctorListFragment;
    }

    public static BaseLogicFragment getFavoriteDoctorFragment(Object... parameters) {
        // Takes no parameters; a fresh fragment with no arguments is returned each call.
        BlockslotParameterUtils.getRealParameters(new Class[0], parameters);
        return new FavoriteDoctorFragment();
    }
}
