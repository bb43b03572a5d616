package com.talvalia.ida.core;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class PairTest {

    @Test
    public void equalityHashAndTextHandleNulls() {
        Pair<String, Integer> pair = PairFactory.pairOf("a", null);
        assertEquals(pair, PairFactory.pairOf("a", null));
        assertEquals(PairFactory.pairOf(null, null), PairFactory.pairOf(null, null));
        assertNotEquals(pair, PairFactory.pairOf("a", 1));
        assertNotEquals(pair, PairFactory.pairOf(null, null));
        assertNotEquals(pair, "a");
        assertEquals("a".hashCode() * 31, pair.hashCode());
        assertEquals(0, PairFactory.pairOf(null, null).hashCode());
        assertEquals(65, PairFactory.pairOf(2, 3).hashCode());
        assertEquals("(a, null)", pair.toString());
    }
}
