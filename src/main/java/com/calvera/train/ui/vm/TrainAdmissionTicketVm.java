/*
 * Holds an admission ticket's id and observable title, with a listener interface declaring a
 * single share action.
 */
package com.calvera.train.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 准考证: ticketTitle holds the ticket image's address.
 */
public class TrainAdmissionTicketVm extends BaseObservable {

    public String ticketId;

    public final ObservableField<String> ticketTitle = new ObservableField<>();

    public interface TicketListener {
        void share();
    }
}
