package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.courseactivity.followread.FollowReadViewModel;
import com.velderel.pbook.activity.courseactivity.followread.NewFollowReadActivity;
import com.velderel.pbook.activity.courseactivity.followread.NewFollowReadFragment;
import com.velderel.pbook.activity.courseactivity.songrepeat.GenSongWebViewActivity;
import com.velderel.pbook.bean.classmanage.QueryPeriodInfoResultInfo;
import com.velderel.pbook.bean.course.GenSongWebViewBean;
import com.velderel.pbook.bean.course.Gethomeworkinfo;
import com.velderel.pbook.databinding.ItemFollowReadBinding;
import com.velderel.pbook.entity.LoginBackVo;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;
import app.course.StepListPresenter;

/** 跟读环节（类型 14）：从课时打开，逐页放原音、录音上传；每页都录过才能交，交上的录音留在替身里，重录顶替先录的。 */
@RunWith(RobolectricTestRunner.class)
public class FollowReadStepTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void eachPageIsRecordedAndHandedIn() throws Exception {
        loginWithMicrophone("10001");
        NewFollowReadActivity page = AppRunner.launch(openPeriod("kr1", false));
        waitFor(() -> AppRunner.screenTexts(page).containsAll(List.of("Good morning!", "早上好！", "1/2")));
        // 当前页的原音在放
        assertTrue(page.audioHelper.getPlayingUrl(), page.audioHelper.getPlayingUrl().endsWith("good_morning.wav"));

        // 没录完不能交
        assertEquals(View.GONE, page.findViewById(com.velderel.pbook.R.id.tv_commit).getVisibility());
        String first = record(page, 0);
        page.<androidx.viewpager2.widget.ViewPager2>findViewById(com.velderel.pbook.R.id.viewPager).setCurrentItem(1, false);
        record(page, 1);
        assertEquals(View.VISIBLE, page.findViewById(com.velderel.pbook.R.id.tv_commit).getVisibility());

        // 第一页重录：新录音顶替旧的
        page.<androidx.viewpager2.widget.ViewPager2>findViewById(com.velderel.pbook.R.id.viewPager).setCurrentItem(0, false);
        AppRunner.settle();
        String again = record(page, 0);
        assertNotEquals(first, again);

        page.<androidx.viewpager2.widget.ViewPager2>findViewById(com.velderel.pbook.R.id.viewPager).setCurrentItem(1, false);
        AppRunner.settle();
        page.findViewById(com.velderel.pbook.R.id.tv_commit).performClick();
        Intent song = StepListTest.started(page);
        assertEquals(GenSongWebViewActivity.class.getName(), song.getComponent().getClassName());
        GenSongWebViewBean bean = (GenSongWebViewBean) song.getSerializableExtra("INTENT_VALUE");
        List<Gethomeworkinfo> kept = bean.ans4Gethomework.getRlt_data().getList();
        assertEquals(2, kept.size());
        assertEquals(again, kept.get(0).getPath());
        GenSongWebViewActivity works = AppRunner.launch(song);
        assertTrue(GenSongWebViewActivity.pageHtml(works.info).contains(again));
    }

    /** 试听课：不能录音，也不能交。 */
    @Test
    public void trialStepNeitherRecordsNorHandsIn() throws Exception {
        loginWithMicrophone("10003");
        NewFollowReadActivity page = AppRunner.launch(openPeriod("kr1", true));
        waitFor(() -> AppRunner.screenTexts(page).contains("Good morning!"));
        ItemFollowReadBinding binding = ItemFollowReadBinding.bind(page.getFragments().get(0).requireView());
        binding.imgDorecord.performClick();
        AppRunner.settle();
        assertTrue(!page.getIatDoer().isRecording());
        assertEquals("当前为试用课程，此功能暂未开放，请您购买正式课程", ShadowToast.getTextOfLatestToast());
        page.findViewById(com.velderel.pbook.R.id.tv_commit).performClick();
        AppRunner.settle();
        assertEquals("您还未购买正式课程哦,不能提交作业", ShadowToast.getTextOfLatestToast());
    }

    /** 录一页：点录音、点结束，等替身收下后这一页显示“已录”，返回这一页录音在替身上的地址。 */
    private static String record(NewFollowReadActivity page, int index) {
        NewFollowReadFragment fragment = page.getFragments().get(index);
        ItemFollowReadBinding binding = ItemFollowReadBinding.bind(fragment.requireView());
        // 按钮防连点：隔一秒以上再点
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        binding.imgDorecord.performClick();
        AppRunner.settle();
        assertTrue(page.getIatDoer().isRecording());
        binding.layDorecording.performClick();
        waitFor(() -> "录制成功！".equals(ShadowToast.getTextOfLatestToast()) && binding.rltMyrecord.getVisibility() == View.VISIBLE);
        ShadowToast.reset();
        return page.getActivityScopeViewModel(FollowReadViewModel.class).getStepModelList().getValue().get(index).getCustomModelInfoBean().homeworkItem.getPath();
    }

    static Intent openPeriod(String periodId, boolean trial) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QueryPeriodInfoResultInfo.ListBean period = new QueryPeriodInfoResultInfo.ListBean();
        period.setCourse_id("k1");
        period.setPeriod_id(periodId);
        new StepListPresenter(host, period).requestStepList(trial, null);
        return StepListTest.started(host);
    }

    private static void loginWithMicrophone(String customerId) {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(customerId);
        UserSession.saveLoginInfo(vo);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    static void waitFor(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            AppRunner.settle();
        }
        assertTrue(done.getAsBoolean());
    }
}
