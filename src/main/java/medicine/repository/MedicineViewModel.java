/*
 * Builds query objects and passes each MedicineService call to loadResource, which publishes the
 * outcome into a MutableLiveData. Four fields hold shared state for two index types,
 * "authenticate" and "journal", each with a config and an unread-count holder. Their observe
 * methods start a fetch unless a load is already in progress, and the fetch methods repeat that
 * guard, so direct callers do not send duplicate requests either. The remaining load methods write
 * into a LiveData the caller supplies, so each screen keeps its own results. onStart clears only
 * the two authenticate holders.
 */
package medicine.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.bind.mvvm.BaseRepository;

import com.calvera.baselibrary.model.base.command.ShareApiCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.medicine.data.command.MedicineConfigCommand;
import com.calvera.medicine.data.command.MedicineEntryNumCommand;
import com.calvera.medicine.data.command.MeetingQrcodeCreateCommand;
import com.calvera.medicine.data.entity.Article;
import com.calvera.expert.data.model.entity.Expert;
import com.calvera.medicine.data.entity.ExpertCertificateDTO;
import com.calvera.medicine.data.entity.Journal;
import com.calvera.medicine.data.entity.JournalYear;
import com.calvera.medicine.data.entity.MedicineConfig;
import com.calvera.medicine.data.entity.Meeting;
import com.calvera.medicine.data.entity.MeetingSignQrcode;
import com.calvera.medicine.data.entity.SignRecord;
import com.calvera.medicine.data.qo.ArticleQO;
import com.calvera.expert.data.model.qo.ExpertQO;
import com.calvera.medicine.data.qo.JournalQO;
import com.calvera.medicine.data.qo.MeetingQO;
import com.calvera.medicine.data.qo.SignRecordQO;

import java.util.List;
import java.util.Map;

/**
 * 医疗服务逻辑模块实体处理类
 */
public class MedicineViewModel extends BaseRepository {

    /**
     * Created once in the constructor through createService and shared by every load method except
     * shareConference.
     */
    public MedicineService service;

    /**
     * Holds the authenticate config; its current value also serves as the in-progress flag for
     * observeAuthConfig and fetchAuthConfig.
     */
    public MutableLiveData<ApiResponse2<MedicineConfig>> medicineConfigLiveData = new MutableLiveData<>();
    public MutableLiveData<ApiResponse2<Map<String, Integer>>> entryNumLiveData = new MutableLiveData<>();
    /**
     * The journal pair uses the same two endpoints as the authenticate pair and differs only in
     * the index type sent.
     */
    public MutableLiveData<ApiResponse2<MedicineConfig>> journalConfigLiveData = new MutableLiveData<>();
    public MutableLiveData<ApiResponse2<Map<String, Integer>>> journalEntryNumLiveData = new MutableLiveData<>();

    public MedicineViewModel(AppCore appCore) {
        super(appCore);
        service = createService(MedicineService.class);
    }

    @Override
    public void onStart() {
        // postValue is applied later on the main thread, so a getValue right after onStart can
        // still see the old value. The journal holders are not cleared here and keep their last
        // result.
        medicineConfigLiveData.postValue(null);
        entryNumLiveData.postValue(null);
    }

    @Override
    public void onStop() {

    }

    /**
     * authenticate 类型的配置
     */
    public LiveData<ApiResponse2<MedicineConfig>> observeAuthConfig() {
        // A null value or any finished result starts a new request, so each observe call refreshes
        // unless a load is in progress. The same LiveData instance is returned either way.
        if (medicineConfigLiveData.getValue() == null || !medicineConfigLiveData.getValue().isLoading()) {
            fetchAuthConfig();
        }
        return medicineConfigLiveData;
    }

    /**
     * 各权限类别的数量
     */
    public LiveData<ApiResponse2<Map<String, Integer>>> observeEntryNum() {
        if (entryNumLiveData.getValue() == null || !entryNumLiveData.getValue().isLoading()) {
            fetchAuthEntryNum();
        }
        return entryNumLiveData;
    }

