package busflow;

import com.velderel.pbook.activity.courseactivity.flipstory.FlipStoryActivity;
import com.velderel.pbook.bean.activity.bookstory.TeeItemBean;
import com.velderel.pbook.bean.activity.syllable.DataBean;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Ask4Stepmodel;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.AppUtils;
import callback.DataCallback;

/**
 * 绘本页的数据，按 "DA_" 键存取：环节（DA_stepinfo、DA_Stepid，来自打开时的 "stepinfo"）、
 * 是否自动翻页（DA_isAutoPageTurn，默认否）、各页（DA_PageList：每页一个 DataBean，最后是结果页）。
 */
public class BaseDao {
    public final FlipStoryActivity activity;
    public final HashMap<String, Object> values = new HashMap<>();

    public BaseDao(FlipStoryActivity activity) {
        this.activity = activity;
        init();
    }

    private void init() {
        Stepinfo stepinfo = (Stepinfo) activity.getIntent().getSerializableExtra("stepinfo");
        values.put("DA_stepinfo", stepinfo);
        values.put("DA_Stepid", stepinfo == null ? null : stepinfo.getStep_id());
        values.put("DA_isAutoPageTurn", false);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    /** 回到打开时的数据 */
    public void clear() {
        values.clear();
        init();
    }

    /** DA_StepModel：取环节的各页 */
    public void load(String key, DataCallback callback) {
        if (!"DA_StepModel".equals(key)) {
            callback.onResult(false, null);
            return;
        }
        Ask4Stepmodel ask = new Ask4Stepmodel();
        ask.setStep_id((String) get("DA_Stepid"));
        AppUtils.apiClient.request(ask, (api, response, error, extra) ->
                callback.onResult(response instanceof Ans4Stepmodel && ((Ans4Stepmodel) response).getRlt_data() != null, response));
    }

    /** 各页存成 DA_PageList：课文、配图、音频、每个词的位置与时间；最后加一页结果页 */
    public void save(Ans4Stepmodel answer) {
        values.put("DA_StepModel", answer);
        List<DataBean> pages = new ArrayList<>();
        List<Stepmodelinfo> models = answer.getRlt_data();
        for (int i = 0; i < models.size(); i++) {
            Stepmodelinfo model = models.get(i);
            DataBean page = new DataBean();
            page.objMap.put("DA_ISFragmentResult_Page", false);
            page.objMap.put("DA_Modelid", model.getModel_id());
            page.objMap.put("DA_PagePos", i);
            page.objMap.put("DA_wordtxt", model.getModel_text());
            page.objMap.put("DA_model_pic", model.getModel_pic());
            page.objMap.put("DA_model_audio", model.getModel_audio());
            page.objMap.put("DA_Timestamp_list", words(model.getModel_text(), model.getModel_timestamp()));
            pages.add(page);
        }
        DataBean result = new DataBean();
        result.objMap.put("DA_ISFragmentResult_Page", true);
        pages.add(result);
        values.put("DA_PageList", pages);
    }

    /** 课文按空白分词，词的起止位置（止含）与逗号分隔的时间按顺序配对 */
    private static ArrayList<TeeItemBean> words(String text, String timestamp) {
        ArrayList<TeeItemBean> items = new ArrayList<>();
        String[] times = timestamp == null ? new String[0] : timestamp.split(",");
        int pos = 0;
        for (String word : text.trim().split("\\s+")) {
            TeeItemBean item = new TeeItemBean();
            item.letter = word;
            item.start = text.indexOf(word, pos);
            item.end = item.start + word.length() - 1;
            item.timestamp = items.size() < times.length ? times[items.size()].trim() : null;
            pos = item.end + 1;
            items.add(item);
        }
        return items;
    }
}
