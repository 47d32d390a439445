/*
 * Holds payment settings as flat public fields. There are nine Boolean channel switches, one for
 * each pairing of the scene, live and credit prefixes with the point, balance and cash kinds.
 * There are also two service switches, for scene and live, each with a Double fee, and a
 * firstServiceSet flag. Accessors only read or write fields, so nothing here ties a fee to its
 * service switch or a channel switch to the matching group in ConferenceLiveInfo or
 * ConferenceCreditInfo.
 */
package com.calvera.conference.model.entity;

public class ConferencePayInfo {
    /**
     * All fields here are Boolean wrappers, and each starts as null. An if test on a null value
     * unboxes it and throws NullPointerException, so readers should check for null or use
     * Boolean.TRUE.equals.
     */
    public Boolean scenePointPayChannel;
    public Boolean sceneBalancePayChannel;
    public Boolean sceneCashPayChannel;

    public Boolean livePointPayChannel;
    public Boolean liveBalancePayChannel;
    public Boolean liveCashPayChannel;
    public Boolean creditPointPayChannel;
    public Boolean creditBalancePayChannel;
    public Boolean creditCashPayChannel;

    /**
     * Independent of the channel switches: a service can be on while every live or scene channel
     * is off or null, and the reverse.
     */
    public Boolean sceneService;
    public Boolean liveService;

    /**
     * The fee is kept apart from sceneService, so it can hold a value while the service flag is
     * false or null. It is a Double, so it is null until set.
     */
    public Double sceneServiceFee;
    public Double liveServiceFee;

    /**
     * Only stored and returned, and no method here sets it as a side effect of changing the
     * service flags or fees.
     */
    public Boolean firstServiceSet;

    public Boolean getScenePointPayChannel() {
        return scenePointPayChannel;
    }

    public void setScenePointPayChannel(Boolean scenePointPayChannel) {
        this.scenePointPayChannel = scenePointPayChannel;
    }

    public Boolean getSceneBalancePayChannel() {
        return sceneBalancePayChannel;
    }

    public void setSceneBalancePayChannel(Boolean sceneBalancePayChannel) {
        this.sceneBalancePayChannel = sceneBalancePayChannel;
    }

    public Boolean getSceneCashPayChannel() {
        return sceneCashPayChannel;
    }

    public void setSceneCashPayChannel(Boolean sceneCashPayChannel) {
        this.sceneCashPayChannel = sceneCashPayChannel;
    }

    public Boolean getLivePointPayChannel() {
        return livePointPayChannel;
    }

    public void setLivePointPayChannel(Boolean livePointPayChannel) {
        this.livePointPayChannel = livePointPayChannel;
    }

    public Boolean getLiveBalancePayChannel() {
        return liveBalancePayChannel;
    }

    public void setLiveBalancePayChannel(Boolean liveBalancePayChannel) {
        this.liveBalancePayChannel = liveBalancePayChannel;
    }

    public Boolean getLiveCashPayChannel() {
        return liveCashPayChannel;
    }

    public void setLiveCashPayChannel(Boolean liveCashPayChannel) {
        this.liveCashPayChannel = liveCashPayChannel;
    }

    public Boolean getCreditPointPayChannel() {
        return creditPointPayChannel;
    }

    public void setCreditPointPayChannel(Boolean creditPointPayChannel) {
        this.creditPointPayChannel = creditPointPayChannel;
    }

    public Boolean getCreditBalancePayChannel() {
        return creditBalancePayChannel;
    }

    public void setCreditBalancePayChannel(Boolean creditBalancePayChannel) {
        this.creditBalancePayChannel = creditBalancePayChannel;
    }

    public Boolean getCreditCashPayChannel() {
        return creditCashPayChannel;
    }

    public void setCreditCashPayChannel(Boolean creditCashPayChannel) {
        this.creditCashPayChannel = creditCashPayChannel;
    }

    public Boolean getSceneService() {
        return sceneService;
    }

    public void setSceneService(Boolean sceneService) {
        this.sceneService = sceneService;
    }

    public Boolean getLiveService() {
        return liveService;
    }

    public void setLiveService(Boolean liveService) {
        this.liveService = liveService;
    }

    public Double getSceneServiceFee() {
        return sceneServiceFee;
    }

    public void setSceneServiceFee(Double sceneServiceFee) {
        this.sceneServiceFee = sceneServiceFee;
    }

    public Double getLiveServiceFee() {
        return liveServiceFee;
    }

    public void setLiveServiceFee(Double liveServiceFee) {
        this.liveServiceFee = liveServiceFee;
    }

    public Boolean getFirstServiceSet() {
        return firstServiceSet;
    }

    public void setFirstServiceSet(Boolean firstServiceSet) {
        this.firstServiceSet = firstServiceSet;
    }
}
