/*
 * Shows a sign-up page for one class. On create it reads the class id from the intent and asks
 * SignUpPresenter to load that class. showSearchClasses then copies the result into fields,
 * chooses which action buttons and price labels to show, and splits the course list into at most
 * two requirement lists. The click handlers branch on those fields (login, order status, price,
 * trial, classification) to call the presenter, open MakingPlansActivity or PlanDetailActivity,
 * enter a course or share. The string events "PlanOrderStatusChange" and "PlanPauseStatusChange"
 * reload the class by classId, so the fields are overwritten by each new load.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.adapter.CourseListAdapter;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.PlanDetailActivity;
import com.velderel.pbook.bean.classmanage.PlanOrderInfo;
import com.velderel.pbook.bean.classmanage.SearchClassResultBean;
import com.velderel.pbook.bean.classmanage.SearchClassResultInfo;
import com.velderel.pbook.bean.classmanage.VipInfoBean;
import com.velderel.pbook.common.base.MvpBaseActivity;
import com.velderel.pbook.controller.fragmenthome.CourseEnterDoer;
import com.velderel.pbook.databinding.ActivitySignUpBinding;
import com.velderel.pbook.entity.LoginBackVo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.config.AppConfig;

import app.image.ImageLoadUtils;

import app.login.LoginHelper;

import presenter.SignUpPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.core.UserSession;

import app.util.AppUtils;
import app.util.ParseUtils;
import app.util.SingleClickListener;

import app.ui.view.PlanOrderView;

public class SignUpActivity extends MvpBaseActivity<SignUpPresenter, PlanOrderView> implements PlanOrderView {

    public String classId;
    /**
     * Latest loaded class data; updateActionButton and onSignUpClicked read its order status
     * directly, so they must run only after showSearchClasses has set it non-null.
     */
    public SearchClassResultInfo classResult;
    public String classification;
    public String classDesc;
    public String orderCondition;
    public ActivitySignUpBinding binding;
    public LoginBackVo loginInfo;
    public String customerStatus;
    /**
     * Parsed from the course price in showSearchClasses; the sign-up handler and showPlanOrderInfo
     * treat exactly 0 as free.
     */
    public double price;
    public String orderStatus;
    public String planInterval;
    // 是否试用中
    public boolean trial;
    /**
     * adapter shows the lowest-numbered course group, or the whole list in the fallback case;
     * adapter2 shows the second-lowest group.
     */
    public CourseListAdapter adapter;
    public CourseListAdapter adapter2;
    public String picUrl;
    public String className;
    public String courseId;

    public CourseEnterDoer courseEnterDoer;
    /**
     * Built on the first showToast call together with toastView and toastText, then reused for
     * every later message.
     */
    public Toast toast;
    public View toastView;
    public TextView toastText;
    /**
     * Pixel width read once in initView; adjustImageHeight scales the detail picture to it.
     */
    public int screenWidth;
    /**
     * Starts false and is only read by onSignUpClicked, where it decides whether classId is also
     * passed to PurchasePlanConfirmationActivity.
     */
    public boolean tagFlag = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must exist before initView, because both course adapters receive it, and enrollCourse
        // uses it later.
        courseEnterDoer = new CourseEnterDoer(this);
        // Paired with unregisterEvent in onDestroy; while registered, onRefreshEvent receives the
        // reload events.
        registerEvent(this);
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEvent(this);
    }

    public final void initData() {
        loginInfo = UserSession.getLoginInfo();
        Intent intent = getIntent();
        // This id is only used for the first request; classId is filled from the loaded result,
        // and every later reload uses that instead.
        String id = intent.getStringExtra("classId");
        // Used until showSearchClasses overwrites it with the classification from the loaded
        // class.
        classification = intent.getStringExtra("classification");

        presenter.loadClassInfo(id);
    }

    public final void initView() {
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        screenWidth = display.getWidth();

        statusBarView(binding.statusBar);
        binding.tvPrice.setTypeface(Typeface.DEFAULT_BOLD);
        // OR-ing keeps the view's existing paint flags and only adds the strikethrough for the
        // original price.
        binding.tvOriginalPrice.setPaintFlags(binding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        adapter = new CourseListAdapter(this, courseEnterDoer);
        adapter2 = new CourseListAdapter(this, courseEnterDoer);
        binding.rvCourseFirst.setAdapter(adapter);
        binding.rvCourseSecond.setAdapter(adapter2);

        binding.tvJoinPlan.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // onResume refreshes loginInfo, so after the login screen this check reads the new
                // session.
                if (loginInfo == null) {
                    LoginHelper.toLogin(SignUpActivity.this);
                    return;
                }

                // Order status "0" joins only when orderCondition is also "0", opening MakingPlans
                // as a new plan (isModify false). Any other status opens MakingPlans in modify
                // mode while planInterval is empty, otherwise the plan detail page.
                if ("0".equals(orderStatus)) {
                    if ("0".equals(orderCondition)) {
                        openMakingPlans(false);
                    } else {
                        showToast("未满足加入条件");
                    }

                } else {
                    if (TextUtils.isEmpty(planInterval)) {
                        openMakingPlans(true);
                    } else {
                        openPlanDetail();
                    }
                }
            }

        });
        binding.tvSignUp.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (loginInfo == null) {
                    // 未登录
                    LoginHelper.toLogin(SignUpActivity.this);
                    return;
                }

                // trial is only true after updateActionButton has seen order status "4" for a
                // class that isn't classification "1" and hasn't hit the expired-member branch.
                if (price == 0) {
                    if (trial) {
                        // 免费（试用中）
                        presenter.joinTrialPlan(classId);
                    } else {
                        presenter.joinPlan(classId);
                    }
                } else {
                    if (trial) {
                        //付费（试用中）
                        if (TextUtils.isEmpty(planInterval)) {
                            openMakingPlans(true);
                        } else {
                            openPlanDetail();
                        }
                    } else {
                        //付费（未试用）
                        onSignUpClicked();
                    }
                }

            }
        });
        binding.tvEnroll.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                enrollCourse();
            }
        });
        binding.ivShare.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (loginInfo == null) {
                    // 未登录
                    LoginHelper.toLogin(SignUpActivity.this);
                    return;
                }

                // 会员和课程分享方式
                if ("3".equals(classification) || "4".equals(classification)) {
                    // A fresh dialog is built on each click with the current classId, picUrl and
                    // className.
                    ShareDialog shareDialog = new ShareDialog();
                    shareDialog.setData(classId, picUrl, className);
                    if (!shareDialog.isAdded()) {
                        shareDialog.show(getSupportFragmentManager(), shareDialog.getName());
                    }
                } else {
                    // 微信分享
                    // 编码的 qcode 在这里没有，链接不带它
                    String shareUrl = AppConfig.baseUrl + "planrecommend/planrecommend.do";
                    UMImage thumb =  new UMImage(SignUpActivity.this, picUrl);
                    // The link is the same for every class; only the title and thumbnail change.
                    UMWeb web = new UMWeb(shareUrl);
                    web.setTitle(className);
                    web.setThumb(thumb);
                    web.setDescription("已为你准备好计划和工具，就等你执行了。");
                    new ShareAction(SignUpActivity.this)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .open();
                }

            }
        });
        binding.ivBack.setOnClickListener(view -> onBackClicked(view));
    }


    @Override
    public void showSearchClasses(SearchClassResultBean bean) {
        // A null payload hides the whole content layout rather than leaving earlier views showing.
        classResult = bean.getRlt_data();
        if (classResult != null) {
            binding.layoutContent.setVisibility(View.VISIBLE);

            classification = classResult.getClass_classification();
            classId = classResult.getClass_id();
            picUrl = classResult.getClass_pic();
            className = classResult.getClass_name();
            classDesc = classResult.getClass_desc();
            orderCondition = classResult.getOrder_condition();
            orderStatus = classResult.getOrder_status();
            planInterval = classResult.getPlan_interval();
            customerStatus = classResult.getCustomer_status();
            price = ParseUtils.parseDouble(classResult.getCourse_price());
            VipInfoBean coursebean = classResult.getCoursebean();
            if (coursebean != null) {
                courseId = coursebean.getCourse_id();
            }

            // Classification "1" swaps the share icon for shareHolder; every other value shows the
            // icon.
            if ("1".equals(classification)) {
                binding.shareHolder.setVisibility(View.VISIBLE);
                binding.ivShare.setVisibility(View.GONE);
            } else {
                binding.shareHolder.setVisibility(View.GONE);
                binding.ivShare.setVisibility(View.VISIBLE);
            }

            binding.tvClassName.setText(className);
            // Runs after the fields above are set, since it reads classification, orderStatus and
            // customerStatus.
            updateActionButton();
            // The picture arrives through the callback; adjustImageHeight depends on screenWidth,
            // which initView has already set.
            ImageLoadUtils.loadThumbnailBitmap(
                    getThis(), classResult.getClass_detail_pic(), bitmap -> adjustImageHeight(bitmap));

            // 按课程分组整理课程列表
            List<SearchClassResultInfo.CourseInfo> course_list = classResult.getCourse_list();
            // Null entries are skipped, and courses with the same group string share one list in
            // their original order.
            Map<String, List<SearchClassResultInfo.CourseInfo>> groupMap = new HashMap<>();
            if (course_list != null) {
                for (SearchClassResultInfo.CourseInfo c : course_list) {
                    if (c == null) {
                        continue;
                    }

                    String group = c.getCourse_group();
                    if (groupMap.containsKey(group)) {
                        groupMap.get(group).add(c);
                    } else {
                        List<SearchClassResultInfo.CourseInfo> list = new ArrayList<>();
                        list.add(c);
                        groupMap.put(group, list);
                    }
                }
            }

            List<Integer> groups = new ArrayList<>();
            for (String key : groupMap.keySet()) {
                // Each group key must be an integer string; Integer.parseInt throws
                // NumberFormatException for anything else, including a null group.
                groups.add(Integer.parseInt(key));
            }
            // Example: keys "3", "1", "2" sort to [1, 2, 3], so list1 gets group 1, list2 gets
            // group 2, and group 3 is not shown.
            Collections.sort(groups);

            List<SearchClassResultInfo.CourseInfo> list1 = null;
            List<SearchClassResultInfo.CourseInfo> list2 = null;
            for (int i = 0; i < groups.size(); i++) {
                Integer integer = groups.get(i);
                if (i == 0) {
                    // The key is rebuilt with Integer.toString, so the lookup only finds groups
                    // already written in that form; "01" would parse to 1 and then look up "1".
                    list1 = groupMap.get(Integer.toString(integer));
                } else if (i == 1) {
                    list2 = groupMap.get(Integer.toString(integer));
                }
            }

            // The original order condition picks the header texts. For 22, 23 and 32 both lists
            // are filled. For 20 and 30 the second header and list are hidden. Any other value
            // shows the whole ungrouped list under the join_class_warn text.
            if ("22".equals(classResult.getOriginal_order_condition())) {
                binding.tvConditionFirst.setText("加入需要拥有以下一门课程");
                binding.tvConditionSecond.setText("加入需要拥有以下一门课程");
                adapter.setData(list1);
                adapter2.setData(list2);
            } else if ("23".equals(classResult.getOriginal_order_condition())) {
                binding.tvConditionFirst.setText("加入需要拥有以下一门课程");
                binding.tvConditionSecond.setText("加入需要拥有以下全部课程");
                adapter.setData(list1);
                adapter2.setData(list2);
            } else if ("32".equals(classResult.getOriginal_order_condition())) {
                binding.tvConditionFirst.setText("加入需要拥有以下全部课程");
                binding.tvConditionSecond.setText("加入需要拥有以下一门课程");
                adapter.setData(list1);
                adapter2.setData(list2);
            } else if ("20".equals(classResult.getOriginal_order_condition())) {
                binding.tvConditionFirst.setText("加入需要拥有以下一门课程");
                binding.tvConditionSecond.setVisibility(View.GONE);
                binding.rvCourseSecond.setVisibility(View.GONE);
                adapter.setData(list1);
            } else if ("30".equals(classResult.getOriginal_order_condition())) {
                binding.tvConditionFirst.setText("加入需要拥有以下全部课程");
                binding.tvConditionSecond.setVisibility(View.GONE);
                binding.rvCourseSecond.setVisibility(View.GONE);
                adapter.setData(list1);
            } else {
                binding.tvConditionFirst.setText(R.string.join_class_warn);
                binding.tvConditionSecond.setVisibility(View.GONE);
                // The header is shown only when at least one course exists.
                if (classResult.getCourse_list() != null && classResult.getCourse_list().size() >= 1) {
                    binding.tvConditionFirst.setVisibility(View.VISIBLE);
                } else {
                    binding.tvConditionFirst.setVisibility(View.GONE);
                }
                // The fallback passes the raw course list, including any null entries, not the
                // grouped lists.
                adapter.setData(classResult.getCourse_list());
            }

        } else {
            binding.layoutContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPlanOrderInfo(PlanOrderInfo planOrderInfo) {
        // This is one of the two strings onRefreshEvent answers with a reload, and it is posted
        // even when the reply is null.
        postEvent("PlanOrderStatusChange");
        if (planOrderInfo == null) {
            return;
        }

        // price comes from the last class load, not from this reply.
        if (price == 0.0) {
            // 免费
            if (TextUtils.isEmpty(planInterval)) {
                Intent intent = new Intent(this, MakingPlansActivity.class);
                intent.putExtra("classId", classId);
                intent.putExtra("isModify", true);
                // Unlike openMakingPlans, which forwards the current classification, this path
                // always sends "3".
                intent.putExtra("classification", "3");
                startActivity(intent);
            } else {
                // 计划详情
                Intent intent = new Intent(this, PlanDetailActivity.class);
                intent.putExtra("classId", classId);
                startActivity(intent);
            }
        } else {
            // 付费
            orderStatus = planOrderInfo.getOrder_status();
            if ("1".equals(orderStatus) || "4".equals(orderStatus)) {
                openMakingPlans(true);
            }
        }

    }

    @Override
    public void showMessage(String text) {
        // Any message from this callback hides the content, even after the page has been shown.
        binding.layoutContent.setVisibility(View.GONE);
        if (TextUtils.isEmpty(text)) {
            showToast(getString(R.string.net_error));
        } else {
            showToast(text);
        }
    }

    @Override
    public void showPayNotice(String text) {
        // Shows the same texts as showMessage but leaves the content visible.
        if (TextUtils.isEmpty(text)) {
            showToast(getString(R.string.net_error));
        } else {
            showToast(text);
        }
    }

    private void adjustImageHeight(Bitmap bitmap)  {
        // Example: screenWidth 1080 and a 540×800 bitmap give scale 2.0 and height 1600, so the
        // image fills the width and keeps its aspect ratio.
        float scale = (float) screenWidth / (float) bitmap.getWidth();
        int height = (int) (scale * bitmap.getHeight());
        ViewGroup.LayoutParams lp =  binding.ivDetail.getLayoutParams();
        lp.height = height;
        binding.ivDetail.setLayoutParams(lp);
        binding.ivDetail.setImageBitmap(bitmap);
    }

    public final void updateActionButton() {
        // Resets trial and the enroll and sign-up buttons, so each reload starts from the same
        // state before the branches below change them.
        trial = false;
        binding.tvEnroll.setVisibility(View.GONE);
        binding.tvSignUp.setVisibility(View.VISIBLE);

        if ("1".equals(classification)) {
            binding.tvJoinPlan.setVisibility(View.VISIBLE);
            binding.layoutBuy.setVisibility(View.GONE);
            // Classification "1" uses only the join-plan button; order status "0" shows the orange
            // "join" style, and anything else shows the green "enter" style.
            if ("0".equals(classResult.getOrder_status())) {
                binding.tvJoinPlan.setBackgroundResource(R.drawable.bg_btn_radius_30px_fd8a22);
                binding.tvJoinPlan.setText("加入计划");
            } else {
                binding.tvJoinPlan.setBackgroundResource(R.drawable.bg_btn_radius_30px_19caad);
                binding.tvJoinPlan.setText("进入计划");
            }
            return;
        }

        // Status "0" keeps the buy bar with its price labels; the branches below run only when the
        // order status is something else.
        if ("0".equals(classResult.getOrder_status())) {
            updateStatusViews();
            return;
        }

        // A classification "4" class whose customer status isn't "2" and whose order status is "1"
        // gets a grey disabled-looking sign-up button.
        if ("4".equals(classification) && !"2".equals(customerStatus)
                && "1".equals(classResult.getOrder_status())) {
            // 显示灰色的会员已过期
            binding.tvSignUp.setBackgroundResource(R.drawable.bg_radius_40px_eeeeee_1px_c9c9c9);
            binding.tvSignUp.setTextColor(Color.parseColor("#C9C9C9"));
            binding.tvSignUp.setText("会员已过期");
            updateStatusViews();
        } else if ("4".equals(orderStatus)) {
            //正在试用
            binding.tvSignUp.setBackgroundResource(R.drawable.bg_radius_40px_fff1f5_1px_ff3e80);
            binding.tvSignUp.setTextColor(Color.parseColor("#FF3E80"));
            binding.tvSignUp.setText("正在试用");
            trial = true;
            updateStatusViews();
        } else {
            // The remaining statuses switch to the green "enter plan" button and hide the buy bar.
            binding.layoutBuy.setVisibility(View.GONE);
            binding.tvJoinPlan.setVisibility(View.VISIBLE);
            binding.tvJoinPlan.setBackgroundResource(R.drawable.bg_btn_radius_30px_19caad);
            binding.tvJoinPlan.setText("进入计划");
        }
    }

    public final void updateStatusViews() {
        binding.layoutBuy.setVisibility(View.VISIBLE);
        binding.tvJoinPlan.setVisibility(View.GONE);

        // Classifications other than "2", "3" and "4" leave the price labels as they were.
        if ("3".equals(classification)) {
            binding.tvPrice.setVisibility(View.GONE);
            binding.tvOriginalPrice.setVisibility(View.GONE);
            binding.tvPriceTip.setVisibility(View.GONE);
        } else if ("2".equals(classification)) {
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.tvPrice.setText("免费");
            binding.tvOriginalPrice.setVisibility(View.GONE);
            binding.tvPriceTip.setVisibility(View.GONE);
        } else if ("4".equals(classification)) {
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.tvPrice.setText("会员免费");
            binding.tvOriginalPrice.setVisibility(View.GONE);
            binding.tvPriceTip.setVisibility(View.GONE);
            // Customer status "2" hides tvEnroll; otherwise it is shown next to the member-free
            // label.
            if ("2".equals(customerStatus)) {
                binding.tvEnroll.setVisibility(View.GONE);
            } else {
                binding.tvEnroll.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void onSignUpClicked() {
        // In the code shown this is only reached for a paid class that isn't in trial.
        // Classification "2" joins directly, "3" opens the purchase confirmation with the whole
        // classResult, and "4" enrols or joins depending on membership and order status.
        if ("2".equals(classification)) {
            presenter.joinPlan(classId);
        } else if ("3".equals(classification)) {
            Intent intent = new Intent(this, PurchasePlanConfirmationActivity.class);
            intent.putExtra("planInfo", classResult);
            if (tagFlag) {
                intent.putExtra("classId", classId);
            }
            startActivity(intent);
        } else if ("4".equals(classification)) {
            // This is the same expired-member test as in updateActionButton, and it goes to
            // enrollCourse.
            if (!"2".equals(customerStatus)
                    && "1".equals(classResult.getOrder_status())) {
                enrollCourse();
                return;
            }
            if ("4".equals(orderStatus)) {
                //正在试用
                enrollCourse();
            } else {
                presenter.joinPlan(classId);
            }

        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    public final void openMakingPlans(boolean isModify) {
        // isModify tells MakingPlansActivity whether to edit an existing plan (true) or create one
        // (false); classification is forwarded as loaded.
        Intent intent = new Intent(this, MakingPlansActivity.class);
        intent.putExtra("classId", classId);
        intent.putExtra("isModify", isModify);
        intent.putExtra("classification", classification);
        startActivity(intent);
    }

    public final void openPlanDetail() {
        Intent intent = new Intent(this, PlanDetailActivity.class);
        intent.putExtra("classId", classId);
        startActivity(intent);
    }

    public final void showToast(CharSequence text) {
        // The custom layout is inflated without a parent only once, and later calls reuse the same
        // Toast and change only its text.
        if (toast == null) {
            toastView = LayoutInflater.from(this).inflate(R.layout.layout_custom_toast, null);
            toastText = (TextView) toastView.findViewById(R.id.tv);
            toast = new Toast(this);
        }
        toastText.setText(text);
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public final void enrollCourse() {
        // courseId stays null until a load that includes a coursebean, and is then passed to
        // courseEnterDoer as it is.
        courseEnterDoer.enterCourse(courseId);
    }

    @Override
    public SignUpPresenter createPresenter() {
        return new SignUpPresenter();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(String s) {
        // classId is only set by showSearchClasses, so an event that arrives before the first
        // successful load reloads with a null id.
        if ("PlanOrderStatusChange".equals(s) || "PlanPauseStatusChange".equals(s)) {
            presenter.loadClassInfo(classId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Picks up a login made on another screen. customerStatus is also set by
        // showSearchClasses, so whichever of the two ran last holds the value.
        loginInfo = UserSession.getLoginInfo();
        if (loginInfo != null) {
            customerStatus = loginInfo.getCustomer_status();
        }
    }
}
