/*
 * Models one academic meeting as an agency-owned entity that groups its base information, image
 * list, registration window, the current user's status and the buttons to show. Each part is a
 * separate object or list reached through plain accessors. A getter returns the stored reference,
 * or null when that part was never set.
 */
package com.calvera.academia.model.entity;

import com.calvera.academia.model.dto.AcademiaButtonDTO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.List;

/**
 * 中央会议类
 */
public class Academia extends OperatingAgencyDataEntity {
	/**
	 * 序列化
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * 基础信息
	 */
	public AcademiaBaseInfo baseInfo;

	/**
	 * 中央会议图片列表
	 */
	public List<Image> images;

	/**
	 * 报名信息
	 */
	public AcademiaApplyInfo applyInfo;

	/**
	 * 获取基础信息
	 *
	 * @return
	 */
	public AcademiaBaseInfo getBaseInfo() {
		return baseInfo;
	}

	/**
	 * 获取中央会议图片列表
	 *
	 * @return
	 */
	public List<Image> getImages() {
		return images;
	}

	/**
	 * 获取报名信息
	 *
	 * @return
	 */
	public AcademiaApplyInfo getApplyInfo() {
		return applyInfo;
	}

	/**
	 * 设置基础信息
	 *
	 * @param baseInfo
	 */
	public void setBaseInfo(AcademiaBaseInfo baseInfo) {
		this.baseInfo = baseInfo;
	}

	/**
	 * 设置中央会议图片列表
	 *
	 * @param images
	 *            中央会议图片列表
	 */
	public void setImages(List<Image> images) {
		this.images = images;
	}

	/**
	 * 设置报名信息
	 *
	 * @param applyInfo
	 */
	public void setApplyInfo(AcademiaApplyInfo applyInfo) {
		this.applyInfo = applyInfo;
	}

    /**
     * 用户和学术会议的当前状态
     */
    public AcademiaStatus status;

    /**
     * 获取用户和学术会议的当前状态
     *
     * @return 用户和学术会议的当前状态
     */
    public AcademiaStatus getStatus() {
        // The status and the button list are declared after the accessors of the first three parts
        // but work the same way. Both depend on the viewing user, while the first three describe
        // the meeting itself.
        return status;
    }

    /**
     * 设置用户和学术会议的当前状态
     *
     * @param status 用户和学术会议的当前状态
     */
    public void setStatus(AcademiaStatus status) {
        this.status = status;
    }

    /**
     * 该会议的显示操作按钮
     */
    public List<AcademiaButtonDTO> academiaButtonDTOList;

    /**
     * 获取该会议的显示操作按钮
     *
     * @return 该会议的显示操作按钮列表
     */
    public List<AcademiaButtonDTO> getAcademiaButtonDTOList() {
        // Returns the stored list itself, so a caller that adds or removes buttons through it
        // changes this meeting object.
        return academiaButtonDTOList;
    }

    /**
     * 设置该会议的显示操作按钮
     *
     * @param academiaButtonDTOList 该会议的显示操作按钮列表
     */
    public void setAcademiaButtonDTOList(List<AcademiaButtonDTO> academiaButtonDTOList) {
        this.academiaButtonDTOList = academiaButtonDTOList;
    }
}
