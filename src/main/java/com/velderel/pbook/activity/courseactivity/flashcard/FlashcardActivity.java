package com.velderel.pbook.activity.courseactivity.flashcard;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.velderel.pbook.activity.courseactivity.coursecommon.vm.StepViewModel;
import com.velderel.pbook.activity.courseactivity.stephome.StepListVM;
import com.velderel.pbook.bean.activity.intentbean.Intent2SteplistBean;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityFlashcardV2Binding;
import com.velderel.pbook.databinding.FragmentFlashcardBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * 闪卡：课时里"闪卡"环节（类型 9）的卡片逐张翻看。
 * Intent 带 "GEC_INTENT_KEY"（Intent2SteplistBean：课程、课时）或环节列表给的 "stepinfo"；"close" 为 true 时显示关闭键。
 */
public class FlashcardActivity extends BaseActivity {

    public static final String STEP_TYPE_FLASHCARD = "9";

    public ActivityFlashcardV2Binding binding;
    public Intent2SteplistBean steplistBean;
    public final List<Stepmodelinfo> cards = new ArrayList<>();
    public final CardAdapter adapter = new CardAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFlashcardV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.pager.setAdapter(adapter);
        binding.closesu.setVisibility(getIntent().getBooleanExtra("close", false) ? View.VISIBLE : View.GONE);
        binding.closesu.setOnClickListener(v -> finish());
        binding.leftsu.setOnClickListener(v -> turn(-1));
        binding.rightsu.setOnClickListener(v -> turn(1));
        steplistBean = (Intent2SteplistBean) getIntent().getSerializableExtra("GEC_INTENT_KEY");
        // 从环节列表点进来时只带 "stepinfo"：课程、课时取自环节
        Stepinfo stepinfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        if (steplistBean == null && stepinfo != null) {
            steplistBean = new Intent2SteplistBean();
            steplistBean.courseid = stepinfo.getCourse_id();
            steplistBean.periodid = stepinfo.getPeriod_id();
            steplistBean.lessonid = stepinfo.getLesson_id();
            steplistBean.istry = stepinfo.isNewTry() || stepinfo.istry() ? "true" : null;
        }
        if (steplistBean == null) {
            finish();
            return;
        }
        StepListVM stepListVM = getActivityScopeViewModel(StepListVM.class);
        StepViewModel stepViewModel = getActivityScopeViewModel(StepViewModel.class);
        stepListVM.steps.observe(this, list -> {
            // 取课时里第一个闪卡环节
            if (list != null) {
                for (Stepinfo step : list) {
                    if (STEP_TYPE_FLASHCARD.equals(step.getStep_type())) {
                        stepViewModel.requestStepModel(step.getStep_id(), step.getStep_type());
                        return;
                    }
                }
            }
            showToast("本课时没有闪卡");
        });
        stepListVM.errorMsg.observe(this, msg -> showToast(AppUtils.isEmpty(msg) ? "网络异常" : msg));
        stepViewModel.stepModels.observe(this, models -> {
            cards.clear();
            if (models != null) {
                cards.addAll(models);
            }
            adapter.notifyDataSetChanged();
            updateArrows();
        });
        stepViewModel.message.observe(this, msg -> showToast(AppUtils.isEmpty(msg) ? "网络异常" : msg));
        binding.pager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateArrows();
            }
        });
        boolean isTry = AppUtils.isNotEmpty(steplistBean.istry);
        stepListVM.requestSteps(isTry, steplistBean.lessonid == null ? "" : steplistBean.lessonid,
                steplistBean.periodid == null ? "" : steplistBean.periodid,
                steplistBean.courseid == null ? "" : steplistBean.courseid, null);
    }

    public void turn(int delta) {
        int target = binding.pager.getCurrentItem() + delta;
        if (target >= 0 && target < cards.size()) {
            binding.pager.setCurrentItem(target);
        }
    }

    public void updateArrows() {
        int index = binding.pager.getCurrentItem();
        binding.leftsu.setVisibility(index > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.rightsu.setVisibility(index < cards.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /** 每张卡一页：卡片图 */
    public final class CardAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return cards.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FragmentFlashcardBinding page = FragmentFlashcardBinding.inflate(getLayoutInflater(), container, false);
            Stepmodelinfo card = cards.get(position);
            page.getRoot().setContentDescription(card.getModel_name());
            AppUtils.loadImage(FlashcardActivity.this, page.img1, card.getModel_pic());
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
