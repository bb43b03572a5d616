package com.talvalia.ida.core;

/**
 * Final; it can be built only with or without a message, never with a cause.
 */
public final class WrappedRuntimeException extends RuntimeException {

    /** Constructs an {@code WrappedRuntimeException} with no detail message. */
    public WrappedRuntimeException() {
        super();
    }

    /** Constructs an {@code WrappedRuntimeException} with the
     * specified detail message. */
    public WrappedRuntimeException(String message) {
        super(message);
    }

}
