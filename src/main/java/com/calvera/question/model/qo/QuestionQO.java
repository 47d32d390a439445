/*
 * Gathers the filter, sort and fetch options for querying questions: title and author matches with
 * optional like flags, a created-before bound, user and admin status, office and target doctor,
 * four sort fields and several fetch flags. Other QOs embed an instance of this class to filter by
 * question. Five Boolean options start at false and every other instance field starts null. The
 * string constants list the values for userStatus and adminStatus.
 */
package com.calvera.question.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;

/**
 * 问题查询条件
 */
public class QuestionQO extends BaseQO<String> {
	
	/**
	 * 标题
	 */
	public String title;

	/**
	 * 标题like
	 */
	public Boolean titleLike;
	/**
	 * authorUserId 问题提问者用户ID
	 */
	public String authorUserId;
	/**
	 * The getter and setter pass this java.util.Date through without copying, so later changes to
	 * that Date object also change the filter.
	 */
	public Date ltCreateDate;// 创建时间小于

	/**
	 * authorUserName 问题提问者用户名
	 */
	public String authorUserName;

	/**
	 * authorUserNameLike 问题提问者用户名like
	 */
	public Boolean authorUserNameLike;
	/**
	 * Holds the question author's mobile number as a filter value; unlike title and
	 * authorUserName, it has no like flag.
	 */
	public String authorMobile;

	/**
	 * 用户状态
	 */
	public String userStatus;

	/**
	 * These are the userStatus values. U_STATUS_COMMUNICATION has the same text, "communication",
	 * as A_STATUS_COMMUNICATION, and U_STATUS_CLOSE shares "close" with A_STATUS_CLOSE, so the
	 * string alone does not show which status field it belongs to.
	 */
	public static final String U_STATUS_WAIT = "wait";
	public static final String U_STATUS_COMMUNICATION = "communication";
	public static final String U_STATUS_CLOSE = "close";

	/**
	 * 管理员状态
	 */
	public String adminStatus;

	/**
	 * These are the adminStatus values; besides communication and close, the admin side adds
	 * created and the three scheduler states autoScheduler, manualScheduler and waitScheduler.
	 */
	public static final String A_STATUS_CREATED = "created";
	public static final String A_STATUS_COMMUNICATION = "communication";
	public static final String A_STATUS_AUTO_SCHEDULER = "autoScheduler";
	public static final String A_STATUS_MANUAL_SCHEDULER = "manualScheduler";
	public static final String A_STATUS_WAIT_SCHEDULER = "waitScheduler";
	public static final String A_STATUS_CLOSE = "close";

	/**
	 * 医生未回复、由科室回答的问题
	 */
	public static final String DOCTOR_NOT_REPLY_QUESTION_BY_OFFICE = "doctor_not_reply_question_by_office";

	/**
	 * loginUserId 当前登录用户ID
	 */
	public String loginUserId;

	/**
	 * fetchHelpStatus 是否查询求助状态
	 */
	public Boolean fetchHelpStatus;

	/**
	 * targetDoctorUserId 查询关联医生
	 */
	public String targetDoctorUserId;

	/**
	 * officeId 查询机构
	 */
	public String officeId;

	/**
	 * fetchOffice 查询医院，默认false
	 */
	public Boolean fetchOffice = false;

	/**
	 * orderBySort  排序
	 */
	public Integer orderBySort;

	/**
	 * orderByHot   热点排序
	 */
	public Integer orderByHot;

	/**
	 * orderByCreateDate   创建时间排序
	 */
	public Integer orderByCreateDate;

	/**
	 * orderByLastReplyDate   最后回复问题的时间排序
	 */
	public Integer orderByLastReplyDate;

	/**
	 * 是否查询  回复信息
	 */
	public Boolean fetchReplies;

	/**
	 * 是否查询  回复该问题的用户，默认 false
	 */
	public Boolean fetchReplyUsers = false;

    /**
     * 是否查询图片信息
     */
    public Boolean fetchImages = false;

    /**
     * 是否查询收藏状态
     */
    public Boolean fetchCollectStatus = false;

    /**
     * 是否查询被删除数据
     */
    public Boolean remove = false;

	public String getOfficeId() {
		return officeId;
	}

	public void setOfficeId(String officeId) {
		this.officeId = officeId;
	}

	public String getUserStatus() {
		return userStatus;
	}

	public void setUserStatus(String userStatus) {
		this.userStatus = userStatus;
	}

