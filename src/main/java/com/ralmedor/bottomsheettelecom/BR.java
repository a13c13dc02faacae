/*
 * Integer keys for data-binding variable names, from _all at 0 up to viewModel at 5.
 */
package com.ralmedor.bottomsheettelecom;

public class BR {
  public static final int _all = 0;

  public static final int balance = 1;

  public static final int currency = 2;

  public static final int data = 3;

  public static final int model = 4;

  public static final int viewModel = 5;
}
