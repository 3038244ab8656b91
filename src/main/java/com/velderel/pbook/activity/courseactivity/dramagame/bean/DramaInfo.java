/*
 * Serializable record of one drama entry, with text fields, a cover, role avatars and two lists of
 * Stepmodelinfo: one held directly and one grouped inside each DramaGameDetailSourceInfo. Every
 * field is nullable and starts null, so readers must check each one before use.
 */
package com.velderel.pbook.activity.courseactivity.dramagame.bean;

import com.velderel.pbook.bean.course.Stepmodelinfo;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class DramaInfo implements Serializable {

    /**
     * Each entry carries its own nullable stepModels list, separate from the stepModels field
     * below.
     */
    @Nullable
    public ArrayList<DramaGameDetailSourceInfo> detailSources;

    @Nullable
    public String title;

    @Nullable
    public String summary;

    /**
     * Same element type that RoleAvatarAdapter takes, and each entry carries its own selected
     * flag.
     */
    @Nullable
    public ArrayList<RoleAvatarInfo> roleAvatars;

    @Nullable
    public String cover;

    /**
     * Independent of the lists nested in detailSources; setting one does not change the other.
     */
    @Nullable
    public ArrayList<Stepmodelinfo> stepModels;

    /**
     * Returns the stored list, not a copy, so edits through it change this object.
     */
    @Nullable
    public final ArrayList<DramaGameDetailSourceInfo> getDetailSources() {
        return this.detailSources;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getSummary() {
        return this.summary;
    }

    @Nullable
    public final ArrayList<RoleAvatarInfo> getRoleAvatars() {
        return this.roleAvatars;
    }

    @Nullable
    public final String getCover() {
        return this.cover;
    }

    @Nullable
    public final ArrayList<Stepmodelinfo> getStepModels() {
        return this.stepModels;
    }

    public final void setDetailSources(@Nullable ArrayList<DramaGameDetailSourceInfo> detailSources) {
        this.detailSources = detailSources;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }


    public final void setSummary(@Nullable String summary) {
        this.summary = summary;
    }


    public final void setRoleAvatars(@Nullable ArrayList<RoleAvatarInfo> roleAvatars) {
        this.roleAvatars = roleAvatars;
    }


    public final void setCover(@Nullable String cover) {
        this.cover = cover;
    }


    public final void setStepModels(@Nullable ArrayList<Stepmodelinfo> stepModels) {
        this.stepModels = stepModels;
    }
}
