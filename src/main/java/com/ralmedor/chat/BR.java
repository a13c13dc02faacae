/*
 * Binding variable ids here: _all is 0 and viewModel is 1.
 */
package com.ralmedor.chat;

public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
