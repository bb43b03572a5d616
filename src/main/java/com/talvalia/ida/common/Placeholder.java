/*
 * Empty package-private class with no members.
 */
package com.talvalia.ida.common;

class Placeholder {}
