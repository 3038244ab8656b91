/*
 * Builds intents for a web page view, a step list, video playback and homework screens. Most of
 * them go through startIntent, which adds FLAG_ACTIVITY_NEW_TASK when the held context is not an
 * Activity and finishes an Activity caller when finishAfterStart is set. openStepList is the
 * exception: it starts from its own context argument and bypasses both rules. startIntentForResult
 * needs an Activity context and does nothing otherwise.
 */
package com.velderel.pbook.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velderel.pbook.activity.courseactivity.homeworkpic.HomeworkVideoActivity;
import com.velderel.pbook.activity.courseactivity.homeworkvideo.VideoPlayActivity;
import com.velderel.pbook.activity.courseactivity.stephome.StepListActivity;
import com.velderel.pbook.activity.foundactivity.ReadTaskWebViewActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskCompleteEditActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskPublishEditActivity;
import com.velderel.pbook.activity.homeactivity.homepage.challenge.ui.UploadVideoActivity;
import com.velderel.pbook.bean.activity.intentbean.Intent2SteplistBean;

import app.config.AppConfig;

/**
 * Starts screens from the held context. With finishAfterStart set, an Activity context is finished
 * right after the launch, unless it awaits a result.
 */
public class HFXIntent {
    public Context context;
    public boolean finishAfterStart;

    /**
     * Leaves context null, so it must be assigned before a screen is started, because building the
     * Intent and starting it both read the context.
     */
    public HFXIntent() {
    }

    /**
     * finishAfterStart defaults to false here, so the calling screen stays open after each launch.
     */
    public HFXIntent(Context context){
        this(context, false);
    }

    public HFXIntent(Context context, boolean finish){
        this.context = context;
        this.finishAfterStart = finish;
    }

    public void openPrivacyPolicy(){
        Intent intent = new Intent(context, ReadTaskWebViewActivity.class);
        // The address is the configured mobile base URL plus a fixed page path; the second extra
        // carries its own name as its value.
        intent.putExtra("url", AppConfig.getMobileBaseUrl() + "/html/other/privacy.html");
        intent.putExtra("INTENT_SHARING_POLICY", "INTENT_SHARING_POLICY");
        startIntent(intent);
    }

    public void openUserAgreement(){
        Intent intent = new Intent(context, ReadTaskWebViewActivity.class);
        intent.putExtra("url", AppConfig.getMobileBaseUrl() + "/mobile/userprotocol.do");
        intent.putExtra("INTENT_SHARINGXIEYI", "INTENT_SHARINGXIEYI");
        startIntent(intent);
    }

    /**
     * Uses the passed context rather than the field and calls startActivity itself, so
     * FLAG_ACTIVITY_NEW_TASK is never added and finishAfterStart has no effect here.
     */
    public void openStepList(Context context, String courseid, String coursename, String lessonid, String periodname, String periodid){
        Intent intent = new Intent(context, StepListActivity.class);
        Intent2SteplistBean stepBean = new Intent2SteplistBean();
        stepBean.courseid= courseid;
        stepBean.lessonid=lessonid;
        stepBean.periodname= periodname;
        stepBean.coursename=coursename;
        stepBean.periodid= periodid;
        // Same key string as IGxtConstants.gecIntentKey, so a receiver can read the bean back
        // through that constant.
        intent.putExtra("GEC_INTENT_KEY",stepBean);
        context.startActivity(intent);
    }

    public void openVideoPlay(String videoPath){
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("onlyPlay", true);
        startIntent(intent);
    }

    /**
     * Codes "001" to "004" each pick one screen and pass the same videoPath extra. Any other code,
     * null included, starts nothing, because equals is called on the literal and so never throws.
     */
    public void openHomeworkByType(String type, String videoPath){
        Intent intent = new Intent();
        if("001".equals(type)){
            intent.setClass(context, HomeworkVideoActivity.class);
            intent.putExtra("videoPath", videoPath);
            startIntent(intent);

        }else if("002".equals(type)){
            intent.setClass(context, TaskCompleteEditActivity.class);
            intent.putExtra("videoPath", videoPath);
            startIntent(intent);

        }else if("003".equals(type)){
            intent.setClass(context, UploadVideoActivity.class);
            intent.putExtra("videoPath", videoPath);
            startIntent(intent);

        }else if("004".equals(type)){
            intent.setClass(context, TaskPublishEditActivity.class);
            intent.putExtra("videoPath", videoPath);
            startIntent(intent);
        }
    }

    public final void startIntent(Intent intent){
        // Android rejects startActivity from a non-Activity context unless FLAG_ACTIVITY_NEW_TASK
        // is set, so the flag is added only in that case.
        boolean fromActivity = context instanceof Activity;
        if(!fromActivity){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Finishing after startActivity lets the launch be issued before the caller closes; a
        // non-Activity context is never finished.
        if(finishAfterStart && fromActivity){
            ((Activity)context).finish();
        }
    }

    public final void startIntentForResult(Intent intent, int code){
        // A non-Activity context cannot receive a result, so the request is dropped with no launch
        // and no finish.
        boolean fromActivity = context instanceof Activity;
        if(!fromActivity){
            return;
        }
        ((Activity)context).startActivityForResult(intent, code);
        // A negative code awaits no result, so only then may the requester finish.
        if(finishAfterStart && code < 0){
            ((Activity)context).finish();
        }
    }

}
