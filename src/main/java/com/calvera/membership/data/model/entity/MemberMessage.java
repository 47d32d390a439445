/*
 * Models a personal brief message with a title, creation and publish dates, publisher name, home
 * and id, the related branch, a reading count, type, status, a snippet, full content and a title
 * image. It is a plain mutable object, and every field is public with a getter and setter that
 * pass values through unchanged.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 个人简报 对象
 */

public class MemberMessage extends StringIdBaseEntity {

    public String name;
    public Date createDate;
    /**
     * publisher, publisherHome and publisherId are separate strings set independently, and nothing
     * here checks that they refer to the same publisher.
     */
    public String publisherHome;
    public String publisher;
    public String publisherId;
    public Date publishDate;
    /**
     * Holds the branch object itself, so its derived getters such as getValidity can be reached
     * from a message.
     */
    public MemberBranch memberBranch;
    /**
     * The reading count is a String, as in Activity, so parse it before any arithmetic.
     */
    public String readerNumber;
    public String type;
    /**
     * status is a free string, and this class declares no constants for it.
     */
    public String status;
    /**
     * snippet and content are stored separately, and the snippet is not derived from the content
     * here.
     */
    public String snippet;
    public String content;
    public Image titleImage;

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getPublisherHome() {
        return publisherHome;
    }

    public void setPublisherHome(String publisherHome) {
        this.publisherHome = publisherHome;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public MemberBranch getMemberBranch() {
        return memberBranch;
    }

    public void setMemberBranch(MemberBranch memberBranch) {
        this.memberBranch = memberBranch;
    }

    public String getReaderNumber() {
        return readerNumber;
    }

    public void setReaderNumber(String readerNumber) {
        this.readerNumber = readerNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Image getTitleImage() {
        return titleImage;
    }

    public void setTitleImage(Image titleImage) {
        this.titleImage = titleImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
