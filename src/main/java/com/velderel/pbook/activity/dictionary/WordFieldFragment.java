/*
 * Shows a two-page pager holding AllThesaurusFragment and LearningFragment, linked to a title
 * strip. The selected page's title is drawn bold at 18sp and the other titles regular at 16sp, all
 * in the same colour. onCreateView inflates the binding and then calls initViewPager, which needs
 * that binding. A back control finishes the host activity.
 */
package com.velderel.pbook.activity.dictionary;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velderel.pbook.activity.dictionary.adapter.WordFieldPagerAdapter;
import com.velderel.pbook.common.base.MvpBaseFragment;
import com.velderel.pbook.databinding.FragmentWordFieldBinding;

import java.util.ArrayList;

public class WordFieldFragment extends MvpBaseFragment{
    public FragmentWordFieldBinding binding;
    //定义要显示的fragment
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public final void initViewPager() {
        // Clearing first keeps the list at exactly two pages when the view is rebuilt, instead of
        // adding another pair on every onCreateView.
        fragments.clear();
        fragments.add(new AllThesaurusFragment());
        fragments.add(new LearningFragment());

        // The child fragment manager keeps the pages nested under this fragment's lifecycle.
        WordFieldPagerAdapter adapter = new WordFieldPagerAdapter(getChildFragmentManager(),fragments);
        binding.c.setAdapter(adapter);
        binding.d.setViewPager(binding.c);
        // The starting title gets the selected style here, because the listener below restyles
        // titles only when the page changes.
        View childAt = binding.d.getTitleView(0);
        if(childAt instanceof TextView){
            TextView textView = (TextView) childAt;
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        }

        binding.d.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Restyles every title on each change, and each title view must be a TextView for
                // the cast; selecting page 1 makes title 1 bold 18sp and resets title 0 to regular
                // 16sp.
                for (int i = 0; i < fragments.size(); i++) {
                    View view = binding.d.getTitleView(i);
                    TextView textView = (TextView) view;
                    if(view.isSelected()){
                        textView.setTypeface(Typeface.DEFAULT_BOLD);
                        textView.setTextColor(Color.parseColor("#333333"));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                    }else {
                        textView.setTypeface(Typeface.DEFAULT);
                        textView.setTextColor(Color.parseColor("#333333"));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Back closes the whole host activity, not only this fragment.
        binding.b.setOnClickListener(this::onBackClick);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWordFieldBinding.inflate(inflater,container,false);
        initViewPager();
        return binding.getRoot();
    }

    /**
     * The binding is dropped here, so initViewPager may run only after a new inflation in
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void onBackClick(View v) {
        getActivity().finish();
    }
}
