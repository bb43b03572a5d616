/*
 * Callback whose execute does nothing; only this package can construct it.
 */
package com.talvalia.ida.quotes;

import com.talvalia.ida.callback.Callback;

public final class NoOpCallback implements Callback {
    NoOpCallback() {
    }

    @Override
    public void execute() {
    }
}
