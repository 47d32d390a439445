/*
 * Wraps each raw Media item from the meeting detail data as a MeetingAppendixItemVM. The owner
 * argument is ignored.
 */
package app.meeting.detail.callback;

import app.api.Converter;

import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.medicine.ui.meeting.detail.MeetingAppendixItemVM;
import com.calvera.medicine.ui.meeting.detail.MeetingDetailVM;

public class MeetingAppendixConverter implements Converter {
    public MeetingAppendixConverter(Object owner) {

    }

    @Override
    public Object convert(Object item) {
        // A non-Media item throws ClassCastException here.
        Media media = (Media) item;
        return new MeetingAppendixItemVM(media);
    }
}
