package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.mycertificate.MycertificateActivity;
import com.velderel.pbook.activity.myactivity.mycertificate.MycertificateIntentBean;
import com.velderel.pbook.activity.myactivity.mycertificate.MycertificatePhotoActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My certificates lists the user's certificates from the stand-in, newest first; a tap opens the certificate picture. */
@RunWith(RobolectricTestRunner.class)
public class CertificateListTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void listsCertificatesAndOpensOne() throws Exception {
        SignedIn.parent();
        MycertificateActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MycertificateActivity.class));
        RecyclerView list = page.findViewById(R.id.list1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("共获得3张证书"));
        assertEquals(3, page.items.size());
        assertEquals("百日阅读打卡证书", page.items.get(0).get("txt1"));
        assertEquals("2024.06.30", page.items.get(0).get("txt3"));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MycertificatePhotoActivity.class.getName(), next.getComponent().getClassName());
        MycertificateIntentBean bean = (MycertificateIntentBean) next.getSerializableExtra("bean");
        assertEquals("cert3", bean.certificateId);
        assertEquals("小明妈妈", bean.customerName);
    }
}
