package medicine.repository;

import net.garrobex.ApiResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.medicine.data.command.MedicineConfigCommand;
import com.calvera.medicine.data.command.MedicineEntryNumCommand;
import com.calvera.medicine.data.command.MeetingQrcodeCreateCommand;
import com.calvera.medicine.data.command.MeetingSignRecordCreateCommand;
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
 * 医药类服务接口
 */
public interface MedicineService {

    /**
     * 按类型查询的配置
     */
    @POST("index_layout_hai_an_medicine/config/query")
    Observable<ApiResponse<MedicineConfig>> queryMedicineConfig(@Body MedicineConfigCommand command);

    /**
     * 各权限类别的数量
     */
    @POST("index_layout_hai_an_medicine/config/query_unread_count")
    Observable<ApiResponse<Map<String, Integer>>> queryUnreadCount(@Body MedicineEntryNumCommand command);

    /**
     * 会议的列表
     */
    @POST("conference_medicine/query")
    Observable<ApiResponse<Pagination<Meeting>>> queryMeetings(@Body MeetingQO qo);

    /**
     * 单个会议的详情
     */
    @POST("conference_medicine/query")
    Observable<ApiResponse<Meeting>> queryMeeting(@Body MeetingQO qo);

    /**
     *  创建签到码
     */
    @POST("conference_medicine_sign_in/qrcode")
    Observable<ApiResponse<MeetingSignQrcode>> createSignQrcode(@Body MeetingQrcodeCreateCommand command);

    /**
     *  创建签到记录
     */
    @POST("conference_medicine_sign_in/create")
    Observable<ApiResponse<Object>> createSignRecord(@Body MeetingSignRecordCreateCommand command);

    /**
     *  查询签到记录
     */
    @POST("conference_medicine_sign_in/query")
    Observable<ApiResponse<List<SignRecord>>> querySignRecords(@Body SignRecordQO qo);

    /**
     *  证书列表
     */
    @POST("haExpert/appointmentLetter")
    Observable<ApiResponse<Pagination<ExpertCertificateDTO>>> queryAppointmentLetters(@Body BaseQO<String> qo);

    /**
     *  专家列表
     */
    @POST("haExpert/query")
    Observable<ApiResponse<Pagination<Expert>>> queryExpertPage(@Body ExpertQO homeQO);

    /**
     *  单个专家的详情
     */
    @POST("haExpert/query")
    Observable<ApiResponse<Expert>> queryExpert(@Body ExpertQO homeQO);

    /**
     *  文章的列表
     */
    @POST("haArticle/query")
    Observable<ApiResponse<Pagination<Article>>> queryArticles(@Body ArticleQO homeQO);

    /**
     *  单篇文章的详情
     */
    @POST("haArticle/query")
    Observable<ApiResponse<Article>> queryArticle(@Body ArticleQO homeQO);

    /**
     *  期刊的列表
     */
    @POST("journal/query")
    Observable<ApiResponse<Pagination<Journal>>> queryJournals(@Body JournalQO homeQO);

    /**
     *  年度期刊的列表
     */
    @POST("journal/query/year")
    Observable<ApiResponse<Pagination<JournalYear>>> queryJournalYears(@Body BaseQO<String> BaseQO);

    /**
     *  根据ID查询期刊信息，返回唯一对象
     */
    @POST("journal/query")
    Observable<ApiResponse<Journal>> queryJournal(@Body JournalQO homeQO);

}
