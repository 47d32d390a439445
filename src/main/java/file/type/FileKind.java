/*
 * Maps a file extension, given with its leading dot, to a document kind; the match is exact and
 * case-sensitive.
 */
package file.type;

public enum FileKind {

    /**
     * WORD
     */
    DOC,
    /**
     * PPT
     */
    PPT,
    /**
     * EXCEL
     */
    EXCEL,
    /**
     * PDF
     */
    PDF,
    /**
     * 视频
     */
    VIDEO,
    /**
     * 普通
     */
    NORMAL;

    /**
     * ".docx" gives DOC, while ".PDF" or "pdf" give NORMAL; a null suffix throws
     * NullPointerException from the String switch.
     */
    public static FileKind suffix(String suffix) {
        switch (suffix) {
            case ".doc":
            case ".docx":
                return DOC;
            case ".ppt":
            case ".pptx":
                return PPT;
            case ".xls":
            case ".xlsx":
                return EXCEL;
            case ".pdf":
                return PDF;
            case ".mp4":
                return VIDEO;
            default:
                return NORMAL;
        }
    }
}
