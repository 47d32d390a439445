/*
 * Describes one configurable entry point as a plain state holder built on StringIdBaseEntity: a
 * feature key and parameter, a display name, an icon map, client info, a preset position, a sort
 * order, and show and remove flags. Two groups of string constants sit beside the state:
 * DEFAULT_POSITION_KEY_ values for placement, which the defaultPositionKey javadoc links to, and
 * KEY_ values naming features. KEY_MEDICAL_EDU and KEY_MEDICAL_EDUCATION both hold
 * "medical_education", so a string comparison cannot tell them apart. show(), hide() and remove()
 * are shortcuts over the Boolean setters, and toString prints only the fields declared here.
 */
package com.calvera.baselibrary.model.entry;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Map;

/**
 * 入口
 */
public class MainEntry extends StringIdBaseEntity {

    /**
     * 预设入口位置，顶部
     */
    public static final String DEFAULT_POSITION_KEY_TOP = "top";
    /**
     * 预设入口位置，导航栏
     */
    public static final String DEFAULT_POSITION_KEY_NAVIGATION_BAR = "navi_bar";
    /**
     * 预设入口位置，浮窗
     */
    public static final String DEFAULT_POSITION_KEY_FLOAT = "float";

    /**
     * 预设入口位置，二级
     */
    public static final String DEFAULT_POSITION_KEY_SECONDLY = "secondly";

    /**
     * 预设入口位置，三级
     */
    public static final String DEFAULT_POSITION_KEY_THIRD = "third";

    /**
     * 预设入口位置，【我的】 -> 【常规】
     */
    public static final String DEFAULT_POSITION_KEY_REGULAR_MENU = "regular_menu";

    /**
     * 预设入口位置，【我的】 -> 【用户】
     */
    public static final String DEFAULT_POSITION_KEY_USER_MENU = "user_menu";

    /**
     * 预设入口位置，【我的】 -> 【导师】
     */
    public static final String DEFAULT_POSITION_KEY_DIRECTOR_MENU = "director_menu";

    /**
     * 预设入口位置，【我的】 -> 【医生】
     */
    public static final String DEFAULT_POSITION_KEY_MEDICAL_DOCTOR_MENU = "doctor_menu";

    /**
     * 预设入口位置，【我的】 -> 【医务人员】
     */
    public static final String DEFAULT_POSITION_KEY_MEDICAL_WORKER_MENU = "medical_worker_menu";

    /**
     * 跳转 OA 外部
     */
    public static final String KEY_HAINAN_OA_OUT = "hainan_oa_out";
    /**
     * 跳转 OA 内部
     */
    public static final String KEY_HAINAN_OA_IN = "hainan_oa_in";
    /**
     * 跳转 OA 的系统列表
     */
    public static final String KEY_OA_SYSTEM = "OAsystem";
    /**
     * Like the other KEY_ constants, this is a fixed string with no behaviour in this class; the
     * value is "electoral" alone, with nothing from the rest of the constant name.
     */
    public static final String KEY_ELECTORAL_HAINAN = "electoral";
    /**
     * 主页
     */
    public static final String KEY_MAINPAGE = "main_page";
    /**
     * 我的
     */
    public static final String KEY_PERSONAL = "personal";
    /**
     * 个人资料
     */
    public static final String KEY_PERSONAL_DATA = "personal_data";
    /**
     * 设置
     */
    public static final String KEY_SETTING = "setting";
    /**
     * 发现
     */
    public static final String KEY_LEARNING = "learning";
    /**
     * 微直播
     */
    public static final String KEY_LIVEMEETING = "live_meeting";
    /**
     * 课程市场
     */
    public static final String KEY_MY_LESSON_MARKET = "my_lesson_market";
    /**
     * 我的课程
     */
    public static final String KEY_MY_LESSON_RECOVERY = "my_lesson_recovery";
    /**
     * 我的任务
     */
    public static final String KEY_MY_TASK = "my_task";
    /**
     * 知识列表
     */
    public static final String KEY_KNOWLEDGE = "knowledge";
    /**
     * 组织
     */
    public static final String KEY_ACADEMIA = "academia";
    /**
     * 活动
     */
    public static final String KEY_ACTIVITY = "activity";
    /**
     * 会议
     */
    public static final String KEY_CONFERENCE = "conference";
    /**
     * 微文
     */
    public static final String KEY_ARTICLE = "article";
    /**
     * 群聊
     */
    public static final String KEY_CHAT = "chat";
    /**
     * 发票
     */
    public static final String KEY_INVOICE = "invoice";
    /**
     * 政策法规
     */
    public static final String KEY_POLICY_AND_REGULATION = "policy_and_regulation";
    /**
     * 论文
     */
    public static final String KEY_PAPER = "thesis";

