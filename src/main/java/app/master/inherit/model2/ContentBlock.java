package app.master.inherit.model2;

/**
 * 内容介绍
 * Article Content Block
 */

public class ContentBlock {

    /**
     * 类型
     * image , text
     */
    public ContentType type;


    /**
     * 标签文字
     * label
     */
    public String label;

    /**
     * 内容字符串
     * plain text and image url
     */
    public String value;

    public enum ContentType {
        image, text
    }

    /**
     * Two-argument form always makes a text block; use the three-argument constructor for image
     * blocks, where value holds the image url.
     */
    public ContentBlock(String value, String label) {
        this.value = value;
        this.label = label;
        this.type = ContentType.text;
    }

    /**
     * Type is stored as given and may be null.
     */
    public ContentBlock(String value, String label, ContentType type) {
        this.value = value;
        this.label = label;
        this.type = type;
    }

}
