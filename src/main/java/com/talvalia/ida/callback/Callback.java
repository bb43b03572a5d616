package com.talvalia.ida.callback;

/**
 * An action run when a dialog button is pressed.
 */
public interface Callback {
    void execute();
}
