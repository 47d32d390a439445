/*
 * Turns each raw list item into a MagazineItemVM by casting it to JournalYear. The owner argument
 * is ignored.
 */
package app.magazine.list.callback;

import app.api.Converter;

import com.calvera.medicine.data.entity.JournalYear;
import com.calvera.medicine.ui.magazine.list.MagazineItemVM;

public class MagazineItemConverter implements Converter {
    public MagazineItemConverter(Object owner) {
    }

    @Override
    public Object convert(Object item) {
        // Any item that is not a JournalYear throws ClassCastException here.
        JournalYear journalYear = (JournalYear) item;
        return new MagazineItemVM(journalYear);
    }
}
