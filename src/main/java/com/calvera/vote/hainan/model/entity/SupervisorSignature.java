/*
 * Holds one signature Image and extends the OperatingAgencyDataEntity from the base entity
 * package, not the mobile one its sibling entities use.
 */
package com.calvera.vote.hainan.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

public class SupervisorSignature extends OperatingAgencyDataEntity {
    /**
     * The field is spelled SignImage, while the accessors expose a bean property named signImage.
     */
    public Image SignImage;

    public Image getSignImage() {
        return SignImage;
    }

    public void setSignImage(Image signImage) {
        this.SignImage = signImage;
    }
}
