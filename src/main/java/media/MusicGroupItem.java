package media;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 分组列表的组头一行（类型 1）：组名、歌曲数、是否展开；hideLayout 为 true 时不显示组头下的分集区域。
 */
public class MusicGroupItem implements MultiItemEntity {

    public static final int TYPE = 1;

    public final Group group;
    public boolean hideLayout;

    public MusicGroupItem(Group group) {
        this.group = group;
    }

    public Group getGroup() {
        return group;
    }

    @Override
    public int getItemType() {
        return TYPE;
    }

    public static class Group {
        public final String title;
        public final String songNum;
        public boolean expanded;

        public Group(String title, String songNum) {
            this.title = title;
            this.songNum = songNum;
        }

        public String getTitle() {
            return title;
        }

        public String getSongNum() {
            return songNum;
        }

        public boolean isExpanded() {
            return expanded;
        }
    }
}
