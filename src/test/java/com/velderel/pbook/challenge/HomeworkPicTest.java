package com.velderel.pbook.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.homeworkpic.NewHomeworkPicActivity;
import com.velderel.pbook.activity.courseactivity.homeworkpic.adapter.HomeworkImageAdapter;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.entity.LoginBackVo;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;

/** The picture-homework page of a step: the step's content, picking a picture and handing it in. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkPicTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void pageShowsTheStepsContent() throws Exception {
        login("10003");
        NewHomeworkPicActivity page = AppRunner.launch(intentFor("k1s2", "Hello 跟读"));
        waitForText(page, "Hello!");
        waitForText(page, "Goodbye!");
        assertTrue(AppRunner.screenTexts(page).contains("Hello 跟读"));
        // 还没选图片，不能提交
        assertFalse(page.findViewById(R.id.tv_commit).isEnabled());
    }

    @Test
    public void pickedPictureIsHandedIn() throws Exception {
        login("10002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewHomeworkPicActivity page = AppRunner.launch(intentFor("k1s4", "Colors 绘本"));
        waitForText(page, "赶紧去提交作业哦");
        assertFalse(AppRunner.screenTexts(page).contains("作业记录"));

        // “添加”格：打开相册，选回一张图
        RecyclerView grid = layout(page.findViewById(R.id.recyclerView));
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_homework_image).performClick();
        AppRunner.settle();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        AppRunner.settle();
        assertTrue(page.findViewById(R.id.tv_commit).isEnabled());

        page.findViewById(R.id.tv_commit).performClick();
        for (int i = 0; i < 20 && !"你已成功提交作业，请等待老师批阅！".equals(ShadowToast.getTextOfLatestToast()); i++) {
            AppRunner.settle();
        }
        assertEquals("你已成功提交作业，请等待老师批阅！", ShadowToast.getTextOfLatestToast());

        // 再打开：作业已交，格子里是交上去的那张图（服务端的地址），有作业记录入口
        NewHomeworkPicActivity again = AppRunner.launch(intentFor("k1s4", "Colors 绘本"));
        waitForText(again, "你的作业已经提交给老师");
        waitForText(again, "作业记录");
        HomeworkImageAdapter adapter = (HomeworkImageAdapter) again.<RecyclerView>findViewById(R.id.recyclerView).getAdapter();
        assertEquals(1, adapter.getData().size());
        assertTrue(adapter.getData().get(0).getPath(), adapter.getData().get(0).getPath().startsWith("http"));
    }

    private static void login(String customerId) {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(customerId);
        UserSession.saveLoginInfo(vo);
    }

    private static Intent intentFor(String stepId, String name) {
        Stepinfo step = new Stepinfo();
        step.setCourse_id("k1");
        step.setStep_id(stepId);
        step.setStep_name(name);
        step.setSubmit_homework("1");
        return new Intent(RuntimeEnvironment.getApplication(), NewHomeworkPicActivity.class).putExtra("stepinfo", step);
    }

    private static File picture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "homework.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static RecyclerView layout(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1200);
        return grid;
    }

    private static void waitForText(Activity page, String text) {
        for (int i = 0; i < 20 && !AppRunner.screenTexts(page).contains(text); i++) {
            AppRunner.settle();
        }
        assertTrue(AppRunner.screenTexts(page) + " " + ShadowToast.getTextOfLatestToast(), AppRunner.screenTexts(page).contains(text));
    }
}
