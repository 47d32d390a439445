/*
 * Wraps one JournalYear as a list row model: the entity stays available through journalYear and
 * getYear, and its year string goes into yearText for data binding. ItemCallback lets a row report
 * its model on click.
 */
package com.calvera.medicine.ui.magazine.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.medicine.data.entity.JournalYear;

public class MagazineItemVM extends ViewModel {

    public JournalYear journalYear;

    public MutableLiveData<String> yearText = new MutableLiveData<>();

    public MagazineItemVM(JournalYear journalYear) {
        setYear(journalYear);
    }

    public void setYear(JournalYear journalYear) {
        this.journalYear = journalYear;
        String yearText = null;
        // If reading the year throws, for example on a null journalYear, yearText is set to null
        // instead of keeping the previous text.
        try {
            yearText = journalYear.getYear();
        } catch (Exception ignored) {
        }
        this.yearText.setValue(yearText);
    }

    public String getYear() {
        return journalYear == null ? null : journalYear.getYear();
    }

    public interface ItemCallback {
        void onItemClick(MagazineItemVM itemVM);
    }
}
