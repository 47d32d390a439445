package com.calvera.application.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * Query of the application center's apps; clientKey picks the app of one client.
 */
public class ApplicationQO extends BaseQO<String> {

    public String clientKey;

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }
}
