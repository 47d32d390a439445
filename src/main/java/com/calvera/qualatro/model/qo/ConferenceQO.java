/*
 * Carries the single score-type filter nested inside a credit record query.
 */
package com.calvera.qualatro.model.qo;

/**
 * 会议相关查询参数
 */
public class ConferenceQO {

	public String scoreType;

	public String getScoreType() {
		return scoreType;
	}

	public void setScoreType(String scoreType) {
		this.scoreType = scoreType;
	}

}
