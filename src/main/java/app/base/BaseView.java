package app.base;

/**
 * MVP 中页面一侧的标记接口：MvpPresenter 通过它回调页面
 */
public interface BaseView {
}
