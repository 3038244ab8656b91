package model;

import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;

/**
 * A card of the matching grid: its adapter position and the answer it shows.
 */
public class ExerciseItem {

    public int position;

    public ExerciseInfo.AnswerBean answer;

    public ExerciseItem(int position, ExerciseInfo.AnswerBean answer) {
        this.position = position;
        this.answer = answer;
    }
}
