package com.talvalia.ida.quotes;

import com.talvalia.ida.compat.BaseFileProvider;

/**
 * Adds nothing to BaseFileProvider.
 */
public final class GenericFileProvider extends BaseFileProvider{
}
