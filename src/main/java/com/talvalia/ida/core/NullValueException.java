/*
 * Declares a NullPointerException subtype with no added members or constructors.
 */
package com.talvalia.ida.core;

public class NullValueException extends NullPointerException {
}
