package com.velderel.pbook.activity.courseactivity.coursedetails;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.course.Ans4Coursedetails;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.INetinfoListener;
import com.velderel.pbook.controller.netinfo.NetAskAnsDoer;

import java.util.ArrayList;
import java.util.List;

import app.course2.CourseCommentView;
import app.course2.CourseDetailsDoer;
import app.course2.CourseDetailsLayout;
import app.course2.CourseShareDoer;
import app.util.StringUtils;

/**
 * 课程详情（未购买的课程）：名称、价格、已购人数、说明与说明图、相关文章；购买按钮进入课程介绍页选套餐下单，
 * 右上角分享课程。进入时带 "courseid"（必需）、"coursename"。
 */
public class CoursedetaisActivity extends BaseActivity implements CourseDetailsLayout, CourseCommentView, INetinfoListener {

    public String courseId;
    public String courseName;
    public Ans4Coursedetails details;
    public CourseDetailsDoer detailsDoer;
    public CourseShareDoer shareDoer;
    public NetAskAnsDoer netDoer;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_coursedetais_layout);
        courseId = getIntent().getStringExtra("courseid");
        courseName = getIntent().getStringExtra("coursename");
        ((TextView) findViewById(R.id.cd_title)).setText(StringUtils.isEmpty(courseName) ? "课程详情" : courseName);

        detailsDoer = new CourseDetailsDoer(this);
        detailsDoer.init();
        shareDoer = new CourseShareDoer(this);
        shareDoer.init();
        shareDoer.setCourseInfo(courseId, courseName);

        netDoer = new NetAskAnsDoer(this);
        List<Object> p = new ArrayList<>();
        p.add(courseId);
        showProgressBar();
        netDoer.netInfo(p, "/course/coursedetail.json");
    }

    @Override
    public void onSuccessAfterNet(String urlPath, Object response, Object extra) {
        hideProgressBar();
        Ans4Coursedetails ans = (Ans4Coursedetails) response;
        if (ans.getRlt_data() == null) {
            showToast("课程不存在");
            return;
        }
        details = ans;
        courseName = ans.getRlt_data().getCourse_name();
        ((TextView) findViewById(R.id.cd_title)).setText(courseName);
        detailsDoer.showDetails(ans);
        // 分享链接用课程 id
        shareDoer.setCourseInfo(courseId, courseName);
    }

    @Override
    public void onFailuerAfterNet(String urlPath, String code, String msg, Object extra) {
        hideProgressBar();
        showToast(StringUtils.isNotEmpty(msg) ? msg : "网络异常，请稍后再试");
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public ListView getPaperListView() {
        return findViewById(R.id.cd_paperlist);
    }

    @Override
    public TextView getNameView() {
        return findViewById(R.id.cd_subname);
    }

    @Override
    public TextView getPriceView() {
        return findViewById(R.id.cd_price);
    }

    @Override
    public TextView getOrderCountView() {
        return findViewById(R.id.cd_ordercount);
    }

    @Override
    public TextView getBuyButton() {
        return findViewById(R.id.cd_buy);
    }

    @Override
    public TextView getDescView() {
        return findViewById(R.id.cd_subdesc);
    }

    @Override
    public TextView getCourseNameView() {
        return findViewById(R.id.cd_coursename);
    }

    @Override
    public ImageView getDescPic1() {
        return findViewById(R.id.cd_descpic1);
    }

    @Override
    public ImageView getDescPic3() {
        return findViewById(R.id.cd_descpic3);
    }

    @Override
    public ImageView getDescPic2() {
        return findViewById(R.id.cd_descpic2);
    }

    @Override
    public Ans4Coursedetails getDetails() {
        return details;
    }

    @Override
    public ImageView getDiscussView() {
        return findViewById(R.id.cd_discuss);
    }

    @Override
    public ImageView getBackView() {
        return findViewById(R.id.cd_back);
    }

    @Override
    public ImageView getShareView() {
        return findViewById(R.id.cd_share);
    }
}
