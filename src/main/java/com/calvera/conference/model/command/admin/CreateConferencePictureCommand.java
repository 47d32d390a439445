/*
 * Carries, for one conference, a results text and two lists of image ids, one for location images
 * and one for instructor images, as a BaseCommand with public fields and plain accessors.
 */
package com.calvera.conference.model.command.admin;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

public class CreateConferencePictureCommand extends BaseCommand {
    public static final long serialVersionUID = 1L;

    /**
     * 会议成效
     */
    public String conferenceResult;

    /**
     * 地形图图片列表
     */
    public List<String> locateImageIds;

    /**
     * 讲师图片列表
     */
    public List<String> instructorImageIds;

    /**
     * 会议主键
     */
    public String conferenceId;

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getConferenceResult() {
        return conferenceResult;
    }

    public void setConferenceResult(String conferenceResult) {
        this.conferenceResult = conferenceResult;
    }

    public List<String> getLocateImageIds() {
        return locateImageIds;
    }

    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show up here; null and empty lists are both accepted, as in the instructor list setter.
     */
    public void setLocateImageIds(List<String> locateImageIds) {
        this.locateImageIds = locateImageIds;
    }

    public List<String> getInstructorImageIds() {
        return instructorImageIds;
    }

    public void setInstructorImageIds(List<String> instructorImageIds) {
        this.instructorImageIds = instructorImageIds;
    }
}
