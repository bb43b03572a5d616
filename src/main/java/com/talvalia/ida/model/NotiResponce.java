package com.talvalia.ida.model;

/**
 * One of the backend's notifications.
 */
public class NotiResponce {
    private String message;

    public String getMessage() {
        return message;
    }
}
