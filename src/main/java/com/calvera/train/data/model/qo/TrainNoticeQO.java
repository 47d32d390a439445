/*
 * Builds a notice query on BaseQO. Each builder method picks a result type, sets the related
 * paging or id fields and returns this for chaining. id and last ask for a unique result, list
 * asks for a list, and page asks for a paginated result with a page number and size. Because each
 * of these calls overwrites the result type, the last one called decides it.
 */
package com.calvera.train.data.model.qo;

import androidx.annotation.StringDef;

import com.calvera.baselibrary.model.common.BaseQO;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TrainNoticeQO extends BaseQO<String> {

    public String status;

    public static TrainNoticeQO create() {
        return new TrainNoticeQO();
    }

    public String getStatus() {
        return status;
    }

    public TrainNoticeQO id(String id) {
        this.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        this.setId(id);
        return this;
    }

    /**
     * Unlike id(), this leaves the id untouched, so an id set by an earlier call still applies.
     */
    public TrainNoticeQO last() {
        this.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        return this;
    }

    public TrainNoticeQO list() {
        this.setResultType(BaseQO.RESULT_TYPE_LIST);
        return this;
    }

    public TrainNoticeQO page(int page, int size) {

        this.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        this.setPageNo(page);
        this.setPageSize(size);
        return this;
    }

    public TrainNoticeQO status(String status) {
        this.status = status;
        return this;
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({STATUS.SHOW, STATUS.HIDE})
    public @interface STATUS {

        String SHOW = "status_show";

        // 用户端不可见
        String HIDE = "status_hidden";
    }
}
