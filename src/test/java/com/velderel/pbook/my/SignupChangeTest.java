package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.ChangeSignupActivity;
import com.velderel.pbook.activity.myactivity.SignupModBirthDay2Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signup edits: a changed address and zip are kept, a picked birthday goes back to the opening page. */
@RunWith(RobolectricTestRunner.class)
public class SignupChangeTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void addressAndZipAreKeptOnConfirm() throws Exception {
        ChangeSignupActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ChangeSignupActivity.class)
                .putExtra("type", "customer_address").putExtra("txt", "阳光路1号").putExtra("zipcode", "100000"));
        page.contentEdit.editText.setText("月光路2号");
        page.zipEdit.editText.setText("200000");
        page.findViewById(R.id.txt_confirm).performClick();
        AppRunner.settle();
        assertEquals("月光路2号", ChangeSignupActivity.pendingChanges.get("customer_address"));
        assertEquals("200000", ChangeSignupActivity.pendingChanges.get("zipcode"));
    }

    @Test
    public void confirmedBirthdayGoesBackToTheCaller() throws Exception {
        SignupModBirthDay2Activity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SignupModBirthDay2Activity.class)
                .putExtra("type", "20190501"));
        page.findViewById(R.id.tv_confirm).performClick();
        AppRunner.settle();
        assertEquals("2019年05月01日", shadowOf(page).getResultIntent().getStringExtra("babybirth"));
    }
}
