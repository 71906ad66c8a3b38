/*
 * Integer resource ids for six array resources, held in public static fields that are not final,
 * so callers read them at runtime.
 */
package com.zoho.workerly;

public abstract class R$array {
  public static int day_rates_array = 2130903043;
  public static int eng_days = 2130903044;
  public static int eng_months = 2130903045;
  public static int servers = 2130903047;
  public static int time_sheets_filters = 2130903048;
  public static int week_day_initial_letter = 2130903049;
}
