/*
 * Integer ids for color resources, one public static int field per color name. The fields are not
 * final, so none is a compile-time constant: none can be a switch case label, callers read the
 * field at runtime instead of having the value built into them, and any code can reassign one,
 * after which later reads see the new value. The class is abstract and has no instance members, so
 * it is used only through its static fields.
 */
package com.zoho.workerly;

public abstract class R$color {
  public static int additional_worked = 2131099677;
  public static int app_txt_gray = 2131099685;
  public static int app_txt_gray_50 = 2131099686;
  public static int app_txt_green = 2131099687;
  public static int app_txt_red = 2131099688;
  public static int black_30 = 2131099751;
  /**
   * Numeric suffixes such as the 30 in black_30 or the 87 in black_87 are part of the names only
   * and play no part in the values: black_30 is 2131099751 and black_38 is 2131099753. One color
   * id therefore cannot be worked out from another by the suffix.
   */
  public static int black_38 = 2131099753;
  public static int black_50 = 2131099755;
  public static int black_54 = 2131099756;
  public static int black_55 = 2131099757;
  public static int black_85 = 2131099761;
  public static int black_87 = 2131099762;
  public static int break_task_color = 2131099770;
  public static int btn_gray = 2131099782;
  public static int btn_txt_gray = 2131099783;
  public static int calendar_day_txt_color = 2131099790;
  public static int colorAccent = 2131099799;
  public static int colorPrimary = 2131099802;
  public static int dot_orange = 2131099860;
  public static int dot_orange_dark = 2131099861;
  public static int dot_orange_dark_50 = 2131099862;
  public static int dot_violet = 2131099864;
  public static int dot_violet_50 = 2131099865;
  public static int gray_50 = 2131099912;
  public static int hori_div_lighter = 2131099919;
  public static int light_green_bg = 2131099928;
  public static int notif_item_text_blue = 2131100585;
  public static int notif_item_text_red = 2131100587;
  public static int pink_bg = 2131100594;
  public static int primary_red = 2131100601;
  public static int primary_red_10 = 2131100602;
  public static int primary_red_30 = 2131100603;
  public static int primary_red_50 = 2131100604;
  public static int remark_disabled_color = 2131100613;
  public static int screen_gray_bg = 2131100617;
  public static int text_blue = 2131100638;
  public static int text_gray = 2131100642;
  public static int timer_green_text = 2131100653;
  public static int timer_green_text_50 = 2131100654;
  public static int timer_pink = 2131100655;
  public static int timer_pink_50 = 2131100658;
  public static int un_avail_text_color = 2131100663;
  public static int un_avail_text_grey = 2131100664;
  public static int un_avail_text_red = 2131100665;
  public static int un_avail_text_selected_bg = 2131100666;
  public static int white = 2131100671;
  public static int white_50 = 2131100675;
  public static int worked_text = 2131100680;
}
