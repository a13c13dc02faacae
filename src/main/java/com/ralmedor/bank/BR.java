/*
 * Holds distinct int keys, from 0 to 5, naming bindable variables and fields for data-binding
 * calls.
 */
package com.ralmedor.bank;

public class BR {
  public static final int _all = 0;

  public static final int balance = 1;

  public static final int currency = 2;

  public static final int data = 3;

  public static final int model = 4;

  public static final int viewModel = 5;
}
