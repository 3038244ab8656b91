/*
 * Sends a recorded challenge entry to the server as a multipart form and tells the view whether
 * the upload worked. uploadFeedback builds the form fields and attaches an image file when one is
 * present. It posts the form, naming the result bean type that the reply is parsed into.
 * onAfterNet then reports success or failure.
 */
package challenge;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.CommonResultBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.lzy.okgo.model.HttpParams;

import contract.ChallengeUploadView;
import mvp.MvpPresenter;

import app.util.AppUtils;

import common.Equality;

import java.io.File;

import org.jetbrains.annotations.Nullable;

/**
 * Desc:挑战录制上传
 */

public final class ChallengeUploadPresenter extends MvpPresenter<ChallengeUploadView>
        implements INetinfo2Listener {

    /**
     * 上传挑战录制内容，文件存在时作为 uploadpic 一并提交
     */
    public final void uploadFeedback(@Nullable String challengeId, @Nullable String feedbackId,
                                     @Nullable String feedbackTitle, @Nullable String feedbackDesc,
                                     @Nullable String picSize, @Nullable String uploadVideoUrl,
                                     @Nullable File picFile) {
        // The customer id comes from the app's own helper, so callers do not pass it. Every other
        // field is copied from the arguments as given, null included.
        HttpParams params = new HttpParams();
        params.put("customer_id", AppUtils.HashUtil.getCustomerId());
        params.put("challenge_id", challengeId);
        params.put("feedback_id", feedbackId);
        params.put("feedback_title", feedbackTitle);
        params.put("feedback_desc", feedbackDesc);
        params.put("pic_size", picSize);
        params.put("uploadvideo_url", uploadVideoUrl);
        // A null file, or one missing from disk, is left out. The rest of the form is still
        // posted.
        if (picFile != null && picFile.exists()) {
            params.put("uploadpic", picFile);
        }
        // The endpoint passed here must match the one that onAfterNet compares against, or every
        // reply is reported as a failure.
        AppUtils.apiClient.postForm("challenge/uploadfeedback.json", params, CommonResultBean.class, this);
    }

    @Override
    public void onAfterNet(@Nullable String url, @Nullable Response response, @Nullable NetErrorBean netErrorBean, @Nullable Object tag) {
        // Three checks must all hold for success: the URL, a non-null response, and result code
        // "00". Any other reply, from any URL, calls onUploadFailed.
        if (Equality.areEqual(url, "challenge/uploadfeedback.json") && response != null && Equality.areEqual("00", response.getRlt_code())) {
            view.onUploadSuccess();
        } else {
            view.onUploadFailed(netErrorBean == null ? "" : netErrorBean.msg);
        }
    }
}
