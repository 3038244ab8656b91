/*
 * Subclass of ExerciseActivity that adds nothing and inherits all its behavior.
 */
package com.velderel.pbook.activity.courseactivity.tflow.exercise.ui;

public class AndroidOExerciseActivity extends ExerciseActivity {

}
