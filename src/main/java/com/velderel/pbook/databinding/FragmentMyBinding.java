/*
 * Holds direct references to the views of the fragment_my layout, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_my and hands its root to bind. bind looks up each required child by resource
 * id, wraps the included weekly section in its own DialogLearningWeeklyBinding, and passes
 * everything to the constructor. The constructor only stores the references, and every field is
 * final, so a binding reflects one inflated tree for its whole life. If a required id is absent,
 * bind throws instead of returning a partial binding.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.customer.RoundImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every view field is
 * public and final, and the constructor sets each one exactly once.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; bind casts the passed root to ConstraintLayout, so the
   * layout's top element must be one. getRoot returns this, and rootCopy holds the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id cl_service, not an id matching the field name; several fields below differ
   * from their ids in the same way, so find a view in the layout by the id used in bind before
   * editing it.
   */
  @NonNull
  public final ConstraintLayout bannerView;

  /**
   * Icon and container pairs such as this field and competitionVerifyView use a snake-case id for
   * the icon and a camel-case id for the container (competition_verify and competitionVerifyView).
   */
  @NonNull
  public final ImageView competitionVerify;

  @NonNull
  public final ConstraintLayout competitionVerifyView;

  /**
   * Looked up by the id cv_header.
   */
  @NonNull
  public final RelativeLayout userInfoView;

  @NonNull
  public final ImageView deliveryQuery;

  @NonNull
  public final ConstraintLayout deliveryQueryView;

  @NonNull
  public final ImageView findMore;

  @NonNull
  public final ConstraintLayout findMoreView;

  /**
   * Looked up by the id fl_honors_hall.
   */
  @NonNull
  public final FrameLayout medalWallView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView ivHeaderBg;

  /**
   * Looked up by the id iv_hide_service, while ivShowBanner below uses iv_service.
   */
  @NonNull
  public final ImageView ivCloseBanner;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Declared as a RelativeLayout despite the iv prefix; the lookup in bind is typed to this class,
   * so a different view class under iv_love_vip would fail at that assignment with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivLoveVip;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivShowBanner;

  /**
   * Uses the project's RoundImageView class and is looked up by the id iv_user_pic.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  /**
   * Also a RoundImageView, looked up by the id iv_vip.
   */
  @NonNull
  public final RoundImageView ivVipTag;

  @NonNull
  public final ImageView ivVipRight;

  /**
   * A nested binding rather than a view: bind finds the view with id leaning_weekly and binds its
   * children through DialogLearningWeeklyBinding, so those children are reached as this object's
   * fields.
   */
  @NonNull
  public final DialogLearningWeeklyBinding leaningWeekly;

  @NonNull
  public final ImageView learnCareer;

  @NonNull
  public final ConstraintLayout learnCareerView;

  /**
   * Looked up by ll_challenge_video; myCourseView and musicLibraryView below come from ll_course
   * and ll_music.
   */
  @NonNull
  public final LinearLayout myChallengeVideoView;

  @NonNull
  public final LinearLayout myCourseView;

  @NonNull
  public final LinearLayout musicLibraryView;

  @NonNull
  public final ImageView myCompetition;

  @NonNull
  public final ConstraintLayout myCompetitionView;

  @NonNull
  public final ImageView myHomework;

  @NonNull
  public final ConstraintLayout myHomeworkView;

  @NonNull
  public final ImageView mySchool;

  @NonNull
  public final ConstraintLayout mySchoolView;

  @NonNull
  public final ImageView mySesame;

  @NonNull
  public final ImageView myVocab;

  @NonNull
  public final ImageView planManage;

  @NonNull
  public final ConstraintLayout planManageView;

  @NonNull
  public final ImageView recommend;

  @NonNull
  public final ConstraintLayout recommendView;

  /**
   * Same object as rootView under a second name; bind fills it by casting rootView, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootCopy;

  @NonNull
  public final ImageView scholarship;

  @NonNull
  public final ConstraintLayout scholarshipView;

  @NonNull
  public final ConstraintLayout sesameView;

  @NonNull
  public final ImageView systemSetting;

  @NonNull
  public final ConstraintLayout systemSettingView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvCopy;

  /**
   * Looked up by the id tv_count.
   */
  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Looked up by the id tv_date.
   */
  @NonNull
  public final TextView tvBirthday;

  /**
   * Looked up by the id tv_service_code, while tvServiceKey below uses tv_service_key.
   */
  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvServiceKey;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View v;

  @NonNull
  public final ImageView videoCache;

  @NonNull
  public final ConstraintLayout videoCacheView;

  @NonNull
  public final ImageView videoVerify;

  @NonNull
  public final ConstraintLayout videoVerifyView;

  @NonNull
  public final ConstraintLayout vocabView;

  @NonNull
  public final ConstraintLayout weeklyView;

  /**
   * Stores each argument in the field of the same name without any checks; bind is the path that
   * ensures none is null. Argument order follows field order, so adding a view means changing the
   * field list, this signature and the call in bind together.
   */
  public FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bannerView,
      @NonNull ImageView competitionVerify, @NonNull ConstraintLayout competitionVerifyView,
      @NonNull RelativeLayout userInfoView, @NonNull ImageView deliveryQuery,
      @NonNull ConstraintLayout deliveryQueryView, @NonNull ImageView findMore,
      @NonNull ConstraintLayout findMoreView, @NonNull FrameLayout medalWallView,
      @NonNull ImageView imageView10, @NonNull ImageView ivHeaderBg,
      @NonNull ImageView ivCloseBanner, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout ivLoveVip, @NonNull ImageView ivMessage,
      @NonNull ImageView ivShowBanner, @NonNull RoundImageView ivAvatar,
      @NonNull RoundImageView ivVipTag, @NonNull ImageView ivVipRight,
      @NonNull DialogLearningWeeklyBinding leaningWeekly,
      @NonNull ImageView learnCareer, @NonNull ConstraintLayout learnCareerView,
      @NonNull LinearLayout myChallengeVideoView, @NonNull LinearLayout myCourseView,
      @NonNull LinearLayout musicLibraryView, @NonNull ImageView myCompetition,
      @NonNull ConstraintLayout myCompetitionView, @NonNull ImageView myHomework,
      @NonNull ConstraintLayout myHomeworkView, @NonNull ImageView mySchool,
      @NonNull ConstraintLayout mySchoolView, @NonNull ImageView mySesame,
      @NonNull ImageView myVocab, @NonNull ImageView planManage,
      @NonNull ConstraintLayout planManageView, @NonNull ImageView recommend,
      @NonNull ConstraintLayout recommendView, @NonNull ConstraintLayout rootCopy,
      @NonNull ImageView scholarship, @NonNull ConstraintLayout scholarshipView,
      @NonNull ConstraintLayout sesameView, @NonNull ImageView systemSetting,
      @NonNull ConstraintLayout systemSettingView, @NonNull TextView textView12,
      @NonNull TextView tvCopy, @NonNull TextView tvUnreadCount, @NonNull TextView tvBirthday,
      @NonNull TextView tvUserId, @NonNull TextView tvServiceKey,
      @NonNull TextView tvUserName, @NonNull View v, @NonNull ImageView videoCache,
      @NonNull ConstraintLayout videoCacheView, @NonNull ImageView videoVerify,
      @NonNull ConstraintLayout videoVerifyView, @NonNull ConstraintLayout vocabView,
      @NonNull ConstraintLayout weeklyView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.competitionVerify = competitionVerify;
    this.competitionVerifyView = competitionVerifyView;
    this.userInfoView = userInfoView;
    this.deliveryQuery = deliveryQuery;
    this.deliveryQueryView = deliveryQueryView;
    this.findMore = findMore;
    this.findMoreView = findMoreView;
    this.medalWallView = medalWallView;
    this.imageView10 = imageView10;
    this.ivHeaderBg = ivHeaderBg;
    this.ivCloseBanner = ivCloseBanner;
    this.ivLoading = ivLoading;
    this.ivLoveVip = ivLoveVip;
    this.ivMessage = ivMessage;
    this.ivShowBanner = ivShowBanner;
    this.ivAvatar = ivAvatar;
    this.ivVipTag = ivVipTag;
    this.ivVipRight = ivVipRight;
    this.leaningWeekly = leaningWeekly;
    this.learnCareer = learnCareer;
    this.learnCareerView = learnCareerView;
    this.myChallengeVideoView = myChallengeVideoView;
    this.myCourseView = myCourseView;
    this.musicLibraryView = musicLibraryView;
    this.myCompetition = myCompetition;
    this.myCompetitionView = myCompetitionView;
    this.myHomework = myHomework;
    this.myHomeworkView = myHomeworkView;
    this.mySchool = mySchool;
    this.mySchoolView = mySchoolView;
    this.mySesame = mySesame;
    this.myVocab = myVocab;
    this.planManage = planManage;
    this.planManageView = planManageView;
    this.recommend = recommend;
    this.recommendView = recommendView;
    this.rootCopy = rootCopy;
    this.scholarship = scholarship;
    this.scholarshipView = scholarshipView;
    this.sesameView = sesameView;
    this.systemSetting = systemSetting;
    this.systemSettingView = systemSettingView;
    this.textView12 = textView12;
    this.tvCopy = tvCopy;
    this.tvUnreadCount = tvUnreadCount;
    this.tvBirthday = tvBirthday;
    this.tvUserId = tvUserId;
    this.tvServiceKey = tvServiceKey;
    this.tvUserName = tvUserName;
    this.v = v;
    this.videoCache = videoCache;
    this.videoCacheView = videoCacheView;
    this.videoVerify = videoVerify;
    this.videoVerifyView = videoVerifyView;
    this.vocabView = vocabView;
    this.weeklyView = weeklyView;
  }

  /**
   * Returns the same object as rootView and rootCopy, which fulfils ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied and the view
   * stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is the target of addView.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the inflated root as the return value;
    // inflating with true would return parent instead, and bind needs the layout's own root. A
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-id failure leaves the view already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from fragment_my; rootView must be a ConstraintLayout
   * containing every id below, or the call throws.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it holds the id of the view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, and only the final
    // return leaves normally. Lookups run in the order shown, so when several ids are missing, the
    // first one in this order is reported.
    missingId: {
      id = R.id.cl_service;
      // findChildViewById searches rootView's descendants for the id and returns null when nothing
      // matches, which is what each null check below tests.
      ConstraintLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.competition_verify;
      ImageView competitionVerify = ViewBindings.findChildViewById(rootView, id);
      if (competitionVerify == null) {
        break missingId;
      }

      id = R.id.competitionVerifyView;
      ConstraintLayout competitionVerifyView = ViewBindings.findChildViewById(rootView, id);
      if (competitionVerifyView == null) {
        break missingId;
      }

      id = R.id.cv_header;
      RelativeLayout userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      id = R.id.delivery_query;
      ImageView deliveryQuery = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuery == null) {
        break missingId;
      }

      id = R.id.deliveryQueryView;
      ConstraintLayout deliveryQueryView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQueryView == null) {
        break missingId;
      }

      id = R.id.find_more;
      ImageView findMore = ViewBindings.findChildViewById(rootView, id);
      if (findMore == null) {
        break missingId;
      }

      id = R.id.findMoreView;
      ConstraintLayout findMoreView = ViewBindings.findChildViewById(rootView, id);
      if (findMoreView == null) {
        break missingId;
      }

      id = R.id.fl_honors_hall;
      FrameLayout medalWallView = ViewBindings.findChildViewById(rootView, id);
      if (medalWallView == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_hide_service;
      ImageView ivCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBanner == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_love_vip;
      RelativeLayout ivLoveVip = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveVip == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivShowBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBanner == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      RoundImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.iv_vip_right;
      ImageView ivVipRight = ViewBindings.findChildViewById(rootView, id);
      if (ivVipRight == null) {
        break missingId;
      }

      id = R.id.leaning_weekly;
      // Typed as plain View because only its presence is checked here; its contents are bound on
      // the next step.
      View leaningWeekly = ViewBindings.findChildViewById(rootView, id);
      if (leaningWeekly == null) {
        break missingId;
      }
      // A failure inside this nested bind comes from DialogLearningWeeklyBinding itself, not from
      // this method's missingId path.
      DialogLearningWeeklyBinding binding_leaningWeekly = DialogLearningWeeklyBinding.bind(leaningWeekly);

      id = R.id.learn_career;
      ImageView learnCareer = ViewBindings.findChildViewById(rootView, id);
      if (learnCareer == null) {
        break missingId;
      }

      id = R.id.learnCareerView;
      ConstraintLayout learnCareerView = ViewBindings.findChildViewById(rootView, id);
      if (learnCareerView == null) {
        break missingId;
      }

      id = R.id.ll_challenge_video;
      LinearLayout myChallengeVideoView = ViewBindings.findChildViewById(rootView, id);
      if (myChallengeVideoView == null) {
        break missingId;
      }

      id = R.id.ll_course;
      LinearLayout myCourseView = ViewBindings.findChildViewById(rootView, id);
      if (myCourseView == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout musicLibraryView = ViewBindings.findChildViewById(rootView, id);
      if (musicLibraryView == null) {
        break missingId;
      }

      id = R.id.my_competition;
      ImageView myCompetition = ViewBindings.findChildViewById(rootView, id);
      if (myCompetition == null) {
        break missingId;
      }

      id = R.id.myCompetitionView;
      ConstraintLayout myCompetitionView = ViewBindings.findChildViewById(rootView, id);
      if (myCompetitionView == null) {
        break missingId;
      }

      id = R.id.my_homework;
      ImageView myHomework = ViewBindings.findChildViewById(rootView, id);
      if (myHomework == null) {
        break missingId;
      }

      id = R.id.myHomeworkView;
      ConstraintLayout myHomeworkView = ViewBindings.findChildViewById(rootView, id);
      if (myHomeworkView == null) {
        break missingId;
      }

      id = R.id.my_school;
      ImageView mySchool = ViewBindings.findChildViewById(rootView, id);
      if (mySchool == null) {
        break missingId;
      }

      id = R.id.mySchoolView;
      ConstraintLayout mySchoolView = ViewBindings.findChildViewById(rootView, id);
      if (mySchoolView == null) {
        break missingId;
      }

      id = R.id.my_sesame;
      ImageView mySesame = ViewBindings.findChildViewById(rootView, id);
      if (mySesame == null) {
        break missingId;
      }

      id = R.id.my_vocab;
      ImageView myVocab = ViewBindings.findChildViewById(rootView, id);
      if (myVocab == null) {
        break missingId;
      }

      id = R.id.plan_manage;
      ImageView planManage = ViewBindings.findChildViewById(rootView, id);
      if (planManage == null) {
        break missingId;
      }

      id = R.id.planManageView;
      ConstraintLayout planManageView = ViewBindings.findChildViewById(rootView, id);
      if (planManageView == null) {
        break missingId;
      }

      id = R.id.recommend;
      ImageView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.recommendView;
      ConstraintLayout recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      // The cast runs partway through the lookups: if rootView is not a ConstraintLayout, a
      // ClassCastException is thrown here, before the later ids are checked, instead of the
      // missing-id error.
      ConstraintLayout rootCopy = (ConstraintLayout) rootView;

      id = R.id.scholarship;
      ImageView scholarship = ViewBindings.findChildViewById(rootView, id);
      if (scholarship == null) {
        break missingId;
      }

      id = R.id.scholarshipView;
      ConstraintLayout scholarshipView = ViewBindings.findChildViewById(rootView, id);
      if (scholarshipView == null) {
        break missingId;
      }

      id = R.id.sesameView;
      ConstraintLayout sesameView = ViewBindings.findChildViewById(rootView, id);
      if (sesameView == null) {
        break missingId;
      }

      id = R.id.system_setting;
      ImageView systemSetting = ViewBindings.findChildViewById(rootView, id);
      if (systemSetting == null) {
        break missingId;
      }

      id = R.id.systemSettingView;
      ConstraintLayout systemSettingView = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_service_code;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_service_key;
      TextView tvServiceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceKey == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.video_cache;
      ImageView videoCache = ViewBindings.findChildViewById(rootView, id);
      if (videoCache == null) {
        break missingId;
      }

      id = R.id.videoCacheView;
      ConstraintLayout videoCacheView = ViewBindings.findChildViewById(rootView, id);
      if (videoCacheView == null) {
        break missingId;
      }

      id = R.id.video_verify;
      ImageView videoVerify = ViewBindings.findChildViewById(rootView, id);
      if (videoVerify == null) {
        break missingId;
      }

      id = R.id.videoVerifyView;
      ConstraintLayout videoVerifyView = ViewBindings.findChildViewById(rootView, id);
      if (videoVerifyView == null) {
        break missingId;
      }

      id = R.id.vocabView;
      ConstraintLayout vocabView = ViewBindings.findChildViewById(rootView, id);
      if (vocabView == null) {
        break missingId;
      }

      id = R.id.weeklyView;
      ConstraintLayout weeklyView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; argument order must match the constructor's
      // parameter order exactly.
      return new FragmentMyBinding((ConstraintLayout) rootView, bannerView, competitionVerify,
          competitionVerifyView, userInfoView, deliveryQuery, deliveryQueryView, findMore,
          findMoreView, medalWallView, imageView10, ivHeaderBg, ivCloseBanner, ivLoading,
          ivLoveVip, ivMessage, ivShowBanner, ivAvatar, ivVipTag, ivVipRight, binding_leaningWeekly, learnCareer,
          learnCareerView, myChallengeVideoView, myCourseView, musicLibraryView, myCompetition, myCompetitionView,
          myHomework, myHomeworkView, mySchool, mySchoolView, mySesame, myVocab, planManage,
          planManageView, recommend, recommendView, rootCopy, scholarship, scholarshipView,
          sesameView, systemSetting, systemSettingView, textView12, tvCopy, tvUnreadCount, tvBirthday,
          tvUserId, tvServiceKey, tvUserName, v, videoCache, videoCacheView, videoVerify,
          videoVerifyView, vocabView, weeklyView);
    }
    // getResourceName turns the integer id left by the failed lookup into its full resource name,
    // so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that catches that type also catches this layout
    // mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
