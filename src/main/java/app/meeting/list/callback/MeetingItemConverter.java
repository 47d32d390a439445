/*
 * Wraps each raw Meeting item as a MeetingItemVM for the meeting list. The owner argument is
 * ignored, and any non-Meeting item throws ClassCastException.
 */
package app.meeting.list.callback;

import app.api.Converter;

import com.calvera.medicine.data.entity.Meeting;
import com.calvera.medicine.ui.meeting.list.MeetingItemVM;
import com.calvera.medicine.ui.meeting.list.MeetingListVM;

public class MeetingItemConverter implements Converter {
    public MeetingItemConverter(Object owner) {
    }

    @Override
    public Object convert(Object item) {
        Meeting meeting = (Meeting) item;
        return new MeetingItemVM(meeting);
    }
}
