package app.master.inherit.model2;

/**
 * 文章基本信息
 * basic info
 */

public class ArticleMeta {

    /**
     * 标题字符串
     * title
     */
    public String title;

    /**
     * 副标题字符串
     * subtitle
     */
    public String subtitle;

    /**
     * 传承故事作者
     * author
     */
    public String author;
    /**
     * 传承故事创建日期
     * date
     */
    public String date;

}
