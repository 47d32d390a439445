/*
 * Paging query values, which default to page 1 with 10 items.
 */
package edu.teldalor.vm;

public class PageQuery {
    public String type;
    public String repositoryId;
    public Long pageNo = 1L;
    public Integer pageSize = 10;
}
