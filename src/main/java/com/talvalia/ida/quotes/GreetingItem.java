/*
 * Mutable row model holding the message text, its zero-based index in the source array, and a flag
 * that marks a header row.
 */
package com.talvalia.ida.quotes;

public class GreetingItem {
    private String text;
    private int index;
    private boolean header;

    public String getText() {
        return text;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public int getIndex() {
        return index;
    }

    public boolean isHeader() {
        return header;
    }
}
