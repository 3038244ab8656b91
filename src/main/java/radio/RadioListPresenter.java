package radio;

import android.app.Activity;

import com.velderel.pbook.activity.courseactivity.coursestep2.BaseStepPresenter;
import com.velderel.pbook.bean.Paperclassinfo;
import com.velderel.pbook.bean.request.PaperClassInfoRequest;
import com.velderel.pbook.bean.response.PaperclassinfoResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 电台列表页的分类：分类条和分页都用 categories(同一个列表对象)，第一项为"全部"
 */
public class RadioListPresenter extends BaseStepPresenter {
    public final List<Paperclassinfo> categories = new ArrayList<>();
    public int currentPage = 0;

    public RadioListPresenter(Activity activity, CourseStepCallback callback) {
        super(activity, callback);
    }

    public void loadClassList() {
        requestData(new PaperClassInfoRequest(null), "Daa_PaperClass_list");
    }

    /**
     * 用缓存的应答替换分类，"全部_GXT"(分类为空，取全部节目)放在最前
     */
    public void handleClassList() {
        PaperclassinfoResponse response = (PaperclassinfoResponse) getCache("Daa_PaperClass_list");
        if (response == null || response.getRlt_data() == null) return;
        categories.clear();
        Paperclassinfo all = new Paperclassinfo();
        all.setPaper_type("");
        all.setPaper_type_name("全部_GXT");
        categories.add(all);
        categories.addAll(response.getRlt_data());
    }
}
