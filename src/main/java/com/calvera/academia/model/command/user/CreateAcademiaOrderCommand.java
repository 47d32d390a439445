package com.calvera.academia.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 中央会议用户下报名订单的命令类
 */
public class CreateAcademiaOrderCommand extends BaseCommand {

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
		// Holds the same academiaId and userId pair as ApplyJoinAcademiaCommand. Both are public
		// and stay null until set.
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
