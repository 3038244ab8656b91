/*
 * Loads book categories and searches books for a screen, exposing the outcomes as LiveData. Each
 * request method builds a request bean and hands it to AppUtils.apiClient with this VM as the
 * INetinfo2Listener. onAfterNet then routes the reply by its netId string: it pushes the unwrapped
 * rlt_data into bookTypes or books, or a message into errorMsg. Both request kinds share the one
 * errorMsg, so an observer cannot tell which request failed.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.vm;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.BookInfo;
import com.velderel.pbook.bean.classmanage.BookTabType;
import com.velderel.pbook.bean.classmanage.GetBookListRequest;
import com.velderel.pbook.bean.classmanage.GetBookListResponse;
import com.velderel.pbook.bean.classmanage.GetBookTypeRequest;
import com.velderel.pbook.bean.classmanage.GetBookTypeResponse;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class BookListVM extends BaseViewModel implements INetinfo2Listener {

    @NotNull
    public final MutableLiveData<List<BookInfo>> books = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<List<BookTabType>> bookTypes = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<String> errorMsg = new MutableLiveData<>();

    /**
     * Takes no filters; the reply is handled by the getbooktype branch of onAfterNet.
     */
    public final void loadBookTypes(){
        GetBookTypeRequest requestBean = new GetBookTypeRequest();
        AppUtils.apiClient.request(requestBean, this);
    }

    public final void searchBooks(@NotNull String bookType, @NotNull String bookSubType, @NotNull String searchName) {
        GetBookListRequest requestBean = new GetBookListRequest();
        requestBean.setBook_name(searchName);
        requestBean.setBook_type(bookType);
        requestBean.setBook_sub_type(bookSubType);
        AppUtils.apiClient.request(requestBean, this);
    }

    /**
     * Convenience overload that sends an empty book name, so only the type and sub-type carry
     * values.
     */
    public final void searchBooks(@NotNull String bookType, @NotNull String bookSubType) {
        searchBooks(bookType, bookSubType, "");
    }

    // Uses an empty search name when bit 4 of the mask is set
    public static void searchBooksWithDefaults(BookListVM viewModel, String bookType, String bookSubType, String searchName, int mask, Object marker) {
        // Tests the value 4 in mask. Mask 5 gives 5 & 4 = 4, so searchName becomes empty; mask 3
        // gives 0, so the caller's searchName is kept.
        if ((mask & 4) != 0) {
            searchName = "";
        }
        viewModel.searchBooks(bookType, bookSubType, searchName);
    }

    @Override
    public void onAfterNet(@Nullable String netId, @Nullable Response netData, @Nullable NetErrorBean errorBean, @Nullable Object tag) {
        String msg;
        // The literal is the receiver of equals, so a null netId matches nothing and the callback
        // ends without a NullPointerException. Ids other than these two paths are ignored.
        if ("org/readinglevel/getbooktype.json".equals(netId)) {
            if (netData instanceof GetBookTypeResponse) {
                bookTypes.setValue(((GetBookTypeResponse) netData).getRlt_data());
            } else {
                // A reply of the wrong type with no error bean still posts an empty string, so
                // observers see a change even without a message. Because setValue is used, this
                // callback must run on the main thread.
                msg = errorBean != null ? errorBean.msg : "";
                this.errorMsg.setValue(msg);
            }
        } else if ("org/readinglevel/getbook.json".equals(netId)) {
            if (netData instanceof GetBookListResponse) {
                books.setValue(((GetBookListResponse) netData).getRlt_data());
            } else {
                msg = errorBean != null ? errorBean.msg : "";
                this.errorMsg.setValue(msg);
            }
        }
    }

    @NotNull
    public final MutableLiveData<List<BookTabType>> getBookTypes() {
        return bookTypes;
    }

    @NotNull
    public final MutableLiveData<List<BookInfo>> getBooks() {
        return books;
    }

    @NotNull
    public final MutableLiveData<String> getErrorMsg() {
        return errorMsg;
    }
}
