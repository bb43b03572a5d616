package com.talvalia.ida.quotes;

import android.support.v4.content.FileProvider;

/**
 * Adds nothing to FileProvider.
 */
public final class GenericFileProvider extends FileProvider{
}
