/*
 * ClassCastException subtype that only passes its detail message to its superclass.
 */
package com.talvalia.ida.core;

public class TypeMismatchException extends ClassCastException {
    public TypeMismatchException(String s) {
        super(s);
    }

}