    /**
     * 教育基地
     */
    public static final String KEY_EDUCATION_BASE = "Education_base";

    /**
     * 问题问卷
     */
    public static final String KEY_QUESTION = "question";

    /**
     * 实践
     */
    public static final String KEY_PRACTICE = "practice";

    /**
     * 投票
     */
    public static final String KEY_VOTE = "vote";
    /**
     * 热点
     */
    public static final String KEY_NEWS = "news";
    /**
     * 转向外部
     */
    public static final String KEY_OUT_URL = "out_url";
    /**
     * 转向内部
     */
    public static final String KEY_IN_URL = "in_url";
    /**
     * 圈子
     */
    public static final String KEY_GROUP = "group";
    /**
     * 医院
     */
    public static final String KEY_HOSPITAL = "hospital";
    /**
     * 排行
     */
    public static final String KEY_RANK = "rank";
    /**
     * 我的提问
     */
    public static final String KEY_MY_QUESTION = "my_question";
    /**
     * 我的职务
     */
    public static final String KEY_MY_POST = "my_post";
    /**
     * 技能培训
     */
    public static final String KEY_SKILL_TRAINING = "skill_training";
    /**
     * 学分管理
     */
    public static final String KEY_CREDIT_MANAGEMENT = "credit_management";
    /**
     * 电子证书
     */
    public static final String KEY_CERTIFICATE = "certificate";

    /**
     * A different string from KEY_CERTIFICATE ("certificate"), so the two are distinct wherever
     * keys are compared by equality.
     */
    public static final String KEY_CERTIFICATE_WEB = "certificate_web";
    /**
     * 在线活动
     */
    public static final String KEY_ONLINE_ACTIVITY = "online_activity";
    /**
     * 医学科学
     */
    public static final String KEY_MEDICAL_SCIENCE = "medical_science";
    /**
     * 医学教育
     */
    public static final String KEY_MEDICAL_EDUCATION = "medical_education";
    /**
     * 专家库
     */
    public static final String KEY_EXPERT_LIBRARY = "experts_library";
    /**
     * 在线商城
     */
    public static final String KEY_ONLINE_STORE = "online_store";
    /**
     * 疗养相关
     */
    public static final String KEY_RECOVERY = "recovery";

    /**
     * 教育
     */
    public static final String KEY_MEDICAL_EDU = "medical_education";

    /**
     * 卫生健康
     */
    public static final String KEY_HEALTHY_LIFE = "healthy_life";

    /**
     * 公开课
     */
    public static final String KEY_PUBLIC_LESSON = "public_lesson";

    /**
     * 会议(不包含审核/签到)
     */
    public static final String KEY_CONFERENCE_COMMON = "conference_common";


    /**
     * 线下考试
     */
    public static final String KEY_OFFLINE_EXAM = "offline_exam";

    /***
     * 资讯推荐
     */
    public static final String KEY_NEWS_COMMON = "news_common";

    /**
     * 线上线下考试
     */
    public static final String KEY_ONLINE_OFFLINE_EXAM = "online_offline_exam";

    /**
     * 我的会议
     */
    public static final String KEY_MY_CONFERENCE = "my_conference";

    /**
     * 收藏
     */
    public static final String KEY_MY_COLLECTION = "my_collection";

    /**
     * 问题列表
     */

    public static final String KEY_QUESTIONLIST = "question_list";

    /**
     * 会员问题列表
     */
    public static final String KEY_MEMBERQUESTIONLIST = "member_question_list";

    /**
     * 账户支付
     */
    public static final String KEY_MY_ACCONT_PAY = "my_account_pay";

    /**
     * 医生、医务人员菜单
     */
    public static final String KEY_DOCTOR_CONFERENCE = "doctor_conference";
    /**
     * The doctor_ keys follow a prefix-plus-feature pattern. The medical_worker_ block below
     * mirrors conference, score, personal data, credit, collection and setting. Question exists
     * only on the doctor side, and group only on the medical-worker side.
     */
    public static final String KEY_DOCTOR_SCORE = "doctor_score";
    public static final String KEY_DOCTOR_PERSONAL_DATA = "doctor_personal_data";
    public static final String KEY_DOCTOR_CREDIT = "doctor_credit";
    public static final String KEY_DOCTOR_COLLECTION = "doctor_collection";
    public static final String KEY_DOCTOR_SETTING = "doctor_setting";
    public static final String KEY_DOCTOR_QUESTION = "doctor_question";
    /**
     * These are the medical-worker counterparts of the doctor_ keys above; each string differs
     * from its doctor twin only by the prefix.
     */
    public static final String KEY_MEDICAL_WORKER_CONFERENCE = "medical_worker_conference";
    public static final String KEY_MEDICAL_WORKER_SCORE = "medical_worker_score";
    public static final String KEY_MEDICAL_WORKER_PERSONAL_DATA = "medical_worker_personal_data";
    public static final String KEY_MEDICAL_WORKER_CREDIT = "medical_worker_credit";
    public static final String KEY_MEDICAL_WORKER_COLLECTION = "medical_worker_collection";
    public static final String KEY_MEDICAL_WORKER_SETTING = "medical_worker_setting";
    public static final String KEY_MEDICAL_WORKER_GROUP = "medical_worker_group";

