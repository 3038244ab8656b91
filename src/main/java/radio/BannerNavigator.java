package radio;

import android.content.Intent;
import android.net.Uri;

import com.velderel.pbook.activity.homeactivity.pagedetails.PaperDetailsActivity;
import com.velderel.pbook.bean.Banners;
import com.velderel.pbook.common.base.BaseActivity;

import app.util.AppUtils;

/**
 * 轮播图点击：有报刊 id 打开报刊详情，否则有网址时用浏览器打开
 */
public class BannerNavigator {
    public BaseActivity activity;

    public BannerNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    public void navigate(Banners banner) {
        if (banner == null) return;
        if (AppUtils.isNotEmpty(banner.getPaper_id())) {
            AppUtils.startActivity(activity, PaperDetailsActivity.class, "paperid", banner.getPaper_id());
        } else if (AppUtils.isNotEmpty(banner.getBanner_url())) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getBanner_url())));
            } catch (Exception e) {
                AppUtils.logError(e);
            }
        }
    }
}
