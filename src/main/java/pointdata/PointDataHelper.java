package pointdata;

import android.text.TextUtils;

import com.velderel.pbook.activity.courseactivity.pointread.EnglishPointReadActivity;
import com.velderel.pbook.bean.activity.englishpointread.PointItemBean;
import com.velderel.pbook.bean.course.Stepmodelinfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 把环节内容排成点读页：同一 model_group 为一页，model_practice_group 为 "1" 的 model_pic 是页面图，
 * 其余各为一个点读点（model_coordinate 为 "左,上,右,下" 百分比，model_audio 读音，model_text 文字）。
 * 有点读点的页同时作练习页。
 */
public class PointDataHelper {

    public final EnglishPointReadActivity activity;

    public PointDataHelper(EnglishPointReadActivity activity) {
        this.activity = activity;
    }

    public void reset() {
        Map<String, PointItemBean> pages = new LinkedHashMap<>();
        for (Stepmodelinfo model : activity.stepAnswer.getRlt_data()) {
            String group = model.getModel_group() == null ? "" : model.getModel_group();
            PointItemBean page = pages.get(group);
            if (page == null) {
                page = new PointItemBean();
                pages.put(group, page);
            }
            if ("1".equals(model.getModel_practice_group())) {
                page.img = model.getModel_pic();
                continue;
            }
            String[] c = TextUtils.isEmpty(model.getModel_coordinate()) ? new String[0] : model.getModel_coordinate().split(",");
            if (c.length != 4) {
                continue;
            }
            PointItemBean.Point point = new PointItemBean.Point();
            point.left = Float.parseFloat(c[0].trim()) / 100f;
            point.top = Float.parseFloat(c[1].trim()) / 100f;
            point.right = Float.parseFloat(c[2].trim()) / 100f;
            point.bottom = Float.parseFloat(c[3].trim()) / 100f;
            point.audio = model.getModel_audio();
            point.text = model.getModel_text();
            page.points.add(point);
        }
        for (PointItemBean page : pages.values()) {
            activity.pageItems.add(page);
            if (!page.points.isEmpty()) {
                activity.playItems.add(page);
            }
        }
    }
}
