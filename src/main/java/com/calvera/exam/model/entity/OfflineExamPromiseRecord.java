/*
 * String-id entity carrying one offline exam title, read through getOfflineExamTitle.
 */
package com.calvera.exam.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 线下考试承诺书记录 (弃考记录)
 */
public class OfflineExamPromiseRecord extends StringIdBaseEntity {

    public String offlineExamTitle;

    public String getOfflineExamTitle() {
        return offlineExamTitle;
    }
}
