/*
 * Describes which offline exams to find and what to load with them, and serves as the nested exam
 * criteria inside the order, apply-record, join-record, manager and sign-in QOs. Filters cover the
 * title (with a titleLike switch), skill position, exam mode, the finish, show, onlineSale and
 * applyOpen flags, excluded IDs, and bounds on the end date and the apply window. Each related
 * object from the base library (questionnaire, province, city, area and skill position) comes as a
 * nested QO with its own fetch flag. Five sort keys sit beside three flags for managers, join
 * status and sign-in status, which the constructor sets to false.
 */
package com.calvera.exam.model.qo;

import com.calvera.baselibrary.model.base.qo.AreaQO;
import com.calvera.baselibrary.model.base.qo.CityQO;
import com.calvera.baselibrary.model.base.qo.ProvinceQO;
import com.calvera.baselibrary.model.base.qo.SkillPositionQO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.qo.KBQuestionnaireQO;

import java.util.Date;
import java.util.List;

/**
 * 线下考试 QO
 */
public class OfflineExamQO extends BaseQO<String> {

	public static final long serialVersionUID = 1L;

	/**
	 * 题目
	 */
	public String title;
	/**
	 * 题目 模糊
	 */
	public Boolean titleLike;

	/**
	 * 技能岗位ID
	 */
	public String skillPositionId;
	/**
	 * Nested criteria on the skill position's own fields, held beside skillPositionId; the class
	 * does not reconcile the two.
	 */
	public SkillPositionQO skillPositionQO;

	/**
	 * 结束时间 大于
	 */
	public Date gtEndDate;
	/**
	 * 结束时间 小于等于
	 */
	public Date leEndDate;
	/**
	 * 考试模式
	 */
	public String examModel;

	/**
	 * 是否结束
	 */
	public Boolean finish;
	/**
	 * 是否有效
	 */
	public Boolean show;
	/**是否上线*/
	public Boolean onlineSale;

	/**
	 * IDs to leave out; setNotIds keeps the caller's list itself, not a copy, so editing that list
	 * afterwards changes this query.
	 */
	public List<String> notIds;

	/**
	 * 报名开关
	 */
	public Boolean applyOpen;
	/**
	 * 报名开始 大于
	 */
	public Date gtApplyBeginDate;
	/**
	 * Upper bound paired with gtApplyBeginDate. Going by the comments on the end-date pair, gt
	 * reads greater than and le reads less than or equal, so times A and B describe an apply start
	 * after A up to and including B. Nothing here rejects a B earlier than A.
	 */
	public Date leApplyBeginDate;
	/**
	 * 报名结束 小于
	 */
	public Date ltApplyEndDate;
	/**
	 * Lower bound paired with ltApplyEndDate, whose comment reads less than; unlike the begin-date
	 * pair, this lower bound is declared second.
	 */
	public Date geApplyEndDate;

	/**
	 * 问卷
	 */
	public KBQuestionnaireQO kbQuestionnaireQO;
	/**
	 * Each related object has a nested QO that narrows by that object's fields, plus a separate
	 * flag that asks for the object to be loaded; setting one does not set the other.
	 */
	public Boolean fetchKBQuestionnaire;
	/**
	 * 省
	 */
	public ProvinceQO provinceQO;
	public Boolean fetchProvince;
	/**
	 * 市
	 */
	public CityQO cityQO;
	public Boolean fetchCity;
	/**
	 * 区
	 */
	public AreaQO areaQO;
	public Boolean fetchArea;
	/**
	 * 技能岗位
	 */
	public Boolean fetchSkilPosition;
	public Boolean promiseStatus;
	/**
	 * 排序，题目
	 */
	public Integer orderByTitle;
	/**
	 * 排序，考试模式类型
	 */
	public Integer orderByExamModel;
	/**
	 * 排序，开考时间
	 */
	public Integer orderByBeginDate;
	/**
	 * 排序，创建时间
	 */
	public Integer orderByCreateDate;

	/**
	 * 排序，手工排序
	 */
	public Integer orderBySort;
	/**
	 * 是否查询管理者
	 */
	public Boolean fetchManagers;
	/**
	 * 是否查询考试参加记录状态
	 */
	public Boolean fetchJoinStatus;
	/**
	 * 是否查询签到状态
	 */
	public Boolean fetchSignInStatus;

	public Boolean remove;

	/**
	 * Only the manager, join-status and sign-in-status flags get a false default. Every other
	 * Boolean, including the five fetch flags for related objects, starts as null, so code that
	 * unboxes them must handle null first.
	 */
	public OfflineExamQO(){
		this.fetchManagers = false;
		this.fetchJoinStatus = false;
		this.fetchSignInStatus = false;
	}

	public Boolean getApplyOpen() {
		return applyOpen;
	}

	public AreaQO getAreaQO() {
		return areaQO;
	}

	public CityQO getCityQO() {
		return cityQO;
	}

	public String getExamModel() {
		return examModel;
	}

	public Boolean getFetchArea() {
		return fetchArea;
	}

	public Boolean getFetchCity() {
		return fetchCity;
	}

	public Boolean getFetchKBQuestionnaire() {
		return fetchKBQuestionnaire;
	}

	public Boolean getFetchProvince() {
		return fetchProvince;
	}

	/**
	 * The accessor names copy the field's spelling, fetchSkilPosition, so bean-style property
	 * lookup uses that exact name.
	 */
	public Boolean getFetchSkilPosition() {
		return fetchSkilPosition;
	}

	public Boolean getFinish() {
		return finish;
	}

	public Date getGeApplyEndDate() {
		return geApplyEndDate;
	}

