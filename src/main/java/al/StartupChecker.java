package al;

import android.app.Activity;

import com.velderel.pbook.activity.bg.VersionUpdaterDialogActivity;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.member.VersionUpdateRequest;
import com.velderel.pbook.bean.member.VersionUpdateResultBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import app.config.AppConfig;
import app.db.VersionIgnoreDao;
import app.util.AppUtils;

/**
 * 启动检查：向服务器查询最新版本。比正在用的版本新、且用户没有忽略过这个版本（必须更新的不能忽略）时，
 * 打开版本更新提示。
 */
public final class StartupChecker implements INetinfo2Listener {

    /** 同一个新版本被忽略一次后，在当前版本里不再提示。 */
    public static final int IGNORE_LIMIT = 1;

    private final Activity activity;

    public StartupChecker(Activity activity) {
        this.activity = activity;
    }

    public void check() {
        AppUtils.apiClient.request(new VersionUpdateRequest(), this);
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean netErrorBean, Object extra) {
        // 查询失败时不提示，下次启动再查
        if (netErrorBean != null || !(response instanceof VersionUpdateResultBean)) {
            return;
        }
        VersionUpdateResultBean.VersionInfo info = ((VersionUpdateResultBean) response).getRlt_data();
        if (info == null || AppUtils.isEmpty(info.version_no)) {
            return;
        }
        if (compareVersion(info.version_no, AppConfig.getVersionName()) <= 0) {
            return;
        }
        boolean force = "1".equals(info.is_force);
        if (!force && new VersionIgnoreDao().isIgnored(info.version_no, IGNORE_LIMIT)) {
            return;
        }
        if (AppUtils.isActivityAlive(activity)) {
            VersionUpdaterDialogActivity.start(activity, info);
        }
    }

    /**
     * 按点分的数字逐段比较，如 "5.46.10" 大于 "5.46.9"；缺的段当 0，非数字的段当 0。
     */
    public static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? toInt(pa[i]) : 0;
            int y = i < pb.length ? toInt(pb[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
