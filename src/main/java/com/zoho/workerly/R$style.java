/*
 * Integer ids for five style resources, each a non-final public static field that can be passed
 * wherever Android takes a style or theme id.
 */
package com.zoho.workerly;

public abstract class R$style {
  public static int AppTheme_FullScreenDialog = 2132017172;
  public static int AppTheme_Slide = 2132017175;
  public static int AppticsFeedbackTheme = 2132017179;
  public static int DialogTheme = 2132017471;
  public static int DialogThemeForServerChangeDialog = 2132017472;
}
