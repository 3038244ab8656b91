/*
 * Looks up a book by scanned code or registers a new one, and reports the resulting book through
 * LiveData. scanBook sends a request bean. addBook instead posts a multipart form to
 * org/readinglevel/addnewbook.json and names ScanBookResponse as the reply type. onAfterNet treats
 * both replies the same way, so bookInfo may hold either a looked-up book or a newly added one.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.vm;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.BookInfo;
import com.velderel.pbook.bean.classmanage.ScanBookRequest;
import com.velderel.pbook.bean.classmanage.ScanBookResponse;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class ScanBookVM extends BaseViewModel implements INetinfo2Listener {

    @NotNull
    public final MutableLiveData<BookInfo> bookInfo = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<String> errorMsg = new MutableLiveData<>();

    public final void scanBook(@NotNull String code){
        ScanBookRequest requestBean = new ScanBookRequest();
        requestBean.setBook_code(code);
        AppUtils.apiClient.request(requestBean, this);
    }

    public final void addBook(@NotNull String bookName, @NotNull String bookCode, @NotNull String bookAuthor, @NotNull String bookPublisher, @Nullable File file) {
        HttpParams httpParams = new HttpParams();
        // customer_id is read from AppUtils.HashUtil rather than passed in by the caller.
        httpParams.put("customer_id", AppUtils.HashUtil.getCustomerId(), new boolean[0]);
        httpParams.put("book_name", bookName, new boolean[0]);
        httpParams.put("book_code", bookCode, new boolean[0]);
        httpParams.put("book_author", bookAuthor, new boolean[0]);
        httpParams.put("book_publisher", bookPublisher, new boolean[0]);
        // A null or missing file is skipped silently, and the form is then sent without uploadpic.
        if (file != null && file.exists()) {
            httpParams.put("uploadpic", file);
        }
        // The path given here must equal the second literal in onAfterNet, or the reply would be
        // ignored.
        AppUtils.apiClient.postForm("org/readinglevel/addnewbook.json", httpParams, ScanBookResponse.class, this);
    }

    @Override
    public void onAfterNet(@Nullable String netId, @Nullable Response netData, @Nullable NetErrorBean errorBean, @Nullable Object tag) {
        String msg;
        // The literals are the receivers of equals, so a null netId matches neither path and is
        // ignored.
        if ("org/readinglevel/scanbook.json".equals(netId) || "org/readinglevel/addnewbook.json".equals(netId)) {
            // 错误应答也带着解析出的应答对象（rlt_data 为空），按错误处理
            if (netData instanceof ScanBookResponse && errorBean == null) {
                bookInfo.setValue(((ScanBookResponse) netData).getRlt_data());
            } else {
                // When errorBean is null here, the reply was of another type, and errorMsg
                // receives an empty string.
                msg = errorBean != null ? errorBean.msg : "";
                this.errorMsg.setValue(msg);
            }
        }
    }

    @NotNull
    public final MutableLiveData<BookInfo> getBookInfo() {
        return bookInfo;
    }

    @NotNull
    public final MutableLiveData<String> getErrorMsg() {
        return errorMsg;
    }
}
