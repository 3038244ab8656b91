/*
 * Lets a newly registered user set an avatar and a nickname, then moves on to
 * RegisterBirthDayActivity. A photo comes from one of three sources: the WeChat avatar downloaded
 * with OkDownload, the camera picker, or the album picker. Each photo is uploaded to
 * user/changephoto.json, and the returned user record is saved to UserSession. Confirming first
 * validates the nickname and records a seconds timestamp, then goes through sendMsg codes 0 and 1
 * to submitNickname, which posts to user/changedata.json. The loginVo field, isNewUser and
 * timestamp are shared between these callbacks, and results reach the UI through mainHandler.
 */
package com.velderel.pbook.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.login.fastlogin.FastLoginActivity;
import com.velderel.pbook.bean.JsonManage;
import com.velderel.pbook.bean.response.PhotoResponse;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.WaitingDialoger;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.entity.Secret;
import com.velderel.pbook.widget.WithClearEditText;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log.Logger;
import app.config.AppConfig;
import app.image.PictureSelectorHelper;

import app.util.ApiPaths;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import app.util.Platform;
import app.util.StringUtils;

import com.lzy.okserver.OkDownload;

import com.lzy.okserver.download.DownloadListener;

import app.permission.request.PermissionRequester;

import app.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.HttpCallback;
import app.http.HttpClient;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.login.LoginHelper;
import app.common.EncryptUtils;
import app.common.ImageLoader2;
import app.common.JsonUtil;
import media.MediaPickerHelper;
import app.constants.PathConstants;
import app.core.UserSession;
import app.common.ApiClient;

/**
 * 注册完成后，设置头像和昵称
 */
 
public class RegisterPicActivity extends BaseActivity implements MediaPickerHelper.MediaPickerListener {
    /**
     * Static, so other screens can set it while this one is in the background; onResume reads it,
     * finishes the activity and resets it so it acts only once.
     */
    public static boolean finishOnResume = false;
    /**
     * Seconds since the epoch, truncated to the minute by systemTimes; set on confirm and used in
     * the secret block of submitNickname.
     */
    public long timestamp;
    /**
     * Current user record: read from UserSession in initData, then replaced by the server's copy
     * after a photo upload or nickname change.
     */
    public LoginBackVo loginVo;
    public PhotoResponse photoResponse;
    /**
     * Stays null unless SecretCallback fills it in, and submitNickname adds the secret block only
     * when it is non-null.
     */
    public Secret secret;

    public ImageView userIcon;
    public TextView confirmButton;
    public WithClearEditText nameEdit;
    /**
     * True when the session record's is_newuser is "1"; both upload and nickname success re-apply
     * that flag, because the server's record replaces loginVo.
     */
    public boolean isNewUser = false;

    /**
     * Tag of the WeChat avatar download task in OkDownload; the listener and removeTask calls use
     * the same tag.
     */
    public static String wxIconTag = "WX_ICON_DOWNLOAD";
    public final int pickCode = OPTION_ALBUM;
    public static final int OPTION_ALBUM = 1;
    public static final int OPTION_CAMERA = 0;

