package com.ralmedor.login;

/**
 * Binding variable ids; _all (0) addresses every variable at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
