package com.ralmedor.settings;

/**
 * Integer ids for this module's bindable names, the same three the mapper's InnerBrLookup names.
 */
public class BR {
    public static final int _all = 0;

    public static final int data = 1;

    public static final int viewModel = 2;
}
