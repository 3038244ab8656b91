package interactive;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动视频的数据：视频地址（后加的非空地址优先，如从 model_url 解析出的地址）、
 * 逗号分隔的互动时间点、以及各互动点。
 */
public class InteractiveManager {

    private final List<String> resources = new ArrayList<>();
    private final StringBuilder timestamps = new StringBuilder();
    private List<InteractiveItem> interactives = new ArrayList<>();

    public void addResource(String url) {
        if (!TextUtils.isEmpty(url)) resources.add(url);
    }

    public String getUrl() {
        return resources.isEmpty() ? "" : resources.get(resources.size() - 1);
    }

    public void addTimestamp(String times) {
        if (TextUtils.isEmpty(times)) return;
        if (timestamps.length() > 0) timestamps.append(',');
        timestamps.append(times.trim());
    }

    public String getTimestamps() {
        return timestamps.toString();
    }

    public List<InteractiveItem> getInteractives() {
        return interactives;
    }

    public void setInteractives(List<InteractiveItem> interactives) {
        this.interactives = interactives;
    }
}
