/*
 * Integer ids for binding variable names: _all is 0, the others follow alphabetically from 1.
 */
package com.ralmedor.base;

public class BR {
    public static final int _all = 0;

    public static final int balance = 1;

    public static final int currency = 2;

    public static final int data = 3;

    public static final int model = 4;

    public static final int viewModel = 5;
}
