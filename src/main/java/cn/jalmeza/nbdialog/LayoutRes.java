/*
 * Re-exports layout resource ids from the app's generated R class as constants in the dialog
 * package, so dialog code reaches its layouts through one class. Each field copies the matching
 * R.layout id unchanged. Adding a dialog layout means adding both the resource and a field here.
 */
package cn.jalmeza.nbdialog;

import com.obronex.easytowards.R;

public final class LayoutRes {

  public static final int nvdialog_view=R.layout.nvdialog_view;
  public static final int nb_dialog_header_center=R.layout.nb_dialog_header_center;
  public static final int et_dialog_header_center=R.layout.et_dialog_header_center;
  public static final int nb_dialog_content_center=R.layout.nb_dialog_content_center;
  public static final int et_dialog_content_center=R.layout.et_dialog_content_center;
  public static final int nb_dialog_fooder_center=R.layout.nb_dialog_fooder_center;
  public static final int nb_dialog_list_content=R.layout.nb_dialog_list_content;
  public static final int nb_dialog_list_item=R.layout.nb_dialog_list_item;
  public static final int nb_shipping_header_center=R.layout.nb_shipping_header_center;
  public static final int nb_shipping_content_center=R.layout.nb_shipping_content_center;
  public static final int nb_dialog_bottom_content=R.layout.nb_dialog_bottom_content;
  public static final int nb_diaog_botton_picture_content=R.layout.nb_diaog_botton_picture_content;
  public static final int nb_dialog_bottom_fooder=R.layout.nb_dialog_bottom_fooder;
}
