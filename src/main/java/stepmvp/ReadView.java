package stepmvp;

import com.velderel.pbook.bean.course.Stepinfo;

import java.util.List;

import app.base.BaseView;

import com.velderel.pbook.bean.course.Stepmodelinfo;

/**
 * 阅读类环节页（阅读、互动视频）：ReadPresenter 取到环节内容后回调它。
 */
public interface ReadView extends BaseView {

    Stepinfo getStepInfo();

    /** 环节内容（按环节的 model 顺序）。 */
    void onStepsLoaded(List<Stepmodelinfo> models);

    /** 取内容失败：msg 为服务端的提示，可为空。 */
    void showError(String msg);
}
