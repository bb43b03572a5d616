package com.talvalia.ida.model;

/**
 * Asks the backend to take an amount off the user's wallet.
 */
public class RechargeRequest {
    private String uId;
    private String enamt;

    public void setuId(String uId) {
        this.uId = uId;
    }

    public void setEnamt(String enamt) {
        this.enamt = enamt;
    }
}
