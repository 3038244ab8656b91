/*
 * Builds paged newspaper-list requests for NewspaperListActivity and routes the answers. A refresh
 * goes through requestData with a cache key. A load-more is sent with the tag "loadmore" and
 * picked out in onAfterNet, which hands the raw response to listener. pageId, paperBelong and
 * totalCount are public, and the activity reads or changes them between calls.
 */
package com.velderel.pbook.activity.homeactivity.paperlist;

import android.app.Activity;
import android.content.Intent;

import com.velderel.pbook.activity.courseactivity.coursestep2.BaseStepPresenter;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.intent.NewspaperListActivityIntentBean;
import com.velderel.pbook.bean.request.NewspaperListRequest;
import com.velderel.pbook.util.IGxtConstants;

import app.util.AppUtils;

public class NewspaperListPresenter extends BaseStepPresenter implements IGxtConstants {
    /**
     * Must be set before any load-more answer arrives, because onAfterNet calls it without a null
     * check.
     */
    public LoadResultListener listener;
    /**
     * Category filter taken from the intent. While it is null or empty, requests carry no
     * paper_belong.
     */
    public String paperBelong;
    public int pageId = 1;
    /**
     * Total item count, written by the activity after a successful refresh. It stays null until
     * then.
     */
    public Integer totalCount;

    public NewspaperListPresenter(Activity activity, BaseStepPresenter.CourseStepCallback callback) {
        super(activity, callback);
    }

    public interface LoadResultListener {
        void onLoadMoreResult(boolean success, Response response);
    }

    /*
     解析意图参数
     */
    public void parseIntent(Intent intent) {
        // Each check guards one case: the extra may be absent, may deserialise to null, or may
        // hold an empty value. In all three cases paperBelong keeps its previous value.
        if (intent.hasExtra("GEC_INTENT_KEY")) {
            NewspaperListActivityIntentBean serializable = (NewspaperListActivityIntentBean) intent.getSerializableExtra("GEC_INTENT_KEY");
            if (serializable != null) {
                String paper_belong = serializable.paper_belong;
                if(AppUtils.isNotEmpty(paper_belong))
                {
                    paperBelong=paper_belong;
                }
            }
        }
    }

    /////////////////////////////// 网络请求 /////////////////////////////
    /*
    请求网络分页
     */
    public void requestPage() {
        // Uses the current pageId, which the activity has already advanced before calling this.
        final NewspaperListRequest request = new NewspaperListRequest();
        request.setPage_id(pageId);
        if (AppUtils.isNotEmpty(paperBelong)) {
            request.setPaper_belong(paperBelong);
        }
        // The "loadmore" tag is what onAfterNet matches to send this answer to listener instead of
        // the base handler.
        AppUtils.apiClient.request(request, this, "loadmore");
    }

    /*
    刷新：请求第 page 页，应答以 "Daa_NewsPaper_list" 存入 cache 后回调 onRequestResult
     */
    public void loadNewspaperList(int page, String belong) {
        NewspaperListRequest request = new NewspaperListRequest();
        request.setPage_id(page);
        if (AppUtils.isNotEmpty(belong)) {
            request.setPaper_belong(belong);
        }
        requestData(request, "Daa_NewsPaper_list");
    }

    @Override
    public void onAfterNet(String requestUrl, Response response, NetErrorBean errorBean, Object taskOwnerTagObject) {
        // Only a paperlist answer tagged "loadmore" is diverted here. Any other URL or tag goes to
        // the base class. On error the listener gets a null response, which the activity checks
        // for before casting.
        if (requestUrl.equals("/readingpaper/paperlist.json")
                && taskOwnerTagObject != null && ((String) taskOwnerTagObject).equals("loadmore")) {
            if (errorBean != null)
                listener.onLoadMoreResult(false, null);
            else
                listener.onLoadMoreResult(true, response);
        } else {
            super.onAfterNet(requestUrl, response, errorBean, taskOwnerTagObject);
        }
    }
}
