/*
 * Keeps the current page of FM items and maps between them and the audio player's Program objects.
 * Page data arrives by two routes: loadPage goes through the base class's cached request, after
 * which handleListResponse copies the cached answer into fmList, while requestPage tags its
 * request "loadmore" so onAfterNet passes the raw response to listener instead. markPlaying and
 * markStopped set isPlaying on rows matched by resource URL, and the list adapter reads that flag
 * for highlighting. Programs built here use intent type 17, the value findPlayingIndex and
 * isFmProgram test to tell FM playback apart.
 */
package com.velderel.pbook.fragment.fragmentradio.radiolist;

import android.app.Activity;

import com.velderel.pbook.activity.courseactivity.coursestep2.BaseStepPresenter;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.radio.Ans4PaperFmListBean;
import com.velderel.pbook.bean.home.radio.Ask4PaperFmListBean;
import com.velderel.pbook.bean.home.radio.PaperFmBean;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.widget.audiov2.audiov2.AudioManager;
import com.velderel.pbook.widget.audiov2.audiov2.PlayMode;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class FmListPresenter extends BaseStepPresenter {
    /**
     * Receives only the "loadmore" responses routed in onAfterNet. It must be set before
     * requestPage is called, since onAfterNet calls it without a null check.
     */
    public ResultListener listener;
    public List<PaperFmBean> fmList = new ArrayList<>();
    /**
     * Page number sent by requestPage. It starts at 1 and is not changed in this class.
     */
    public int pageId = 1;
    /**
     * Its enum name is written into each Program's intent id by buildProgram, and
     * STATE_Single_Cycle makes getNextFm repeat the current item.
     */
    public PlayMode playMode = PlayMode.STATE_ORDER_Cycle;
    /**
     * 当前播放
     */
    public int playingIndex = -1;
    /**
     * Stays null until handleListResponse has parsed a response.
     */
    public Integer total;

    public FmListPresenter(Activity activity, CourseStepCallback callback) {
        super(activity, callback);
    }


    /**
     * 播放列表刷新后的更新，用以标记哪个播放高亮
     *
     * @return 命中的行数
     */
    public int markPlaying(Program program) {
        // Matches on URL equality and returns the last matching index. Rows flagged by an earlier
        // call keep their flag until markStopped clears them.
        int v = -1;
        String url = program.url;
        for (int i = 0; i < fmList.size(); i++) {
            PaperFmBean bean = fmList.get(i);
            if (AppUtils.isNotEmpty(bean.getPaper_model_resources()) && bean.getPaper_model_resources().equals(url)) {
                v = i;
                bean.isPlaying = true;
            }
        }
        return v;
    }
    /**
     * 取消该节目的播放高亮
     *
     * @return 命中的行数
     */
    public int markStopped(Program program) {
        int v = -1;
        String url = program.url;
        for (int i = 0; i < fmList.size(); i++) {
            PaperFmBean bean = fmList.get(i);
            if (AppUtils.isNotEmpty(bean.getPaper_model_resources()) && bean.getPaper_model_resources().equals(url)) {
                v = i;
                bean.isPlaying = false;
            }
        }
        return v;
    }

    /**
     * 返回正在播放节目在列表中的位置，并标记高亮
     *
     * @return 默认是-1
     */
    public int findPlayingIndex(AudioManager audioManager) {
        if (audioManager.isPlaying()) {

            Program current = audioManager.getCurrentProgram();
            // Type 17 marks an FM program. Anything else playing, or nothing playing, gives -1
            // without touching any flags.
            if (current != null && current.intent.intentype == 17) {
                return markPlaying(audioManager.getCurrentProgram());
            }
        }
        return -1;
    }

    /**
     * 返回下一个要播放的节目
     */
    public PaperFmBean getNextFm(Program program) {
        if (fmList == null) return null;
        PaperFmBean fmBean = null;
        int index = -1;
        AppUtils.log("当前URL " + program.url);
        for (int i = 0; i < fmList.size(); i++) {
            PaperFmBean bean = fmList.get(i);
            // Takes the first row whose URL equals the current program's URL.
            if (bean.getPaper_model_resources().equals(program.url)) {
                fmBean = bean;
                index = i;
                break;
            }
        }
        AppUtils.log("捕获位置 " + index);
        // A URL that is not in the loaded page gives null.
        if (index == -1) return null;
        int newIndex = index;

        if (playMode == PlayMode.STATE_Single_Cycle) {
            return fmBean;
        } else {
            // In any mode other than single cycle, the next row is returned, and there is none
            // past the end. For example, with 3 rows and the current item at index 2, newIndex is
            // 3 and the result is null.
            newIndex = newIndex + 1;
            if (newIndex < fmList.size()) {
                fmBean = fmList.get(newIndex);
            } else {

                fmBean = null;
            }
        }
        return fmBean;
    }

    /**
     * 查找资源url在列表里的位置
     */
    public int indexOfResource(String url) {
        for (int i = 0; i < fmList.size(); i++) {
            if (fmList.get(i).getPaper_model_resources().equals(url)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 把在线Bean组装成Program
     */
    public Program buildProgram(PaperFmBean bean) {
        if (fmList == null) return null;
        // Intent type 17 is what findPlayingIndex and isFmProgram recognise as FM.
        Program program = new Program(bean.getPaper_model_resources(), 17);
        program.online = true;
        program.title = bean.getPaper_title();
        program.description = bean.getElapsed_time();
        program.paperId = bean.getPaper_id();
        program.intent.id = playMode.name();

        return program;
    }

    /**
     * 请求第 page 页，应答以 "Daa_Paper_FM_list" 存入 cache 后回调 onRequestResult
     */
    public void loadPage(int page, String categoryId) {
        Ask4PaperFmListBean bean = new Ask4PaperFmListBean();
        bean.setPage_id(page);
        bean.setPaper_type(categoryId);
        // This cache key must match the one handleListResponse reads.
        requestData(bean, "Daa_Paper_FM_list");
    }

    /**
     * 请求page页面
     */
    public void requestPage(String categoryId) {
        Ask4PaperFmListBean bean = new Ask4PaperFmListBean();
        bean.setPage_id(pageId);
        bean.setPaper_type(categoryId);
        // The "loadmore" tag is what onAfterNet checks to route the reply to listener rather than
        // to the base class.
        AppUtils.apiClient.request(bean, this, "loadmore");
    }


    @Override
    public void onAfterNet(String apiUrl, Response rcvBean, NetErrorBean error, Object extra) {

        // extra is cast to String, so any other request made through this presenter must pass a
        // String or null as its tag.
        if (apiUrl.equals("/readingpaper/fmlist.json") && extra != null && ((String) extra).equals("loadmore")) {
            if (error != null) {

                listener.onResult(false, null);
            } else {

                listener.onResult(true, rcvBean);

            }
        } else {
            super.onAfterNet(apiUrl, rcvBean, error, extra);
        }
    }

    /**
     * 分析并缓存获取到的页面信息
     */
    public void handleListResponse() {

        // Does nothing if the cache entry or any nested part is missing, leaving fmList and total
        // as they were.
        Ans4PaperFmListBean bean = (Ans4PaperFmListBean) getCache("Daa_Paper_FM_list");
        if (bean != null && bean.getRlt_data() != null && bean.getRlt_data().getPaperFmBean() != null) {
            total= Integer.valueOf(bean.getRlt_data().getTotal());
            // Replaces rather than appends, so fmList holds only the most recently handled page.
            fmList.clear();
            fmList.addAll(bean.getRlt_data().getPaperFmBean());
        }

    }

    public  boolean isFmProgram(Program program )
        {
        if (program!=null&& program.intent!=null&&program.intent.intentype==17)
        {
            return true;
        }else  return false;
    }


    /**
     * 网络请求后回调
     */
     public interface ResultListener {
        void onResult(boolean success, Response rcvBean);
    }

}
