package radio;

import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.coursestep2.BaseStepPresenter;
import com.velderel.pbook.bean.response.BannerlistResponse;
import com.velderel.pbook.bean.home.radio.Ans4FMBean;
import com.velderel.pbook.bean.home.radio.Ans4StarpaperBean;
import com.velderel.pbook.bean.home.radio.Ask4BannerListBean;
import com.velderel.pbook.bean.home.radio.Ask4FMBean;
import com.velderel.pbook.bean.home.radio.Ask4StarpaperBean;
import com.velderel.pbook.bean.home.radio.FMItemBean;
import com.velderel.pbook.bean.home.radio.StarpaperItemBean;
import com.velderel.pbook.fragment.fragmentradio.FragmentRadio;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.widget.audiov2.audiov2.PlayMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页(电台)的数据：轮播图、本周精选、两组电台(fm3、fm4)，及电台节目与条目布局的对应
 */
public class RadioController extends BaseStepPresenter {
    public final List<StarpaperItemBean> starpaperList = new ArrayList<>();
    /** 正在播放的电台条目布局 */
    public RelativeLayout playingLayout;
    public PlayMode playMode = PlayMode.STATE_ORDER_Cycle;

    public RadioController(FragmentActivity activity, FragmentRadio fragment) {
        super(activity, fragment);
    }

    /** 轮播图列表以 "Daa_FR_BannerList" 取出(即 "Daa_BannerList" 应答里的列表) */
    public Object getCachedData(String key) {
        if ("Daa_FR_BannerList".equals(key)) {
            BannerlistResponse banners = (BannerlistResponse) getCache("Daa_BannerList");
            return banners == null ? null : banners.getRlt_data();
        }
        return getCache(key);
    }

    public void loadBanners() {
        requestData(new Ask4BannerListBean("5"), "Daa_BannerList");
    }

    public void loadStarpapers() {
        requestData(new Ask4StarpaperBean(), "Daa_Starpaper_Paper");
    }

    public void loadFm() {
        requestData(new Ask4FMBean(), "Daa_Fm_Paper");
    }

    /** 用缓存的精选替换 starpaperList 的内容(适配器持有这个列表) */
    public void refreshStarpapers() {
        Ans4StarpaperBean bean = (Ans4StarpaperBean) getCache("Daa_Starpaper_Paper");
        if (bean == null || bean.getRlt_data() == null) return;
        starpaperList.clear();
        starpaperList.addAll(bean.getRlt_data());
    }

    public Program createProgram(FMItemBean item) {
        Program program = new Program(item.getPaper_model_resources(), 16);
        program.url = item.getPaper_model_resources();
        program.title = item.getPaper_title();
        program.paperId = item.getPaper_id();
        program.online = true;
        // 两参构造把节目置为不可用，服务就不发控制通知
        program.enabled = true;
        program.intent.id = playMode.name();
        return program;
    }

    /** fm3 在前、fm4 在后的全部电台 */
    public final List<FMItemBean> allFm() {
        List<FMItemBean> all = new ArrayList<>();
        Ans4FMBean bean = (Ans4FMBean) getCache("Daa_Fm_Paper");
        if (bean == null || bean.getRlt_data() == null) return all;
        if (bean.getRlt_data().getFm3() != null) all.addAll(bean.getRlt_data().getFm3());
        if (bean.getRlt_data().getFm4() != null) all.addAll(bean.getRlt_data().getFm4());
        return all;
    }

    /**
     * 节目播完后接着播的条目：单曲循环为它自己，顺序播放为下一个，没有了为 null
     */
    public FMItemBean findFmItem(Program program) {
        List<FMItemBean> all = allFm();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getPaper_model_resources() != null && all.get(i).getPaper_model_resources().equals(program.name)) {
                if (playMode == PlayMode.STATE_Single_Cycle) return all.get(i);
                return i + 1 < all.size() ? all.get(i + 1) : null;
            }
        }
        return null;
    }

    /** 节目所在的条目布局(line1~line3)，不在两组里为 null */
    public RelativeLayout findLayoutForProgram(Program program, RelativeLayout fm3Layout, RelativeLayout fm4Layout) {
        Ans4FMBean bean = (Ans4FMBean) getCache("Daa_Fm_Paper");
        if (program == null || bean == null || bean.getRlt_data() == null) return null;
        RelativeLayout found = findIn(bean.getRlt_data().getFm3(), program, fm3Layout);
        return found != null ? found : findIn(bean.getRlt_data().getFm4(), program, fm4Layout);
    }

    public final RelativeLayout findIn(List<FMItemBean> items, Program program, RelativeLayout parent) {
        if (items == null || items.size() > 3) return null;
        int[] lines = {R.id.line1, R.id.line2, R.id.line3};
        for (int i = 0; i < items.size(); i++) {
            if (program.name != null && program.name.equals(items.get(i).getPaper_model_resources())) {
                return parent.findViewById(lines[i]);
            }
        }
        return null;
    }
}
