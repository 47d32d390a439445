/*
 * Serializable holder for one advertisement: id, title, image URL, classify value, outside URL,
 * router URI, an Intent and a DomainLinkVO subject. Its fields are public and also have getters
 * and setters, so both paths read and write the same state. The getId, getClassify, getOutUrl and
 * getSubject accessors share names with those AdvertisingClickListener calls on AdvertisingVO.
 */
package app.home.entry.model;

import android.content.Intent;

import com.calvera.baselibrary.mobile.model.base.DomainLinkVO;

import java.io.Serializable;

public class AdvertisingItem implements Serializable {

    public String id;

    public String title;

    public String imgUrl;

    public String classify;

    public String outUrl;

    public String routerUri;

    public Intent dataIntent;

    /**
     * Holds the linked domain object, the same DomainLinkVO type whose domain type and id
     * AdvertisingClickListener turns into in-app URIs.
     */
    public DomainLinkVO subject;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public String getRouterUri() {
        return routerUri;
    }

    public void setRouterUri(String routerUri) {
        this.routerUri = routerUri;
    }

    public Intent getDataIntent() {
        return dataIntent;
    }

    public void setDataIntent(Intent dataIntent) {
        this.dataIntent = dataIntent;
    }

    public DomainLinkVO getSubject() {
        return subject;
    }

    public void setSubject(DomainLinkVO subject) {
        this.subject = subject;
    }

}
