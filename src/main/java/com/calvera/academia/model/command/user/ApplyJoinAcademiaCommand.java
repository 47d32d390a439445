package com.calvera.academia.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 中央会议用户报名的命令类
 */
public class ApplyJoinAcademiaCommand extends BaseCommand {

	/**
	 * 序列化
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * 中央会议id
	 */
	public String academiaId;

	/**
	 * 用户id
	 */
	public String userId;

	/**
	 * 获取中央会议id
	 *
	 * @return
	 */
	public String getAcademiaId() {
		// Both ids are public fields, so callers can set them without these setters. Neither is
		// checked for null here.
		return academiaId;
	}

	/**
	 * 获取用户id
	 *
	 * @return
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * 设置中央会议id
	 *
	 * @param academiaId
	 *            中央会议id
	 */
	public void setAcademiaId(String academiaId) {
		this.academiaId = academiaId;
	}

	/**
	 * 设置用户id
	 *
	 * @param userId
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
}
