package fragmentpage;

import com.velderel.pbook.activity.courseactivity.flipstory.sub.FragmentFlipStory;

/**
 * 一页的数据：按键取这一页 DataBean 里存的值
 */
public class FragmentDao {
    public final FragmentFlipStory fragment;

    public FragmentDao(FragmentFlipStory fragment) {
        this.fragment = fragment;
    }

    public Object get(String key) {
        return fragment.dataBean.objMap.get(key);
    }
}
