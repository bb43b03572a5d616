package com.talvalia.ida.dialog;

/**
 * Whether a dialog shows its icon.
 */
public enum Visibility {
    Visible
}