    /**
     * 党务、学会工作
     */
    public static final String KEY_PARTY_WORK = "partywork";
    /**
     * This is written without an underscore, like "partywork" above, so "society_work" would not
     * be equal to it.
     */
    public static final String KEY_SOCIETY_WORK = "societywork";

    /**
     * A separate value from KEY_PARTY_WORK ("partywork"), even though it ends the same way.
     */
    public static final String KEY_WUHAN_PARTWORK = "wuhan_partywork";

    /**
     * 医生、护士
     */
    public static final String KEY_DOCTOR = "doctor";
    /**
     * This is paired with KEY_DOCTOR under the shared doctor-and-nurse javadoc above.
     */
    public static final String KEY_NURSE = "nurse";

    /**
     * 会议签到
     */
    public static final String KEY_CONFERENCE_LEARNING = "conference_learning";

    /**
     * 会议审核
     */
    public static final String KEY_CONFERENCE_HOSPITAL = "conference_hospital";


    /**
     * 培训班
     */
    public static final String KEY_TRAINING_CLASS = "training_class";

    /**
     * 考试报名
     */
    public static final String KEY_EXAM_APPLY_CLASS = "exam_apply";

    /**
     * 会员分会
     */
    public static final String KEY_MEMBER_BRANCH = "member_branch";

    /**
     * 申报示范基地
     */
    public static final String KEY_APPLY_FOR_DEMONSTRATION_BASE = "apply_for_demonstration_base";


    /**
     * This constant and the next carry no description; only their string values are fixed here.
     */
    public static final String KEY_MY_PRESENTER = "my_presenter";
    public static final String KEY_CALLIGRAPHY_HEALTH = "calligraphy_health";

    /**
     * 医学鉴定
     */
    public static final String KEY_MEDICINE_APPRAISAL = "medical_authenticate_huaian";

    /**
     * 医学期刊征订
     */
    public static final String KEY_MEDICINE_MAGAZINE = "medical_journal_huaian";

    /***
     * 规范化培训
     */
    public static final String KEY_HAINAN_TRAIN = "hospitalization_standardized_training";

    /**
     * 每日答题
     */
    public static final String KEY_EXAM_XUZHOU = "exam";

    /**
     * 报名
     */
    public static final String KEY_EVVEVAN_XUZHOU = "sign_up";

    /**
     * 师承
     */
    public static final String KEY_MASTER_AND_APPRENTICE = "master_and_apprentice";

    /**
     * 对口帮扶
     */
    public static final String KEY_COUNTERPART_AID = "counterpart_aid";

    /**
     * 杂志
     */
    public static final String KEY_MAGAZINE = "magazine";

    /***
     * 医学意见
     */
    public static final String KEY_MEDICAL_OPINION = "medical_opinion";

    /**
     * 医生学院
     */
    public static final String KEY_DOCTOR_SCHOOL = "doctor_school";

    /**
     * A plain key string with no javadoc; the class gives it no further meaning.
     */
    public static final String KEY_WALLET = "wallet";

    /**
     * This is distinct from KEY_DOCTOR_SCHOOL ("doctor_school"); the two are separate strings.
     */
    public static final String KEY_SCHOOL = "school";

    /**
     * 会员
     */
    public static final String KEY_MEMBERSHIP = "membership";

    /**
     * A separate value from KEY_MEMBERSHIP ("membership"), so equality on one never matches the
     * other.
     */
    public static final String KEY_MEMBERSHIP_NINGXIA = "membership_ningxia";

    /**
     * 贵宾
     */
    public static final String KEY_VIP = "veryImportantPerson";

    /**
     * 论文批量审核
     */
    public static final String KEY_PAPER_CHECK = "paper_check";

    /**
     * 报告
     */
    public static final String KEY_REPORT = "memoir";

