/*
 * A dialog-style screen for recommending a single course or a course package. onCreate reads the
 * course fields from the intent's IntentBean and builds a share URL. If the bean has a group_id it
 * builds a package URL, otherwise a single-course one, and it shows the scholarship and price
 * amounts. The two icons share the URL as a WeChat or Moments web card through Umeng. The poster
 * button hands the same data to RmdPosterActivity and closes this screen. onActivityResult
 * forwards results to UMShareAPI so the SDK can finish the share callback.
 */
package com.velderel.pbook.activity.courseactivity.recommendedcourse.rmdshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.recommendedcourse.rmdposter.RmdPosterActivity;
import com.velderel.pbook.bean.customerbean.IntentBean;
import com.velderel.pbook.databinding.ActivityRmdcourseDialogBinding;
import com.velderel.pbook.util.IGxtConstants;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.config.AppConfig;
import app.util.AppUtils;

public class RmdCourseDialogActivity extends Activity implements View.OnClickListener{

    public ActivityRmdcourseDialogBinding binding;

    public String shareUrl;
    public String courseId;
    public String fee;
    public String courseName;
    public String shareImage;
    public String scholarshipFee;
    public String picUrl;

    public IntentBean intentBean;


    /**
     * Some keys cross over on purpose: the built shareUrl goes under shareimg and the share image
     * under phone. RmdPosterActivity reads those keys back as its shareUrl and its phone image
     * source.
     */
    private void openPoster(View v){
        IntentBean bean=new IntentBean();
        bean.put(IGxtConstants.IntentTypeName.shareimg.name(),shareUrl);
        bean.put(IGxtConstants.IntentTypeName.cmd_pic.name(),picUrl);
        bean.put(IGxtConstants.IntentTypeName.coursename.name(),courseName);
        bean.put(IGxtConstants.IntentTypeName.phone.name(),shareImage);
        RmdPosterActivity.start(this,bean);

        // Closes the dialog once the poster activity is started, so back navigation does not
        // return here.
        finish();
    }

    public static void start(Context context, IntentBean bean){
        Intent intent=new Intent(context,RmdCourseDialogActivity.class);
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }


    /**
     * Shares shareUrl as a web card titled with the course name, with shareImage as its thumbnail;
     * exceptions are logged.
     */
    public void share3(SHARE_MEDIA mShareMedia) {
        try {
            UMImage img1=new UMImage(this,shareImage);

            String title = "好友向你推荐了《" + courseName + "》";
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(title);
            web.setThumb(img1);
            web.setDescription("我们正在绘分享学习，邀你一起当学霸，价格都帮你砍好啦！");
            new ShareAction(this).setPlatform(mShareMedia)
                    .withMedia(web).setCallback(shareListener).share();
        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }
    /**
     * On success reports the sharescholarship event; errors and cancellations are only logged.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA mShareMedia) {

        }
        @Override
        public void onResult(SHARE_MEDIA mShareMedia) {
            AppUtils.log("分享成功");
            try {
                AppUtils.reportEvent(IGxtConstants.UmengEvent.sharescholarship.name(),null);
            } catch (Exception e) {
                AppUtils.logError(e);
            }
        }
        @Override
        public void onError(SHARE_MEDIA mShareMedia, Throwable throwable) {
            AppUtils.log("分享失败");
        }
        @Override
        public void onCancel(SHARE_MEDIA mShareMedia) {
            AppUtils.log("分享取消");
        }
    };

    /**
     * The Umeng SDK gets the share result through this call; without it the listener callbacks
     * would not be driven by the returned result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }




    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img:{
                finish();
                break;
            }
            case R.id.img2:{
                share3(SHARE_MEDIA.WEIXIN);
                break;
            }
            case R.id.img3:{
                share3(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityRmdcourseDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each getObj value is cast to String, so any value stored under these keys with another
        // type throws ClassCastException here.
        intentBean=(IntentBean)getIntent().getSerializableExtra("bean");
        courseId=(String)intentBean.getObj(IGxtConstants.IntentTypeName.courseid.name());
        fee=(String)intentBean.getObj(IGxtConstants.IntentTypeName.fee.name());
        shareImage=(String)intentBean.getObj(IGxtConstants.IntentTypeName.shareimg.name());
        courseName=(String)intentBean.getObj(IGxtConstants.IntentTypeName.coursename.name());
        scholarshipFee=(String)intentBean.getObj(IGxtConstants.IntentTypeName.scholarship_fee.name());
        picUrl=(String)intentBean.getObj(IGxtConstants.IntentTypeName.cmd_pic.name());

        String hashvalue=AppUtils.HashUtil.getHashValue();
        // 有套餐id时分享套餐，否则分享单个课程
        if(!intentBean.objMap.containsKey(IGxtConstants.IntentTypeName.group_id.name())){
            // Single-course qcode takes the hash first and then courseId.
            String qcode=  AppUtils.shareUtil.buildQcode(hashvalue,courseId);
            shareUrl=AppConfig.mobileUrl+"/recommend/itemrecommend.do?qcode="+qcode;
        }
        else{
            binding.titleText.setText("推荐套餐给朋友");
            binding.descriptionText.setText("成功推荐朋友购买此套餐");
            String group_id=(String)intentBean.getObj(IGxtConstants.IntentTypeName.group_id.name());
            // Package qcode takes the literal "2", then group_id, then the hash, in a different
            // argument order from the course case.
            String qcode=  AppUtils.shareUtil.buildQcode("2",group_id,hashvalue);
            shareUrl=AppConfig.mobileUrl+"/coursegroup/coursegroupmerge.do?qcode="+qcode;
        }

        AppUtils.log("url "+shareUrl);
        // Both amounts are shown with the yuan suffix appended to the raw string.
        binding.scholarshipFeeText.setText(scholarshipFee+"元");
        binding.feeText.setText(fee+"元");
        binding.posterButton.setOnClickListener(this::openPoster);
        binding.img.setOnClickListener(this);
        binding.img2.setOnClickListener(this);
        binding.img3.setOnClickListener(this);

    }

    @Override
    public void onPause() {
        // Passing 0, 0 turns off the transition animation as the activity leaves the foreground.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();;
    }
}
