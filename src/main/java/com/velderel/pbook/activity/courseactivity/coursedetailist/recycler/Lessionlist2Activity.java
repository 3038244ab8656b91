/*
 * A screen that lists the lessons of one course, read from an Intent2LessonList2Bean passed under
 * GEC_INTENT_KEY. initLayout builds the views and adapter and then starts a refresh. onRefresh
 * resets the page counter and calls loadLessons, which posts to the trial or the normal lesson
 * list endpoint. A non-empty first-page response replaces the list and sets up the progress ring,
 * the share button, the add-teacher entry and the optional guide, tips and study report entries; a
 * load-more response appends instead. lessonListResult holds the latest non-empty response, and
 * the click handlers read it when tapped, so they use whichever response arrived last.
 */
package com.velderel.pbook.activity.courseactivity.coursedetailist.recycler;

import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.WebViewActivity;
import com.velderel.pbook.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.velderel.pbook.activity.courseactivity.coursedetailist.dialog.AddTeacherDialog;
import com.velderel.pbook.activity.courseactivity.coursedetails.StudyReportWebView;
import com.velderel.pbook.activity.myactivity.myhomework.MyhomeworkActivity;
import com.velderel.pbook.bean.Intent2LessonList2Bean;
import com.velderel.pbook.bean.JsonManage;
import com.velderel.pbook.bean.course.Ans4Lessonlist;
import com.velderel.pbook.bean.course.Ask4Lessonlist;
import com.velderel.pbook.bean.course.Lessonlistinfo;
import com.velderel.pbook.bean.course.StudyReportWebViewBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.customer.CircularProgressView;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

import app.http.HttpCallback;
import app.http.HttpClient;

import app.core.UserSession;

import app.config.AppConfig;
import app.util.ApiPaths;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import app.util.StringUtils;
import app.ui.ToastUtil;

