/*
 * Holds the course step data loaded for one step and answers lookups by string key. setValue drops
 * each loaded object into the declared field whose type exactly matches the object's class.
 * getValue first maps a key to a class name and returns the field of that type. If the key is not
 * mapped, getValue falls back to a switch that derives single values from those fields, such as
 * ids, statuses and the lone step model. A value can only be read after setValue has stored the
 * object it comes from. Until then, the lookup gives null.
 */
package coursedata;

import com.velderel.pbook.activity.courseactivity.coursestep2.IDAA;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.bean.home.radio.Ans4FMBean;
import com.velderel.pbook.bean.home.radio.Ans4PaperFmListBean;
import com.velderel.pbook.bean.home.radio.Ans4StarpaperBean;
import com.velderel.pbook.bean.response.BannerlistResponse;
import com.velderel.pbook.bean.response.NewspaperListResponse;
import com.velderel.pbook.bean.response.PaperclassinfoResponse;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;

public class CourseDataStore implements IDAA {
    /**
     * These slots are written only by setValue, which matches on exact type. Each type appears
     * once, so each loaded object has exactly one home.
     */
    public Ans4Stepmodel stepModel;
    public Stepinfo stepInfo;
    public Ans4Gethomework homework;
    public Ans4FMBean fmBean;
    public Ans4StarpaperBean starPaper;
    public BannerlistResponse bannerList;
    public NewspaperListResponse newspaperList;
    public PaperclassinfoResponse paperClassInfo;
    public Ans4PaperFmListBean paperFmList;

    /**
     * Maps lookup keys to the fully qualified names of the field types. For example,
     * "Daa_Stepinfo" leads to the field declared as Stepinfo.
     */
    public Map<String, String> classNames;

    public CourseDataStore() {
        classNames = new HashMap<>();
        classNames.put("Daa_BannerList", BannerlistResponse.class.getName());
        classNames.put("Daa_Starpaper_Paper", Ans4StarpaperBean.class.getName());
        classNames.put("Daa_Fm_Paper", Ans4FMBean.class.getName());
        classNames.put("Daa_Stepinfo", Stepinfo.class.getName());
        classNames.put("Daa_Stepmodel", Ans4Stepmodel.class.getName());
        classNames.put("Daa_Homework", Ans4Gethomework.class.getName());
        classNames.put("Daa_NewsPaper_list", NewspaperListResponse.class.getName());
        classNames.put("Daa_PaperClass_list", PaperclassinfoResponse.class.getName());
        classNames.put("Daa_Paper_FM_list", Ans4PaperFmListBean.class.getName());
    }

    /**
     * Returns null when nothing matches. It also returns null when an exception occurs, which is
     * logged and not thrown. A null key skips the map check but makes the switch throw, so it too
     * ends logged with null.
     */
    public Object getValue(String key) {
        Object result = null;
        try {
            if (classNames != null && classNames.containsKey(key)) {
                String className = classNames.get(key);
                // Only fields declared on the runtime class are scanned, and they are compared by
                // the exact name of their declared type.
                Field[] fields = this.getClass().getDeclaredFields();
                for (int i = 0; i < fields.length; i++) {
                    Field field = fields[i];
                    boolean accessible = field.isAccessible();
                    field.setAccessible(true);
                    String fieldClassName = field.getType().getName();
                    // The first field whose type matches is returned even if it holds null. A
                    // mapped key therefore never falls through to the derived cases below.
                    if (fieldClassName.equals(className)) {
                        result = field.get(this);
                        // Accessibility is put back on both paths, the match and the miss, so the
                        // scan leaves every field as it found it.
                        field.setAccessible(accessible);
                        return result;
                    }
                    field.setAccessible(accessible);
                }
            }
            //如果没取到再走下面的判断
            switch (key) {
                case "stepid":
                    if (stepInfo == null) {
                        break;
                    }
                    result = stepInfo.getStep_id();
                    break;
                case "courseid":
                    if (stepInfo == null) {
                        break;
                    }
                    result = stepInfo.getCourse_id();
                    break;
                case "Daa_SModel_Pic":
                    // Resolved by a recursive call. That call is not in the map, so it reaches the
                    // switch and yields a model only when exactly one exists.
                    Stepmodelinfo modelInfoForPic = (Stepmodelinfo) getValue("Daa_Single_Step_Model");
                    if (modelInfoForPic == null) {
                        break;
                    }
                    result = modelInfoForPic.getModel_pic();
                    break;
                case "Daa_Single_Model_Audio":
                    Stepmodelinfo modelSingle = (Stepmodelinfo) getValue("Daa_Single_Step_Model");
                    if (modelSingle == null) {
                        break;
                    }
                    result = modelSingle.getModel_audio();
                    break;
                case "Daa_HomeworkStatus":
                    if (homework == null) {
                        break;
                    }
                    if (homework.getRlt_data() == null) {
                        break;
                    }
                    // An empty status is treated like a missing one, so the caller gets null
                    // rather than empty text.
                    if (AppUtils.isEmpty(homework.getRlt_data().getStatus())) {
                        break;
                    }
                    result = homework.getRlt_data().getStatus();
                    break;
                case "Daa_Single_Model_Name":
                    Stepmodelinfo modelSingleName = (Stepmodelinfo) getValue("Daa_Single_Step_Model");
                    if (modelSingleName == null) {
                        break;
                    }
                    result = modelSingleName.getModel_name();
                    break;
                case "Daa_Single_Step_Model":
                    //单张图片和音频的model数据源
                    if (stepModel != null && stepModel.getRlt_data() != null && stepModel.getRlt_data().size() == 1) {
                        result = stepModel.getRlt_data().get(0);
                    }
                    break;
                case "Daa_SubmitHomework":
                    if (stepInfo == null) {
                        break;
                    }
                    // As with the homework status, empty text comes back as null.
                    if (AppUtils.isEmpty(stepInfo.getSubmit_homework())) {
                        break;
                    }
                    result = stepInfo.getSubmit_homework();
                    break;
                case "Daa_Istry":
                    if (stepInfo == null) {
                        break;
                    }
                    result = stepInfo.istry();
                    break;
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        return result;
    }

    /**
     * Storing a second object of the same class overwrites the first. Subclasses of a field's type
     * do not match, and an object with no matching field is dropped without any error.
     */
    public void setValue(Object source) {
        if(source == null){
            return;
        }
        try {
            String className = source.getClass().getName();
            Field[] fields = this.getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                boolean accessible = field.isAccessible();
                field.setAccessible(true);
                String fieldClassName = field.getType().getName();
                // Matching uses the runtime class of the source object, not a field's supertype. A
                // Stepinfo object lands in stepInfo, but only when its class is exactly Stepinfo.
                if (fieldClassName.equals(className)) {
                    field.set(this, source);
                    field.setAccessible(accessible);
                    return;
                }
                field.setAccessible(accessible);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
}
