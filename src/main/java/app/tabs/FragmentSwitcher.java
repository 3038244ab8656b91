/*
 * Adds every fragment in the list to a single container once, hidden, and then switches which one
 * is visible with show and hide instead of replacing fragments. selectedIndex records the visible
 * one for getCurrentFragment.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Fragment 切换器
 */
public class FragmentSwitcher {

    /**
     * Every transaction below is built from this manager.
     */
    public FragmentManager fragmentManager;
    public int containerId;              // Fragment 容器的 id；
    public ArrayList<Fragment> fragments; // 更换 Fragment 集合
    public int selectedIndex;            // 当前显示的 Fragment 的索引

    public FragmentSwitcher(FragmentManager fragmentManager, int containerId,
                                  ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        attachFragments();
    }

    /**
     * 将 Fragments 添加到 FragmentManager 中并隐藏，然后显示第 1 个
     */
    public final void attachFragments() {
        // 默认显示第 1 个Fragment
        for (Fragment fragment : fragments) {
            // Each fragment is added and hidden in its own transaction. commit is asynchronous, so
            // these run later on the main thread, in order.
            fragmentManager.beginTransaction().add(containerId, fragment).hide(fragment).commit();
        }
        // The first fragment is shown by default. With an empty list nothing is shown, but
        // selectedIndex still becomes 0.
        selectFragment(0);
    }

    /**
     * 显示 index 对应的 fragment，并隐藏其它所有 Fragment
     *
     * @param index 索引
     */
    public void selectFragment(int index) {
        // 显示 index 对应的 Fragment，隐藏其它 Fragment
        for (int i = 0; i < fragments.size(); i++) {
            // Each fragment gets its own transaction, so one selection commits once per fragment.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == index) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            transaction.commit();
        }
        // The index is not range-checked. An out-of-range value hides every fragment and makes
        // getCurrentFragment throw IndexOutOfBoundsException.
        selectedIndex = index;
    }

    /**
     * 返回当前正在显示的 Fragment
     */
    public Fragment getCurrentFragment() {
        // Throws when the list is empty or selectedIndex is out of range.
        return fragments.get(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
