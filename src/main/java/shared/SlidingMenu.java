package shared;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The old screens' sliding menu: the screen's content with a left menu and a right (secondary)
 * menu over it. A menu shows when opened and hides again when the content is shown.
 */
public class SlidingMenu extends FrameLayout {

    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int LEFT_RIGHT = 2;

    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;

    private final FrameLayout menu;
    private final FrameLayout secondaryMenu;
    private View content;
    private int mode = LEFT;
    private int touchModeAbove = TOUCHMODE_MARGIN;

    public SlidingMenu(Context context) {
        super(context);
        menu = new FrameLayout(context);
        secondaryMenu = new FrameLayout(context);
        menu.setVisibility(View.GONE);
        secondaryMenu.setVisibility(View.GONE);
        addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(secondaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The screen's content, put under the menus. */
    public void setContent(View view) {
        if (content != null) {
            removeView(content);
        }
        content = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The left menu's frame; callers add the menu's views to it. */
    public View getMenu() {
        return menu;
    }

    public void setMenu(View view) {
        menu.removeAllViews();
        menu.addView(view);
    }

    public void setSecondaryMenu(int layoutResId) {
        secondaryMenu.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, secondaryMenu, true);
    }

    /** The shadow drawn along the right menu's edge, as the menu frame's background. */
    public void setSecondaryShadowDrawable(int drawableResId) {
        secondaryMenu.setBackgroundResource(drawableResId);
    }

    /** LEFT, RIGHT or LEFT_RIGHT: which of the two menus {@link #showMenu()} opens. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /** How the content takes a drag that opens a menu; this menu opens only by call, so it is kept only. */
    public void setTouchModeAbove(int touchModeAbove) {
        this.touchModeAbove = touchModeAbove;
    }

    public boolean isMenuShowing() {
        return menu.getVisibility() == View.VISIBLE || secondaryMenu.getVisibility() == View.VISIBLE;
    }

    public void showMenu() {
        if (mode == RIGHT) {
            secondaryMenu.setVisibility(View.VISIBLE);
        } else {
            menu.setVisibility(View.VISIBLE);
        }
    }

    public void showContent() {
        showContent(true);
    }

    /** Hides both menus; without animation the same. */
    public void showContent(boolean animate) {
        menu.setVisibility(View.GONE);
        secondaryMenu.setVisibility(View.GONE);
    }
}
