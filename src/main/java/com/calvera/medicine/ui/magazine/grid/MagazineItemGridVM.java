/*
 * Wraps one Journal for a grid cell, copying its phase and default title image into LiveData the
 * item layout can bind to. getPhase and getId read straight from the wrapped journal, and
 * MagazineItemMarker is the click callback type.
 */
package com.calvera.medicine.ui.magazine.grid;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.medicine.data.entity.Journal;

public class MagazineItemGridVM extends ViewModel {

    public Journal journal;

    public MutableLiveData<String> phaseText = new MutableLiveData<>();

    public MutableLiveData<String> titleImageText = new MutableLiveData<>();

    public MagazineItemGridVM(Journal journal) {
        setJournal(journal);
    }

    public void setJournal(Journal journal) {
        this.journal = journal;

        String phase = null;
        String titleImage = null;
        // Phase is read first, so a journal without a title image still shows its phase while the
        // image value stays null. A null journal leaves both values null.
        try {
            phase = journal.getPhase();
            titleImage = journal.getTitleImage().getDefaultImage();
        } catch (Exception e) {

        }

        phaseText.setValue(phase);
        titleImageText.setValue(titleImage);
    }

    public String getPhase() {
        return (journal != null) ? journal.getPhase() : null;
    }

    public String getId() {
        return (journal != null) ? journal.getId() : null;
    }

    public interface MagazineItemMarker {
        void onItemClick(MagazineItemGridVM vm);
    }
}
