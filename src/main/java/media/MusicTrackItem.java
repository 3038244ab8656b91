package media;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 分组列表里的一集（类型 2）：分集 id、标题和封面地址。
 */
public class MusicTrackItem implements MultiItemEntity {

    public static final int TYPE = 2;

    public final String id;
    public final String title;
    public final String coverUrl;

    public MusicTrackItem(String id, String title, String coverUrl) {
        this.id = id;
        this.title = title;
        this.coverUrl = coverUrl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    @Override
    public int getItemType() {
        return TYPE;
    }
}
