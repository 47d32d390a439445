/*
 * Holds the state of one home-screen tile. setEntry copies an entry's name, its image under the
 * key "default" and its type into fields the tile binds to, and count is filled in later from the
 * type-count map.
 */
package com.calvera.membership.ui.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.membership.data.model.entity.MemberEntry;

public class MemberMainItemVM extends ViewModel {

    public MemberEntry entry;

    public String type = "";

    public MutableLiveData<String> name = new MutableLiveData<>();

    public MutableLiveData<String> imageUrl = new MutableLiveData<>();

    /** 数量 **/
    public MutableLiveData<Integer> count = new MutableLiveData<>();

    public void setEntry(MemberEntry entry) {
        this.entry = entry;

        name.setValue(this.entry.getName());
        imageUrl.setValue(this.entry.getEntryImageMap().get("default"));
        type = this.entry.getType();
    }

    public MemberEntry getEntry() {
        return entry;
    }
}
