package check;

import com.velderel.pbook.ApplicationController;

import app.net.NetworkUtil;

/**
 * 网络检查：当前有可用的网络连接时 isAvailable() 为 true。
 */
public class NetChecker {

    public boolean isAvailable() {
        return NetworkUtil.isNetworkAvailable(ApplicationController.getAppContext());
    }
}
