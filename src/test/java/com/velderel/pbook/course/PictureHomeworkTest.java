package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.homeworkpic.HomeworkpicActivity;
import com.velderel.pbook.activity.courseactivity.homeworkrecord.MHRGalleryActivity;
import com.velderel.pbook.activity.courseactivity.homeworkrecord.MyHomeworkRecordActivity;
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

/** Picture homework: nothing picked is refused, two picked pictures are handed in, and the homework records show them in the gallery. */
@RunWith(RobolectricTestRunner.class)
public class PictureHomeworkTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void twoPicturesAreHandedInAndShownInTheRecordsGallery() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        vo.setCustomer_phone("13800000001");
        UserSession.saveLoginInfo(vo);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeworkpicActivity page = AppRunner.launch(intent("1"));
        StepListTest.waitForText(page, "Draw your pet and take photos of your drawing.");
        StepListTest.waitForText(page, "赶紧去提交作业哦");

        page.findViewById(R.id.submit_button).performClick();
        assertEquals("请至少上传一张图片", ShadowToast.getTextOfLatestToast());

        // “添加”格：相册里选回两张
        layout(page.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_homework_image).performClick();
        AppRunner.settle();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(picture("a.png", Color.RED)));
        clip.addItem(new ClipData.Item(Uri.fromFile(picture("b.png", Color.BLUE))));
        picked.setClipData(clip);
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, picked);
        AppRunner.settle();
        assertEquals(2, page.adapter.getData().size());

        page.findViewById(R.id.submit_button).performClick();
        View confirm = TextHomeworkTest.dialogView(page);
        assertTrue(TextHomeworkTest.texts(confirm).contains("当前还剩3次提交机会提交后将覆盖现在的作业记录和老师评语"));
        confirm.findViewById(R.id.btn_cdialog_right).performClick();
        for (int i = 0; i < 20 && !page.isFinishing(); i++) {
            AppRunner.settle();
        }
        assertEquals("您已成功提交作业，请等待老师批阅", ShadowToast.getTextOfLatestToast());

        // 再打开：已交，两张图都是服务端的地址
        HomeworkpicActivity again = AppRunner.launch(intent("1"));
        StepListTest.waitForText(again, "你的作业已经提交给老师");
        assertEquals(2, again.adapter.getData().size());
        assertTrue(again.adapter.getData().get(1).getPath().startsWith("http"));
        assertEquals(View.VISIBLE, again.findViewById(R.id.recordButton).getVisibility());

        // 作业记录：这次交的两张图，点第二张看大图
        again.findViewById(R.id.recordButton).performClick();
        MyHomeworkRecordActivity records = AppRunner.launch(shadowOf(again).getNextStartedActivity());
        StepListTest.waitForText(records, "已提交");
        GridView grid = records.findViewById(R.id.noScrollgridview);
        assertEquals(2, grid.getAdapter().getCount());
        grid.getOnItemClickListener().onItemClick(grid, null, 1, 1);
        MHRGalleryActivity gallery = AppRunner.launch(shadowOf(records).getNextStartedActivity());
        assertEquals("2/2", ((TextView) gallery.findViewById(R.id.header_text)).getText().toString());
        assertEquals(1, gallery.binding.galleryPager.getCurrentItem());
        assertEquals(2, gallery.binding.galleryPager.getChildCount());
    }

    @Test
    public void aPickedPictureRemovedBeforeHandingInIsNotUploaded() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10002");
        UserSession.saveLoginInfo(vo);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeworkpicActivity page = AppRunner.launch(intent("1"));
        StepListTest.waitForText(page, "赶紧去提交作业哦");
        layout(page.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_homework_image).performClick();
        AppRunner.settle();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(picture("c.png", Color.RED)));
        clip.addItem(new ClipData.Item(Uri.fromFile(picture("d.png", Color.BLUE))));
        picked.setClipData(clip);
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, picked);
        AppRunner.settle();
        layout(page.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_homework_delete).performClick();
        AppRunner.settle();

        page.findViewById(R.id.submit_button).performClick();
        TextHomeworkTest.dialogView(page).findViewById(R.id.btn_cdialog_right).performClick();
        for (int i = 0; i < 20 && !page.isFinishing(); i++) {
            AppRunner.settle();
        }
        HomeworkpicActivity again = AppRunner.launch(intent("1"));
        StepListTest.waitForText(again, "你的作业已经提交给老师");
        assertEquals(1, again.adapter.getData().size());
    }

    @Test
    public void stepTakingNoHomeworkIsReadOnly() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10003");
        UserSession.saveLoginInfo(vo);
        HomeworkpicActivity page = AppRunner.launch(intent("0"));
        StepListTest.waitForText(page, "Draw your pet and take photos of your drawing.");
        for (int i = 0; i < 20 && page.findViewById(R.id.footer_layout).getVisibility() != View.GONE; i++) {
            AppRunner.settle();
        }
        assertEquals(View.GONE, page.findViewById(R.id.footer_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.status_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.subhomeworklay).getVisibility());
    }

    private static Intent intent(String submitHomework) {
        Stepinfo step = new Stepinfo();
        step.setCourse_id("k1");
        step.setPeriod_id("k1p7");
        step.setStep_id("k7s2");
        step.setStep_name("My Pet 图文作业");
        step.setStep_type("6");
        step.setSubmit_homework(submitHomework);
        return GameStepsTest.stepIntent(HomeworkpicActivity.class, step);
    }

    private static File picture(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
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
}
