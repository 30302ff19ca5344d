/*
 * Exercises the dialog builders under Robolectric. Each test builds and shows a dialog, clicks
 * views by the ids in IdRes, and checks what its listeners appended to the shared got list.
 * Assertions compare the whole list, so both the order and the count of callbacks matter. JUnit
 * creates a new test instance for each test, so got starts empty every time. The last test also
 * checks that the ids in StyleRes and ColorRes resolve to the expected resource entry names.
 */
package cn.jalmeza.nbdialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NBDialogTest {
    /**
     * A real activity, taken through its full lifecycle by Robolectric, used as the context for
     * every builder and dialog in a test.
     */
    final Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Receives listener calls in the order they fire; comparing it to a full list makes an extra
     * or a missing callback fail.
     */
    final List<Object> got = new ArrayList<>();

    /**
     * Builds and shows in one step; the tests look views up only on a dialog that is already
     * showing.
     */
    static NBDialog shown(NBDialogBuilder b) {
        NBDialog d = b.build();
        d.show();
        return d;
    }

    /**
     * Clicks the ids in the order given, so callbacks land in got in that same order; an id
     * missing from the shown layout makes findViewById return null, and performClick then throws.
     */
    static void click(NBDialog d, int... ids) {
        for (int id : ids) d.findViewById(id).performClick();
    }

    @Test
    public void textDialogShowsContentAndItsButtonCallsTheDismissListener() {
        NBDialog d = shown(new TextDialogBuilder(a).setContent("请输入有效手机号").setDismissListener((dlg, v) -> got.add(dlg)));
        assertEquals("请输入有效手机号", ((TextView) d.findViewById(IdRes.content)).getText().toString());
        // The single button hands the dialog itself to the listener, which is why got must equal a
        // list holding exactly d.
        click(d, IdRes.single_button);
        assertEquals(Arrays.asList(d), got);
    }

    @Test
    public void twoButtonDialogLeftIsItemClickRightIsDismiss() {
        NBDialog d = shown(new TwoButtonDialogBuilder(a).setContent("是否确定删除")
                .setDismissListener((dlg, v) -> got.add("right")).setItemClickListener(dlg -> got.add("left")));
        // Left is clicked before right, and the expected list shows left reaching the item-click
        // listener and right reaching the dismiss listener.
        click(d, IdRes.single_button_left, IdRes.single_button_right);
        assertEquals(Arrays.asList("left", "right"), got);
    }

    @Test
    public void listDialogReportsTheRowPicked() {
        NBDialog d = shown(new ListDialogBuilder(a).setItems(Arrays.asList("春季", "夏季", "秋季")).setListener((dlg, v, pos) -> got.add(pos)));
        ListView lv = (ListView) d.findViewById(IdRes.lv_list_content);
        // performItemClick needs a row view, so getView(1, null, lv) inflates the second row
        // afresh; position 1 and id 1 go in, and the listener records the position, giving [1].
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
        assertEquals(Arrays.asList(1), got);
    }

    @Test
    public void shippingDialogReportsCountsAndCloseIcon() {
        NBDialog d = shown(new NBShippingDialogBuilder(a).setListener((dlg, v, pos) -> got.add(pos)));
        // Four clicks in this order report positions 1, 2, 3 and then 0 for the close icon.
        click(d, IdRes.rb_thirty_part, IdRes.rb_fifty_part, IdRes.rb_onehundred_part, IdRes.iv_shipping);
        assertEquals(Arrays.asList(1, 2, 3, 0), got);
    }

    @Test
    public void shippingDialogTakesAPlainBuilderAndItsBuilderBuildsAgain() {
        // A plain NBDialogBuilder has no listener set, yet the dialog must still take clicks
        // without throwing.
        NBDialog plain = new NBShippingDialog(a, new NBDialogBuilder(a));
        plain.show();
        click(plain, IdRes.rb_thirty_part, IdRes.iv_shipping);
        NBShippingDialogBuilder b = new NBShippingDialogBuilder(a).setListener((dlg, v, pos) -> got.add(dlg));
        NBDialog first = shown(b);
        first.dismiss();
        // The same builder builds a second dialog; only that one is clicked, so got holding just
        // second shows the listener is wired into each new build.
        NBDialog second = shown(b);
        click(second, IdRes.rb_fifty_part);
        assertEquals(Arrays.asList(second), got);
    }

    @Test
    public void numericIdsFindTheirViews() {
        NBDialog edit = shown(new EditDialogBuilder(a).setContent("好"));
        assertEquals("好", ((EditText) edit.findViewById(IdRes.content)).getText().toString());
        NBDialog three = shown(new ThreeButtonDialogBuilder(a).setStatus("正常")
                .setListeners((dlg, v) -> got.add(1), (dlg, v) -> got.add(2), (dlg, v) -> got.add(3)));
        // top, centre and bottom fire the three listeners passed to setListeners, in that order.
        click(three, IdRes.top, IdRes.centre, IdRes.bottom);
        NBDialog pic = shown(new PictureDialogBuilder(a).setListeners((dlg, v) -> got.add(4), (dlg, v) -> got.add(5))
                .setGravity(NBGravity.BOTTOM).setDismissListener((dlg, v) -> got.add(6)));
        click(pic, IdRes.top, IdRes.bottom, IdRes.single_button);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), got);
        // getResourceEntryName throws for an id that names no resource, so these lookups fail on
        // any constant that does not point at the named style or color.
        Resources r = a.getResources();
        assertEquals("NBDialogDimTheme WindowSlideTopAnim WindowSlideBottomAnim WindowFadeAnim nb_button_pressed_cblue",
                String.join(" ", r.getResourceEntryName(StyleRes.NBDialogDimTheme), r.getResourceEntryName(StyleRes.WindowSlideTopAnim),
                        r.getResourceEntryName(StyleRes.WindowSlideBottomAnim), r.getResourceEntryName(StyleRes.WindowFadeAnim),
                        r.getResourceEntryName(ColorRes.nb_button_pressed_cblue)));
    }
}
