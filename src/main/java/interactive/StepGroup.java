package interactive;

import com.velderel.pbook.bean.course.Stepmodelinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 同一 model_group 连续的一段环节内容（一个互动点的全部练习）。
 */
public class StepGroup {

    private List<Stepmodelinfo> models = new ArrayList<>();

    public List<Stepmodelinfo> getModels() {
        return models;
    }

    public void setModels(List<Stepmodelinfo> models) {
        this.models = models;
    }
}
