package com.velderel.pbook.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.WebViewActivity;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.activity.homeactivity.homeadvert2.HomeAdvertActivity;
import com.velderel.pbook.activity.homeactivity.sesamebookclub.ui.SesameBookClubFragment;
import com.velderel.pbook.activity.homeactivity.sesamebookclub.ui.SesamePackageDialog;
import com.velderel.pbook.bean.course.Courepackage;
import com.velderel.pbook.bean.home.homeadvert.HomeAdvertBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** 芝麻书院首页的直播标签、套餐选择框、首页广告页。 */
@RunWith(RobolectricTestRunner.class)
public class SesameTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void bookClubTabsCountTheServersLives() throws Exception {
        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        SesameBookClubFragment fragment = new SesameBookClubFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppRunner.settle();
        assertEquals("即将直播(2)", fragment.getTitles().get(0));
        assertEquals("直播回放(0)", fragment.getPagerAdapter().getPageTitle(1).toString());
        // 产品都未购买，不显示试读行
        assertEquals(View.GONE, fragment.getView().findViewById(com.velderel.pbook.R.id.ll_reading_only).getVisibility());
    }

    @Test
    public void packageDialogShowsThePriceInYuanAndHandsBackTheChoice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Courepackage> packages = new ArrayList<>();
        for (String[] p : new String[][]{{"k1", "基础套餐", "1990"}, {"k2", "全年套餐", "19900"}}) {
            Courepackage c = new Courepackage();
            c.setPackage_id(p[0]);
            c.setPackage_name(p[1]);
            c.setPackage_desc("绘本");
            c.setPackage_price(p[2]);
            packages.add(c);
        }
        SesamePackageDialog dialog = new SesamePackageDialog();
        dialog.setPackages(packages, "1990");
        Courepackage[] chosen = new Courepackage[1];
        dialog.setListener(item -> chosen[0] = item);
        dialog.show(activity.getFragmentManager(), dialog.getDialogName());
        activity.getFragmentManager().executePendingTransactions();
        AppRunner.settle();

        dialog.binding.btnConfirm.performClick();
        assertNull(chosen[0]);
        dialog.binding.lvPackage.performItemClick(null, 1, 1);
        assertEquals("199.0", dialog.binding.tvPrice.getText().toString());
        assertTrue(packages.get(1).isonclick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        dialog.binding.btnConfirm.performClick();
        assertSame(packages.get(1), chosen[0]);
    }

    @Test
    public void advertOfTypeUrlOpensTheWebPage() throws Exception {
        HomeAdvertBean advert = new HomeAdvertBean();
        advert.setAdvertisement_id("ad1");
        advert.setAdvertisement_type("0");
        advert.setAdvertisement_url("https://example.org/promo");
        advert.setAdvertisement_big_pic("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeAdvertActivity.class)
                .putExtra(HomeAdvertActivity.advertInfoKey, advert);
        HomeAdvertActivity page = AppRunner.launch(intent);
        page.binding.img.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.org/promo", next.getStringExtra("url"));
        assertTrue(page.isFinishing());
    }
}
