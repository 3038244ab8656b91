/*
 * Fetches book categories and filtered book lists for the grammar exercise result screen and
 * exposes them to observers as LiveData. Each load method builds a request and hands it to the
 * shared API client with this view model as the listener. onAfterNet then routes the reply by its
 * command path, posting the data on success or an error text otherwise. Both requests report
 * failures through the same errorMessage, so an observer can't tell which call failed.
 */
package com.velderel.pbook.activity.homeactivity.grammar.vm;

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

public final class GrammarExerciseResultVM extends BaseViewModel implements INetinfo2Listener {

   @NotNull
   public final MutableLiveData<List<BookTabType>> bookTabTypes = new MutableLiveData<>();
   @NotNull
   public final MutableLiveData<List<BookInfo>> bookList = new MutableLiveData<>();
   /**
    * Shared by both requests; it holds the server error text, or an empty string when a failure
    * arrives without an error bean.
    */
   @NotNull
   public final MutableLiveData<String> errorMessage = new MutableLiveData<>();


   @NotNull
   public final MutableLiveData<List<BookInfo>> getBookList() {
      return this.bookList;
   }

   @NotNull
   public final MutableLiveData<List<BookTabType>> getBookTabTypes() {
      return this.bookTabTypes;
   }


   public final void loadBookTypes() {
      GetBookTypeRequest request = new GetBookTypeRequest();
      AppUtils.apiClient.request(request, this);
   }


   /**
    * Nothing is returned here; the list reaches bookList later through onAfterNet under the
    * getbook.json command.
    */
   public final void loadBooks(@NotNull String bookType, @NotNull String bookSubType, @NotNull String searchName) {
      GetBookListRequest request = new GetBookListRequest();
      request.setBook_name(searchName);
      request.setBook_type(bookType);
      request.setBook_sub_type(bookSubType);
      AppUtils.apiClient.request(request, this);
   }

   // Bit 4 of the mask means the search name was omitted.
   public static void loadBooksWithDefaults(GrammarExerciseResultVM vm, String bookType, String bookSubType, String searchName, int mask, Object marker) {
      // Example: mask 4 or 6 replaces whatever searchName was passed with an empty string, while
      // mask 0 or 2 keeps it; no other bit is checked.
      if ((mask & 4) != 0) {
         searchName = "";
      }

      vm.loadBooks(bookType, bookSubType, searchName);
   }

   @NotNull
   public final MutableLiveData<String> getErrorMessage() {
      return this.errorMessage;
   }

   @Override
   public void onAfterNet(@Nullable String cmd, @Nullable Response response, @Nullable NetErrorBean error,
                          @Nullable Object pf) {
      // Comparing from the literal side keeps a null cmd from throwing, and any command not
      // matched here is ignored.
      if ("org/readinglevel/getbooktype.json".equals(cmd)) {
         // instanceof is also false for a null response, so a missing body takes the error branch.
         if (response instanceof GetBookTypeResponse) {
            bookTabTypes.setValue(((GetBookTypeResponse) response).getRlt_data());
         } else {
            errorMessage.setValue(error != null ? error.msg : "");
         }
      } else if ("org/readinglevel/getbook.json".equals(cmd)) {
         if (response instanceof GetBookListResponse) {
            bookList.setValue(((GetBookListResponse) response).getRlt_data());
         } else {
            errorMessage.setValue(error != null ? error.msg : "");
         }
      }
   }
}
