package com.talvalia.ida.model;

/**
 * Asks the backend for the user's wallet.
 */
public class TaskRequest {
    private String uid;

    public void setuid(String uid) {
        this.uid = uid;
    }
}
