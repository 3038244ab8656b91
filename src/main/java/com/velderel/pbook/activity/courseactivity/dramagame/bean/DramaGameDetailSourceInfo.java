/*
 * Serializable holder for a nullable list of Stepmodelinfo. The getter returns the stored list
 * reference, so changes made through it affect this object.
 */
package com.velderel.pbook.activity.courseactivity.dramagame.bean;

import com.velderel.pbook.bean.course.Stepmodelinfo;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class DramaGameDetailSourceInfo implements Serializable {

    @Nullable
    public ArrayList< Stepmodelinfo> stepModels;

    @Nullable
    public final ArrayList<Stepmodelinfo> getStepModels() {
        return this.stepModels;
    }

    public final void setStepModels(@Nullable ArrayList<Stepmodelinfo> stepModels) {
        this.stepModels = stepModels;
    }
}