	public Date getGtApplyBeginDate() {
		return gtApplyBeginDate;
	}

	public Date getGtEndDate() {
		return gtEndDate;
	}

	public Date getLeApplyBeginDate() {
		return leApplyBeginDate;
	}

	public Date getLeEndDate() {
		return leEndDate;
	}

	public Integer getOrderByBeginDate() {
		return orderByBeginDate;
	}

	public Integer getOrderByCreateDate() {
		return orderByCreateDate;
	}

	public Integer getOrderByExamModel() {
		return orderByExamModel;
	}

	public Integer getOrderBySort() {
		return orderBySort;
	}

	public Integer getOrderByTitle() {
		return orderByTitle;
	}

	public ProvinceQO getProvinceQO() {
		return provinceQO;
	}

	public Boolean getShow() {
		return show;
	}

	public String getSkillPositionId() {
		return skillPositionId;
	}

	public SkillPositionQO getSkillPositionQO() {
		return skillPositionQO;
	}

	public String getTitle() {
		return title;
	}

	public Boolean getTitleLike() {
		return titleLike;
	}

	public void setApplyOpen(Boolean applyOpen) {
		this.applyOpen = applyOpen;
	}

	public void setAreaQO(AreaQO areaQO) {
		this.areaQO = areaQO;
	}

	public void setCityQO(CityQO cityQO) {
		this.cityQO = cityQO;
	}

	public void setExamModel(String examModel) {
		this.examModel = examModel;
	}

	public void setFetchArea(Boolean fetchArea) {
		this.fetchArea = fetchArea;
	}

	public void setFetchCity(Boolean fetchCity) {
		this.fetchCity = fetchCity;
	}

	public void setFetchKBQuestionnaire(Boolean fetchKBQuestionnaire) {
		this.fetchKBQuestionnaire = fetchKBQuestionnaire;
	}

	public void setFetchProvince(Boolean fetchProvince) {
		this.fetchProvince = fetchProvince;
	}

	public void setFetchSkilPosition(Boolean fetchSkilPosition) {
		this.fetchSkilPosition = fetchSkilPosition;
	}

	public void setFinish(Boolean finish) {
		this.finish = finish;
	}

	public void setGeApplyEndDate(Date geApplyEndDate) {
		this.geApplyEndDate = geApplyEndDate;
	}

	public void setGtApplyBeginDate(Date gtApplyBeginDate) {
		this.gtApplyBeginDate = gtApplyBeginDate;
	}

	public void setGtEndDate(Date gtEndDate) {
		this.gtEndDate = gtEndDate;
	}

	public void setLeApplyBeginDate(Date leApplyBeginDate) {
		this.leApplyBeginDate = leApplyBeginDate;
	}

	public void setLeEndDate(Date leEndDate) {
		this.leEndDate = leEndDate;
	}

	public void setOrderByBeginDate(Integer orderByBeginDate) {
		this.orderByBeginDate = orderByBeginDate;
	}

	public void setOrderByCreateDate(Integer orderByCreateDate) {
		this.orderByCreateDate = orderByCreateDate;
	}

	public void setOrderByExamModel(Integer orderByExamModel) {
		this.orderByExamModel = orderByExamModel;
	}

	public void setOrderBySort(Integer orderBySort) {
		this.orderBySort = orderBySort;
	}

	public void setOrderByTitle(Integer orderByTitle) {
		this.orderByTitle = orderByTitle;
	}

	public void setProvinceQO(ProvinceQO provinceQO) {
		this.provinceQO = provinceQO;
	}

	public void setShow(Boolean show) {
		this.show = show;
	}

	public void setSkillPositionId(String skillPositionId) {
		this.skillPositionId = skillPositionId;
	}

	public void setSkillPositionQO(SkillPositionQO skillPositionQO) {
		this.skillPositionQO = skillPositionQO;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleLike(Boolean titleLike) {
		this.titleLike = titleLike;
	}

	/**
	 * Returns false rather than null on a fresh object, because the constructor sets the field.
	 */
	public Boolean getFetchManagers() {
		return fetchManagers;
	}

	public void setFetchManagers(Boolean fetchManagers) {
		this.fetchManagers = fetchManagers;
	}

	public Boolean getFetchJoinStatus() {
		return fetchJoinStatus;
	}

	public void setFetchJoinStatus(Boolean fetchJoinStatus) {
		this.fetchJoinStatus = fetchJoinStatus;
	}

	public Boolean getFetchSignInStatus() {
		return fetchSignInStatus;
	}

	public void setFetchSignInStatus(Boolean fetchSignInStatus) {
		this.fetchSignInStatus = fetchSignInStatus;
	}

	public KBQuestionnaireQO getKbQuestionnaireQO() {
		return kbQuestionnaireQO;
	}

	public void setKbQuestionnaireQO(KBQuestionnaireQO kbQuestionnaireQO) {
		this.kbQuestionnaireQO = kbQuestionnaireQO;
	}

	public List<String> getNotIds() {
		return notIds;
	}

	public void setNotIds(List<String> notIds) {
		this.notIds = notIds;
	}

	public Boolean getPromiseStatus() {
		return promiseStatus;
	}

	public void setPromiseStatus(Boolean promiseStatus) {
		this.promiseStatus = promiseStatus;
	}

	public Boolean getOnlineSale() {
		return onlineSale;
	}

	public void setOnlineSale(Boolean onlineSale) {
		this.onlineSale = onlineSale;
	}

	public Boolean getRemove() {
		return remove;
	}

	public void setRemove(Boolean remove) {
		this.remove = remove;
	}
}
