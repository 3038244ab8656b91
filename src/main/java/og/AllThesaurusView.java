package og;

import com.velderel.pbook.bean.activity.dictionary.AllThesaurusListBean;

import app.base.BaseView;

/**
 * 词库列表页：一页数据到了，或请求失败。
 */
public interface AllThesaurusView extends BaseView {
    void showData(AllThesaurusListBean data);

    void showError(String msg);
}
