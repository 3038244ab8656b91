/*
 * Binds a course detail screen to its data through CourseDetailHost, which supplies views by id
 * plus the course id, title, picture and period list. init wires the header and the toolbar: back
 * closes the screen, the title is shown, and the homework and study-report icons open their
 * screens, the report only for a logged-in user. bindDetail then reads the host's period list and
 * fills in the progress text and ring, the share button and the optional add-teacher, tips and
 * guide rows. Every activity used for intents and toasts comes from static getters that all return
 * the inherited jjBaseContext.
 */
package course.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.WebViewActivity;
import com.velderel.pbook.activity.courseactivity.coursedetailist.dialog.AddTeacherDialog;
import com.velderel.pbook.activity.courseactivity.coursedetails.StudyReportWebView;
import com.velderel.pbook.activity.myactivity.myhomework.MyhomeworkActivity;
import com.velderel.pbook.bean.course.Ans4Periodlist;
import com.velderel.pbook.bean.course.StudyReportWebViewBean;
import com.velderel.pbook.controller.util.BaseDoer;
import com.velderel.pbook.controller.util.IBaseListener;
import com.velderel.pbook.customer.CircularProgressView;
import com.velderel.pbook.entity.LoginBackVo;

import app.config.AppConfig;
import app.ui.ToastUtil;
import app.core.UserSession;
import app.util.AppUtils;
import app.util.StringUtils;

public class CourseDetailDoer extends BaseDoer {

    /**
     * Source of every view lookup and course field; click handlers query it when pressed, so they
     * see the host's current id and title.
     */
    public CourseDetailHost host;
    /**
     * Replaced on each bindDetail call; the share, add-teacher, tips and guide handlers read it
     * when clicked, so a later bindDetail changes what they use.
     */
    public Ans4Periodlist periodList;

    public CourseDetailDoer(CourseDetailHost h) {
        super(h);
        host = h;
    }

