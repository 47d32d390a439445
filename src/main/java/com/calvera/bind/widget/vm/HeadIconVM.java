package com.calvera.bind.widget.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.calvera.baselibrary.model.user.entity.IdentityKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Model of the HeadIcon widget: the head image and the identities (VIP, expert ...) of its user.
 */
public class HeadIconVM extends BaseObservable {

    public ObservableField<String> imageUrl = new ObservableField<>();

    public List<IdentityKey> identityKeys = new ArrayList<>();

    /**
     * The user's gender, for a placeholder when there is no head image.
     */
    public ObservableField<String> gender = new ObservableField<>();

    /**
     * The user's account is forbidden.
     */
    public ObservableBoolean forbidden = new ObservableBoolean();

    /**
     * The user is verified, a VIP, a hero (marks shown beside the name).
     */
    public ObservableBoolean isVerified = new ObservableBoolean();

    public ObservableBoolean isVip = new ObservableBoolean();

    public ObservableBoolean isHero = new ObservableBoolean();

    public void setIdentityKeys(List<IdentityKey> identityKeys) {
        this.identityKeys = identityKeys == null ? new ArrayList<IdentityKey>() : identityKeys;
    }
}
