package ui;

import com.velderel.pbook.bean.classmanage.ClassHomeResultInfo;

import app.base.BaseView;

/**
 * 老师的班级列表页面（ClassListPresenter 回调）
 */
public interface ClassListView extends BaseView {
    /** 一页班级，info 可能为 null */
    void showClassList(ClassHomeResultInfo info);

    void showError(String msg);
}
