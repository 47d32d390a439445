package app.account.api;

import android.os.Bundle;

import blockslot.Blockslot;

import com.calvera.baseresource.base.fragment.BaseDataFragment;

/**
 * Calls into the modules that list the members (doctors, experts).
 */
public class MemberBridge {

    /**
     * The list of the doctors who answer members' questions ("找专家"), with the arguments given.
     */
    public static BaseDataFragment getSpecialMemberFragment(Bundle arguments) {
        return (BaseDataFragment) Blockslot.invokeS("doctor#getDoctorListFragment", arguments);
    }
}