    // 处理头像显示和错误提示
    @SuppressLint("HandlerLeak")
    public final Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Code 1 follows a successful photo upload and reloads the icon from loginVo; code 600
            // carries a String error in obj from upload or nickname failures.
            switch (msg.what) {
                case 1:
                    // 显示头像
                    ImageLoader2.loadImage(userIcon, loginVo.getCustomer_photo());
                    break;
                case 600:
                    // 处理错误情况，显示错误信息
                    String error = (String) msg.obj;
                    showToast(error);
                    break;
            }
        }
    };
    /**
     * Code 1, posted by initData, runs downloadWxIcon on a later pass of the main looper after
     * initData has returned; any exception there is only logged.
     */
    public Handler loadHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            try {
                switch (message.what) {
                    case 1:
                        downloadWxIcon();
                        break;
                 }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    };
    /**
     * Shared by the download and upload paths, which dismiss it on their failure branches.
     */
    public final WaitingDialoger waitingDialog = new WaitingDialoger(getThis());

    /**
     * @return 获得当前的时间 yyyy-MM-dd HH:mm:ss 用来给签名， sign
     */
    public static String getNewTime() {
        SimpleDateFormat sdf;
        // Formats in the default locale and time zone; systemTimes keeps only the part up to the
        // minute.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }

    @Override
    public void initHandler(Message message) {
        // Code 0 comes from the confirm click and goes through dispatchMessage, which sends code
        // 1; code 1 starts the nickname request.
        switch (message.what) {
            case 0:
                dispatchMessage(message.what);
                break;

            case 1://修改昵称
                submitNickname();
                break;
        }
    }

    @Override
    public void initLayout() {
        // The layout must be set before initData, because initData looks up views by id.
        setContentView(R.layout.register_headpic);
        initData();
    }

    /**
     * Checks the trimmed text, so "  ab  " passes with length 2, while "a" or 13 characters show
     * the length toast and return false.
     */
    public boolean isNicknameValid() {
        if (nameEdit.editText.getText() == null
                ||nameEdit.editText.getText().toString().trim().length() == 0) {
            Toast.makeText(RegisterPicActivity.this, "请输入昵称", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Length is counted on the trimmed text in UTF-16 chars. The text submitted later is the
        // trimmed field content.
        if (nameEdit.editText.getText().toString().trim().length() < 2 ||
                nameEdit.editText.getText().toString().trim().length() > 12) {
            Toast.makeText(RegisterPicActivity.this, "请输入2-12位昵称", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Marks FastLoginActivity to finish on its next resume, opens login and closes this screen;
     * both the close button and the back key use it.
     */
    public final void leaveRegistration() {
        try {
            FastLoginActivity.finishOnResume = true;
            LoginHelper.toLogin(getThis());
            finish();
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Does nothing when the session has no user or no photo URL; otherwise saves the photo URL to
     * DOWNLOAD_DIR as wxphoto.jpg and uploads it when done.
     */
    public final void downloadWxIcon() {
        final LoginBackVo lvo = UserSession.getLoginInfo();
        if (lvo != null && !AppUtils.isEmpty(lvo.getCustomer_photo())) {
            GetRequest<File> request = OkGo.get(lvo.getCustomer_photo());

            final OkDownload downLoader = OkDownload.getInstance();
            // save() stores the task in OkDownload, register() attaches the listener under
            // wxIconTag, and start() begins the transfer.
            OkDownload.request(wxIconTag, request).
                    folder(PathConstants.DOWNLOAD_DIR).
                    fileName("wxphoto.jpg").
                    save().
                    register(new DownloadListener(wxIconTag) {
                        @Override
                        public void onFinish(File result, Progress progress) {
                            try {
                                AppUtils.log("下载完成: " + progress);
                                // Both finish and error remove the task, so the tag is not left
                                // registered after the download ends.
                                downLoader.removeTask(wxIconTag);

                                // The path is rebuilt from the same folder and file name given to
                                // the request, not taken from result.
                                String downloadPath = PathConstants.DOWNLOAD_DIR + PathConstants.SEPARATOR + "wxphoto.jpg";

                                // If the file is missing, nothing is uploaded and the dialog is
                                // not dismissed here.
                                if (new File(downloadPath).exists()) {
                                    uploadPhoto(downloadPath);
                                }
                            } catch (Exception e) {
                                AppUtils.logError(e);
                                waitingDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Progress progress) {
                            AppUtils.log("下载失败: " + progress);
                            // Only logged; no toast is shown for a failed avatar download.
                            waitingDialog.dismiss();
                            downLoader.removeTask(wxIconTag);
                        }

                        @Override
                        public void onRemove(Progress progress) {

                        }

                        @Override
                        public void onProgress(Progress progress) {
                            AppUtils.log("下载中: " + progress);
                        }

                        @Override
                        public void onStart(Progress progress) {
                            AppUtils.log("开始下载");
                        }
                    }).
                    start();
        }
    }

    @Override
    public void onClick(View view) {
        // Confirm stops early on an invalid nickname, so no timestamp, dialog or request happens
        // in that case.
        switch (view.getId()) {
            case R.id.register_close:
                leaveRegistration();
                break;

            case R.id.txt_confirm:
                if (!this.isNicknameValid()) {
                    return;
                }

                // getNewTime yields a time such as 10:15:42, and systemTimes parses only up to the
                // minute, so this holds the seconds value for 10:15:00.
                timestamp = systemTimes(getNewTime());//获取时间戳
                this.showProgressBar();//显示Dialog
                this.sendMsg(0);
                break;

            case R.id.user_icon:
                // Android 13 and above ask for READ_MEDIA_IMAGES instead of
                // WRITE_EXTERNAL_STORAGE; the camera is requested on both.
                if (Platform.INSTANCE.isAndroid13OrAbove()) {
                    PermissionRequester.request(this, new PermissionCallback(),
                            "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
                } else {
                    PermissionRequester.request(this, new PermissionCallback(),
                            "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
                }
        }
    }

    /**
     * Both outcomes open the same picker, so a refused permission does not block the picker from
     * showing.
     */
    public class PermissionCallback implements app.permission.PermissionCallback {

        @Override
        public void onPermissionsGranted(List<String> granted) {
            MediaPickerHelper.show(RegisterPicActivity.this, RegisterPicActivity.this);
        }

        @Override
        public void onPermissionsDenied(List<String> denied) {
            // 显示选择器
            MediaPickerHelper.show(RegisterPicActivity.this, RegisterPicActivity.this);
        }
    }

    @Override
    public void onOptionSelected(int option) {
        // OPTION_CAMERA (0) opens the picker with cropping, OPTION_ALBUM (1) opens it with
        // options; any other value is ignored.
        switch (option) {
            case OPTION_CAMERA:
                PictureSelectorHelper.openPickerWithCrop(this, new PickResultCallback());
                break;

            case OPTION_ALBUM:
                PictureSelectorHelper.openPickerWithOptions(this, new PickResultCallback());
                break;
        }
    }

    public class PickResultCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> list) {
            // A null or empty result, or a cancel, leaves the current avatar unchanged.
            if (list == null || list.size() == 0) {
                return;
            }
            // Only the first selected item is uploaded.
            LocalMedia item = list.get(0);
            if (item != null) {
                // When isCut() is true and isCompressed() is false, getCutPath() is used. Otherwise, when
                // isCompressed() is true, getCompressPath() is used, since the middle test reduces to
                // isCompressed(). In all other cases getPath() is used.
                String finalPath = item.isCut() && !item.isCompressed() ? item.getCutPath() : (item.isCompressed() || item.isCut() && item.isCompressed()) ? item.getCompressPath() : item.getPath();

                // 上传图片
                uploadPhoto(finalPath);
            }
        }

        @Override
        public void onCancel() {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                leaveRegistration();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before finish so a later instance does not close itself as well.
        if (finishOnResume == true) {
            finishOnResume = false;
            finish();
        }
    }

    /**
     * Only 0 is handled; it forwards to code 1 in initHandler, and a failure to send is only
     * printed.
     */
    public final void dispatchMessage(int msg) {
        switch (msg) {
            case 0:
                try {
                    this.sendMsg(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    public final void initData() {
        String nickName = "";
        loginVo = UserSession.getLoginInfo();

        // Only the exact string "1" sets isNewUser; null, empty or any other value leaves it
        // false.
        if (loginVo != null && AppUtils.isNotEmpty(loginVo.getIs_newuser())) {
            if (loginVo.getIs_newuser().equals("1")) {
                isNewUser = true;
            }
        }
        setHead_Name("完善个人资料");
        setVisibility();

        userIcon = (ImageView) this.findViewById(R.id.user_icon);
        userIcon.setOnClickListener(this);
        nameEdit = (WithClearEditText) findViewById(R.id.edit_login_name);
        nameEdit.setOnClickListener(this);
        nameEdit.editText.setHint("请输入2-12位昵称");
        //微信登录的头像
        if (getIntent().hasExtra("isWxLogin")) {
            //当前user
            LoginBackVo loginVo = UserSession.getLoginInfo();
            // This local shadows the field with a fresh session read; the WeChat branch runs only
            // when the intent carries an isWxLogin extra, whatever its value.
            if (loginVo != null) {
                AppUtils.log("photo " + loginVo.getCustomer_name() + " " + loginVo.getCustomer_photo());
                if (StringUtils.isNotEmpty(loginVo.getCustomer_photo())) {
                    // The download is deferred through loadHandler instead of being called inline.
                    loadHandler.sendEmptyMessage(1);
                }
                if (StringUtils.isNotEmpty(loginVo.getCustomer_name())) {
                    nickName = loginVo.getCustomer_name();
                    nameEdit.editText.setText(nickName);
                }
            }

        }
    }

    /**
     * 修改昵称
     */
    public final void submitNickname() {
        try {
            //创建一个空的JSONObject
            JSONObject jsonObj = new JSONObject();

            //如果secret不为空的情况下，给jsonObj放个值
            if (secret != null) {
                // The key is the seed encrypted, with the timestamp digits appended, and the
                // result encrypted again.
                String secretkey = EncryptUtils.encrypt(EncryptUtils.encrypt(secret.getSeed()) + timestamp);
                JSONObject tmpObj = new JSONObject();
                tmpObj.put("seed", secret.getSeed());
                tmpObj.put("timestamp", timestamp + "");
                tmpObj.put("secretkey", secretkey);
                // The secret object is turned into text, every "": sequence is removed, and the
                // text is stored as a string value rather than a nested object.
                jsonObj.put("secret", tmpObj.toString().replace("\"\":", ""));
            }

            try {
                // The id and phone come from loginVo, which may already hold the server record
                // from a photo upload; the name is the same trimmed text that isNicknameValid
                // checked.
                jsonObj.put("customer_phone", loginVo.getCustomer_phone());
                jsonObj.put("customer_id", loginVo.getCustomer_id());
                jsonObj.put("customer_name", nameEdit.editText.getText().toString().trim());
                jsonObj.put("version", AppConfig.getVersionName());
                jsonObj.put("os_type", DeviceInfo2.getDeviceType());
                jsonObj.put("is_encrypt", "1");

                // The callback moves the user on to RegisterBirthDayActivity; on transport failure
                // it instead hides the progress bar and posts a 600 toast.
                ApiClient.post("user/changedata.json", jsonObj.toString(), new ResponseCallback<Object>() {
                    @Override
                    public void postFileResult(Object result, String tag, String target) {
                        try {
                            // A failed result check still opens the next screen, but the session
                            // is not updated and no success toast is shown.
                            if (ApiClient.checkResult(RegisterPicActivity.this, result) == false) {
                                Intent intent1 = new Intent(RegisterPicActivity.this, RegisterBirthDayActivity.class);
                                startActivity(intent1);
                                hideProgressBar();
                                return;
                            }
                            String rlt_code = ((JSONObject) result).getString("rlt_code");
                            String rlt_data = ((JSONObject) result).getString("rlt_data");
                            // rlt_data holds the user record as JSON text; if it parses to null,
                            // no save or toast happens but the next screen still opens.
                            loginVo = (LoginBackVo) JsonUtil.fromJson(rlt_data, new TypeToken<LoginBackVo>() {
                            }.getType());
                            if (loginVo != null) {
                                if (isNewUser == true) {
                                    loginVo.setIs_newuser("1");
                                }
                                UserSession.saveLoginInfo(loginVo);//保存登录的用户信息
                                Toast.makeText(RegisterPicActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            }
                            // A JSONException from reading rlt_code or rlt_data skips this step,
                            // and the progress bar stays shown.
                            Intent intent1 = new Intent(RegisterPicActivity.this, RegisterBirthDayActivity.class);
                            startActivity(intent1);
                            hideProgressBar();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        hideProgressBar();
                        Message msg = new Message();
                        msg.what = 600;
                        msg.obj = "修改失败";
                        mainHandler.sendMessage(msg);
                    }
                }, null, 10000);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Used by both the WeChat download and the picker; a missing file or no known user shows a
     * toast, dismisses the dialog and sends nothing.
     */
    public final void uploadPhoto(String downloadPath) {
        File file = new File(downloadPath);
        if (!file.exists()) {
            showToast("文件为空" + file.exists());
            waitingDialog.dismiss();
            return;
        }

        // Prefers the in-memory record, which may be newer than the session copy after an earlier
        // upload.
        LoginBackVo user = loginVo != null ? loginVo : UserSession.getLoginInfo();
        if (user == null) {
            showToast("上传图像失败");
            waitingDialog.dismiss();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", user.getCustomer_id());
        params.put("customer_phone", user.getCustomer_phone());

        // Sends a multipart upload with the file under "photo" and the user id and phone as form
        // fields.
        HttpClient.upload(ApiPaths.withBaseUrl("user/changephoto.json"), "photo", file,
                params, new HttpCallback() {
                    @Override
                    public void failure(String message) {
                        Message msg = new Message();
                        msg.what = 600;
                        msg.obj = message;
                        mainHandler.sendMessage(msg);
                        waitingDialog.dismiss();
                    }

                    @Override
                    public void success(JsonObject json) {
                        // Success with no rlt_data is treated like a failure: a toast through code
                        // 600 and the dialog dismissed.
                        photoResponse = JsonManage.getGson().fromJson(json, PhotoResponse.class);
                        if (photoResponse != null && photoResponse.getRlt_data() != null) {
                            loginVo = photoResponse.getRlt_data();

                            // 从缓存中获取此用户是否新用户并设置
                            LoginBackVo cacheLoginVo = UserSession.getLoginInfo();
                            // Appending the current milliseconds gives each upload a different
                            // photo URL, even when the server returns the same path.
                            loginVo.setCustomer_photo(loginVo.getCustomer_photo() + "?random=" + System.currentTimeMillis());
                            // The returned record has no reliable new-user flag, so it is taken
                            // from the cached session or from isNewUser; either source sets "1".
                            if (cacheLoginVo != null && "1".equals(cacheLoginVo.getIs_newuser())) {
                                loginVo.setIs_newuser("1");
                            }
                            if (isNewUser == true) {
                                loginVo.setIs_newuser("1");
                            }
                            UserSession.saveLoginInfo(loginVo);//保存登录的用户信息

                            Message msg = new Message();
                            msg.what = 1;
                            // Only code 1 is posted on success, and that reloads the icon from the
                            // just-saved loginVo.
                            mainHandler.sendMessage(msg);
                        } else {
                            Message msg = new Message();
                            msg.what = 600;
                            msg.obj = "上传图像失败";
                            mainHandler.sendMessage(msg);
                            waitingDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void setHead_Name(String title) {
        TextView titleView = (TextView) findViewById(R.id.header_text);
        titleView.setText(title);
        titleView.setClickable(true);
    }

    @Override
    public void setVisibility() {
        ((TextView) findViewById(R.id.register_close)).setOnClickListener(this);
        confirmButton = (TextView) findViewById(R.id.txt_confirm);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText("下一步");
        confirmButton.setOnClickListener(this);
    }

    /**
     * 将时间字符串转为秒级时间戳
     *
     * @param dateStr
     * 格式 yyyy-MM-dd HH:mm
     */
    @Override
    public long systemTimes(String dateStr) {
        long lt = 0;
        // The pattern ends at minutes, and parsing ignores the trailing seconds in getNewTime's
        // text; on a parse error it returns 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = sdf.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The division cuts milliseconds down to seconds, e.g. 1500 ms becomes 1.
            lt = calendar.getTimeInMillis() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lt;
    }


    /**
     * Handles a secret request: code "00" with mode 0 stores the Secret and sends code 1 to submit
     * the nickname; any other code hides the progress bar.
     */
    public class SecretCallback implements ResponseCallback<Object> {
        public final int mode;
        public final RegisterPicActivity activity;

        public SecretCallback(RegisterPicActivity activity, final int mode) {
            this.activity = activity;
            this.mode = mode;
        }

        @Override
        public void postFileResult(Object result, String tag, String target) {
            String rlt_code;
            try {
                rlt_code = ((JSONObject) result).getString("rlt_code");
                // A JSON error while reading the result only prints it, leaving the progress bar
                // up.
                if (rlt_code != null && rlt_code.equals("00")) {
                    String rlt_data = ((JSONObject) result).getString("rlt_data");
                    // Other modes accept "00" without any action.
                    if (mode == 0) {
                        activity.secret = (Secret) JsonUtil.fromJson(rlt_data, new TypeToken<Secret>() {
                        }.getType());
                        activity.sendMsg(1);
                    }
                } else {
                    activity.hideProgressBar();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(String message) {
        }
    }
}
