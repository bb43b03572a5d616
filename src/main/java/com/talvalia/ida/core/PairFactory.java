package com.talvalia.ida.core;

public final class PairFactory {

    /**
     * Returns new {@link Pair} from given values.
     */
    public final static <A, B> Pair<A, B> pairOf(A first, B second) {
        // Same as calling the constructor, with type arguments inferred.
        return new Pair<>(first, second);
    }
}
