package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.sesamebookclub.ui.SesameShareActivity;
import com.velderel.pbook.activity.myactivity.member.memberpage.MemberPageActivity;
import com.velderel.pbook.activity.myactivity.member.memberpage.MemberShareActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 分享海报：会员中心“推荐给好友”的海报带上自己的二维码；芝麻书院试读的海报按封面大小摆二维码。 */
@RunWith(RobolectricTestRunner.class)
public class SharePostersTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void memberPosterCarriesMyQrCode() throws Exception {
        SignedIn.as("10009", "小芳妈妈", "13800000009");
        MemberPageActivity member = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MemberPageActivity.class));
        member.findViewById(R.id.btn_share).performClick();
        Intent share = shadowOf(member).getNextStartedActivity();
        assertEquals(MemberShareActivity.class.getName(), share.getComponent().getClassName());
        MemberShareActivity page = AppRunner.launch(share);
        assertNotNull(((ImageView) page.findViewById(R.id.iv_qr)).getDrawable());
        assertEquals("我是小芳妈妈", page.nameText.getText().toString());
    }

    @Test
    public void sesamePosterPlacesTheQrCodeByTheCover() throws Exception {
        SignedIn.as("10009", "小芳妈妈", "13800000009");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SesameShareActivity.class)
                .putExtra("productId", "sp2").putExtra("imageUrl", "");
        SesameShareActivity page = AppRunner.launch(intent);
        // 页面排好以后，二维码的边长是封面宽的 0.1852
        View cover = page.findViewById(R.id.iv_cover);
        assertTrue(cover.getWidth() > 0);
        assertEquals((int) (cover.getWidth() * 0.1852), page.findViewById(R.id.iv_qr_code).getLayoutParams().width);
    }
}
