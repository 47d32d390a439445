package meeting.sign.mapper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * A scanned attendee who has signed in already counts as signed; any other refusal is a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingSignRecordMapperTest {

    @Test
    public void signedInAlreadyGivesARecordAndOtherRefusalsNone() throws Exception {
        MeetingSignRecordMapper mapper = new MeetingSignRecordMapper();
        assertNotNull(mapper.apply(new JSONResultO("sign_yet", "已签到")));
        assertNull(mapper.apply(new JSONResultO("not_member", "非参会人员")));
    }
}
