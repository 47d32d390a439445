/*
 * Turns each ExpertCertificateDTO into an AppointmentItemVM by passing the whole DTO to the view
 * model's constructor, producing one new view model per call.
 */
package app.ui.appointment.mapper;

import app.api.Converter;

import com.calvera.medicine.data.entity.ExpertCertificateDTO;
import com.calvera.medicine.ui.appointment.AppointmentItemVM;

public class AppointmentItemConverter implements Converter<AppointmentItemVM, ExpertCertificateDTO> {

    public AppointmentItemConverter(Object factory) {

    }

    @Override
    public AppointmentItemVM convert(ExpertCertificateDTO input) {
        return new AppointmentItemVM(input);
    }
}
