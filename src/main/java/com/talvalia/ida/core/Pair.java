/*
 * Holds two final values of independent types as a serializable value object. Equality and hashing
 * compare both components and accept null as a legal value.
 */
package com.talvalia.ida.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Represents pair of two values.
 */
public final class Pair<A, B> implements Serializable {

    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }



    /**
     * Returns 1st value.
     */
    public final A getFirstValue() {
        return first;
    }

    /**
     * Returns 2nd value.
     */
    public final B getSecondValue() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any Pair can match, whatever its type arguments, because generics are erased at runtime.
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair otherPair = (Pair) other;
        // Intrinsics.areEqual is null-aware: two nulls are equal, and a null never equals a
        // non-null.
        return Intrinsics.areEqual(first, otherPair.first)
                && Intrinsics.areEqual(second, otherPair.second);

    }

    @Override
    public int hashCode() {
        // A null component hashes as 0, so Pair(null, null) hashes to 0, which stays consistent
        // with equals.
        return (first != null ? first.hashCode() : 0) * 31
                + (second != null ? second.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }

}