    /**
     * 期刊的所有权限配置
     */
    public LiveData<ApiResponse2<MedicineConfig>> observeJournalConfig() {
        if (journalConfigLiveData.getValue() == null || !journalConfigLiveData.getValue().isLoading()) {
            fetchJournalConfig();
        }
        return journalConfigLiveData;
    }

    /**
     * 各权限类别的数量
     */
    public LiveData<ApiResponse2<Map<String, Integer>>> observeJournalEntryNum() {
        if (journalEntryNumLiveData.getValue() == null || !journalEntryNumLiveData.getValue().isLoading()) {
            fetchJournalEntryNum();
        }
        return journalEntryNumLiveData;
    }

    /**
     * authenticate 类型的配置获取
     */
    public void fetchAuthConfig() {
        // Returns early while the held response reports loading. This lets callers outside
        // observeAuthConfig call this method without duplicating a request.
        if (medicineConfigLiveData.getValue() != null && medicineConfigLiveData.getValue().isLoading()) {
            return;
        }
        MedicineConfigCommand command = new MedicineConfigCommand();
        // The index type selects which config set is queried; fetchJournalConfig sends "journal"
        // to the same endpoint.
        command.setIndexType("authenticate");
        loadResource(medicineConfigLiveData, service.queryMedicineConfig(command));
    }

    /**
     * 各权限类别的数量
     */
    public void fetchAuthEntryNum() {
        if (entryNumLiveData.getValue() != null && entryNumLiveData.getValue().isLoading()) {
            return;
        }
        MedicineEntryNumCommand command = new MedicineEntryNumCommand();
        // This uses the same index type as fetchAuthConfig, so the counts match the authenticate
        // config.
        command.setIndexType("authenticate");
        loadResource(entryNumLiveData, service.queryUnreadCount(command));
    }

    public void fetchJournalConfig() {
        if (journalConfigLiveData.getValue() != null && journalConfigLiveData.getValue().isLoading()) {
            return;
        }
        MedicineConfigCommand command = new MedicineConfigCommand();
        command.setIndexType("journal");
        loadResource(journalConfigLiveData, service.queryMedicineConfig(command));
    }

    public void fetchJournalEntryNum() {
        if (journalEntryNumLiveData.getValue() != null && journalEntryNumLiveData.getValue().isLoading()) {
            return;
        }
        MedicineEntryNumCommand command = new MedicineEntryNumCommand();
        command.setIndexType("journal");
        loadResource(journalEntryNumLiveData, service.queryUnreadCount(command));
    }


    /**
     * 会议的列表
     */
    public void loadMeetings(MutableLiveData<ApiResponse2<Pagination<Meeting>>> liveData, int pageNo, String type, String title) {
        MeetingQO qo = new MeetingQO();
        // Null, empty and whitespace-only titles such as "  " are left off the query. A title that
        // passes is sent untrimmed.
        if (!TextUtils.isEmpty(title) && title.trim().length() > 0) {
            qo.setTitle(title);
        }
        qo.setType(type);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        // Meeting pages hold 10 items. pageNo is sent exactly as the caller gives it.
        qo.setPageSize(10);
        loadResource(liveData, service.queryMeetings(qo));
    }

    /**
     * 单个会议的详情
     */
    public void loadMeeting(MutableLiveData<ApiResponse2<Meeting>> liveData, String id) {
        // Shares the query endpoint with loadMeetings. Only the id and the unique result type
        // differ, and the response is typed as a single Meeting.
        MeetingQO qo = new MeetingQO();
        qo.setId(id);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        loadResource(liveData, service.queryMeeting(qo));
    }

