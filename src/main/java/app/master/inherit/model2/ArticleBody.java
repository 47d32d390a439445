package app.master.inherit.model2;

import java.util.List;

/**
 * 文章正文
 * Article Body
 */

public class ArticleBody {

    /**
     * 文章头信息
     * base info
     */
    public ArticleMeta meta;

    /**
     * 内容组成
     * content blocks (image, text)
     */
    public List<ContentBlock> blocks;

    /**
     * 附件
     * attachment
     */
    public List<ArticleAttachment> items;


}
