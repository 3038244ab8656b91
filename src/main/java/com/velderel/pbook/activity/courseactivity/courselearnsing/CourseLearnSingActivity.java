/*
 * Shows one course step. initLayout inflates the views, builds a StepPresenter with this activity
 * as its StepView, loads the step passed in the intent under "stepinfo" and requests
 * "/course/stepmodel.json" for that step's id behind a waiting dialog. The reply reaches
 * onSuccessAfterNet or onFailuerAfterNet. A success stores the model and starts the presenter,
 * which reads the views and data back through the getters here. Pause and resume are forwarded to
 * the audio manager and the presenter, and both the close button and the back key end in
 * clearResource.
 */
package com.velderel.pbook.activity.courseactivity.courselearnsing;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.WaitingDialoger;
import com.velderel.pbook.controller.netinfo.INetinfoListener;
import com.velderel.pbook.controller.netinfo.NetAskAnsDoer;
import com.velderel.pbook.databinding.ActivateCourselearnsingLayoutBinding;
import com.velderel.pbook.widget.audiov2.AudioBtnManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import step.StepInfoLoader;
import stepui.StepPresenter;
import stepui.StepView;
import app.ui.ToastUtil;
import app.util.AppUtils;
import app.util.StringUtils;

public class CourseLearnSingActivity extends BaseActivity implements INetinfoListener, StepView {
    public ActivateCourselearnsingLayoutBinding binding;
    public WaitingDialoger waitingDialog;

    public StepPresenter presenter;
    public Ans4Stepmodel stepModel;

    // Audio
    public AudioBtnManager audioBtnManager;

    public NetAskAnsDoer netDoer;
    public Stepinfo stepInfo;


    /**
     * The model is stored before presenter.init so that getStepModel already returns it when the
     * presenter reads it; any exception from init is logged, not rethrown.
     */
    public final void handleStepModel(Ans4Stepmodel model) {
        try {
            this.stepModel = model;
            presenter.init();
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @Override
    public void initLayout() {
        binding = ActivateCourselearnsingLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new StepPresenter(this);
        audioBtnManager = new AudioBtnManager(this);
        waitingDialog = new WaitingDialoger(this);

        // 页面配置
        binding.closeButton.setOnClickListener(v -> clearResource());
        // The intent must carry this extra, because a null stepInfo throws at getStep_id below.
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        StepInfoLoader loader = new StepInfoLoader(getThis(), stepInfo);
        loader.load();

        // 数据请求
        netDoer = new NetAskAnsDoer(this);
        waitingDialog.show();
        // The request takes its parameters as a list; here it holds only the step id.
        List<Object> list = new ArrayList<>();
        list.add(stepInfo.getStep_id());
        netDoer.netInfo(list, "/course/stepmodel.json");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioBtnManager != null) {
            audioBtnManager.release(7);
        }
    }

    @Override
    public void onFailuerAfterNet(String method, String code, String error, Object extra) {
        // The dialog is closed on every failure, and an empty or null error falls back to a fixed
        // network message.
        waitingDialog.dismiss();
        if (StringUtils.isNotEmpty(error)) {
            ToastUtil.show(this, error);
        } else {
            ToastUtil.show(this, "网络异常，请稍后再试");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PAGE-Found");
        if (audioBtnManager != null) {
            audioBtnManager.pause();
        }
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        audioBtnManager.resume();
        presenter.resume();
    }

    @Override
    public void onSuccessAfterNet(String method, Object info, Object extra) {
        // Only the step model path is handled, and info is cast to Ans4Stepmodel; replies for any
        // other path are ignored and leave the dialog open.
        switch (method) {
            case "/course/stepmodel.json":
                waitingDialog.dismiss();
                handleStepModel((Ans4Stepmodel) info);
                break;
        }
    }

    @Override
    public ImageView getBackgroundImage() {
        return binding.backgroundImage;
    }

    @Override
    public AudioBtnManager getAudioBtnManager() {
        return audioBtnManager;
    }

    @Override
    public LinearLayout getDynamicLayout() {
        return binding.dynamicLayout;
    }


    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }

    @Override
    public Ans4Stepmodel getStepModel() {
        return stepModel;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: // 返回键
                this.clearResource();
                // Returning true consumes the back key, so the default back handling does not run;
                // any other key returns false.
                return true; // 消费该事件
        }
        return false;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

}
