/*
 * Wires a course screen's back, discussion and share buttons through a CourseCommentView. Back
 * finishes the hosting activity, discussion opens paper details only when the loaded details carry
 * a paper id, and share builds a mobile link from paperId and courseName. init clears paperId, so
 * setCourseInfo must be called after init for the share link to carry an id.
 */
package app.course2;

import android.view.View;

import com.velderel.pbook.activity.homeactivity.pagedetails.PaperDetailsActivity;
import com.velderel.pbook.controller.util.BaseDoer;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.StringUtils;

/**
 * 课程分享说明
 */
public class CourseShareDoer extends BaseDoer {

    public CourseCommentView view;

    public String paperId;
    public String courseName;

    public CourseShareDoer(CourseCommentView view) {
        super(view);
        this.view = view;
    }

    public void setCourseInfo(String paperId, String courseName) {
        this.paperId = paperId;
        this.courseName = courseName;
    }

    @Override
    public void init() {
        // A value set through setCourseInfo before init is lost here.
        paperId = "";
        view.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CourseShareDoer.this.view.onGetContext().finish();
            }
        });

        // INVISIBLE keeps its layout space; its listener still checks for a paper id before
        // opening paper details.
        view.getDiscussView().setVisibility(View.INVISIBLE);
        view.getDiscussView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view.getDetails() == null || view.getDetails().getRlt_data() == null || !StringUtils.isNotEmpty(view.getDetails().getRlt_data().getPaper_id())) {
                    view.showToast("该课程暂无讨论。");
                    return;
                }
               AppUtils.startActivity(jjBaseContext, PaperDetailsActivity.class, "paperid", view.getDetails().getRlt_data().getPaper_id());
            }
        });

        view.getShareView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareTitle = "我正在「小书屋」学习《" + courseName + "》";
                String shareDesc = "快和宝贝来一起学习吧！";
                // Example: paperId 42 gives the mobile base URL followed by
                // /mobile/course/show_42.do?share=.
                String url = AppConfig.getMobileBaseUrl() + "/mobile/course/show_" + paperId + ".do?share=";
                AppUtils.shareUtil.share(view.onGetContext(), shareTitle, shareDesc, url, null);
            }
        });
    }

}
