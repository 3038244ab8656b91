/*
 * Inflates the fragment's view binding, sends taps on its enter text to the static onButtonClick,
 * and drops the binding when the view is destroyed.
 */
package com.velderel.pbook.activity.homeactivity.scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velderel.pbook.databinding.FragmentArBinding;

public class ARFragment extends Fragment {

    public FragmentArBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentArBinding.inflate(inflater, container, false);
        binding.enterText.setOnClickListener((v) -> {
            ARFragment.onButtonClick(v);
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy while the fragment object lives on. binding stays
        // null until the next onCreateView.
        binding = null;
    }

    public static void onButtonClick(View view) {
    }
}
