/*
 * custom_circle_view holds five attribute ids, and each int after it is a position in that array,
 * so the array and the indexes must keep the same order.
 */
package com.zoho.workerly;

public abstract class R$styleable {
  public static int[] custom_circle_view = { 2130968803, 2130969189, 2130969501, 2130969502, 2130969668 };
  public static int custom_circle_view_circle_paint_color = 0;
  public static int custom_circle_view_inner_circle_radius = 1;
  public static int custom_circle_view_outer_circle_paint_color = 2;
  public static int custom_circle_view_outer_circle_radius = 3;
  /**
   * stroke_width is 4, the last valid index of the five-element array, and selects 2130969668. An
   * index of 5 would be out of bounds.
   */
  public static int custom_circle_view_stroke_width = 4;
}
