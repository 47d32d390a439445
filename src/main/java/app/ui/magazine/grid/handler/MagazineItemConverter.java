/*
 * Builds one MagazineItemGridVM per Journal by passing the whole entity to the view model's
 * constructor, giving the tiles of the magazine grid.
 */
package app.ui.magazine.grid.handler;

import app.api.Converter;

import com.calvera.medicine.data.entity.Journal;
import com.calvera.medicine.ui.magazine.grid.MagazineItemGridVM;

public class MagazineItemConverter implements Converter<MagazineItemGridVM, Journal> {

    public MagazineItemConverter(Object factory) {
    }

    @Override
    public MagazineItemGridVM convert(Journal input) {
        return new MagazineItemGridVM(input);
    }
}
