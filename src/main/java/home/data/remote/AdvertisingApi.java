package home.data.remote;

import net.garrobex.ApiResponse;

import c.a.l;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.home.model.command.CreateAdvertisingReadRecordCommand;
import com.calvera.home.model.qo.AdvertisingViewQO;
import com.calvera.home.model.vo.AdvertisingVO;
import com.calvera.home.mvvm.data.model.entity.News;
import com.calvera.home.mvvm.data.model.qo.NewsQO;

import j.t.a_2;
import j.t.m;

/**
 * Paths are relative, so they resolve against the client's base URL.
 */
public interface AdvertisingApi {

    /**
     * Pages of ads; the position filter is set on the query object.
     */
    @m("advertising/query")
    l<ApiResponse<Pagination<AdvertisingVO>>> queryAdvertising(@a_2 AdvertisingViewQO qo);

    /**
     * 记录广告点击数
     */
    @m("advertising/read")
    l<ApiResponse<Object>> markAdvertisingRead(@a_2 CreateAdvertisingReadRecordCommand command);

    /**
     * 获取热点新闻
     * 获取公告
     */
    @m("news/query")
    l<ApiResponse<Pagination<News>>> queryNews(@a_2 NewsQO qo);

}
