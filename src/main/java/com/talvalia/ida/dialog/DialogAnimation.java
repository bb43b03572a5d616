package com.talvalia.ida.dialog;

/**
 * How a dialog's window comes in and goes out; SIDE slides it.
 */
public enum DialogAnimation {
    SIDE
}