public class Lessionlist2Activity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public View statusBarContainer;
    public Ask4Lessonlist lessonListRequest;
    /**
     * Set only by a successful, non-empty response; stays null until then, which the item click
     * handler checks.
     */
    public Ans4Lessonlist lessonListResult;
    public Lessonlist2Adapter adapter;
    public LoginBackVo loginInfo;
    public String courseId;
    /**
     * Chooses the trial endpoint and hides the add-teacher entry; copied from the intent bean in
     * initLayout.
     */
    public boolean trialMode = false;
    /**
     * The adapter starts with this empty list until the first response supplies data.
     */
    public List<Lessonlistinfo> lessons = new ArrayList<>(5);
    /**
     * Counts appended pages after a refresh: onRefresh sets it to 0, and each appended load-more
     * page adds one until it reaches 10.
     */
    public int pageNumber = 1;
    public Intent2LessonList2Bean intentBean;


    @Override
    public void initHandler(Message msg) {

    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_lessionlist2_layout);
        initView();
        // The bean must be present, because courseId, the header title and every click handler
        // read from it.
        intentBean = (Intent2LessonList2Bean) getIntent().getSerializableExtra("GEC_INTENT_KEY");
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // courseId must be assigned before setCourseResult, which copies it into the result
        // intent.
        courseId = intentBean.courseId;
        setCourseResult();
        trialMode = intentBean.istry;//试听免费
        adapter = new Lessonlist2Adapter(this, lessons);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.isFirstOnly(false);
        adapter.setPreLoadNumber(3);
        recyclerView.setAdapter(adapter);
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        // The swipe gesture did not start this first load, so the spinner is turned on explicitly
        // before onRefresh is called directly.
        setRefreshing2(true);
        onRefresh();
        LinearLayout back = (LinearLayout) findViewById(R.id.header_left);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Lessionlist2Activity.this.finish();
            }
        });
        TextView header_text = (TextView) findViewById(R.id.header_text);
        header_text.setText(intentBean.courseName);
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.lay_myhomework);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getThis(), MyhomeworkActivity.class);
                intent1.putExtra("INTENTKEY_COUSEDETAILS_HOMEWORK", intentBean.courseId);
                startActivity(intent1);
            }
        });
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getThis(), CourseDetaiListActivity.class);
                intent.putExtra("courseid", intentBean.courseId);
                intent.putExtra("coursename", intentBean.courseName);
                intent.putExtra("lessionlistpos", position);
                // lessonid is added only once a response has arrived; position is used as an index
                // into the list of the latest response.
                if (lessonListResult != null && lessonListResult.getRlt_data() != null && lessonListResult.getRlt_data().getList() != null) {
                    intent.putExtra("lessonid", lessonListResult.getRlt_data().getList().get(position).getLesson_id());
                }
                // istry is added to the intent only when it is true, so the next screen sees it
                // missing rather than false.
                if (intentBean.istry) {
                    intent.putExtra("istry", intentBean.istry);
                }
                startActivity(intent);
            }
        });
    }

    public final void initView() {
        statusBarContainer = findViewById(R.id.avv);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        statusBarView(statusBarContainer);
    }

    /**
     * Result code 22 carries the course id back to the caller under the name of the courseid
     * constant, however this screen is closed.
     */
    public final void setCourseResult() {
        Intent intent = new Intent();
        intent.putExtra(IGxtConstants.IntentTypeName.courseid.name(), courseId);
        setResult(22, intent);
    }

    /**
     * loadMore chooses between replacing the list and appending to it, and it also decides which
     * adapter load-more call closes the request.
     */
    public final void loadLessons(final boolean loadMore) {
        loginInfo = UserSession.getLoginInfo();
        lessonListRequest = new Ask4Lessonlist();
        lessonListRequest.setOs_type(DeviceInfo2.getDeviceType());
        lessonListRequest.setVersion(AppConfig.getVersionName());
        // customer_id is sent only for a logged-in user who has both a phone and an id; otherwise
        // the request goes without it.
        if (loginInfo != null && StringUtils.isNotEmpty(loginInfo.getCustomer_phone()) && StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
            lessonListRequest.setCustomer_id(loginInfo.getCustomer_id());
        }
        lessonListRequest.setCourse_id(courseId);
        lessonListRequest.setIs_encrypt("1");
        String json = JsonManage.getRequestJson(lessonListRequest);

        // The endpoint path is joined to the base URL by ApiPaths.withBaseUrl, and trialMode picks
        // which lesson list is requested.
        HttpClient.post(ApiPaths.withBaseUrl(trialMode ? "/course/triallessonlist.json" : "/course/lessonlist.json"), json, new HttpCallback() {
            @Override
            public void failure(String msg) {
                // A failure leaves the list and lessonListResult unchanged; it only clears
                // footers, stops the spinner and marks a pending load more as complete.
                adapter.removeAllFooterView();
                setRefreshing2(false);
                if (loadMore) {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void success(JsonObject data) {
                Ans4Lessonlist result = JsonManage.getGson().fromJson(data, Ans4Lessonlist.class);
                // A null, missing or empty list keeps the previous response and the screen as they
                // were, and only stops the refresh and load-more indicators.
                if (result != null && result.getRlt_data() != null && result.getRlt_data().getList() != null && result.getRlt_data().getList().size() != 0) {
                    // Stored before branching, so both branches and every later click handler work
                    // from this response.
                    lessonListResult = result;
                    if (!loadMore) {
                        adapter.setNewData(lessonListResult.getRlt_data().getList());
                        adapter.removeAllFooterView();
                        setRefreshing2(false);
                        // A missing progress value shows blank text and a ring at 0. Otherwise the
                        // text is shown as received and the ring takes the part before the first
                        // dot, so "45.6" gives 45.
                        String percent = StringUtils.isEmpty(lessonListResult.getRlt_data().getMyProcess()) ? "" : (lessonListResult.getRlt_data().getMyProcess());
                        ((TextView) findViewById(R.id.tv_pb)).setText(percent);//设置进度
                        ((CircularProgressView) findViewById(R.id.pb)).setProgress(StringUtils.isEmpty(lessonListResult.getRlt_data().getMyProcess()) ? 0 : Integer.valueOf(lessonListResult.getRlt_data().getMyProcess().split("\\.")[0]));
                        ImageView share = (ImageView) findViewById(R.id.share);
                        share.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent1 = new Intent(getThis(), WebViewActivity.class);
                                // The picture and URLs are read when the button is tapped, so they
                                // come from the response that is current at that moment.
                                String shareImage = lessonListResult.getRlt_data().getCourse_detail_pic();
                                intent1.putExtra("url", AppConfig.getMobileBaseUrl() + "/mobile/course/show_" + intentBean.courseId + ".do");
                                intent1.putExtra("webtype", "1");
                                intent1.putExtra("coursename", intentBean.courseName);
                                intent1.putExtra("sharephoto", shareImage);
                                // The share URL is the same course page URL built from the mobile
                                // base URL and course id, with ?share= appended.
                                intent1.putExtra("shareurl", AppConfig.getMobileBaseUrl() + "/mobile/course/show_" + intentBean.courseId + ".do?share=");
                                startActivity(intent1);
                            }
                        });

                        // The add-teacher entry is shown only when the response has a non-empty
                        // supportId and the course is not opened in trial mode; otherwise it is
                        // hidden, so a later refresh can remove it.
                        if (!TextUtils.isEmpty(lessonListResult.getRlt_data().getSupportId()) && !trialMode) {
                            findViewById(R.id.rl_add_teacher).setVisibility(View.VISIBLE);
                            findViewById(R.id.rl_add_teacher).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Each tap creates a fresh dialog and gives it the current
                                    // supportId before showing it.
                                    AddTeacherDialog to = new AddTeacherDialog();
                                    to.setSupportId(lessonListResult.getRlt_data().getSupportId());
                                    if (!to.isAdded())
                                        to.show(getFragmentManager(), to.getDialogTag());
                                }
                            });
                        } else {
                            findViewById(R.id.rl_add_teacher).setVisibility(View.GONE);
                        }

                        // The guide entry, and likewise the tips entry below, is shown only when
                        // AppUtils.isValidUrl accepts its URL and is hidden otherwise, so a
                        // refresh can hide an entry that was shown earlier.
                        if (AppUtils.isValidUrl(lessonListResult.getRlt_data().getGuider_url())) {
                            ((RelativeLayout) findViewById(R.id.lay_xxjn)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) findViewById(R.id.lay_xxjn)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent1 = new Intent(getThis(), WebViewActivity.class);
                                    intent1.putExtra("url", lessonListResult.getRlt_data().getGuider_url());
                                    startActivity(intent1);
                                }
                            });
                        } else {
                            ((RelativeLayout) findViewById(R.id.lay_xxjn)).setVisibility(View.GONE);
                        }
                        if (AppUtils.isValidUrl(lessonListResult.getRlt_data().getTips_url())) {
                            ((RelativeLayout) findViewById(R.id.lay_zxls)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) findViewById(R.id.lay_zxls)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent1 = new Intent(getThis(), WebViewActivity.class);
                                    intent1.putExtra("url", lessonListResult.getRlt_data().getTips_url());
                                    startActivity(intent1);
                                }
                            });
                        } else {
                            ((RelativeLayout) findViewById(R.id.lay_zxls)).setVisibility(View.GONE);
                        }
                        ((RelativeLayout) findViewById(R.id.lay_xxbg)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Login is checked at tap time rather than when the screen loads;
                                // without a session a toast asks the user to log in first.
                                LoginBackVo lg = UserSession.getLoginInfo();
                                if (lg != null) {
                                    Intent intent1 = new Intent(getThis(), StudyReportWebView.class);
                                    StudyReportWebViewBean sb = new StudyReportWebViewBean();
                                    sb.courseid = intentBean.courseId;
                                    sb.customer_id = lg.getCustomer_id();
                                    sb.coursepic = lessonListResult.getRlt_data().getCourse_detail_pic();
                                    sb.customername = lg.getCustomer_name();
                                    sb.coursename = intentBean.courseName;
                                    intent1.putExtra("INTENT_VALUE", sb);
                                    startActivity(intent1);
                                } else {
                                    ToastUtil.show(getThis(), "请先登录。");
                                }
                            }
                        });
                    } else {
                        // Load more appends while the counter is below 10. At 9, one more page is
                        // appended and the counter becomes 10; the next load more then ends
                        // loading and shows a no-more-data toast.
                        if (pageNumber < 10) {
                            pageNumber++;
                            adapter.addData(lessonListResult.getRlt_data().getList());
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                            ToastUtil.show(Lessionlist2Activity.this, "没有更多数据了");
                        }
                    }
                } else {
                    // An empty page during load more ends loading instead of completing it, so no
                    // further load-more requests follow.
                    setRefreshing2(false);
                    if (loadMore) {
                        adapter.loadMoreEnd();
                    }
                }
            }
        }, 1000L);
    }

    @Override
    public void onRefresh() {
        // Resetting the counter restarts paging, and loading with loadMore false replaces the
        // whole list.
        pageNumber = 0;
        loadLessons(false);
    }


    /**
     * Posts the change to the refresh layout's message queue instead of applying it at once, so it
     * also takes effect when called from initLayout before the view is laid out.
     */
    public void setRefreshing2(final boolean refreshing) {

        refreshLayout.post(new Runnable() {

            @Override
            public void run() {

                refreshLayout.setRefreshing(refreshing);

            }

        });

    }
}
