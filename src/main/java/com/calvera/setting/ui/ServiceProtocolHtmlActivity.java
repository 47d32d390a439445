/*
 * Shows the service protocol by reusing the register protocol screen with another HTML file name.
 */
package com.calvera.setting.ui;

import com.calvera.user.ui.common.RegisterProtocolHtmlActivity;

/**
 * 服务协议（calvera://biz/setting/protocol/service）
 */
public class ServiceProtocolHtmlActivity extends RegisterProtocolHtmlActivity {

    {
        pageFileName = "service_protocol.html";
    }
}
