/*
 * Fills a course detail layout from a fetched Ans4Coursedetails: text fields, up to three optional
 * rounded description pictures, and a list of papers whose rows open paper details. init wires the
 * buy button to open a web description screen with the details last passed to showDetails. If the
 * button is pressed before showDetails has run, details is still null and no extra is attached.
 * The layout supplies every view; this doer only binds data and listeners to them.
 */
package app.course2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetailsWebDescActivity;
import com.velderel.pbook.activity.homeactivity.pagedetails.PaperDetailsActivity;
import com.velderel.pbook.adapter.base.MyBaseAdapter;
import com.velderel.pbook.bean.course.Ans4Coursedetails;
import com.velderel.pbook.bean.course.CoursedetailsPaperBean;
import com.velderel.pbook.bean.course.CoursedetailsRltData;
import com.velderel.pbook.controller.util.BaseDoer;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ViewHolder;
import app.common.ImageLoader2;
import app.util.AppUtils;
import app.util.DensityUtil;
import app.util.StringUtils;

/**
 * 课程详情说明
 */
public class CourseDetailsDoer extends BaseDoer {

    public CourseDetailsLayout view;

    public Ans4Coursedetails details;
    public CoursePaperAdapter paperAdapter;
    /**
     * Backing list shared with paperAdapter; showDetails clears and refills this same instance so
     * the adapter sees the new items.
     */
    public List<CoursedetailsPaperBean> paperList = new ArrayList<>(5);

    public CourseDetailsDoer(CourseDetailsLayout view) {
        super(view);
        this.view = view;
    }

    /**
     * Stores details for the buy button, then binds the rlt_data fields; getRlt_data is
     * dereferenced without a check, so the data must be present.
     */
    public void showDetails(Ans4Coursedetails details) {

        this.details = details;
        CoursedetailsRltData data = details.getRlt_data();
        view.getCourseNameView().setText(data.getCourse_name());
        view.getPriceView().setText(data.getCourse_price_desc());
        // The count gets a purchase suffix, e.g. 12 is shown as "12人已购买".
        view.getOrderCountView().setText(data.getCourse_order_count() + "人已购买");
        view.getNameView().setText(data.getCourse_sub_name());
        view.getDescView().setText(data.getCourse_sub_desc());
        // Each description picture is shown with 3dp rounded corners only when its URL is
        // non-empty; otherwise it is set to GONE so it takes no space.
        if (StringUtils.isNotEmpty(data.getCourse_desc_pic())) {
            view.getDescPic1().setVisibility(View.VISIBLE);
            ImageLoader2.loadRoundImage(view.getDescPic1(), data.getCourse_desc_pic(), DensityUtil.dpToPx(jjBaseContext, 3), 0);
        } else {
            view.getDescPic1().setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(data.getCourse_desc_pic2())) {
            view.getDescPic2().setVisibility(View.VISIBLE);
            ImageLoader2.loadRoundImage(view.getDescPic2(), data.getCourse_desc_pic2(), DensityUtil.dpToPx(jjBaseContext, 3), 0);
        } else {
            view.getDescPic2().setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(data.getCourse_desc_pic3())) {
            view.getDescPic3().setVisibility(View.VISIBLE);
            ImageLoader2.loadRoundImage(view.getDescPic3(), data.getCourse_desc_pic3(), DensityUtil.dpToPx(jjBaseContext, 3), 0);
        } else {
            view.getDescPic3().setVisibility(View.GONE);
        }

        // A new adapter is created on every call over the same paperList; the list is then
        // refilled and the adapter notified.
        paperAdapter = new CoursePaperAdapter(jjBaseContext, R.layout.coursedetailsdesc_paperitem_layout, paperList);
        view.getPaperListView().setAdapter(paperAdapter);
        paperList.clear();
        paperList.addAll(data.getPaper_list());
        paperAdapter.notifyDataSetChanged();
        view.getPaperListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The clicked position indexes the adapter's data, so that row's paper_id becomes
                // the paperid extra.
                CoursedetailsPaperBean bean = paperAdapter.getItem(i);
                AppUtils.startActivity(jjBaseContext, PaperDetailsActivity.class, "paperid", bean.getPaper_id());
            }
        });
    }


    @Override
    public void init() {
        view.getBuyButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(jjBaseContext, CoursedetailsWebDescActivity.class);
                // Without an earlier showDetails the activity starts with no INTENT_TYPE_ENTRY
                // extra.
                if(details != null) {
                    intent.putExtra("INTENT_TYPE_ENTRY", details);
                }
                jjBaseContext.startActivity(intent);
            }
        });
    }


    public class CoursePaperAdapter extends MyBaseAdapter<CoursedetailsPaperBean> {

        public CoursePaperAdapter(Context context, int layoutResId, List<CoursedetailsPaperBean> datas) {
            super(context, layoutResId, datas);
        }

        @Override
        public void setConvert(ViewHolder helper, CoursedetailsPaperBean item) {

            // Each paper row shows only its long list picture, loaded into paperimg.
            helper.setImageUrl(R.id.paperimg, item.getPaper_list_long_pic());
        }
    }

}
