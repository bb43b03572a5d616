package com.talvalia.ida.model;

/**
 * The backend's answer to a TaskRequest.
 */
public class TaskResponce {
    private int balance;
    private String referralCode;
    private String message;

    public int getBalance() {
        return balance;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getMessage() {
        return message;
    }
}
