/*
 * Builds a dialog whose window animation, width, position and background come from an
 * NBDialogBuilder, and whose layout has three slots: header, content and footer. initView inflates
 * the shell layout, finds the root and the slots, and applies the window settings. It then fills
 * each slot with the builder's ready-made view or, when that is null, with the view from the
 * matching create hook. The hooks return null here, so subclasses override them to fill slots, and
 * show adds a key listener to the root.
 */
package cn.jalmeza.nbdialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 基础dialog类
 * 唯一需要关注的方法为createHeaderView，createContentView，createFooterView
 */

/**
 * 自定义弹出框基类
 * 主要动画、背景，弹出位置的处理
 */
public class NBDialog extends BaseDialog {
   /**===========布局控件元素====================*/
    protected LinearLayout dialogContainer;//dialog的根布局容器
    protected FrameLayout headerContainer;//dialog的Header容器
    protected FrameLayout footerContainer;//dialog的Footer容器
    protected FrameLayout viewContainer;//dialog的ViewContainer容器


    /**
     * Settings read by initView; a non-null headerView, contentView or footerView here takes
     * priority over the create hooks.
     */
    protected NBDialogBuilder config;


    public NBDialog(Context context, NBDialogBuilder config) {
        super(context);
        this.config=config;
    }

    /**
     * setWindowStyle方法，通过gravity处理不同位置的 window的动画效果
     */
    private int setWindowStyle(NBGravity gravity) {

        // Maps gravity to a window animation style, for example BOTTOM gives
        // WindowSlideBottomAnim; any value not matched falls through to -1.
        switch (gravity) {
            case TOP:
                return StyleRes.WindowSlideTopAnim;
            case BOTTOM:
                return StyleRes.WindowSlideBottomAnim;
            case CENTER:
                return StyleRes.WindowFadeAnim;
        }
        return -1;
    }

  /**
   * 初始化视图容器和定制Dialog的大小、位置、风格
   */
    @Override
    public void initView() {

        setContentView(LayoutRes.nvdialog_view);
        /**==============初始化ViewGroup===========================================*/
        dialogContainer = (LinearLayout) findViewById(IdRes.nbdialog_container);
        headerContainer = (FrameLayout) findViewById(IdRes.header_container);
        footerContainer = (FrameLayout) findViewById(IdRes.footer_container);
        viewContainer = (FrameLayout) findViewById(IdRes.view_container);

        /**============初始化Dialog属性====================================*/
        //设置dialog动画
        if(config.windowAnimations!=-1){
            // A windowAnimations of -1 means none was set, so the else branch falls back to the
            // style derived from gravity.
            getWindow().setWindowAnimations(config.windowAnimations);
        }else{
            getWindow().setWindowAnimations(setWindowStyle(config.gravity));
        }
        //让Dialog宽度占满屏幕
        if (config.fullWidth) {
            // Only the width is forced to fill the screen; the height still wraps the content.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        //设置Dialog的位置
        switch (config.gravity) {
            case TOP:
                getWindow().setGravity(Gravity.TOP);
                break;
            case BOTTOM:
                getWindow().setGravity(Gravity.BOTTOM);
                break;
            case CENTER:
                getWindow().setGravity(Gravity.CENTER);
                break;
            default:
                break;
        }
        /**=====================初始化dialog布局========================================*/
        if(config.background!=null){
            dialogContainer.setBackground(config.background);
        }
        if (config.layoutParams!=null){
            dialogContainer.setLayoutParams(config.layoutParams);
        }

        // A non-null builder view means the hook is never called for that slot; the same rule
        // holds for content and footer below.
        if(config.headerView==null){
            View header=createHeaderView();
            if(header!=null){
                headerContainer.addView(header);
            }
        }else{
            headerContainer.addView(config.headerView);
        }

        if(config.contentView==null){
            View content=createContentView();
            if(content!=null){
                viewContainer.addView(content);
            }
        }else{
            viewContainer.addView(config.contentView);
        }

        if(config.footerView==null){
            View footer=createFooterView();
            if(footer!=null){
                footerContainer.addView(footer);
            }
        }else{
            footerContainer.addView(config.footerView);
        }

    }
    public View createHeaderView(){
        return null;
    };
    public View createContentView(){
        return null;
    };
    public View createFooterView(){
        return null;
    };

    @Override
    public void show() {
        super.show();
        // dialogContainer is assigned in initView, so initView must have run before this line.
        dialogContainer.setOnKeyListener(new NBDialogKeyListener(this));
    }
}
