package com.velderel.pbook.activity.courseactivity.tflow.exercise.ui;

/**
 * 练习类型 12：代码里没有这种页面自己的规则，按看图、读文、听音频、上一个/下一个的页面（类型 10）显示。
 */
public class ExerciseType12Fragment extends ExerciseType10Fragment {
}