	public Integer getOrderByHot() {
		return orderByHot;
	}

	/**
	 * The sort fields here are Integers with no default, unlike QuestionCollectRecordQO, whose
	 * orderByCreateDate starts at BaseQO.ORDER_DESC.
	 */
	public void setOrderByHot(Integer orderByHot) {
		this.orderByHot = orderByHot;
	}

	public Date getLtCreateDate() {
		return ltCreateDate;
	}

	public void setLtCreateDate(Date ltCreateDate) {
		this.ltCreateDate = ltCreateDate;
	}

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This is the companion flag to title, as its field comment says; it is boxed and starts null,
     * so callers must handle null as well as true and false.
     */
    public Boolean getTitleLike() {
        return titleLike;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }

    public String getAuthorUserId() {
        return authorUserId;
    }

    public void setAuthorUserId(String authorUserId) {
        this.authorUserId = authorUserId;
    }

    public String getAuthorMobile() {
        return authorMobile;
    }

    public void setAuthorMobile(String authorMobile) {
        this.authorMobile = authorMobile;
    }

    public String getAuthorUserName() {
        return authorUserName;
    }

    public void setAuthorUserName(String authorUserName) {
        this.authorUserName = authorUserName;
    }

    public Boolean getAuthorUserNameLike() {
        return authorUserNameLike;
    }

    public void setAuthorUserNameLike(Boolean authorUserNameLike) {
        this.authorUserNameLike = authorUserNameLike;
    }

    public String getLoginUserId() {
		return loginUserId;
	}

	public void setLoginUserId(String loginUserId) {
		this.loginUserId = loginUserId;
	}

	public Boolean getFetchHelpStatus() {
		return fetchHelpStatus;
	}

	public void setFetchHelpStatus(Boolean fetchHelpStatus) {
		this.fetchHelpStatus = fetchHelpStatus;
	}

	public String getTargetDoctorUserId() {
		return targetDoctorUserId;
	}

	public void setTargetDoctorUserId(String targetDoctorUserId) {
		this.targetDoctorUserId = targetDoctorUserId;
	}

	public Boolean getFetchOffice() {
		return fetchOffice;
	}

	/**
	 * fetchOffice starts at false, so loading the office has to be asked for explicitly; setting
	 * null replaces that default.
	 */
	public void setFetchOffice(Boolean fetchOffice) {
		this.fetchOffice = fetchOffice;
	}

	public String getAdminStatus() {
		return adminStatus;
	}

	public void setAdminStatus(String adminStatus) {
		this.adminStatus = adminStatus;
	}

	public Integer getOrderByCreateDate() {
		return orderByCreateDate;
	}

	public void setOrderByCreateDate(Integer orderByCreateDate) {
		this.orderByCreateDate = orderByCreateDate;
	}

	public Integer getOrderByLastReplyDate() {
		return orderByLastReplyDate;
	}

	public void setOrderByLastReplyDate(Integer orderByLastReplyDate) {
		this.orderByLastReplyDate = orderByLastReplyDate;
	}

	public Integer getOrderBySort() {
		return orderBySort;
	}

	public void setOrderBySort(Integer orderBySort) {
		this.orderBySort = orderBySort;
	}

	public Boolean getFetchReplies() {
		return fetchReplies;
	}

	public void setFetchReplies(Boolean fetchReplies) {
		this.fetchReplies = fetchReplies;
	}

	public Boolean getFetchReplyUsers() {
		return fetchReplyUsers;
	}

	public void setFetchReplyUsers(Boolean fetchReplyUsers) {
		this.fetchReplyUsers = fetchReplyUsers;
	}

    public Boolean getFetchImages() {
        return fetchImages;
    }

    public void setFetchImages(Boolean fetchImages) {
        this.fetchImages = fetchImages;
    }

    /**
     * fetchCollectStatus starts at false, like fetchImages and fetchReplyUsers, while fetchReplies
     * and fetchHelpStatus start null.
     */
    public Boolean getFetchCollectStatus() {
        return fetchCollectStatus;
    }

    public void setFetchCollectStatus(Boolean fetchCollectStatus) {
        this.fetchCollectStatus = fetchCollectStatus;
    }

    /**
     * remove starts at false; its field comment says it controls whether removed data is queried,
     * so such data must be asked for by setting true.
     */
    public Boolean getRemove() { return remove; }

    public void setRemove(Boolean remove) { this.remove = remove; }
}
