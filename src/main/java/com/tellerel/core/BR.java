package com.tellerel.core;

/** Ids of the binding variables; 0 stands for all of them. */
public class BR {
  /**
   * Each variable needs its own id; setVariable matches them by value.
   */
  public static final int _all = 0;
  public static final int data = 1;
  public static final int img = 2;
  public static final int item = 3;
  public static final int liveRoom = 4;
  public static final int presenter = 5;
  public static final int topDetail = 6;
}
