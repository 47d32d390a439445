/*
 * Query body for one board's rankings, filtered by kind.
 */
package com.calvera.rank.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 榜单排名查询：type 为榜单种类
 */
public class RankQO extends BaseQO<String> {

    public String type;
}
