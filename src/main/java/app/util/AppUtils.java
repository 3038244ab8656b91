package app.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Build;
import android.media.AudioManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.entity.LoginBackVo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.common.ApiClient;
import app.config.AppConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import app.common.EncryptUtils;
import app.core.UserSession;

/**
 * 全应用共用的小工具：网络（apiClient）、日志、提示、判空、加载图片、启动页面、当前用户。
 */
public class AppUtils {

    public static final AppUtils INSTANCE = new AppUtils();

    private static final String TAG = "PBook";

    /** 网络层：所有请求 bean、表单和上传都经它发出（见 ApiClient）。 */
    public static final ApiClient apiClient = new ApiClient();

    /** 请求里的用户标识、随机串与签名。 */
    public static final HashUtil hashUtil = new HashUtil();

    public static final CourseTracker courseTracker = new CourseTracker();

    /** 打开课程时记一次统计事件（课程 id）。 */
    public static class CourseTracker {
        public void recordCourse(Context context, String courseId) {
            MobclickAgent.onEvent(context, "course_open", courseId);
        }
    }

    /** 渠道名：清单 meta-data "UMENG_CHANNEL"，没有时为 "official"。 */
    public static final Channel channel = new Channel();

    // ==================== 日志 ====================

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag == null ? TAG : tag, String.valueOf(msg));
    }

    // ==================== 提示 ====================

    public static void showToast(String msg) {
        ApplicationController app = ApplicationController.getInstance();
        if (app != null && msg != null) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        }
    }

    // ==================== 判空 ====================

    /** null、空串或只有空白时为 true。 */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.toString().trim().length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /** 文案里【】括起的要放大显示的部分（不含括号）；没有时为 ""。 */
    public static String extractHighlight(String text) {
        if (text == null) {
            return "";
        }
        int start = text.indexOf('【');
        int end = start < 0 ? -1 : text.indexOf('】', start + 1);
        return end < 0 ? "" : text.substring(start + 1, end);
    }

    public static boolean hasItems(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    /** 能解析为数字（可带空白）。 */
    public static boolean isNumber(String s) {
        if (isEmpty(s)) {
            return false;
        }
        try {
            Double.parseDouble(s.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** http(s) 开头、有主机名的地址。 */
    public static boolean isValidUrl(String url) {
        return url != null && android.util.Patterns.WEB_URL.matcher(url.trim()).matches()
                && (url.trim().startsWith("http://") || url.trim().startsWith("https://"));
    }

    /** 从 from 到 to 相差的整天数（to 在前为负）。 */
    public static int daysBetween(Date from, Date to) {
        return (int) ((to.getTime() - from.getTime()) / (24L * 60 * 60 * 1000));
    }

    /** 应答不为 null 且 rlt_code 为 "00"。 */
    public static boolean isSuccess(Response response) {
        return response != null && "00".equals(response.getRlt_code());
    }

    /**
     * 注册只收本应用和系统广播的接收者：Android 13 起不导出，之前要求发送方持有本应用的签名权限
     * （清单里声明的 permission.PLAYBACK_CONTROL）。
     */
    public static void registerPrivateReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter, context.getPackageName() + ".permission.PLAYBACK_CONTROL", null);
        }
    }

    // ==================== 图片 ====================

    public static void loadImage(Context context, ImageView view, Object source) {
        loadImage(context, view, source, -1, -1);
    }

    /** placeholder：加载中和失败时显示的图片资源；不是资源 id（如 -1）时不显示。 */
    public static void loadImage(Context context, ImageView view, Object source, int placeholder) {
        loadImage(context, view, source, placeholder, placeholder);
    }

    public static void loadImage(Context context, ImageView view, Object source, int placeholder, int error) {
        if (view == null || !isActivityAlive(context)) {
            return;
        }
        RequestBuilder<?> builder = Glide.with(view).load(source);
        if (isResId(placeholder)) {
            builder = builder.placeholder(placeholder);
        }
        if (isResId(error)) {
            builder = builder.error(error);
        }
        builder.into(view);
    }

    /** 封面图：没有图或加载失败时显示默认图。 */
    public static void loadCover(Context context, Object source, ImageView view) {
        loadImage(context, view, source, com.velderel.pbook.R.drawable.icon_pic_default);
    }

    private static boolean isResId(int id) {
        return (id >>> 24) != 0;
    }

    /** 按 width x height（像素）预先载入图片到缓存，之后同尺寸显示时不再等下载。 */
    public static void loadImageSized(Context context, String url, int width, int height) {
        if (url == null || url.isEmpty() || !isActivityAlive(context)) {
            return;
        }
        Glide.with(context).load(url).preload(width, height);
    }

    // ==================== 页面 ====================

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(ApplicationController.getAppContext(), colorRes);
    }

    public static int getScreenWidth() {
        return ApplicationController.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return ApplicationController.getAppContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static void hideSoftInput(Activity activity) {
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** 确认框（标题“温馨提示”）：点确认键时回调 callback（框随之关闭），点取消键只关闭。 */
    public static void showConfirm(Context context, String content, String confirm, String cancel, ConfirmCallback callback) {
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("温馨提示")
                .setContentText(content)
                .setConfirmText(confirm)
                .setCancelText(cancel)
                .setConfirmClickListener(dialog -> {
                    dialog.dismissWithAnimation();
                    callback.onConfirm(dialog);
                })
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .show();
    }

    public interface ConfirmCallback {
        void onConfirm(SweetAlertDialog dialog);
    }

    public static ComponentName startService(Context context, Intent intent) {
        return context.startService(intent);
    }

    public static void startActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> cls, String key, Serializable value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** 页面还在（未结束、未销毁）；不是 Activity 的 Context 视为在。 */
    public static boolean isActivityAlive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    // ==================== 统计 ====================

    /** 事件统计：本机没有统计服务，记入日志。 */
    public static void reportEvent(String event, Map<String, String> params) {
        log("event", event + (params == null ? "" : " " + params));
    }

    // ==================== 用户 ====================

    /** 当前登录用户是会员（customer_status "2"）。 */
    public static boolean isVip() {
        LoginBackVo user = UserSession.getLoginInfo();
        return user != null && "2".equals(user.getCustomer_status());
    }

    /** 字节数（文本）格式化为 B/KB/MB/GB。 */
    public static String formatSize(String bytes) {
        double size;
        try {
            size = Double.parseDouble(bytes.trim());
        } catch (Exception e) {
            return "0B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? (long) size + "B" : String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    /** 价格文本：整数金额去掉小数（"100.00" 为 "100"），否则保留两位（"9.9" 为 "9.90"）；不是数字时原样返回。 */
    public static String formatPrice(String price) {
        if (isEmpty(price)) {
            return "";
        }
        try {
            java.math.BigDecimal value = new java.math.BigDecimal(price.trim());
            if (value.signum() == 0 || value.stripTrailingZeros().scale() <= 0) {
                return value.setScale(0, java.math.RoundingMode.DOWN).toPlainString();
            }
            return value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /** 把界面上的 View 画成 PNG 存到 path（并通知相册），成功后提示保存的位置。 */
    public static void saveViewToFile(View view, Context context, String path) {
        android.graphics.Bitmap bitmap = app.graphics.BitmapUtil.captureView(view);
        if (bitmap == null) {
            showToast("图片还没有准备好");
            return;
        }
        app.graphics.BitmapUtil.saveBitmap(context, bitmap, path);
        showToast("成功保存图片到" + path);
    }

    /** 播放时的音频焦点。 */
    public static final AudioFocus audioFocus = new AudioFocus();

    public static class AudioFocus {

        private final AudioManager.OnAudioFocusChangeListener listener = change -> { };

        public boolean requestFocus(Context context) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            return am != null && am.requestAudioFocus(listener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }

        public void abandonFocus(Context context) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                am.abandonAudioFocus(listener);
            }
        }
    }

    /** 页面内嵌网页的通用设置。 */
    public static final WebViewHelper webViewHelper = new WebViewHelper();

    public static class WebViewHelper {

        /** 开脚本和本地存储，页面按宽度适配，不允许读本地文件。 */
        public void setup(android.webkit.WebView webView) {
            android.webkit.WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setAllowFileAccess(false);
        }
    }

    public static class HashUtil {

        /** 当前登录用户的 customer_id；未登录时为 null。 */
        public static String getCustomerId() {
            LoginBackVo user = UserSession.getLoginInfo();
            return user == null ? null : user.getCustomer_id();
        }

        /** 当前用户在分享链接里的标识（customer_id 的摘要）；未登录时为空串。 */
        public static String getHashValue() {
            String id = getCustomerId();
            return id == null ? "" : hash(id);
        }

        /** 本地缓存文件名用的摘要（MD5 小写十六进制）。 */
        public static String hash(String text) {
            return EncryptUtils.encrypt(text);
        }

        /** 分享链接里的用户码：URL 安全的 Base64。 */
        public static String encode(String text) {
            return android.util.Base64.encodeToString(String.valueOf(text).getBytes(java.nio.charset.StandardCharsets.UTF_8),
                    android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
        }

        /** 把结果码交给页面（finish 前调用，打开它的页面在 onActivityResult 里收到）。 */
        public void dispatch(int resultCode, Activity activity) {
            activity.setResult(resultCode);
        }

        /** 一次性随机串（16 位十六进制）。 */
        public String generateNonce() {
            byte[] b = new byte[8];
            new java.security.SecureRandom().nextBytes(b);
            StringBuilder sb = new StringBuilder();
            for (byte x : b) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        }

        /** 推荐链接的 code：课程、课包、推荐人与随机串，URL 安全的 Base64（后台据此取出课程与推荐人）。 */
        public String generateSign(String courseId, String packageId, String nonce) {
            String text = "course_id=" + courseId + "&package_id=" + packageId
                    + "&customer_id=" + getCustomerId() + "&nonce=" + nonce;
            return android.util.Base64.encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                    android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
        }
    }

    public static final ShareUtil shareUtil = new ShareUtil();

    /** 分享链接：qcode 由各段以 "_" 连成；分享面板给微信好友、朋友圈。 */
    public static class ShareUtil {

        public String buildQcode(String... parts) {
            StringBuilder builder = new StringBuilder();
            for (String part : parts) {
                if (builder.length() > 0) {
                    builder.append('_');
                }
                builder.append(part == null ? "" : part);
            }
            return builder.toString();
        }

        /** url 为空时分享应用的站点。 */
        public void share(Activity activity, String title, String description, String url, String pic) {
            UMWeb web = new UMWeb(isEmpty(url) ? AppConfig.siteUrl : url);
            web.setTitle(isEmpty(title) ? activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString() : title);
            web.setDescription(description == null ? "" : description);
            if (isNotEmpty(pic)) {
                web.setThumb(new UMImage(activity, pic));
            }
            new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).open();
        }

        /** 缩略图为应用里的图片资源。 */
        public void share(Activity activity, String title, String description, String url, int picRes) {
            UMWeb web = new UMWeb(isEmpty(url) ? AppConfig.siteUrl : url);
            web.setTitle(isEmpty(title) ? activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString() : title);
            web.setDescription(description == null ? "" : description);
            web.setThumb(new UMImage(activity, picRes));
            new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).open();
        }
    }

    public static class Channel {

        public String getName() {
            ApplicationController app = ApplicationController.getInstance();
            if (app != null) {
                try {
                    ApplicationInfo info = app.getPackageManager()
                            .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                    if (info.metaData != null && info.metaData.getString("UMENG_CHANNEL") != null) {
                        return info.metaData.getString("UMENG_CHANNEL");
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    logError(e);
                }
            }
            return "official";
        }
    }
}
