/*
 * Integer ids of bindable variables; the mapper's InnerBrLookup maps each id back to its name.
 */
package com.veldanex.dezplay;

public class BR {
  public static final int _all = 0;

  public static final int image = 1;

  public static final int item = 2;

  public static final int radio = 3;

  public static final int valid = 4;

  public static final int viewModel = 5;

  public static final int viewmodel = 6;
}
