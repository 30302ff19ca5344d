/*
 * Lists style and theme names as int constants, each beginning with 0x7f0c, grouped by name
 * prefix: App themes, divider styles, the NBDialog/NbDialog entries, TextAppearance, Theme, Widget
 * and three Window animation entries. The class declares no methods or constructor, so Java
 * supplies a public no-argument one, but there is no instance state to use. All values are
 * compile-time constants that the compiler copies into reading classes, so changing one requires
 * rebuilding every user.
 */
package cn.jalmeza.nbdialog;

public final class StyleRes {

  /**
   * AppBaseTheme (0x8a) and AppTheme (0x8b) hold consecutive values, the highest in this class.
   */
  public static final int AppBaseTheme=0x7f0c008a;

  public static final int AppTheme=0x7f0c008b;

  /**
   * DividersHorizontal (0x88) and DividersVertical (0x89) are declared before the dialog themes,
   * whose values 0x83 and 0x84 are lower.
   */
  public static final int DividersHorizontal=0x7f0c0088;

  public static final int DividersVertical=0x7f0c0089;

  /**
   * NBDialogDimTheme and NbDialogBaseTheme capitalise their prefix differently, and Java names are
   * case-sensitive, so each must be written exactly as declared.
   */
  public static final int NBDialogDimTheme=0x7f0c0084;

  public static final int NbDialogBaseTheme=0x7f0c0083;

  /**
   * The TextAppearance_ entries span 0x7f0c0005 to 0x7f0c0072 and follow name order rather than
   * value order, so neighbouring declarations are not neighbouring numbers.
   */
  public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog=0x7f0c0063;

  /**
   * SearchResult, Title and Subtitle here are 0x6d, 0x6e and 0x6f, while Subtitle is declared
   * before Title.
   */
  public static final int TextAppearance_AppCompat_Base_SearchResult=0x7f0c006d;

  public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle=0x7f0c006f;

  public static final int TextAppearance_AppCompat_Base_SearchResult_Title=0x7f0c006e;

  public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large=0x7f0c0069;

  public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small=0x7f0c006a;

  public static final int TextAppearance_AppCompat_Light_Base_SearchResult=0x7f0c0070;

  public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle=0x7f0c0072;

  public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title=0x7f0c0071;

  public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large=0x7f0c006b;

  public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small=0x7f0c006c;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x7f0c0035;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x7f0c0034;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f0c0030;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f0c0031;

  public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x7f0c0033;

  public static final int TextAppearance_AppCompat_SearchResult_Title=0x7f0c0032;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f0c001a;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f0c0006;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f0c0008;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f0c0005;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f0c0007;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f0c001e;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x7f0c0020;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f0c001d;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x7f0c001f;

  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu=0x7f0c0054;

  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle=0x7f0c0056;

  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse=0x7f0c0058;

  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title=0x7f0c0055;

  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse=0x7f0c0057;

  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle=0x7f0c0051;

  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse=0x7f0c0053;

  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title=0x7f0c0050;

  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse=0x7f0c0052;

  public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem=0x7f0c0061;

  public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x7f0c0021;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f0c002e;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f0c002f;

  public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item=0x7f0c0062;

  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f0c0028;

  /**
   * The twelve Theme_ entries fill the contiguous range 0x7f0c0077 to 0x7f0c0082 with no gaps,
   * unlike the TextAppearance_ and Widget_ groups.
   */
  public static final int Theme_AppCompat=0x7f0c0077;

  public static final int Theme_AppCompat_Base_CompactMenu=0x7f0c0081;

  public static final int Theme_AppCompat_Base_CompactMenu_Dialog=0x7f0c0082;

  public static final int Theme_AppCompat_CompactMenu=0x7f0c007a;

  public static final int Theme_AppCompat_CompactMenu_Dialog=0x7f0c007b;

  public static final int Theme_AppCompat_Light=0x7f0c0078;

  public static final int Theme_AppCompat_Light_DarkActionBar=0x7f0c0079;

  public static final int Theme_Base=0x7f0c007c;

  public static final int Theme_Base_AppCompat=0x7f0c007e;

  public static final int Theme_Base_AppCompat_Light=0x7f0c007f;

  public static final int Theme_Base_AppCompat_Light_DarkActionBar=0x7f0c0080;

  public static final int Theme_Base_Light=0x7f0c007d;

  /**
   * The Widget_ entries span 0x7f0c0000 to 0x7f0c0076, and their values interleave with those of
   * the TextAppearance_ entries.
   */
  public static final int Widget_AppCompat_ActionBar=0x7f0c0000;

  public static final int Widget_AppCompat_ActionBar_Solid=0x7f0c0002;

  public static final int Widget_AppCompat_ActionBar_TabBar=0x7f0c0011;

  public static final int Widget_AppCompat_ActionBar_TabText=0x7f0c0017;

  public static final int Widget_AppCompat_ActionBar_TabView=0x7f0c0014;

  public static final int Widget_AppCompat_ActionButton=0x7f0c000b;

  public static final int Widget_AppCompat_ActionButton_CloseMode=0x7f0c000d;

  public static final int Widget_AppCompat_ActionButton_Overflow=0x7f0c000f;

  public static final int Widget_AppCompat_ActionMode=0x7f0c001b;

  public static final int Widget_AppCompat_ActivityChooserView=0x7f0c0038;

  public static final int Widget_AppCompat_AutoCompleteTextView=0x7f0c0036;

  public static final int Widget_AppCompat_Base_ActionBar=0x7f0c003a;

