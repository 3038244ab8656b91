package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.Texthomework;
import com.velderel.pbook.activity.courseactivity.homeworkrecord.MyHomeworkRecordActivity;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.widget.audiov2.RadioPlayback2Service;
import com.velderel.pbook.widget.audiov2.VariableLoudspeaker;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A homework the teacher reviewed with a voice: its record row shows the whole review and the hand-in, and the voice plays. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkReviewVoiceTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void reviewedRecordBindsWholeAndPlaysTheTeachersVoice() throws Exception {
        // 种子：小芳妈妈交的 My Family 作业，王老师批阅过，带语音
        AppRunner.logIn("13800000009");
        Texthomework page = AppRunner.launch(TextHomeworkTest.intent());
        for (int i = 0; i < 20 && page.findViewById(R.id.record_history).getVisibility() != View.VISIBLE; i++) {
            AppRunner.settle();
        }
        page.findViewById(R.id.record_history).performClick();
        MyHomeworkRecordActivity records = AppRunner.launch(AppRunner.nextStarted(page));
        StepListTest.waitForText(records, "已批阅");

        // 老师语音之后的作业内容也绑上了
        List<String> texts = AppRunner.screenTexts(records);
        assertTrue(texts.toString(), texts.contains("王老师") && texts.contains("播放")
                && texts.contains("I have a mother, a father and a cat."));
        VariableLoudspeaker voice = records.findViewById(R.id.radio);
        assertEquals(View.VISIBLE, voice.getVisibility());

        voice.layoutVoice.performClick();
        Intent start = shadowOf(records).getNextStartedService();
        while (start != null && !start.hasExtra(RadioPlayback2Service.PROGRAM_LIST_KEY)) {
            start = shadowOf(records).getNextStartedService();
        }
        Program program = (Program) start.getSerializableExtra(RadioPlayback2Service.PROGRAM_LIST_KEY);
        assertTrue(program.name, program.name.endsWith("/media/teacher_review_hw_seed1.wav"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(program.name), new ShadowMediaPlayer.MediaInfo(3000, 0));
        RadioPlayback2Service service = Robolectric.buildService(RadioPlayback2Service.class, start).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.player.isPlaying());
    }
}
