package com.velderel.pbook.activity.courseactivity.followread

import androidx.lifecycle.MutableLiveData
import com.velderel.pbook.bean.course.Ans4Gethomework
import com.velderel.pbook.bean.course.Ans4Stepmodel
import com.velderel.pbook.bean.course.Ans4submithomework
import com.velderel.pbook.bean.course.Ask4Stepmodel
import com.velderel.pbook.bean.course.Ask4gethomework
import com.velderel.pbook.bean.course.Ask4submithomework
import com.velderel.pbook.bean.course.Stepinfo
import com.velderel.pbook.bean.course.Stepmodelinfo
import com.velderel.pbook.common.base.BaseViewModel
import app.util.AppUtils

/**
 * 跟读：先取环节的各页（stepmodel），再取已录的作业（gethomework），按 model_id 把录音挂到各页上。
 * stepModelList 给出全部页面；某一页重新录好后 loadHomework 只刷新那一页（currentStepModelData）。
 */
class FollowReadViewModel : BaseViewModel() {

    val stepModelList = MutableLiveData<List<Stepmodelinfo>>()
    val currentStepModelData = MutableLiveData<Stepmodelinfo>()
    val submitResultData = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    var homeworkResult: Ans4Gethomework? = null
    var stepModelResult: Ans4Stepmodel? = null

    fun loadStepModel(stepinfo: Stepinfo) {
        // 环节列表把试听记在 newTry 上：试听限制（不能录、不能交）照样生效
        if (stepinfo.isNewTry) stepinfo.setIstry(true)
        val ask4 = Ask4Stepmodel()
        ask4.step_id = stepinfo.step_id
        ask4.step_type = stepinfo.step_type
        AppUtils.apiClient.request(ask4) { _, response, error, _ ->
            if (response !is Ans4Stepmodel || response.rlt_data == null) {
                message.value = error?.msg ?: ""
                return@request
            }
            stepModelResult = response
            response.rlt_data.forEachIndexed { i, model ->
                model.customModelInfoBean.index = i
                model.course_id = stepinfo.course_id
                model.step_id = stepinfo.step_id
                model.setIstry(stepinfo.istry())
            }
            requestHomework(stepinfo.course_id, stepinfo.step_id) {
                stepModelList.value = response.rlt_data
            }
        }
    }

    /**
     * 录音交上去之后重取作业，刷新 model_id 这一页
     */
    fun loadHomework(courseId: String?, stepId: String?, modelId: String?) {
        requestHomework(courseId, stepId) {
            stepModelList.value?.firstOrNull { it.model_id == modelId }?.let { currentStepModelData.value = it }
        }
    }

    private fun requestHomework(courseId: String?, stepId: String?, then: () -> Unit) {
        val ask4 = Ask4gethomework()
        ask4.course_id = courseId
        ask4.step_id = stepId
        AppUtils.apiClient.request(ask4) { _, response, error, _ ->
            if (response !is Ans4Gethomework) {
                message.value = error?.msg ?: ""
                return@request
            }
            homeworkResult = response
            val models = stepModelResult?.rlt_data ?: return@request
            for (model in models) {
                // 同一页有多条时取最后一条（后录的顶替先录的）
                val item = response.rlt_data?.list?.lastOrNull { it.model_id == model.model_id }
                model.customModelInfoBean.homeworkItem = item
                model.customModelInfoBean.isHomeworkFinished = item != null && !item.path.isNullOrEmpty()
                item?.step_properties_scores?.split(":")?.getOrNull(1)?.toIntOrNull()?.let {
                    model.customModelInfoBean.total_score = it.toString()
                }
            }
            then()
        }
    }

    /**
     * 每一页都录过才算完成
     */
    fun isHomeworkComplete(): Boolean {
        val models = stepModelList.value
        return !models.isNullOrEmpty() && models.all { it.customModelInfoBean.isHomeworkFinished }
    }

    fun submitHomework(courseId: String?, stepId: String?, score: String) {
        val ask4 = Ask4submithomework()
        ask4.course_id = courseId
        ask4.step_id = stepId
        ask4.comment_info = ""
        ask4.step_properties_scores = score
        AppUtils.apiClient.request(ask4) { _, response, error, _ ->
            if (response is Ans4submithomework && "00" == response.rlt_code) {
                submitResultData.value = response.rlt_data
            } else {
                message.value = error?.msg ?: response?.rlt_msg ?: ""
            }
        }
    }
}