  public static final int Widget_AppCompat_Base_ActionBar_Solid=0x7f0c003c;

  public static final int Widget_AppCompat_Base_ActionBar_TabBar=0x7f0c0045;

  public static final int Widget_AppCompat_Base_ActionBar_TabText=0x7f0c004b;

  public static final int Widget_AppCompat_Base_ActionBar_TabView=0x7f0c0048;

  public static final int Widget_AppCompat_Base_ActionButton=0x7f0c003f;

  public static final int Widget_AppCompat_Base_ActionButton_CloseMode=0x7f0c0041;

  public static final int Widget_AppCompat_Base_ActionButton_Overflow=0x7f0c0043;

  public static final int Widget_AppCompat_Base_ActionMode=0x7f0c004e;

  public static final int Widget_AppCompat_Base_ActivityChooserView=0x7f0c0075;

  public static final int Widget_AppCompat_Base_AutoCompleteTextView=0x7f0c0073;

  public static final int Widget_AppCompat_Base_DropDownItem_Spinner=0x7f0c005d;

  public static final int Widget_AppCompat_Base_ListPopupWindow=0x7f0c0065;

  public static final int Widget_AppCompat_Base_ListView_DropDown=0x7f0c005f;

  public static final int Widget_AppCompat_Base_ListView_Menu=0x7f0c0064;

  public static final int Widget_AppCompat_Base_PopupMenu=0x7f0c0067;

  public static final int Widget_AppCompat_Base_ProgressBar=0x7f0c005a;

  public static final int Widget_AppCompat_Base_ProgressBar_Horizontal=0x7f0c0059;

  public static final int Widget_AppCompat_Base_Spinner=0x7f0c005b;

  public static final int Widget_AppCompat_DropDownItem_Spinner=0x7f0c0024;

  /**
   * Each Light_ entry has a separate value from its non-Light counterpart:
   * Widget_AppCompat_ActionBar is 0x00 and Widget_AppCompat_Light_ActionBar is 0x01.
   */
  public static final int Widget_AppCompat_Light_ActionBar=0x7f0c0001;

  public static final int Widget_AppCompat_Light_ActionBar_Solid=0x7f0c0003;

  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x7f0c0004;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x7f0c0012;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x7f0c0013;

  public static final int Widget_AppCompat_Light_ActionBar_TabText=0x7f0c0018;

  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f0c0019;

  public static final int Widget_AppCompat_Light_ActionBar_TabView=0x7f0c0015;

  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x7f0c0016;

  public static final int Widget_AppCompat_Light_ActionButton=0x7f0c000c;

  public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x7f0c000e;

  public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x7f0c0010;

  public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x7f0c001c;

  public static final int Widget_AppCompat_Light_ActivityChooserView=0x7f0c0039;

  public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x7f0c0037;

  /**
   * The Light_Base_ entries are likewise distinct from both the Light_ and the Base_ entries of
   * the same widget, for example 0x3b here against 0x01 and 0x3a.
   */
  public static final int Widget_AppCompat_Light_Base_ActionBar=0x7f0c003b;

  public static final int Widget_AppCompat_Light_Base_ActionBar_Solid=0x7f0c003d;

  public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse=0x7f0c003e;

  public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar=0x7f0c0046;

  public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse=0x7f0c0047;

  public static final int Widget_AppCompat_Light_Base_ActionBar_TabText=0x7f0c004c;

  public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse=0x7f0c004d;

  public static final int Widget_AppCompat_Light_Base_ActionBar_TabView=0x7f0c0049;

  public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse=0x7f0c004a;

  public static final int Widget_AppCompat_Light_Base_ActionButton=0x7f0c0040;

  public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode=0x7f0c0042;

  public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow=0x7f0c0044;

  public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse=0x7f0c004f;

  public static final int Widget_AppCompat_Light_Base_ActivityChooserView=0x7f0c0076;

  public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView=0x7f0c0074;

  public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner=0x7f0c005e;

  public static final int Widget_AppCompat_Light_Base_ListPopupWindow=0x7f0c0066;

  public static final int Widget_AppCompat_Light_Base_ListView_DropDown=0x7f0c0060;

  public static final int Widget_AppCompat_Light_Base_PopupMenu=0x7f0c0068;

  public static final int Widget_AppCompat_Light_Base_Spinner=0x7f0c005c;

  public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x7f0c0025;

  public static final int Widget_AppCompat_Light_ListPopupWindow=0x7f0c002a;

  public static final int Widget_AppCompat_Light_ListView_DropDown=0x7f0c0027;

  public static final int Widget_AppCompat_Light_PopupMenu=0x7f0c002c;

  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x7f0c0023;

  public static final int Widget_AppCompat_ListPopupWindow=0x7f0c0029;

  public static final int Widget_AppCompat_ListView_DropDown=0x7f0c0026;

  public static final int Widget_AppCompat_ListView_Menu=0x7f0c002d;

  public static final int Widget_AppCompat_PopupMenu=0x7f0c002b;

  public static final int Widget_AppCompat_ProgressBar=0x7f0c000a;

  public static final int Widget_AppCompat_ProgressBar_Horizontal=0x7f0c0009;

  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x7f0c0022;

  /**
   * WindowFadeAnim, WindowSlideBottomAnim and WindowSlideTopAnim hold 0x87, 0x86 and 0x85,
   * descending in declaration order.
   */
  public static final int WindowFadeAnim=0x7f0c0087;

  public static final int WindowSlideBottomAnim=0x7f0c0086;

  public static final int WindowSlideTopAnim=0x7f0c0085;
}