    /**
     * 医学评估
     */
    public static final String KEY_MEDICAL_APPRAISAL = "medical_appraisal";

    /**
     * 申请成为医学专家
     */
    public static final String KEY_TO_BE_MEDICAL_EXPERT = "to_be_medical_expert";

    /**
     * 注册医务人员
     */
    public static final String KEY_TO_BE_MEDICAL_WORKER = "to_be_medical_worker";

    /**
     * 注册学员
     */
    public static final String KEY_TO_BE_STUDENT = "to_be_student";


    /**
     * 申请成为会员
     */
    public static final String KEY_TO_BE_MEMBER = "to_be_member";

    /**
     * 专区
     */
    public static final String KEY_SPECIAL_AREA = "special_area";

    /**
     * 地方协会
     */
    public static final String KEY_LOCAL_SOCIETY = "local_society";
    /**
     * 技术联盟
     */
    public static final String KEY_TECHNICAL_ALLIANCE = "technical_alliance";

    /**
     * key
     */
    public String key;

    /**
     * 参数
     */
    public String parameter;

    /**
     * 名称
     */
    public String name;

    /**
     * 图标
     */
    public Map<String, String> iconMap;

    /**
     * 客户端信息
     */
    public OperatingAPPInfo operatingAPPInfo;

    /**
     * 预设入口位置
     *
     * @see MainEntry#DEFAULT_POSITION_KEY_TOP
     * @see MainEntry#DEFAULT_POSITION_KEY_NAVIGATION_BAR
     */
    public String defaultPositionKey;

    /**
     * 排列顺序
     */
    public Integer sort;

    /**
     * 是否显示
     */
    public Boolean show;
    /**
     * 是否移除
     */
    public Boolean remove;

    /**
     * Every field is public, so these accessors are not the only way to reach the state, and
     * neither path validates anything. Each field is null until it is assigned.
     */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored Map reference itself, so changes a caller makes to it also change this
     * entry.
     */
    public Map<String, String> getIconMap() {
        return iconMap;
    }

    /**
     * Stores the given reference as is, with no copy, so the caller and this entry share one map
     * afterwards.
     */
    public void setIconMap(Map<String, String> iconMap) {
        this.iconMap = iconMap;
    }

    /**
     * Returns the held OperatingAPPInfo object, which may be null; edits to it are visible through
     * this entry.
     */
    public OperatingAPPInfo getOperatingAPPInfo() {
        return operatingAPPInfo;
    }

    public void setOperatingAPPInfo(OperatingAPPInfo operatingAPPInfo) {
        this.operatingAPPInfo = operatingAPPInfo;
    }

    /**
     * The javadoc points at the DEFAULT_POSITION_KEY_ constants, but the setter accepts any
     * string, including null.
     */
    public String getDefaultPositionKey() {
        return defaultPositionKey;
    }

    public void setDefaultPositionKey(String defaultPositionKey) {
        this.defaultPositionKey = defaultPositionKey;
    }

    /**
     * This is an Integer and may be null, so unboxing it to int (for example in a comparison)
     * throws NullPointerException when it is unset.
     */
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * This is a three-state Boolean: null means unset, while show() and hide() set true and false.
     */
    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    /**
     * Delegates to setShow rather than writing the field, so an override of setShow in a subclass
     * also sees this call.
     */
    public void show() {
        setShow(true);
    }

    /**
     * Sets false, which differs from null; only setShow(null) returns the field to the unset
     * state.
     */
    public void hide() {
        setShow(false);
    }

    /**
     * Like show, this returns null until something sets it.
     */
    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    /**
     * This only ever sets true; there is no matching method to clear it, so setRemove(false) or
     * setRemove(null) is the way back.
     */
    public void remove() {
        setRemove(true);
    }

    /**
     * Lists only the fields declared in this class; nothing inherited from StringIdBaseEntity
     * appears in the output.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and others are not, so a null string prints
        // as 'null'. For example, key "news" with sort 3 and the rest null gives
        // MainEntry{key='news', parameter='null', name='null', iconMap=null,
        // operatingAPPInfo=null, defaultPositionKey='null', sort=3, show=null, remove=null}.
        // operatingAPPInfo uses the default Object text, because OperatingAPPInfo has no toString.
        return "MainEntry{" +
                "key='" + key + '\'' +
                ", parameter='" + parameter + '\'' +
                ", name='" + name + '\'' +
                ", iconMap=" + iconMap +
                ", operatingAPPInfo=" + operatingAPPInfo +
                ", defaultPositionKey='" + defaultPositionKey + '\'' +
                ", sort=" + sort +
                ", show=" + show +
                ", remove=" + remove +
                '}';
    }
}
