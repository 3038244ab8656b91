package com.velderel.pbook.activity.courseactivity.tflow.exercise.ui;

/**
 * 练习类型 5（有选项）：代码里没有这种页面自己的规则，按听选项选答案的页面（类型 16）作答。
 */
public class ExerciseType5_1Fragment extends ExerciseType16Fragment {
}
