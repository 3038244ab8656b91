/*
 * Shows a full-screen advert image passed in through the intent under advertInfoKey and, when it
 * is tapped, routes to the screen that matches the advert's type code. onCreate reads the advert,
 * builds the two enter helpers and wires the image and close button to onClick, which either
 * finishes or calls handleAdvertClick. A scholarship advert tapped while logged out sets
 * waitingForLogin and starts login; onResume then checks the flag and, once a login exists, opens
 * the scholarship page and finishes. Most branches finish this activity after launching their
 * target.
 */
package com.velderel.pbook.activity.homeactivity.homeadvert2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.WebViewActivity;
import com.velderel.pbook.activity.homeactivity.homepage.home.SignUpActivity;
import com.velderel.pbook.activity.homeactivity.pagedetails.PaperDetailsActivity;
import com.velderel.pbook.activity.myactivity.myscholarship.MyScholarshipActivity;
import com.velderel.pbook.activity.specol.SpecolOrderEnterDoer;
import com.velderel.pbook.bean.home.homeadvert.HomeAdvertBean;
import com.velderel.pbook.common.base.MvpBaseActivity;
import com.velderel.pbook.controller.fragmenthome.CourseEnterDoer;
import com.velderel.pbook.databinding.HomeadvertactivityV2LayoutBinding;
import com.velderel.pbook.util.IGxtConstants;

import app.login.LoginHelper;

import java.util.HashMap;
import java.util.Map;

import app.log.Logger;

import app.core.UserSession;

import app.util.AppUtils;

public class HomeAdvertActivity extends MvpBaseActivity implements View.OnClickListener {
    public static final String advertInfoKey = "INTENT_ADVERTINFO";
    public HomeadvertactivityV2LayoutBinding binding;
    public HomeAdvertBean advert;
    public CourseEnterDoer courseEnterDoer;
    public SpecolOrderEnterDoer specolOrderEnterDoer;
    /**
     * Set only when a scholarship advert needs login; onResume reads it to resume that navigation
     * after login.
     */
    public boolean waitingForLogin = false;

    /**
     * Reports the click with the advert id first, so every tap is counted even when the type is
     * unknown or login is required. Dispatch is by exact string match on the type code, and advert
     * must be non-null, as set in onCreate.
     */
    public final void handleAdvertClick() {
        Map<String, String> map = new HashMap<>();
        map.put("advid", advert.getAdvertisement_id());
        AppUtils.reportEvent(IGxtConstants.UmengEvent.adevent.name(), map);

        switch (advert.getAdvertisement_type()) {
            case "0": // url
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", advert.getAdvertisement_url());
                startActivity(intent);
                finish();
                break;
            // Sign-up adverts keep this activity open, unlike the other branches, so backing out
            // of the sign-up page returns to the advert.
            case "600":
                Intent intent2 = new Intent(this, SignUpActivity.class);
                intent2.putExtra("classId", advert.getAdvertisement_detail_id());
                startActivity(intent2);
                break;
            case "4":
                Intent intent1 = new Intent(this, PaperDetailsActivity.class);
                intent1.putExtra("paperid", advert.getAdvertisement_detail_id());
                startActivity(intent1);
                finish();
                break;
            case "21":
                // The enter call may throw; the exception is only logged, and finish is skipped,
                // so the advert stays on screen.
                try {
                    specolOrderEnterDoer.enter(advert.getAdvertisement_detail_id(), null);
                    finish();
                } catch (Exception e) {
                    Logger.logException(e);
                }

                break;
            case "100":// 跳转应用市场
                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                marketIntent.setData(Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.velderel.pbook"));
                // A chooser lets the user pick which app handles the market page instead of going
                // straight to a default handler.
                startActivity(Intent.createChooser(marketIntent, null));
                finish();
                break;
            case "101": // 奖学金
                // With no login info the flag is set and the method returns before finish, so this
                // activity is still alive to be resumed after login.
                if (UserSession.getLoginInfo() == null) {
                    waitingForLogin = true;
                    LoginHelper.toLogin(this);
                    return;
                }
                AppUtils.startActivity(this, MyScholarshipActivity.class);
                finish();
                break;
            case "10":
                courseEnterDoer.enter(advert.getAdvertisement_detail_id());
                finish();
                break;
            default:
                // Unrecognised type codes show the code in a toast, then close.
                showToast("未知类型:" + advert.getAdvertisement_type());
                finish();
        }
    }

    public final void setListeners() {
        binding.img.setOnClickListener(this);
        binding.close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            finish();
        } else if (id == R.id.img) {
            handleAdvertClick();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeadvertactivityV2LayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        titleBarMarginTop(binding.titleBar);

        // Callers must pass a HomeAdvertBean under advertInfoKey; advert is dereferenced below
        // without a null check.
        advert = (HomeAdvertBean) getIntent().getSerializableExtra(advertInfoKey);
        courseEnterDoer = new CourseEnterDoer(this);
        specolOrderEnterDoer = new SpecolOrderEnterDoer(this);
        AppUtils.loadImage(this, binding.img, advert.getAdvertisement_big_pic(), -1);
        setListeners();
    }

    @Override
    public void onPause() {
        // Zero resources suppress the transition animation, so the advert closes without an
        // animated exit.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Continue to the scholarship page once the user has logged in
        if (waitingForLogin && UserSession.getLoginInfo() != null) {
            // Cleared before navigating, so a later resume cannot launch the scholarship page a
            // second time.
            waitingForLogin = false;

            AppUtils.startActivity(this, MyScholarshipActivity.class);
            finish();
        }
    }
}
