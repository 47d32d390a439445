/*
 * Holds one invoice request as plain data: strings for the contact and code fields, boxed Double
 * values for the three numeric fields, plus a url and a zdybz string. Every field is public, so
 * the getters and setters add nothing; callers may read or write the fields directly, and no value
 * is checked, trimmed or defaulted.
 */
package com.calvera.invoice.data.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * The string identifier comes from StringIdBaseEntity; nothing here overrides it.
 */
public class InvoiceRequest extends StringIdBaseEntity {
    public String addressEmail;
    /**
     * The field and both accessors keep the spelling addresseMobile, so anything that matches by
     * name must use exactly that spelling.
     */
    public String addresseMobile;
    public String gmfMcRequest;
    public String gmfNsrsbhRequest;
    /**
     * The numeric fields are Double, not double, so an unset value stays null, and unboxing a
     * getter result into a primitive throws NullPointerException.
     */
    public Double jshjRequest;
    public Double slRequest;
    public String spbmRequest;
    public String xmbmRequest;
    public Double xmjshjRequest;
    public String xmmcRequest;
    public String xsfNsrsbhRequest;

    /**
     * url and zdybz start as null like the rest and are set independently of the request fields
     * above.
     */
    public String url;
    public String zdybz;

    public String getAddressEmail() {
        return addressEmail;
    }

    public String getAddresseMobile() {
        return addresseMobile;
    }

    public String getGmfMcRequest() {
        return gmfMcRequest;
    }

    public String getGmfNsrsbhRequest() {
        return gmfNsrsbhRequest;
    }

    public Double getJshjRequest() {
        return jshjRequest;
    }

    public Double getSlRequest() {
        return slRequest;
    }

    public String getSpbmRequest() {
        return spbmRequest;
    }

    public String getXmbmRequest() {
        return xmbmRequest;
    }

    public Double getXmjshjRequest() {
        return xmjshjRequest;
    }

    public String getXmmcRequest() {
        return xmmcRequest;
    }

    public String getXsfNsrsbhRequest() {
        return xsfNsrsbhRequest;
    }

    public void setAddressEmail(String addressEmail) {
        this.addressEmail = addressEmail;
    }

    public void setAddresseMobile(String addresseMobile) {
        this.addresseMobile = addresseMobile;
    }

    public void setGmfMcRequest(String gmfMcRequest) {
        this.gmfMcRequest = gmfMcRequest;
    }

    public void setGmfNsrsbhRequest(String gmfNsrsbhRequest) {
        this.gmfNsrsbhRequest = gmfNsrsbhRequest;
    }

    public void setJshjRequest(Double jshjRequest) {
        this.jshjRequest = jshjRequest;
    }

    public void setSlRequest(Double slRequest) {
        this.slRequest = slRequest;
    }

    public void setSpbmRequest(String spbmRequest) {
        this.spbmRequest = spbmRequest;
    }

    public void setXmbmRequest(String xmbmRequest) {
        this.xmbmRequest = xmbmRequest;
    }

    public void setXmjshjRequest(Double xmjshjRequest) {
        this.xmjshjRequest = xmjshjRequest;
    }

    public void setXmmcRequest(String xmmcRequest) {
        this.xmmcRequest = xmmcRequest;
    }

    public void setXsfNsrsbhRequest(String xsfNsrsbhRequest) {
        this.xsfNsrsbhRequest = xsfNsrsbhRequest;
    }

    public String getUrl() {
        return url;
    }

    public String getZdybz() {
        return zdybz;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZdybz(String zdybz) {
        this.zdybz = zdybz;
    }
}
