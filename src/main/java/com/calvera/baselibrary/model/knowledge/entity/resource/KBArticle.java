package com.calvera.baselibrary.model.knowledge.entity.resource;

/**
 * 知识库文章资源
 */
public class KBArticle extends KBResource {

    /**
     * Html content of the article.
     */
    public String content;

    public String getContent() {
        return content;
    }
}
