/*
 * Shows a horizontal strip of category chips above a ViewPager of category pages and keeps the two
 * in step. initLayout builds the binding and the presenter, hands presenter.categories to both
 * adapters and then requests the class list. When the "Daa_PaperClass_list" result arrives, the
 * list is handled, the first category is marked selected and both adapters are refreshed. A swipe
 * moves the chip selection and scrolls the strip, and a chip tap moves the selection and the
 * pager. Selection state lives in classAdapter.selectedIndex and each item's isSelected flag.
 */
package com.velderel.pbook.fragment.fragmentradio.radiolist;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velderel.pbook.activity.courseactivity.coursestep2.BaseStepPresenter;
import com.velderel.pbook.activity.courseactivity.coursestep2.IDAA;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityFmRadiolistBinding;

import radio.RadioListPresenter;

import app.util.AppUtils;

public class FmRadioListActivity extends BaseActivity implements BaseStepPresenter.CourseStepCallback, IDAA {
    public RadioListPresenter presenter;
    public RadioClassListAdapter classAdapter;
    public RadioListPagerAdapter pagerAdapter;
    public ActivityFmRadiolistBinding binding;

    @Override
    public void initLayout() {
        binding = ActivityFmRadiolistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The presenter is built first because both adapters below are constructed from its
        // categories list.
        presenter = new RadioListPresenter(this, this);

        pagerAdapter = new RadioListPagerAdapter(presenter.categories, getSupportFragmentManager());
        binding.pager.setAdapter(pagerAdapter);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearResource();
            }
        });
        binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    selectClass(position);
                    //滚动类别列表，让选中项附近的几个类别保持可见
                    if (position > presenter.currentPage) {
                        // Forward moves reveal three chips past the new one, clamped to the last
                        // index. With 10 categories, page 4 scrolls to 7, while page 8 gives 11,
                        // which is out of range, so it scrolls to 9.
                        int target = position + 3;
                        if (target < presenter.categories.size()) {
                            binding.recyclerView.scrollToPosition(target);
                        } else {
                            binding.recyclerView.scrollToPosition(presenter.categories.size() - 1);
                        }
                    } else {
                        // Backward moves reveal three chips before the new one, clamped to 0. For
                        // example, page 2 gives -1, so it scrolls to 0.
                        int target = position - 3;
                        if (target >= 0) {
                            binding.recyclerView.scrollToPosition(target);
                        } else {
                            binding.recyclerView.scrollToPosition(0);
                        }
                    }
                    presenter.currentPage = position;
                } catch (Exception e) {
                    AppUtils.logError(e);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        classAdapter = new RadioClassListAdapter(presenter.categories);
        classAdapter.activity = this;
        classAdapter.isFirstOnly(false);
        classAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> onClassItemClick(adapter, view, position));
        classAdapter.setPreLoadNumber(8);
        // The response comes back through onRequestResult, which fills the strip and pager.
        presenter.loadClassList();
    }

    /**
     * 切换类别的选中位置
     *
     * @param position 新选中的类别位置
     */
    private void selectClass(int position) {
        // The old selection is cleared before the new one is set. If position equals
        // selectedIndex, the item therefore ends up selected.
        classAdapter.getItem(classAdapter.selectedIndex).isSelected = false;
        classAdapter.notifyItemChanged(classAdapter.selectedIndex);
        classAdapter.getItem(position).isSelected = true;
        classAdapter.selectedIndex = position;
        classAdapter.notifyItemChanged(position);
    }

    @Override
    public void onRequestResult(boolean successOrFail, String requestType, String responseString) {
        // Failed requests are dropped without changing the UI.
        if (!successOrFail) return;
        try {
            switch (requestType) {
                case "Daa_PaperClass_list": {
                    presenter.handleClassList();
                    // This matches selectedIndex's starting value of 0. An empty category list
                    // makes get(0) throw, the catch below logs it, and neither adapter is
                    // refreshed.
                    presenter.categories.get(0).isSelected = true;
                    classAdapter.setNewData(presenter.categories);
                    pagerAdapter.notifyDataSetChanged();
                }
                break;
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * setCurrentItem also fires onPageSelected when the page actually changes, which runs
     * selectClass again on the same position. The second run just clears and re-sets the same
     * flag.
     */
    private void onClassItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectClass(position);
        binding.pager.setCurrentItem(position);
    }
}
