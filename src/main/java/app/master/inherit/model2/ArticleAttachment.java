package app.master.inherit.model2;

/**
 * 附件
 * Attachment
 */
public class ArticleAttachment {

    /**
     * 文件名称
     * name
     */
    public String name;
    /**
     * 文件图标
     * url
     */
    public String url;

    /**
     * 媒体类型
     * mime type
     */
    public String mimeType;


    /**
     * 文件体积
     * size text
     */
    public String sizeText;

    /**
     * 是否被选中
     * true , false
     */
    public boolean selected;

}
