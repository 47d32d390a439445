package medicine.repository;

import net.garrobex.ApiResponse;

import c.a.l;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.medicine.data.command.MedicineConfigCommand;
import com.calvera.medicine.data.command.MedicineEntryNumCommand;
import com.calvera.medicine.data.command.MeetingQrcodeCreateCommand;
import com.calvera.medicine.data.command.MeetingSignRecordCreateCommand;
import com.calvera.medicine.data.entity.Article;
import com.calvera.medicine.data.entity.Expert;
import com.calvera.medicine.data.entity.ExpertCertificateDTO;
import com.calvera.medicine.data.entity.Journal;
import com.calvera.medicine.data.entity.JournalYear;
import com.calvera.medicine.data.entity.MedicineConfig;
import com.calvera.medicine.data.entity.Meeting;
import com.calvera.medicine.data.entity.MeetingSignQrcode;
import com.calvera.medicine.data.entity.SignRecord;
import com.calvera.medicine.data.qo.ArticleQO;
import com.calvera.medicine.data.qo.ExpertQO;
import com.calvera.medicine.data.qo.JournalQO;
import com.calvera.medicine.data.qo.MeetingQO;
import com.calvera.medicine.data.qo.SignRecordQO;

import j.t.a_2;
import j.t.m;

import java.util.List;
import java.util.Map;

/**
 * 医药类服务接口
 */
public interface MedicineService {

    /**
     * 按类型查询的配置
     */
    @m("index_layout_hai_an_medicine/config/query")
    l<ApiResponse<MedicineConfig>> queryMedicineConfig(@a_2 MedicineConfigCommand command);

    /**
     * 各权限类别的数量
     */
    @m("index_layout_hai_an_medicine/config/query_unread_count")
    l<ApiResponse<Map<String, Integer>>> queryUnreadCount(@a_2 MedicineEntryNumCommand command);

    /**
     * 会议的列表
     */
    @m("conference_medicine/query")
    l<ApiResponse<Pagination<Meeting>>> queryMeetings(@a_2 MeetingQO qo);

    /**
     * 单个会议的详情
     */
    @m("conference_medicine/query")
    l<ApiResponse<Meeting>> queryMeeting(@a_2 MeetingQO qo);

    /**
     *  创建签到码
     */
    @m("conference_medicine_sign_in/qrcode")
    l<ApiResponse<MeetingSignQrcode>> createSignQrcode(@a_2 MeetingQrcodeCreateCommand command);

    /**
     *  创建签到记录
     */
    @m("conference_medicine_sign_in/create")
    l<ApiResponse<Object>> createSignRecord(@a_2 MeetingSignRecordCreateCommand command);

    /**
     *  查询签到记录
     */
    @m("conference_medicine_sign_in/query")
    l<ApiResponse<List<SignRecord>>> querySignRecords(@a_2 SignRecordQO qo);

    /**
     *  证书列表
     */
    @m("haExpert/appointmentLetter")
    l<ApiResponse<Pagination<ExpertCertificateDTO>>> queryAppointmentLetters(@a_2 BaseQO<String> qo);

    /**
     *  专家列表
     */
    @m("haExpert/query")
    l<ApiResponse<Pagination<Expert>>> queryExpertPage(@a_2 ExpertQO homeQO);

    /**
     *  单个专家的详情
     */
    @m("haExpert/query")
    l<ApiResponse<Expert>> queryExpert(@a_2 ExpertQO homeQO);

    /**
     *  文章的列表
     */
    @m("haArticle/query")
    l<ApiResponse<Pagination<Article>>> queryArticles(@a_2 ArticleQO homeQO);

    /**
     *  单篇文章的详情
     */
    @m("haArticle/query")
    l<ApiResponse<Article>> queryArticle(@a_2 ArticleQO homeQO);

    /**
     *  期刊的列表
     */
    @m("journal/query")
    l<ApiResponse<Pagination<Journal>>> queryJournals(@a_2 JournalQO homeQO);

    /**
     *  年度期刊的列表
     */
    @m("journal/query/year")
    l<ApiResponse<Pagination<JournalYear>>> queryJournalYears(@a_2 BaseQO<String> BaseQO);

    /**
     *  根据ID查询期刊信息，返回唯一对象
     */
    @m("journal/query")
    l<ApiResponse<Journal>> queryJournal(@a_2 JournalQO homeQO);

}
