/*
 * Request body for an external credit application; CreditApplyActivity.submitApply fills every
 * field from the page's state and posts it, sending an empty image list rather than null.
 */
package com.calvera.credit.model.command;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.credit.model.entity.CreditProjectType;

import java.util.Date;
import java.util.List;

/**
 * 外部学分申请
 */
public class CreditApplyCommand extends BaseCommand {

    public CreditProjectType projectType;

    public String scoreOrigin;

    public String professionalTitle;

    public Date scoreDate;

    public List<Image> images;
}
