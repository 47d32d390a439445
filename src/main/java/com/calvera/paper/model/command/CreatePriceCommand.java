package com.calvera.paper.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 创建论文查重价格命令
 */
public class CreatePriceCommand extends BaseCommand {
}
