package busflow;

import com.velderel.pbook.activity.courseactivity.flipstory.FlipStoryActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 登记页面的业务流：编号、业务流名（加入页面要处理的 busFlows）、它的数据键与说明
 */
public class BusFlowRegistry {
    public final FlipStoryActivity activity;
    public final Map<Integer, Entry> entries = new LinkedHashMap<>();

    public BusFlowRegistry(FlipStoryActivity activity) {
        this.activity = activity;
    }

    public Entry withCode(int code) {
        Entry entry = new Entry(code);
        entries.put(code, entry);
        return entry;
    }

    public class Entry {
        public final int code;
        public String flow;
        public String dataKey;
        public String description;

        Entry(int code) {
            this.code = code;
        }

        public Entry withFlow(String flow) {
            this.flow = flow;
            activity.dataBean.busFlows.add(flow);
            return this;
        }

        public Entry withDataKey(String dataKey) {
            this.dataKey = dataKey;
            return this;
        }

        public Entry withDescription(String description) {
            this.description = description;
            return this;
        }
    }
}
