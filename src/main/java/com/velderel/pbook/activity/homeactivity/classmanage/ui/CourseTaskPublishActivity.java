/*
 * Lets a teacher add a class learning task or edit an existing one: choose a course, a period, a
 * set of steps and the trial flag, then publish. onCreate runs initView, which wires the step
 * adapter and click targets, and then initData, which reads the intent extras. In add mode
 * initData asks the presenter for the class detail. In modify mode it asks for the task detail,
 * whose callback parses the saved course and period, reloads the class detail and requests the
 * period list. The period list leads to showSelectedPeriod, which may request the step list shown
 * by showSteps. courseId, periodId and taskAttrSteps carry state between these asynchronous
 * callbacks, and submitTask sends them to presenter.publishTask.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.adapter.StepAdapter;
import com.velderel.pbook.activity.homeactivity.classmanage.adapter.TaskCourseListAdapter;
import com.velderel.pbook.bean.classmanage.ClassDetailForTeacherResultInfo;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailResultBean;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailResultInfo;
import com.velderel.pbook.bean.classmanage.StepTaskInfo;
import com.velderel.pbook.bean.course.Periodlistinfo;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.common.base.MvpBaseActivity;
import com.velderel.pbook.databinding.ActivityCourseTaskBinding;

import app.course.StepListPresenter;
import app.util.AppUtils;

import classtask.CourseTaskPresenter;

import app.ui.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import taskview.CourseTaskPublishView;

public class CourseTaskPublishActivity extends MvpBaseActivity<CourseTaskPresenter, CourseTaskPublishView> implements CourseTaskPublishView, PeriodListDialog.OnPeriodSelectListener, StepAdapter.OnHandleListener {

    public ActivityCourseTaskBinding binding;
    public String classId;
    public String leaderId;
    public String courseId;
    public String periodId;
    public String taskId;
    public StepAdapter stepAdapter;
    /**
     * Set from the task detail's trial status, toggled by the iv_select_try view, and sent as the
     * last argument of publishTask.
     */
    public boolean isSelectTry = false;
    /**
     * Set to true in showClassDetail once courseId matches a course in the class list, and never
     * set back to false.
     */
    public boolean isSelectedCourse = false;
    /**
     * Comma-separated step ids saved with the task being edited. showSteps keeps only the steps
     * listed here.
     */
    public String taskAttrSteps;

    /**
     * "1" means edit mode. initData overwrites this from the intent, so a missing extra becomes
     * null, which is treated as add mode.
     */
    public String isModify = "0";

    @Override
    public void showError(String errorMsg) {

        // A null or empty message falls back to the generic network error string.
        if (TextUtils.isEmpty(errorMsg)) {
            showToast(getString(R.string.net_error));
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public void showWarning(String msg) {

    }

    @Override
    public void showInfo(String msg) {

    }

    @Override
    public CourseTaskPresenter createPresenter() {
        return new CourseTaskPresenter();
    }

    /**
     * Collects the ids of the steps already in the adapter so the dialog opens with them
     * preselected. The list the dialog returns replaces the adapter data entirely.
     */
    @Override
    public void onHandle() {
        ArrayList<String> array = new ArrayList<>();
        for (StepTaskInfo id : stepAdapter.getStepIds()) {
            array.add(id.getStepId());
        }

        ChooseStepDialog ch = new ChooseStepDialog();
        ch.setCourseId(courseId);
        ch.setPeriodId(periodId);
        ch.setSelectedStepIds(array);
        ch.show(getSupportFragmentManager(), ch.getName());
        ch.setOnStepsChosenListener(strings -> {
            stepAdapter.setData(strings);
            return null;
        });
    }

    @Override
    public void showTaskDetail(LearnTaskDetailResultBean data) {

        LearnTaskDetailResultInfo info = data.getRlt_data();
        if (info == null) {
            return;
        }

        // Status "1" turns the flag on and "0" turns it off. Any other value keeps the current
        // flag, which starts as false.
        if ("1".equals(info.getTrial_status())) {
            isSelectTry = true;
        } else if ("0".equals(info.getTrial_status())) {
            isSelectTry = false;
        }

        if (isSelectTry) {
            binding.ivSelectTry.setImageResource(R.drawable.icon_selected_green);
        } else {
            binding.ivSelectTry.setImageResource(R.drawable.icon_no_select_green);
        }

        String taskAttrObj = info.getTask_attrobj();
        taskAttrSteps = info.getTask_attrsteps();

        // task_attrobj has the form "courseId,periodId", so "c12,p7" gives courseId c12 and
        // periodId p7. Any parts after the second are ignored, and a single part leaves periodId
        // as it came from the intent.
        if (!TextUtils.isEmpty(taskAttrObj)) {
            String[] objs = taskAttrObj.split(",");
            for (int a = 0; a < objs.length; a++) {
                if (a == 0) {
                    /*记录课程id*/
                    courseId = objs[a];
                } else if (a == 1) {
                    /*记录章节id*/
                    periodId = objs[a];
                }
            }

            // The class detail is reloaded so its course list can mark the task's course. The
            // period list is requested only when a period id is known, because showSelectedPeriod
            // compares against it.
            presenter.loadClassDetail(classId, leaderId);
            if (!TextUtils.isEmpty(periodId)) {
                presenter.loadPeriodList(courseId);
            }
        }
    }

    @Override
    public void showSelectedPeriod(List<Periodlistinfo> list) {
        if (list != null) {

            Periodlistinfo info = null;
            for (int a = 0; a < list.size(); a++) {
                if (list.get(a) != null && periodId.equals(list.get(a).getPeriod_id())) {
                    info = list.get(a);
                    break;
                }
            }

            // If the saved period is not in the list, the placeholder stays visible and no steps
            // are loaded.
            if (info == null) {
                return;
            }

            binding.llSelectCourse.setVisibility(View.GONE);
            binding.rlCourse.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(info.getPeriod_pic())) {
                AppUtils.loadImage(this, binding.ivPeriodPic, info.getPeriod_pic(), -1, -1);
            } else {
                binding.ivPeriodPic.setImageResource(R.drawable.test_pic_bg);
            }
            binding.tvPeriodName.setText(info.getPeriod_name());
            binding.tvPeriodDesc.setText(info.getPeriod_desc());

            // Steps are fetched only when the task had saved steps, because showSteps filters the
            // fetched steps by taskAttrSteps. Otherwise the adapter is cleared.
            if (!TextUtils.isEmpty(taskAttrSteps)) {
                /*display step*/
                presenter.loadStepList(courseId, periodId);
            } else {
                stepAdapter.setData(null);
            }
        }
    }

    /**
     * Called when the user picks a period in PeriodListDialog. It swaps the placeholder for the
     * period card and stores the new period id. Steps are cleared because they belong to the
     * previous period.
     */
    @Override
    public void onPeriodSelected(Periodlistinfo period) {
        if (period != null) {
            binding.llSelectCourse.setVisibility(View.GONE);
            binding.rlCourse.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(period.getPeriod_pic())) {
                AppUtils.loadImage(this, binding.ivPeriodPic, period.getPeriod_pic(), -1, -1);
            } else {
                binding.ivPeriodPic.setImageResource(R.drawable.test_pic_bg);
            }
            binding.tvPeriodName.setText(period.getPeriod_name());
            binding.tvPeriodDesc.setText(period.getPeriod_desc());
            periodId = period.getPeriod_id();
            stepAdapter.setData(null);
        }
    }

    @Override
    public void onPublishSuccess() {
        // The string event tells task list screens to refresh before this screen closes.
        postEvent("TeacherTaskOrMessageListRefresh");
        showToast("发布成功");
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initData, since both read views from it.
        binding = ActivityCourseTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    public void bindClickView(int id) {
        super.bindClickView(id);

        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_course:
            case R.id.ll_select_course:
                // The period dialog is given courseId, so a course must be chosen first.
                if (TextUtils.isEmpty(courseId)) {
                    showToast("请先选择课程");
                    return;
                }

                PeriodListDialog dialog = new PeriodListDialog();

                dialog.setData(courseId, periodId, isModify);
                if (!dialog.isAdded()) {
                    dialog.show(getSupportFragmentManager(), dialog.getName());
                }
                // The listener is attached after show(). Selections arrive later, through
                // onPeriodSelected.
                dialog.setOnPeriodSelectListener(this);
                break;
            case R.id.iv_select_try:
                isSelectTry = !isSelectTry;

                if (isSelectTry) {
                    binding.ivSelectTry.setImageResource(R.drawable.icon_selected_green);
                } else {
                    binding.ivSelectTry.setImageResource(R.drawable.icon_no_select_green);
                }
                break;
            case R.id.tv_publish:
                // submitTask runs only when the user confirms this dialog.
                displayDialog("", "确认发布？", "取消", null, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitTask();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each finger-down, the keyboard is hidden if an EditText has focus and the touch falls
        // outside it. The event is still dispatched normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, event)) {
                hideKeyboard();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns false when the focused view is not an EditText, including when nothing has focus.
     * The bounds come from the view's window location plus its size, and the comparisons are
     * strict, so a touch on an edge counts as outside. For example, left 100 and width 200 give
     * right 300, and x = 300 is outside.
     */
    public final boolean isTouchOutsideEditText(View view, MotionEvent event) {
        boolean outside = false;
        if (view instanceof EditText) {
            int[] location = new int[]{0, 0};
            view.getLocationInWindow(location);
            int left = location[0],
                    top = location[1],
                    bottom = top + view.getHeight(),
                    right = left + view.getWidth();
            outside = !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return outside;
    }

    public final void initView() {
        statusBarView(binding.statusBar);

        /*step adapter*/
        stepAdapter = new StepAdapter(this);

        stepAdapter.setOnHandleListener(this);

        binding.rvStep.setAdapter(stepAdapter);

        // These five views are the ids that bindClickView switches on.
        binding.ivBack.setOnClickListener(this);
        binding.tvPublish.setOnClickListener(this);
        binding.llSelectCourse.setOnClickListener(this);
        binding.rlCourse.setOnClickListener(this);
        binding.ivSelectTry.setOnClickListener(this);
    }

    public final void initData() {

        String name = "";
        String desc = "";

        // Extras absent from the intent come back as null.
        if (getIntent() != null) {
            leaderId = getIntent().getStringExtra("leaderId");
            classId = getIntent().getStringExtra("classId");
            periodId = getIntent().getStringExtra("periodId");
            courseId = getIntent().getStringExtra("courseId");
            taskId = getIntent().getStringExtra("taskId");
            name = getIntent().getStringExtra("taskName");
            desc = getIntent().getStringExtra("taskDesc");
            isModify = getIntent().getStringExtra("isModify");
        }

        // Edit mode fills the name and description from the extras and loads the task detail. That
        // callback triggers the class detail load that add mode performs directly.
        if ("1".equals(isModify)) {
            binding.tvTitle.setText("修改任务");
            binding.etTaskName.setText(name);
            binding.etTaskDesc.setText(desc);
            presenter.loadTaskDetail(classId, taskId);
        } else {
            binding.tvTitle.setText("添加任务");
            presenter.loadClassDetail(classId, leaderId);
        }
    }

    @Override
    public void showClassDetail(ClassDetailForTeacherResultInfo data) {
        if (data != null) {

            // Marks the course matching courseId as selected. If courseId is set but the class no
            // longer has that course, courseId and periodId are both cleared, so publishing
            // requires a new choice.
            if (!TextUtils.isEmpty(courseId) && data.getCourse_list() != null) {
                for (int i = 0; i < data.getCourse_list().size(); i++) {
                    if (courseId.equals(data.getCourse_list().get(i).getCourse_id())) {
                        data.getCourse_list().get(i).setSelect(true);
                        isSelectedCourse = true;
                    }
                }

                if (!isSelectedCourse) {
                    courseId = "";
                    periodId = "";
                }
            }

            TaskCourseListAdapter courseListAdapter = new TaskCourseListAdapter(this, data.getCourse_list());
            binding.rvCourse.setAdapter(courseListAdapter);
            // Picking a course in the list only replaces courseId. periodId keeps its old value
            // until a period is chosen again.
            courseListAdapter.setOnItemSelectListener(this::setCourseId);
        }
    }

    private void setCourseId(String id) {
        this.courseId = id;
    }

    /**
     * Validation checks the title, then the description, then the course and period together. The
     * first failure shows a toast and stops before anything is sent.
     */
    public final void submitTask() {
        String name = binding.etTaskName.getText().toString().trim();
        String desc = binding.etTaskDesc.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(this, "标题不可为空");
            return;
        }

        if (TextUtils.isEmpty(desc)) {
            ToastUtil.show(this, "描述不可为空");
            return;
        }

        if (TextUtils.isEmpty(periodId) || TextUtils.isEmpty(courseId)) {
            ToastUtil.show(this, "请选择一门课程");
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (int a = 0; a < stepAdapter.getStepIds().size(); a++) {
            if (a == stepAdapter.getStepIds().size() - 2) {
                stringBuilder.append(stepAdapter.getStepIds().get(a).getStepId());
            } else if (a != stepAdapter.getStepIds().size() - 1) {
                stringBuilder.append(stepAdapter.getStepIds().get(a).getStepId());
                stringBuilder.append(",");
            }
        }
        // Course and period are sent as one "courseId,periodId" string, the same format that
        // showTaskDetail splits.
        presenter.publishTask(isModify, taskId, classId, "0", leaderId, name, desc, courseId + "," + periodId, stringBuilder.toString(), isSelectTry);
    }

    /**
     * Keeps only the server steps whose ids appear in taskAttrSteps, in server order. Each step is
     * labelled by its step type rather than by name.
     */
    @Override
    public void showSteps(List<Stepinfo> stepifo_list) {
        if (stepifo_list != null) {
            ArrayList<String> attr_steps = splitToIds(taskAttrSteps);
            ArrayList<StepTaskInfo> list = new ArrayList<>();
            for (Stepinfo step : stepifo_list) {
                if (attr_steps.contains(step.getStep_id())) {
                    StepTaskInfo info = new StepTaskInfo();
                    info.setStepId(step.getStep_id());
                    info.setStepName(StepListPresenter.Companion.getTypeLabel(step.getStep_type()));
                    list.add(info);
                }
            }

            stepAdapter.setData(list);
        }
    }

    /**
     * Splits on commas, so "a,b" becomes [a, b]. The result is wrapped in an ArrayList, so it can
     * be modified.
     */
    public final ArrayList<String> splitToIds(String steps) {
        String[] ids = steps.split(",");
        return new ArrayList<>(Arrays.asList(ids));
    }
}
