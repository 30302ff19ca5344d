/*
 * Maps view and menu identifier names to int constants, each starting with 0x7f0a, for code to
 * pass wherever an int id is expected. Nothing is computed: the class is only a table of
 * compile-time constants, which the Java compiler copies into each class that reads them, so
 * editing a value needs every user rebuilt. Fields follow a rough name order rather than value
 * order, and double_group sits last, out of that order.
 */
package cn.jalmeza.nbdialog;

public final class IdRes {

  /**
   * The action-prefixed ids are spread widely by value, from 0x7f0a0001
   * (action_bar_activity_content) to 0x7f0a0242 (action_settings), so no numeric range picks out
   * this group.
   */
  public static final int action_bar=0x7f0a0032;

  public static final int action_bar_activity_content=0x7f0a0001;

  public static final int action_bar_container=0x7f0a0031;

  public static final int action_bar_overlay_layout=0x7f0a0035;

  public static final int action_bar_root=0x7f0a0030;

  public static final int action_bar_subtitle=0x7f0a0039;

  public static final int action_bar_title=0x7f0a0038;

  public static final int action_context_bar=0x7f0a0033;

  public static final int action_menu_divider=0x7f0a0002;

  public static final int action_menu_presenter=0x7f0a0003;

  public static final int action_mode_close_button=0x7f0a003a;

  public static final int action_settings=0x7f0a0242;

  public static final int activity_chooser_view_content=0x7f0a003b;

  public static final int always=0x7f0a0018;

  public static final int beginning=0x7f0a001f;

  public static final int bottom=0x7f0a0211;

  public static final int cb_agreement=0x7f0a0216;

  public static final int centre=0x7f0a0212;

  public static final int checkbox=0x7f0a0043;

  public static final int collapseActionView=0x7f0a0019;

  public static final int content=0x7f0a0103;

  public static final int disableHome=0x7f0a0012;

  public static final int default_activity_button=0x7f0a003e;

  public static final int dialog=0x7f0a001d;

  public static final int dialog_root=0x7f0a0102;

  public static final int dropdown=0x7f0a001e;

  public static final int edit_query=0x7f0a0046;

  public static final int end=0x7f0a0020;

  public static final int expand_activities_button=0x7f0a003c;

  public static final int expanded_menu=0x7f0a0042;

  /**
   * fooder_divider_h and fooder_divider_v keep that spelling, unlike footer_container, and a
   * reference must use it as declared.
   */
  public static final int fooder_divider_h=0x7f0a0217;

  public static final int fooder_divider_v=0x7f0a0219;

  public static final int footer_container=0x7f0a0227;

  public static final int header_container=0x7f0a0225;

  public static final int header_divider=0x7f0a021c;

  public static final int home=0x7f0a0000;

  public static final int homeAsUp=0x7f0a0013;

  public static final int icon=0x7f0a0040;

  public static final int ifRoom=0x7f0a001a;

  public static final int image=0x7f0a003d;

  public static final int iv_shipping=0x7f0a0223;

  public static final int listMode=0x7f0a000f;

  public static final int list_item=0x7f0a003f;

  public static final int lv_list_content=0x7f0a021d;

  public static final int middle=0x7f0a0021;

  public static final int nbdialog_container=0x7f0a0224;

  public static final int never=0x7f0a001b;

  public static final int none=0x7f0a0022;

  public static final int normal=0x7f0a0010;

  public static final int progress_circular=0x7f0a0004;

  public static final int progress_horizontal=0x7f0a0005;

  public static final int radio=0x7f0a0045;

  public static final int radioGroup=0x7f0a021f;

  /**
   * By value the three rb_ ids run thirty (0x220), fifty (0x221), onehundred (0x222), while they
   * are declared in the order fifty, onehundred, thirty.
   */
  public static final int rb_fifty_part=0x7f0a0221;

  public static final int rb_onehundred_part=0x7f0a0222;

  public static final int rb_thirty_part=0x7f0a0220;

  public static final int search_badge=0x7f0a0048;

  public static final int search_bar=0x7f0a0047;

  public static final int search_button=0x7f0a0049;

  public static final int search_close_btn=0x7f0a004e;

  public static final int search_edit_frame=0x7f0a004a;

  public static final int search_go_btn=0x7f0a0050;

  public static final int search_mag_icon=0x7f0a004b;

  public static final int search_plate=0x7f0a004c;

  public static final int search_src_text=0x7f0a004d;

  public static final int search_voice_btn=0x7f0a0051;

  public static final int shortcut=0x7f0a0044;

  public static final int showCustom=0x7f0a0014;

  public static final int showHome=0x7f0a0015;

  public static final int showTitle=0x7f0a0016;

  /**
   * single_button is 0x7f0a0214, but single_button_left and single_button_right are 0x21a and
   * 0x21b, so the three are not consecutive numbers.
   */
  public static final int single_button=0x7f0a0214;

  public static final int single_button_left=0x7f0a021a;

  public static final int single_button_right=0x7f0a021b;

  public static final int split_action_bar=0x7f0a0034;

  public static final int submit_area=0x7f0a004f;

  public static final int tabMode=0x7f0a0011;

  public static final int title=0x7f0a0041;

  public static final int top=0x7f0a0213;

  public static final int top_action_bar=0x7f0a0036;

  public static final int tv_phone=0x7f0a0052;

  public static final int tv_linkman=0x7f0a0215;

  public static final int tv_test=0x7f0a021e;

  public static final int up=0x7f0a0037;

  public static final int useLogo=0x7f0a0017;

  public static final int view_container=0x7f0a0226;

  public static final int withText=0x7f0a001c;

  /**
   * double_group is declared after withText, though its value 0x7f0a0218 falls between
   * fooder_divider_h (0x217) and fooder_divider_v (0x219).
   */
  public static final int double_group=0x7f0a0218;
}
