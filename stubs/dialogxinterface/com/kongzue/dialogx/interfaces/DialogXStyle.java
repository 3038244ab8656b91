package com.kongzue.dialogx.interfaces;

import android.content.Context;

/**
 * Stand-in for DialogX's separate interface artifact (DialogXInterface 5), which no registry here
 * serves. Written from its callers, the served DialogX 0.0.49 AAR: its dialogs read the theme
 * through these methods and its MaterialStyle extends these classes. A value of 0 (or null) means
 * "no override": the dialogs then use their own default layout, colour or animation.
 */
public abstract class DialogXStyle {

    public int layout(boolean light) {
        return 0;
    }

    public int enterAnimResId() {
        return 0;
    }

    public int exitAnimResId() {
        return 0;
    }

    public int[] verticalButtonOrder() {
        return new int[0];
    }

    public int[] horizontalButtonOrder() {
        return new int[0];
    }

    public int splitWidthPx() {
        return 1;
    }

    public int splitColorRes(boolean light) {
        return 0;
    }

    public BlurBackgroundSetting messageDialogBlurSettings() {
        return null;
    }

    public HorizontalButtonRes overrideHorizontalButtonRes() {
        return null;
    }

    public VerticalButtonRes overrideVerticalButtonRes() {
        return null;
    }

    public WaitTipRes overrideWaitTipRes() {
        return null;
    }

    public BottomDialogRes overrideBottomDialogRes() {
        return null;
    }

    public PopTipSettings popTipSettings() {
        return null;
    }

    public PopNotificationSettings popNotificationSettings() {
        return null;
    }

    public PopMenuSettings popMenuSettings() {
        return null;
    }

    public static abstract class BlurBackgroundSetting {
        public boolean blurBackground() {
            return false;
        }

        public int blurForwardColorRes(boolean light) {
            return 0;
        }

        public int blurBackgroundRoundRadiusPx() {
            return 0;
        }
    }

    public abstract class HorizontalButtonRes {
        public int overrideHorizontalOkButtonBackgroundRes(int visibleButtonCount, boolean light) {
            return 0;
        }

        public int overrideHorizontalCancelButtonBackgroundRes(int visibleButtonCount, boolean light) {
            return 0;
        }

        public int overrideHorizontalOtherButtonBackgroundRes(int visibleButtonCount, boolean light) {
            return 0;
        }
    }

    public abstract class VerticalButtonRes {
        public int overrideVerticalOkButtonBackgroundRes(int visibleButtonCount, boolean light) {
            return 0;
        }

        public int overrideVerticalCancelButtonBackgroundRes(int visibleButtonCount, boolean light) {
            return 0;
        }

        public int overrideVerticalOtherButtonBackgroundRes(int visibleButtonCount, boolean light) {
            return 0;
        }
    }

    public abstract class WaitTipRes {
        public int overrideWaitLayout(boolean light) {
            return 0;
        }

        public int overrideRadiusPx() {
            return -1;
        }

        public boolean blurBackground() {
            return false;
        }

        public int overrideBackgroundColorRes(boolean light) {
            return 0;
        }

        public int overrideTextColorRes(boolean light) {
            return 0;
        }

        public ProgressViewInterface overrideWaitView(Context context, boolean light) {
            return null;
        }
    }

    public abstract class BottomDialogRes {
        public boolean touchSlide() {
            return false;
        }

        public int overrideDialogLayout(boolean light) {
            return 0;
        }

        public int overrideMenuDividerDrawableRes(boolean light) {
            return 0;
        }

        public int overrideMenuDividerHeight(boolean light) {
            return 0;
        }

        public int overrideMenuTextColor(boolean light) {
            return 0;
        }

        public float overrideBottomDialogMaxHeight() {
            return 0f;
        }

        public int overrideMenuItemLayout(boolean light, int index, int size, boolean isContentVisibility) {
            return 0;
        }

        public int overrideSelectionMenuBackgroundColor(boolean light) {
            return 0;
        }

        public boolean selectionImageTint(boolean light) {
            return false;
        }

        public int overrideSelectionImage(boolean light, boolean isSelected) {
            return 0;
        }

        public int overrideMultiSelectionImage(boolean light, boolean isSelected) {
            return 0;
        }
    }

    public static abstract class PopTipSettings {
        public enum ALIGN {
            CENTER, TOP, BOTTOM, TOP_INSIDE, BOTTOM_INSIDE
        }

        public int layout(boolean light) {
            return 0;
        }

        public ALIGN align() {
            return ALIGN.BOTTOM;
        }

        public int enterAnimResId(boolean light) {
            return 0;
        }

        public int exitAnimResId(boolean light) {
            return 0;
        }

        public boolean tintIcon() {
            return true;
        }

        public int defaultIconSuccess() {
            return 0;
        }

        public int defaultIconWarning() {
            return 0;
        }

        public int defaultIconError() {
            return 0;
        }
    }

    public static abstract class PopNotificationSettings {
        public enum ALIGN {
            CENTER, TOP, BOTTOM, TOP_INSIDE, BOTTOM_INSIDE
        }

        public int layout(boolean light) {
            return 0;
        }

        public ALIGN align() {
            return ALIGN.TOP;
        }

        public int enterAnimResId(boolean light) {
            return 0;
        }

        public int exitAnimResId(boolean light) {
            return 0;
        }

        public boolean tintIcon() {
            return true;
        }

        public BlurBackgroundSetting blurBackgroundSettings() {
            return null;
        }

        public int defaultIconSuccess() {
            return 0;
        }

        public int defaultIconWarning() {
            return 0;
        }

        public int defaultIconError() {
            return 0;
        }
    }

    public abstract class PopMenuSettings {
        public int layout(boolean light) {
            return 0;
        }

        public BlurBackgroundSetting blurBackgroundSettings() {
            return null;
        }

        public int backgroundMaskColorRes() {
            return 0;
        }

        public int overrideMenuDividerDrawableRes(boolean light) {
            return 0;
        }

        public int overrideMenuDividerHeight(boolean light) {
            return 0;
        }

        public int overrideMenuTextColor(boolean light) {
            return 0;
        }

        public int overrideMenuItemLayoutRes(boolean light) {
            return 0;
        }

        public int overrideMenuItemBackgroundRes(boolean light, int index, int size, boolean isContentVisibility) {
            return 0;
        }

        public int overrideSelectionMenuBackgroundColor(boolean light) {
            return 0;
        }

        public boolean selectionImageTint(boolean light) {
            return false;
        }

        public int paddingVertical() {
            return 0;
        }
    }
}
