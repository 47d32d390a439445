package com.calvera.baselibrary.model.knowledge.command.admin.question;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 创建题目标准答案命令
 */
public class CreateKBStandardAnswerCommand extends BaseCommand {
}
