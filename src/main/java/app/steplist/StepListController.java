package app.steplist;

import android.app.Activity;
import android.content.Intent;

import com.velderel.pbook.bean.course.Stepinfo;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 按环节类型打开环节页（Intent 带 "stepinfo"）。本版本没有该类型的页面时回调 onVersionTooLow。
 * 页面按类名登记：未进清单的页面即视为本版本没有。
 */
public final class StepListController {

    private static final String PKG = "com.velderel.pbook.activity.courseactivity.";
    /** 环节类型 -> 页面类名 */
    private static final Map<String, String> STEP_PAGES = new HashMap<>();

    static {
        STEP_PAGES.put("1", PKG + "SimplePlayActivity");// 视频
        STEP_PAGES.put("12", PKG + "coursestep2.ListenMusicStep2Activity");// 音频
        STEP_PAGES.put("2", PKG + "Texthomework");// 作业
        STEP_PAGES.put("19", PKG + "qa.v2.QAActivity");// Q&A
        STEP_PAGES.put("3", PKG + "pointread.EnglishPointReadActivity");// 点读
        STEP_PAGES.put("8", PKG + "pointread.EnglishPointReadActivity");
        STEP_PAGES.put("10", PKG + "pointread.EnglishPointReadActivity");
        STEP_PAGES.put("4", PKG + "read.ReadActivity");// 阅读
        STEP_PAGES.put("17", PKG + "read.ReadActivity");
        STEP_PAGES.put("13", PKG + "courselearnsing.CourseLearnSingActivity");// 学唱
        STEP_PAGES.put("14", PKG + "followread.NewFollowReadActivity");// 跟读
        STEP_PAGES.put("32", PKG + "multiplechoice.ui.MultipleChoiceActivity");// 选择
        STEP_PAGES.put("33", PKG + "videointeractive.ui.InteractiveVideoActivity");// 视频互动
        STEP_PAGES.put("41", PKG + "readingcomprehension.ReadingComprehensionActivity");// 阅读理解
        STEP_PAGES.put("36", PKG + "tflow.flow.ui.TeachingFlowActivity");// 互动课堂（教学流程）
        STEP_PAGES.put("31", PKG + "fillinblank.ui.FillInTheBlankActivity");// 填空
        STEP_PAGES.put("39", PKG + "fillinblank.ui.FillInTheBlankActivity");
        STEP_PAGES.put("20", PKG + "steppage.StepageActivity");// 练一练（音频、文字、图片各行，答案在家长验证后看）
        STEP_PAGES.put("25", PKG + "steppage.StepageActivity");// 记一记
        STEP_PAGES.put("26", PKG + "groupingcourse.GroupingCourseActivity");// 玩一玩（分组游戏）
        STEP_PAGES.put("5", PKG + "repeatread2.RepeatreadActivity");// 跟读（重复跟读课文，录音交作业）
        STEP_PAGES.put("11", PKG + "repeatread2.RepeatreadActivity");
        STEP_PAGES.put("18", PKG + "garbedor.GarbeDorActivity");// 跟读（翻页页面录音）
        STEP_PAGES.put("23", PKG + "garbedor.GarbeDorActivity");
        STEP_PAGES.put("42", PKG + "flipstory.FlipStoryActivity");// 阅读章节书（翻页故事）
        STEP_PAGES.put("6", PKG + "homeworkpic.HomeworkpicActivity");// 作业（图文传作业）
        STEP_PAGES.put("28", PKG + "homeworkpic.NewHomeworkPicActivity");// 作业（图片作业新版）
        STEP_PAGES.put("43", PKG + "homeworkpic.HomeworkVideoActivity");// 作业（视频作业）
        STEP_PAGES.put("9", PKG + "flashcard.FlashcardActivity");// 闪卡
    }

    @NotNull
    public final StepListCallback callback;

    public StepListController(@NotNull StepListCallback callback) {
        this.callback = callback;
    }

    /**
     * 打开环节页；本版本打不开的类型回调 onVersionTooLow
     */
    public final void showStep(@NotNull Stepinfo stepinfo) {
        Activity activity = callback.onGetContext();
        Intent intent = stepIntent(activity, stepinfo);
        if (intent == null) {
            callback.onVersionTooLow();
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * 环节页的 Intent；没有该类型的页面时为 null
     */
    @Nullable
    public static Intent stepIntent(@NotNull Activity activity, @NotNull Stepinfo stepinfo) {
        String page = stepinfo.getStep_type() == null ? null : STEP_PAGES.get(stepinfo.getStep_type());
        if (page == null) {
            return null;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, page);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return null;
        }
        intent.putExtra("stepinfo", stepinfo);
        return intent;
    }

    public interface StepListCallback {
        @NotNull
        Activity onGetContext();

        void onVersionTooLow();
    }
}
