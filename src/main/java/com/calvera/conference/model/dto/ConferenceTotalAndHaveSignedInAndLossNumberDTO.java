/*
 * Holds three boxed counts: the total, the number signed in, and the loss number. The class does
 * not derive any count from the others or check them against each other.
 */
package com.calvera.conference.model.dto;

public class ConferenceTotalAndHaveSignedInAndLossNumberDTO {
    /**
     * Each count is null until set, and unboxing null into an int throws NullPointerException.
     */
    public Integer totalNumber;

    public Integer haveSignedInNumber;

    public Integer lossNumber;

    public Integer getHaveSignedInNumber() {
        return haveSignedInNumber;
    }

    public Integer getLossNumber() {
        return lossNumber;
    }

    public Integer getTotalNumber() {
        return totalNumber;
    }

    public void setHaveSignedInNumber(Integer haveSignedInNumber) {
        this.haveSignedInNumber = haveSignedInNumber;
    }

    public void setLossNumber(Integer lossNumber) {
        this.lossNumber = lossNumber;
    }

    public void setTotalNumber(Integer totalNumber) {
        this.totalNumber = totalNumber;
    }
}
