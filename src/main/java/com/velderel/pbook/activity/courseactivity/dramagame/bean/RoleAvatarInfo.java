/*
 * Serializable role entry holding an avatar URL, a display name and a selected flag.
 * RoleAvatarAdapter reads the flag to pick which images to show and rewrites it on every tap.
 */
package com.velderel.pbook.activity.courseactivity.dramagame.bean;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class RoleAvatarInfo implements Serializable {

    @Nullable
    public String avatarUrl;

    @Nullable
    public String avatarName;

    /**
     * Starts false; RoleAvatarAdapter's click handler sets it true for the tapped entry and false
     * for every other entry in its list.
     */
    public boolean selected;

    @Nullable
    public final String getAvatarName() {
        return this.avatarName;
    }

    @Nullable
    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setAvatarUrl(@Nullable String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final void setAvatarName(@Nullable String avatarName) {
        this.avatarName = avatarName;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
