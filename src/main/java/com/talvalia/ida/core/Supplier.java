/*
 * Declares a generic interface with one type parameter and no methods.
 */
package com.talvalia.ida.core;

public interface Supplier<R> {

}
