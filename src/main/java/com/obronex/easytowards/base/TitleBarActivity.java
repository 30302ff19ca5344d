/*
 * Builds each screen's window in a fixed order in onCreate: request window features, set the
 * layout from getLayoutId, install the title bar layout and look up its views, then call
 * initViews. Subclasses steer this through hasCustomTitle, isStatusBarTransparent and
 * getTitleBarLayout. Afterwards they change icons, title text and visibility through setTitleBar
 * and setTitleVisibility. Back presses are first offered to a visible fragment's child back stack.
 */
package com.obronex.easytowards.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obronex.easytowards.R;

public abstract class TitleBarActivity extends BaseActivity {
    private static final String TAG = TitleBarActivity.class.getSimpleName();

    private FrameLayout titleBarFrame;
    private TextView titleView;
    private ImageView leftIcon;
    private ImageView rightIcon;

    FrameLayout leftFrame;
    FrameLayout rightFrame;
    /**
     * This one listener is shared by both title bar frames in initTitleBar; the left and right
     * listeners below can be swapped through setTitleClickListeners.
     */
    private View.OnClickListener frameClickListener = new TitleBarClickDispatcher(this);
    View.OnClickListener leftClickListener = new LeftClickRelay(this);
    View.OnClickListener rightClickListener = new RightClickRelay(this);

    /**
     * Activity的根布局id
     *
     * @return
     */
    public abstract int getLayoutId();

    /**
     * activity初始化
     *
     * @param savedInstanceState
     */
    public abstract void initViews(Bundle savedInstanceState);

    @Override
    public void onBackPressed() {
        // Skips null entries and pops the child back stack of the first visible fragment that has
        // entries. Default back handling runs only when no fragment qualifies: with two child
        // entries, two presses pop them and the third reaches super.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getFragments() != null && fragmentManager.getFragments().size() > 0) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment == null) {
                    continue;
                }
                if (fragment.isVisible()) {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    if (childFragmentManager.getBackStackEntryCount() > 0) {
                        childFragmentManager.popBackStack();
                        return;
                    }
                }
            }
        }

        super.onBackPressed();
    }

    /**
     * 是否需要自定义标题栏
     *
     * @return
     */
    public boolean hasCustomTitle() {
        // When true, onCreate requests FEATURE_CUSTOM_TITLE and installs getTitleBarLayout after
        // the content view.
        return true;
    }

    /**
     * 状态栏是否透明状
     *
     * @return
     */
    public boolean isStatusBarTransparent() {
        return false;
    }

    /**
     * 设置标题栏
     *
     * @return 标题栏布局
     */
    public int getTitleBarLayout() {
        return R.layout.title_bar_defult;
    }

    /**
     * 设置标题栏的点击监听
     *
     * @param l 左边事件监听
     * @param r 右边事件监听
     */
    public void setTitleClickListeners(View.OnClickListener l, View.OnClickListener r) {
        // Only the fields change; the frames keep the shared listener attached in initTitleBar.
        leftClickListener = l;
        rightClickListener = r;
    }

    /**
     * 初始化自定义标题栏
     */
    public void initTitleBar() {
        this.leftFrame = (FrameLayout) getWindow().findViewById(R.id.titlebar_left_frame);
        this.rightFrame = (FrameLayout) getWindow().findViewById(R.id.titlebar_right_frame);
        this.titleBarFrame = (FrameLayout) getWindow().findViewById(R.id.titlebar);
        this.leftIcon = (ImageView) getWindow().findViewById(R.id.titlebar_left);
        this.rightIcon = (ImageView) getWindow().findViewById(R.id.titlebar_right);
        this.titleView = (TextView) getWindow().findViewById(R.id.titlebar_title);

        // The shared listener is attached only when both frames were found, so a layout missing
        // either frame gets no frame clicks.
        if (leftFrame != null && rightFrame != null) {
            leftFrame.setOnClickListener(frameClickListener);
            rightFrame.setOnClickListener(frameClickListener);
        }
    }

    /**
     * 设置左右图标和标题
     * 对于图标资源 如果传入0，表示不改变图标，这里可能需要注意下
     *
     * @param leftIconId  左边图标的资源ID
     * @param rightIconId 右边图标的资源ID
     * @param title       标题
     */
    public void setTitleBar(int leftIconId, int rightIconId, String title) {
        // A null title or an icon id of 0 leaves that part unchanged; for example, setTitleBar(0,
        // id, null) changes only the right icon.
        if (title != null) {
            titleView.setText(title);
        }
        if (leftIcon != null && leftIconId != 0)
            leftIcon.setImageResource(leftIconId);
        if (rightIcon != null && rightIconId != 0)
            rightIcon.setImageResource(rightIconId);
    }

    /**
     * 设置标题栏左右边不同组件的显示状态
     * <p>
     * 对于传入的visibility 建议使用常量{@link View#VISIBLE View.VISIBLE} {@link View#INVISIBLE View.INVISIBLE} {@link View#GONE View.GONE}等
     *
     * @param visibilityLeft  左边图标的显示状态
     * @param visibilityRight 右边图标的显示状态
     * @param visibilityTitle 标题的显示状态
     */
    public void setTitleVisibility(Integer visibilityLeft, Integer visibilityRight, Integer visibilityTitle) {
        // Each null argument leaves its view as it is, so passing View.GONE, null, null hides only
        // the left icon.
        if (visibilityLeft != null) {
            leftIcon.setVisibility(visibilityLeft.intValue());
        }
        if (visibilityRight != null) {
            rightIcon.setVisibility(visibilityRight.intValue());
        }
        if (visibilityTitle != null) {
            titleView.setVisibility(visibilityTitle.intValue());
        }
    }

    /**
     * 左侧点击
     *
     * @param view
     */
    protected void onLeftClick(View view) {
    }

    /**
     * 右侧点击
     *
     * @param view
     */
    protected void onRightClick(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why these calls come
        // first.
        if (this.hasCustomTitle()) {
            this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        }

        if (isStatusBarTransparent()) {
            //透明status bar
            if (!this.hasCustomTitle()) {
                this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            }
            // The translucent status and navigation flags exist only from KitKat on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Window win = this.getWindow();
                win.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                win.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }

        this.setContentView(getLayoutId());
        if (this.hasCustomTitle()) {
            // Runs after setContentView to install the custom title layout; initTitleBar then
            // finds its views.
            getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, getTitleBarLayout());
            initTitleBar();
        }
        // Runs last, so subclasses see the content and title bar views already in place.
        initViews(savedInstanceState);
    }
}
