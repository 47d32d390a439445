package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.api.AppCore;
import app.api.EntryManager;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.hospital.command.CreateHospitalCommand;
import com.calvera.baselibrary.model.hospital.command.DeleteHospitalCommand;
import com.calvera.baselibrary.model.hospital.command.ModifyHospitalCommand;
import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.baselibrary.model.hospital.qo.HospitalQO;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The app's requests, through AppCore's own client, reach the backend stand-in: the start gets its
 * entries from the shipped seed data, and what the app posts comes back from its queries.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendServerTest {

    private TestBackend server;
    private AppCore core;

    @Before
    public void pointTheAppAtTheServer() throws Exception {
        server = new TestBackend();
        core = AppCore.getInstance();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void startSavesTheNavigationEntriesOfTheServedConfig() throws Exception {
        core.setCityId("1");
        core.fetchConfig(true);
        TestBackend.loopUntil(() -> core.getCommonConfig() != null);
        List<MainEntry> tabs = core.getEntries(EntryManager.PositionType.POSITION_NAVIGATION);
        assertEquals(4, tabs.size());
        assertEquals("main_page", tabs.get(0).getKey());
        assertEquals("personal", tabs.get(3).getKey());
    }

    @Test
    public void postedRecordComesBackFromQueriesUntilDeleted() throws Exception {
        CreateHospitalCommand create = new CreateHospitalCommand();
        create.setName("City Hospital");
        create.setLevel("3A");
        String id = PostEngine.postResult("/hospital/create", create).getObject(Hospital.class).getId();
        CreateHospitalCommand other = new CreateHospitalCommand();
        other.setName("Town Clinic");
        other.setLevel("1B");
        PostEngine.postResult("/hospital/create", other);

        HospitalQO query = new HospitalQO();
        query.setLevel("3A");
        query.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        query.setPageNo(1);
        query.setPageSize(10);
        PaginationO page = PostEngine.postResult("/hospital/query", query).getObject(PaginationO.class);
        assertEquals(1, page.getTotalCount());
        assertEquals(id, page.getList(Hospital.class).get(0).getId());

        ModifyHospitalCommand modify = new ModifyHospitalCommand();
        modify.hospitalId = id;
        modify.setLevel("1B");
        PostEngine.postResult("/hospital/modify", modify);
        HospitalQO count = new HospitalQO();
        count.setLevel("1B");
        count.setResultType(BaseQO.RESULT_TYPE_COUNT);
        assertEquals("2", String.valueOf(PostEngine.postResult("/hospital/query", count).getData()));

        DeleteHospitalCommand delete = new DeleteHospitalCommand();
        delete.hospitalId = id;
        PostEngine.postResult("/hospital/delete", delete);
        JSONResultO left = PostEngine.postResult("/hospital/query", count);
        assertEquals("1", String.valueOf(left.getData()));
    }

    private Object answer(String path, String body) throws Exception {
        return server.server.store.answer(path, new JSONObject(body));
    }

    @Test
    public void queryFieldsFilterTheRecordsThatCarryThemOrLackThem() throws Exception {
        // a guest has no mobile: it answers no query by mobile
        answer("user/create_visitor", "{\"deviceId\":\"device-1\"}");
        assertEquals(JSONObject.NULL, answer("user/query", "{\"mobile\":\"13911112222\",\"resultType\":1}"));
        // a nested query object filters the object it names, or the record's id of it
        answer("post/create", "{\"groupId\":\"g2\",\"title\":\"儿童哮喘\"}");
        assertEquals(2, answer("post/query", "{\"groupQO\":{\"id\":\"g1\"},\"resultType\":0}"));
        assertEquals(1, answer("post/query", "{\"groupQO\":{\"id\":\"g2\"},\"resultType\":0}"));
        // a title holding the word; a keyword that no record carries, held in any text but ids
        assertEquals(1, answer("post/query", "{\"title\":\"用药\",\"resultType\":0}"));
        assertEquals(1, answer("certificate/query", "{\"keywords\":\"人民路\",\"resultType\":0}"));
        assertEquals(0, answer("certificate/query", "{\"keywords\":\"enterprise-1\",\"resultType\":0}"));
    }

    @Test
    public void passwordsChangeOnlyForTheirAccount() throws Exception {
        try {
            answer("user/reset_password", "{\"mobile\":\"13911112222\",\"newPassword\":\"abc456\"}");
            fail();
        } catch (RecordStore.Refusal e) {
            assertEquals("该手机号未注册", e.getMessage());
        }
        try {
            answer("user/modify_user_info/user/change_password", "{\"id\":\"doctor-1\",\"oldPassword\":\"abc456\",\"newPassword\":\"abc789\"}");
            fail();
        } catch (RecordStore.Refusal e) {
            assertEquals("password_wrong", e.code);
        }
        assertEquals("abc123", server.records("user").get(0).getString("password"));
    }
}
