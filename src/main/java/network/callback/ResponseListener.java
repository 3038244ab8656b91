/*
 * Callback that a BaseView implements to receive a network Response through onResponse.
 */
package network.callback;

import com.velderel.pbook.bean.Response;

import app.base.BaseView;

public interface ResponseListener extends BaseView {
	public void onResponse(Response response);
}
