package converter;

import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.bean.course.groupingcourse.GroupingCourseDragItemBean;
import com.velderel.pbook.bean.course.groupingcourse.GroupingCoursePageBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 环节内容转成分组游戏的页：同一 model_group 为一页；model_practice_group 为 "1" 的是圆圈
 * （model_pic 圆圈图、model_audio 圆圈的声音、model_resources 背景），其余是要拖的图
 * （model_pic、model_audio，model_validity 为 "1" 的属于圆圈）。
 */
public class GroupingPageConverter {

    public List<GroupingCoursePageBean> convert(Ans4Stepmodel answer) {
        Map<String, GroupingCoursePageBean> pages = new LinkedHashMap<>();
        for (Stepmodelinfo model : answer.getRlt_data()) {
            String group = model.getModel_group() == null ? "" : model.getModel_group();
            GroupingCoursePageBean page = pages.get(group);
            if (page == null) {
                page = new GroupingCoursePageBean();
                pages.put(group, page);
            }
            if ("1".equals(model.getModel_practice_group())) {
                page.img_bg = model.getModel_resources();
                page.img_circle = model.getModel_pic();
                page.voice_circle = model.getModel_audio();
            } else {
                GroupingCourseDragItemBean item = new GroupingCourseDragItemBean();
                item.img = model.getModel_pic();
                item.voice = model.getModel_audio();
                item.validity = "1".equals(model.getModel_validity());
                page.dragList.add(item);
            }
        }
        return new ArrayList<>(pages.values());
    }
}
