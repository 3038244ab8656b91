package scanner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.ScanBookRequest;
import com.velderel.pbook.bean.classmanage.ScanBookResponse;

import app.common.ApiClient;
import app.log.Logger;
import app.ui.ToastUtil;
import app.util.AppUtils;

/**
 * 扫码结果处理：二维码链接打开对应页面，条形码按书号查书
 */
public class ScanPresenter {

    public static final String QR_MARK = "qrcode.jsp?qrcode=";

    public final ScanView view;
    /** checkCode 通过的二维码内容，init 打开它 */
    public String code = "";

    public ScanPresenter(ScanView view) {
        this.view = view;
    }

    /** 是否是本应用的二维码（链接里带 qrcode 参数且不为空） */
    public boolean checkCode(String content) {
        if (TextUtils.isEmpty(content) || !content.contains(QR_MARK)) {
            return false;
        }
        String value = content.substring(content.indexOf(QR_MARK) + QR_MARK.length());
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        this.code = content;
        return true;
    }

    /** 打开二维码对应的页面 */
    public void init() {
        Activity activity = view.onGetContext();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(code)));
        } catch (Exception e) {
            Logger.logException(e);
            onError(1);
        }
    }

    /** 条形码：按书号查询图书 */
    public void queryBarcode(String content) {
        ScanBookRequest request = new ScanBookRequest();
        request.setBook_code(content);
        AppUtils.apiClient.request(request, (String url, Response response, NetErrorBean error, Object tag) -> {
            if (response instanceof ScanBookResponse && ((ScanBookResponse) response).getRlt_data() != null) {
                ToastUtil.show(view.onGetContext(), ((ScanBookResponse) response).getRlt_data().getBook_name());
                view.restartScan();
            } else {
                // 网络不通才是网络错误；服务器应答了错误码（书库里没有）就是没有找到这本书
                onError(error != null && ApiClient.NET_ERROR_CODE.equals(error.code) ? 1 : 3);
            }
        });
    }

    /** 1 网络错误，2 无法识别的二维码，3 没有找到这本书；提示后继续扫描 */
    public void onError(int type) {
        String msg;
        switch (type) {
            case 2:
                msg = "无法识别的二维码";
                break;
            case 3:
                msg = "没有找到这本书";
                break;
            default:
                msg = "网络错误";
        }
        ToastUtil.show(view.onGetContext(), msg);
        view.restartScan();
    }

    public interface ScanView {
        Activity onGetContext();

        void restartScan();
    }
}