    /**
     * 会议分享
     */
    public void shareConference(MutableLiveData<ApiResponse2<String>> liveData, String id) {
        ShareApiCommand command = new ShareApiCommand();
        command.setDomainId(id);
        command.setDomainType("conferenceMedicine");
        // Creates a separate ApiService on each call instead of using the cached MedicineService.
        loadResource(liveData, createService(ApiService.class).queryShareUrl(command));
    }
    /**
     *  创建签到码
     */
    public void createSignQrcode(MutableLiveData<ApiResponse2<MeetingSignQrcode>> liveData, String id) {
        MeetingQrcodeCreateCommand command = new MeetingQrcodeCreateCommand();
        command.setConferenceMedicineId(id);
        loadResource(liveData, service.createSignQrcode(command));
    }

    /**
     *  查询签到记录
     */
    public void loadSignRecords(MutableLiveData<ApiResponse2<List<SignRecord>>> liveData, String id) {
        SignRecordQO qo = new SignRecordQO();
        // List result type with no paging fields; the response is typed as a plain List.
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        qo.setMeetingId(id);
        loadResource(liveData, service.querySignRecords(qo));
    }
    /**
     *  证书列表
     */
    public void loadAppointmentLetters(MutableLiveData<ApiResponse2<Pagination<ExpertCertificateDTO>>> liveData, int pageNo) {
        // A bare BaseQO carrying only paging, 10 per page.
        BaseQO<String> qo = new BaseQO<>();
        qo.setPageNo(pageNo);
        qo.setPageSize(10);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        loadResource(liveData, service.queryAppointmentLetters(qo));
    }

    /**
     *  专家列表
     */
    public void loadExperts(MutableLiveData<ApiResponse2<Pagination<Expert>>> liveData, int pageNo,
                            String type
                              ) {
        ExpertQO qo = new ExpertQO();
        // type is sent as given, with no blank check as loadMeetings does for its title.
        qo.setType(type);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(10);
        loadResource(liveData, service.queryExpertPage(qo));
    }

    /**
     *  单个专家的详情
     */
    public void loadExpert(MutableLiveData<ApiResponse2<Expert>> liveData, String id) {
        ExpertQO qo = new ExpertQO();
        qo.setId(id);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        loadResource(liveData, service.queryExpert(qo));
    }

    /**
     * 文章的列表
     */
    public void loadArticles(MutableLiveData<ApiResponse2<Pagination<Article>>> liveData, int pageNo,
                             String type) {
        ArticleQO qo = new ArticleQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        // Articles use 15 per page; journal years use 20, and the other paged queries use 10.
        qo.setPageSize(15);
        qo.setType(type);
        loadResource(liveData, service.queryArticles(qo));
    }

    /**
     * 单篇文章的详情
     */
    public void loadArticle(MutableLiveData<ApiResponse2<Article>> liveData, String id) {
        ArticleQO qo = new ArticleQO();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setId(id);
        loadResource(liveData, service.queryArticle(qo));
    }

    /**
     * 期刊的列表
     */
    public void loadJournals(MutableLiveData<ApiResponse2<Pagination<Journal>>> liveData, int pageNo, String year) {
        JournalQO qo = new JournalQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(10);
        // year is sent as given, with no blank check.
        qo.setYear(year);
        loadResource(liveData, service.queryJournals(qo));
    }

    /**
     *  年度期刊列表
     */
    public void loadJournalYears(MutableLiveData<ApiResponse2<Pagination<JournalYear>>> liveData, int pageNo) {
        BaseQO<String> qo = new BaseQO<>();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        // Journal years are fetched 20 per page.
        qo.setPageSize(20);
        loadResource(liveData, service.queryJournalYears(qo));
    }

    /**
     * 单条期刊的信息
     */
    public void loadJournal(MutableLiveData<ApiResponse2<Journal>> liveData, String id) {
        JournalQO qo = new JournalQO();
        // Shares the endpoint with loadJournals. The unique result type and the id select one
        // journal.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setId(id);
        loadResource(liveData, service.queryJournal(qo));
    }

}