    /**
     * Wires only handlers that need no period list, so it can run before data arrives; the title
     * text is copied once here, while the handlers read host values when pressed.
     */
    @Override
    public void init() {
        ((LinearLayout) host.findViewById2(R.id.header_left)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHeaderActivity(CourseDetailDoer.this).finish();
            }
        });
        ((TextView) host.findViewById2(R.id.header_text)).setText(host.getCourseTitle());
        //作业
        ((ImageView) host.findViewById2(R.id.homework)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getHomeworkActivity(CourseDetailDoer.this), MyhomeworkActivity.class);
                // The homework screen receives only the course id, under this exact key.
                intent.putExtra("INTENTKEY_COUSEDETAILS_HOMEWORK", host.getCourseId());
                getHomeworkStartActivity(CourseDetailDoer.this).startActivity(intent);
            }
        });

        //学习报告
        ((ImageView) host.findViewById2(R.id.sharewebview)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginBackVo loginInfo = UserSession.getLoginInfo();
                // Without login info the report screen is not opened; a toast asks the user to log
                // in instead.
                if (loginInfo != null) {
                    Intent intent = new Intent(getReportActivity(CourseDetailDoer.this), StudyReportWebView.class);
                    // Course fields from the host and the customer id and name from the login info
                    // travel together as one extra, INTENT_VALUE.
                    StudyReportWebViewBean put = new StudyReportWebViewBean();
                    put.courseid = host.getCourseId();
                    put.customer_id = loginInfo.getCustomer_id();
                    put.coursepic = host.getCoursePic();
                    put.customername = loginInfo.getCustomer_name();
                    put.coursename = host.getCourseTitle();
                    intent.putExtra("INTENT_VALUE", put);
                    getReportStartActivity(CourseDetailDoer.this).startActivity(intent);
                } else {
                    ToastUtil.show(getLoginActivity(CourseDetailDoer.this), "请先登录。");
                }
            }
        });
    }

    /**
     * Call only once the host returns a period list with its rlt_data, since both are dereferenced
     * without checks. isEvaluate true hides the add-teacher row whatever the support id. The
     * progress ring takes the integer part of myProcess: "85.6" splits on the dot to "85", giving
     * 85; an empty value gives 0, and a non-numeric prefix makes Integer.valueOf throw
     * NumberFormatException.
     */
    public void bindDetail(boolean isEvaluate) {
        String progress = "";
        periodList = host.getPeriodList();
        // An empty process leaves the text blank, and the same empty check later sets the ring to
        // 0.
        if (StringUtils.isEmpty(periodList.getRlt_data().getMyProcess())) {
            progress = "";
        } else {
            progress = periodList.getRlt_data().getMyProcess();
        }
        ((TextView) host.findViewById2(R.id.tv_pb)).setText(progress);
        //分享按钮监听
        ((ImageView) host.findViewById2(R.id.share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getShareActivity(CourseDetailDoer.this), WebViewActivity.class);
                // The share picture is the course detail image, read from periodList at click
                // time.
                String url = periodList.getRlt_data().getCourse_detail_pic();
                // Page and share URLs are both built from the mobile base URL and the course id:
                // for id 42 the page is base + "/mobile/course/show_42.do", and the share link
                // adds "?share=".
                intent1.putExtra("url",AppConfig.getMobileBaseUrl() + "/mobile/course/show_" + host.getCourseId() + ".do");

                intent1.putExtra("webtype", "1");
                intent1.putExtra("coursename", host.getCourseTitle());
                intent1.putExtra("sharephoto", url);
                intent1.putExtra("shareurl", AppConfig.getMobileBaseUrl() + "/mobile/course/show_" + host.getCourseId() + ".do?share=");
                getShareStartActivity(CourseDetailDoer.this).startActivity(intent1);
            }
        });

        // The row shows only when a support id exists and the screen is not in evaluate mode; the
        // click handler is attached only in that case.
        if (TextUtils.isEmpty(periodList.getRlt_data().getSupportId()) || isEvaluate) {
            host.findViewById2(R.id.rl_add_teacher).setVisibility(View.GONE);
        } else {
            host.findViewById2(R.id.rl_add_teacher).setVisibility(View.VISIBLE);
            host.findViewById2(R.id.rl_add_teacher).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AddTeacherDialog dialog = new AddTeacherDialog();
                    dialog.setSupportId(periodList.getRlt_data().getSupportId());
                    if (!dialog.isAdded()) {
                        dialog.show(host.onGetContext().getFragmentManager(), dialog.getDialogTag());
                    }
                }
            });
        }

        // Tips and guide rows follow the same rule: a non-empty URL makes the row visible with a
        // click that opens that URL in WebViewActivity, and an empty one hides it.
        if (AppUtils.isNotEmpty(periodList.getRlt_data().getTips_url())) {
            ((RelativeLayout) host.findViewById2(R.id.lay_xxjn)).setVisibility(View.VISIBLE);
            ((RelativeLayout) host.findViewById2(R.id.lay_xxjn)).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getTipsStartActivity(CourseDetailDoer.this), WebViewActivity.class);
                    intent.putExtra("url", periodList.getRlt_data().getTips_url());
                    getTipsActivity(CourseDetailDoer.this).startActivity(intent);
                }
            });
        } else {
            ((RelativeLayout) host.findViewById2(R.id.lay_xxjn)).setVisibility(View.GONE);
        }

        if (AppUtils.isNotEmpty(periodList.getRlt_data().getGuider_url())) {
            ((RelativeLayout) host.findViewById2(R.id.lay_zxls)).setVisibility(View.VISIBLE);
            ((RelativeLayout) host.findViewById2(R.id.lay_zxls)).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getGuideActivity(CourseDetailDoer.this), WebViewActivity.class);
                    intent.putExtra("url", periodList.getRlt_data().getGuider_url());
                    getGuideStartActivity(CourseDetailDoer.this).startActivity(intent);
                }
            });
        } else {
            ((RelativeLayout) host.findViewById2(R.id.lay_zxls)).setVisibility(View.GONE);
        }
        ((CircularProgressView) host.findViewById2(R.id.pb)).setProgress(StringUtils.isEmpty(periodList.getRlt_data().getMyProcess()) ? 0 : Integer.valueOf(periodList.getRlt_data().getMyProcess().split("\\.")[0]));
    }

    /**
     * Everything the doer needs from its screen; findViewById2 is the only way views are located
     * here.
     */
    public interface CourseDetailHost extends IBaseListener {
        String getCourseId();

        String getExtraId();

        String getCoursePic();

        String getCourseTitle();

        Ans4Periodlist getPeriodList();

        View findViewById2(int id);

    }

    /**
     * All twelve static getters below return the same jjBaseContext; each call site uses its own
     * getter, so changing one getter affects only that call.
     */
    public static Activity getTipsActivity(CourseDetailDoer self) {
        return self.jjBaseContext;
    }

    public static Activity getHeaderActivity(CourseDetailDoer self) {
        return self.jjBaseContext;
    }

    public static Activity getHomeworkActivity(CourseDetailDoer self) {
        return self.jjBaseContext;
    }

    public static Activity getGuideActivity(CourseDetailDoer self) {
        return self.jjBaseContext;
    }

    public static Activity getGuideStartActivity(CourseDetailDoer self) {
        return self.jjBaseContext;
    }

    public static Activity getHomeworkStartActivity(CourseDetailDoer self) {
        return self.jjBaseContext;
    }

    public static Activity getReportActivity(CourseDetailDoer self) {
        return self.jjBaseContext;
    }

    public static Activity getReportStartActivity(CourseDetailDoer self) {
        return self.jjBaseContext;
    }

    public static Activity getLoginActivity(CourseDetailDoer self) {
        return self.jjBaseContext;
    }

    public static Activity getShareActivity(CourseDetailDoer self) {
        return self.jjBaseContext;
    }

    public static Activity getShareStartActivity(CourseDetailDoer self) {
        return self.jjBaseContext;
    }

    public static Activity getTipsStartActivity(CourseDetailDoer self) {
        return self.jjBaseContext;
    }
}
