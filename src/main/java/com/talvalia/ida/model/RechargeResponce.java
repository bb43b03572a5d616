package com.talvalia.ida.model;

/**
 * The backend's answer to a RechargeRequest: what it did, or why not.
 */
public class RechargeResponce {
    private String message;

    public String getMessage() {
        return message;
    }
}
