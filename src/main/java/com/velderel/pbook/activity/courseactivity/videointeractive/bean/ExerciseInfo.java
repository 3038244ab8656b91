package com.velderel.pbook.activity.courseactivity.videointeractive.bean;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * One exercise page: its type, the stem (text, audio, picture) and its answer options. The
 * teaching flow and the interactive video hand it to their fragments under a Serializable key.
 */
public final class ExerciseInfo implements Serializable {

    @Nullable
    public String type;

    @Nullable
    public String practiceType;

    @Nullable
    public String stemText;

    @Nullable
    public String stemAudio;

    @Nullable
    public String coverImage;

    @Nullable
    public String extendText;

    @Nullable
    public String image;

    @Nullable
    public String text;

    @Nullable
    public String audio;

    /**
     * Index of this page among all pages of the flow, and their count; set by the screen.
     */
    public int position;

    public int total;

    @Nullable
    public List<AnswerBean> answers;

    @Nullable
    public List<TopicExpand> topics;

    @Nullable
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final String getPracticeType() {
        return this.practiceType;
    }

    public final void setPracticeType(@Nullable String practiceType) {
        this.practiceType = practiceType;
    }

    @Nullable
    public final String getStemText() {
        return this.stemText;
    }

    public final void setStemText(@Nullable String stemText) {
        this.stemText = stemText;
    }

    @Nullable
    public final String getStemAudio() {
        return this.stemAudio;
    }

    public final void setStemAudio(@Nullable String stemAudio) {
        this.stemAudio = stemAudio;
    }

    @Nullable
    public final String getCoverImage() {
        return this.coverImage;
    }

    public final void setCoverImage(@Nullable String coverImage) {
        this.coverImage = coverImage;
    }

    public final void setExtendText(@Nullable String extendText) {
        this.extendText = extendText;
    }

    @Nullable
    public final String getImage() {
        return this.image;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final String getAudio() {
        return this.audio;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    @Nullable
    public final List<AnswerBean> getAnswers() {
        return this.answers;
    }

    public final void setAnswers(@Nullable List<AnswerBean> answers) {
        this.answers = answers;
    }

    public final void setTopics(@Nullable List<TopicExpand> topics) {
        this.topics = topics;
    }

    /**
     * One answer option. validity "1" marks a right answer; selected and selectIndex record the
     * order in which the child picked it (-1 when not picked), matched that it was paired.
     */
    public static final class AnswerBean implements Serializable {

        @Nullable
        public String id;

        @Nullable
        public String name;

        @Nullable
        public String pic;

        @Nullable
        public String text;

        @Nullable
        public String audio;

        @Nullable
        public String color;

        @Nullable
        public String action;

        @Nullable
        public String coordinate;

        @Nullable
        public String validity;

        @Nullable
        public String effect;

        @Nullable
        public String targetFlag;

        public boolean matched;

        public boolean selected;

        public int selectIndex = -1;

        public boolean playing;

        @Nullable
        public final String getId() {
            return this.id;
        }

        public final void setId(@Nullable String id) {
            this.id = id;
        }

        @Nullable
        public final String getName() {
            return this.name;
        }

        public final void setName(@Nullable String name) {
            this.name = name;
        }

        @Nullable
        public final String getPic() {
            return this.pic;
        }

        public final void setPic(@Nullable String pic) {
            this.pic = pic;
        }

        @Nullable
        public final String getText() {
            return this.text;
        }

        public final void setText(@Nullable String text) {
            this.text = text;
        }

        @Nullable
        public final String getAudio() {
            return this.audio;
        }

        public final void setAudio(@Nullable String audio) {
            this.audio = audio;
        }

        @Nullable
        public final String getColor() {
            return this.color;
        }

        public final void setColor(@Nullable String color) {
            this.color = color;
        }

        public final void setAction(@Nullable String action) {
            this.action = action;
        }

        public final void setCoordinate(@Nullable String coordinate) {
            this.coordinate = coordinate;
        }

        @Nullable
        public final String getValidity() {
            return this.validity;
        }

        public final void setValidity(@Nullable String validity) {
            this.validity = validity;
        }

        @Nullable
        public final String getEffect() {
            return this.effect;
        }

        @Nullable
        public final String getTargetFlag() {
            return this.targetFlag;
        }

        public final boolean isMatched() {
            return this.matched;
        }

        public final void setMatched(boolean matched) {
            this.matched = matched;
        }

        public final boolean isSelected() {
            return this.selected;
        }

        public final void setSelected(boolean selected) {
            this.selected = selected;
        }

        public final int getSelectIndex() {
            return this.selectIndex;
        }

        public final void setSelectIndex(int selectIndex) {
            this.selectIndex = selectIndex;
        }

        public final boolean isPlaying() {
            return this.playing;
        }

        public final void setPlaying(boolean playing) {
            this.playing = playing;
        }
    }

    /**
     * A picture, text and audio shown beside the stem.
     */
    public static final class TopicExpand implements Serializable {

        @Nullable
        public String pic;

        @Nullable
        public String text;

        @Nullable
        public String audio;

        public final void setPic(@Nullable String pic) {
            this.pic = pic;
        }

        public final void setText(@Nullable String text) {
            this.text = text;
        }

        public final void setAudio(@Nullable String audio) {
            this.audio = audio;
        }
    }
}
