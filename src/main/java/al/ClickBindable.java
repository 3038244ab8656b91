package al;

import android.app.Activity;

/**
 * 页面的点击分发：onClick 得到的 view id 交给 bindClickView，getHost 为接收点击的页面。
 */
public interface ClickBindable {

    Activity getHost();

    void bindClickView(int id);
}
