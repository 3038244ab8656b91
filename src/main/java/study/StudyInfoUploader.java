/*
 * Buffers study-template switch records per template id and sends them all in one request.
 * addStudyInfo stamps a record with the model id, the step's model_validity and the current time,
 * then appends it to that id's list. upload flattens every list, logs it, posts it to
 * "/course/uploadstudyinfo.json" through netDoer when anything is buffered, and then starts an
 * empty map. The network callbacks do nothing, so the buffer is cleared whether or not the post
 * succeeds.
 */
package study;

import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.bean.course.statis.StudyinfoBean;
import com.velderel.pbook.controller.netinfo.INetinfoListener;
import com.velderel.pbook.controller.netinfo.NetAskAnsDoer;
import com.velderel.pbook.util.IGxtConstants;

import app.log.Logger;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增对应的modelid 跟
 * model_validity 存到 map中
 */
public class StudyInfoUploader implements IGxtConstants, INetinfoListener {
    //key 是模版id
    //value 是模版切换的数据
    public Map<String, List<StudyinfoBean>> studyInfos = new HashMap<>();
    /**
     * Created with this object as listener, so request results arrive at onSuccessAfterNet and
     * onFailuerAfterNet.
     */
    public NetAskAnsDoer netDoer = new NetAskAnsDoer(this);

    /**
     * 添加模版切换信息到集合中
     */
    public void addStudyInfo(Stepmodelinfo stepmodelinfo, String modelId) {
        try {
            StudyinfoBean info = new StudyinfoBean();
            info.setModel_id(modelId);
            info.setTrigger_info(stepmodelinfo.getModel_validity());
            info.setTrigger_time(StringUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
            // The first record for a model id creates its list; later ones append, keeping arrival
            // order.
            if (studyInfos.containsKey(info.getModel_id())) {
                studyInfos.get(info.getModel_id()).add(info);
            } else {
                List<StudyinfoBean> list = new ArrayList<>();
                list.add(info);
                studyInfos.put(info.getModel_id(), list);
            }
        } catch (Exception ex) {
            // Any failure, such as a null stepmodelinfo, is logged and that record is dropped.
            Logger.logException(ex);
        }
    }

    /**
     * 上传学习模版切换情况
     * 之后清空原集合
     */
    public void upload() {
        try {
            List<StudyinfoBean> list = new ArrayList<>();
            for (Map.Entry<String, List<StudyinfoBean>> en : studyInfos.entrySet()) {
                Logger.info(en.getKey() + "--->");
                list.addAll(en.getValue());
                for (StudyinfoBean info : en.getValue()){
                    Logger.info("---->    --->" + info.getModel_id() + ":" + info.getTrigger_info() + ":" + info.getTrigger_time());
                }
            }
            // An empty buffer sends nothing; otherwise the whole flattened list is the single
            // element of the request parameters.
            if (list.size() > 0) {
                List<Object> plist = new ArrayList<>();
                plist.add(list);
                netDoer.netInfo(plist, "/course/uploadstudyinfo.json");
            }
            // Reached even when nothing was sent; an exception earlier in the method keeps the
            // buffered records.
            studyInfos = new HashMap<>();
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Success results are ignored.
     */
    @Override
    public void onSuccessAfterNet(String action, Object num, Object cls) {
    }

    @Override
    public void onFailuerAfterNet(String errType, String errCode, String errStr, Object object) {
    }
}
