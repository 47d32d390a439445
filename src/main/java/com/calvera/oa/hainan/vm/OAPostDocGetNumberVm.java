/*
 * Holds the state of a document-number picker: the number being built, the year and sequence text,
 * and the option lists for document type, year and unit. selectedId holds the chosen entry, and a
 * callback reports a choice of none.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calvera.oa.hainan.data.model.SimpleVO;

public class OAPostDocGetNumberVm extends DividerItemVm {

    public interface OAPostDocGetNumberCallback {
        void onSelectNone(OAPostDocGetNumberVm vm);
    }

    public ObservableField<String> number = new ObservableField<>();

    public ObservableField<String> yearText = new ObservableField<>("");
    public ObservableField<String> sequenceText = new ObservableField<>("");


    public ObservableList<SimpleVO> docTypes = new ObservableArrayList<>();
    public ObservableList<SimpleVO> years = new ObservableArrayList<>();
    public ObservableList<SimpleVO> units = new ObservableArrayList<>();
    public String selectedId;
}
