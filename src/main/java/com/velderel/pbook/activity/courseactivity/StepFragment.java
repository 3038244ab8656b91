/*
 * Shows one step as a card page. newInstance stores the Stepinfo in the arguments, and inflateView
 * reads it back, sizes the card to the screen width, loads the step picture, sets the training
 * badge and completion icon, and forwards card taps to the ImageLoader. onResume later resets the
 * completion icon's visibility from step_status alone. setUserVisibleHint reveals the background
 * and reloads the picture when the page becomes visible before layout.
 */
package com.velderel.pbook.activity.courseactivity;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.util.IGxtConstants;

import app.image.ImageLoadUtils;

import step.AudioStepPresenter;
import step.DragPageHost;

import stepimage.ImageLoader;

import app.util.AppUtils;
import app.util.SingleClickListener;
import app.util.StringUtils;

/**
 * 这里还有点击事件
 */
public class StepFragment extends Fragment implements IGxtConstants, DragPageHost
{

    public static final String PAGE_NUMBER_KEY = "pageNumber";
    private ImageLoader imageLoader;
    private Stepinfo stepInfo;
    private RelativeLayout bgLayout;
    private ImageView picImage, hintImage, picBgImage, refreshImage, finishImage;
    private TextView hintText;
    private AudioStepPresenter clickHandler;
    private View topView;

    /**
     * The Stepinfo travels in the arguments under PAGE_NUMBER_KEY, so a fragment recreated by the
     * system can read it back in inflateView.
     */
    public static StepFragment newInstance(Stepinfo pageNumber)
    {
        StepFragment fragment = new StepFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PAGE_NUMBER_KEY, pageNumber);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState)
    {
        return inflateView(inflater, container);
    }

    private View inflateView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.steplist_fragment_layout, container, false);
        imageLoader = new ImageLoader(getActivity());
        LinearLayout layout = view.findViewById(R.id.step_lay);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // The card spans the screen width minus dp_40; on a 1080 px wide screen where dp_40
        // resolves to 120 px, it is 960 px wide.
        int width = metrics.widthPixels - getResources().getDimensionPixelOffset(R.dimen.dp_40);
        params.width = width;
        layout.setLayoutParams(params);
        topView = view.findViewById(R.id.v_top);
        hintText = view.findViewById(R.id.step_text_hint);
        picImage = view.findViewById(R.id.step_img_pic);
        hintImage = view.findViewById(R.id.step_img_hint);
        picBgImage = view.findViewById(R.id.step_img_pic_bg);
        ImageView img2 = view.findViewById(R.id.img2);
        refreshImage = view.findViewById(R.id.step_img_pic4refresh);
        finishImage = view.findViewById(R.id.step_img_finish);
        RelativeLayout stepBg = view.findViewById(R.id.step_bg);
        bgLayout = view.findViewById(R.id.lay_bg);
        stepInfo = (Stepinfo) getArguments().getSerializable(PAGE_NUMBER_KEY);
        clickHandler = new AudioStepPresenter(this);

        imageLoader.loadStepImage(stepInfo, picImage);
        // Badge and completion icon are set only for steps with a non-empty training_id; other
        // steps keep the layout defaults here.
        if (stepInfo != null
                && AppUtils.isNotEmpty(stepInfo.training_id))
        {
            // Training status "0" shows the training card badge and "1" the finished badge; any
            // other value leaves img2 as laid out.
            if ("0".equals(stepInfo.getTraining_step_status()))
            {
                img2.setVisibility(View.VISIBLE);
                img2.setImageResource(R.drawable.step_training_card);
            }
            if ("1".equals(stepInfo.getTraining_step_status()))
            {
                img2.setVisibility(View.VISIBLE);
                img2.setImageResource(R.drawable.step_training_finish);
            }
            String training_step_status = stepInfo.getTraining_step_status();
            String step_status = stepInfo.getStep_status();
            // Completion icon by step and training status: 0/0 hidden, 1/0 review icon, 0/1
            // hidden, 1/1 finished icon; any other combination leaves it unchanged.
            if ("0".equals(step_status) && "0".equals(training_step_status))
            {
                finishImage.setVisibility(View.GONE);
            } else if ("1".equals(step_status) && "0".equals(training_step_status))
            {
                finishImage.setVisibility(View.VISIBLE);
                finishImage.setImageResource(R.drawable.step_training_review);
            } else if ("0".equals(step_status) && "1".equals(training_step_status))
            { //步骤没有完成，训练完成，也不用显示完成icon
                finishImage.setVisibility(View.GONE);
            } else if ("1".equals(step_status) && "1".equals(training_step_status))
            {
                finishImage.setVisibility(View.VISIBLE);
                finishImage.setImageResource(R.drawable.step_finish);
            }
        }

        stepBg.setOnClickListener(new SingleClickListener()
        {
            @Override
            public void onSingleClick()
            {
                imageLoader.onStepClicked(stepInfo);
            }
        });
        return view;
    }

    @Override
    public Stepinfo getStepInfo()
    {
        return stepInfo;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        System.gc();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs after the view exists and overrides only visibility: a non-try step with status "1"
        // shows the icon with whatever image inflateView chose, and every other step hides it.
        if (!stepInfo.istry() && StringUtils.isNotBlank(stepInfo.getStep_status()) &&
                stepInfo.getStep_status().equals("1"))
        {
            finishImage.setVisibility(View.VISIBLE);
        } else
        {
            finishImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView, while bgLayout is still null, and then nothing
        // happens.
        if (stepInfo != null && bgLayout != null && isVisibleToUser)
        {
            bgLayout.setVisibility(View.VISIBLE);

            // 尚未布局时重新加载图片
            if (bgLayout.getWidth() == 0)
            {
                // A width of 0 means the background has not been laid out yet, so the picture is
                // loaded again straight from step_pic.
                ImageLoadUtils.loadSimple(getContext(), stepInfo.getStep_pic(), picImage);
            }
        }
    }

    @Override
    public Activity onGetContext()
    {
        return this.getActivity();
    }
}
