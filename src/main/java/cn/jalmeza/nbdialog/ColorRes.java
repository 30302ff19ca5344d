/*
 * Holds twelve int constants keyed by color names, each a distinct literal sharing the high bytes
 * 0x7f07, and runs no code. Being static final ints with constant values, they are copied by the
 * Java compiler into any class that reads them, so a changed value only reaches callers once those
 * callers are recompiled.
 */
package cn.jalmeza.nbdialog;

public final class ColorRes {

  public static final int abc_search_url_text_holo=0x7f070023;

  public static final int abc_search_url_text_normal=0x7f070000;

  public static final int abc_search_url_text_pressed=0x7f070002;

  public static final int abc_search_url_text_selected=0x7f070001;

  public static final int et_my_dividers_gray_border=0x7f070004;

  /**
   * The names keep their spelling (defult, backgroud), and any reference must match it exactly.
   */
  public static final int nb_dialog_defult_backgroud=0x7f070003;

  public static final int nb_title_text_black=0x7f070005;

  public static final int nb_dividers_gray=0x7f070006;

  public static final int nb_botton_text_blue=0x7f070007;

  public static final int nb_button_defult_gray=0x7f070008;

  public static final int nb_button_pressed_gray=0x7f070009;

  public static final int nb_button_pressed_cblue=0x7f07000a;
}
