/*
 * Turns one PositionDTO into LiveData strings for a list row: id, name, and election start and end
 * times. Each field is read in its own try block, so a failing getter or format leaves only that
 * field null while the others are still filled. ItemClickListener lets a row report a click
 * together with its own VM.
 */
package com.calvera.vote.hainan.fragment.electionceremony;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.vote.hainan.model.entity.PositionDTO;

import java.text.SimpleDateFormat;

/**
 * 选举职位项 VM
 */
public class VoteElectionCeremonyItemVM extends ViewModel {
    /**
     * The pattern ends with a space, unlike the list VM's pattern; each item holds its own
     * formatter.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm ");

    public MutableLiveData<String> idText = new MutableLiveData<>();
    public MutableLiveData<String> nameText = new MutableLiveData<>();
    public MutableLiveData<String> startTimeText = new MutableLiveData<>();
    public MutableLiveData<String> endTimeText = new MutableLiveData<>();

    public PositionDTO position;

    public VoteElectionCeremonyItemVM(PositionDTO position) {
        this.position = position;

        String idString;
        try {
            idString = this.position.getId();
        } catch (Exception e) {
            idString = null;
        }
        idText.setValue(idString);


        String nameString;
        try {
            nameString = this.position.getName();
        } catch (Exception e) {
            nameString = null;
        }
        nameText.setValue(nameString);


        String startTimeString;
        try {
            // A null date makes format throw; the catch turns that into a null text instead of
            // failing the whole row.
            startTimeString = dateFormat.format(this.position.getElectStartTime());
        } catch (Exception e) {
            startTimeString = null;
        }
        startTimeText.setValue(startTimeString);


        String endTimeString;
        try {
            endTimeString = dateFormat.format(this.position.getElectEndTime());
        } catch (Exception e) {
            endTimeString = null;
        }
        endTimeText.setValue(endTimeString);

    }

    /**
     * Implemented by the list fragment, which decides from the item's id whether to open the
     * detail screen.
     */
    public interface ItemClickListener {
        void onItemClick(VoteElectionCeremonyItemVM vm);
    }
}
