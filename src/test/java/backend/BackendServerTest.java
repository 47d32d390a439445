package backend;

import static org.junit.Assert.assertEquals;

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
}
