/*
 * Wraps the admission ticket picture as a single Image field with a getter.
 */
package com.calvera.train.model;

import com.calvera.baselibrary.model.base.entity.Image;

/**
 * 准考证
 */

public class TrainTicket {

    /**
     * 准考证图片
     */
    public Image pic;

    public Image getPic() {
        return pic;
    }
}
