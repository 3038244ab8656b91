package mvp;

/**
 * MVP 的 Presenter 基类。页面在 onCreate 时 attachView，在 onDestroy 时 detachView；
 * 其间子类通过 view 回调页面。
 */
public class MvpPresenter<V> {
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Only the page that is attached can detach itself.
     */
    public void detachView(V view) {
        if (this.view == view) {
            this.view = null;
        }
    }
}
