/*
 * Shows a bottom dialog that lets the user pick one Courepackage from a list and hands the pick to
 * a listener. setPackages must run before the view is created, because onCreateView builds the
 * adapter from the packages field. A row click marks the package through its isonclick flag,
 * records selectedIndex and shows that package's price; the adapter then redraws so the marked row
 * gets the highlight style. Confirm passes packages.get(selectedIndex) to the listener and
 * dismisses, or shows a toast asking for a choice when none was made.
 */
package com.velderel.pbook.activity.homeactivity.sesamebookclub.ui;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.SingleClickListener;

import com.velderel.pbook.R;
import com.velderel.pbook.adapter.base.MyBaseAdapter;
import com.velderel.pbook.bean.course.Courepackage;
import com.velderel.pbook.databinding.DialogSesamePackageBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.adapter.ViewHolder;

public class SesamePackageDialog extends DialogFragment {
    public static final String TAG = "SesamePackageDialog";
    public DialogSesamePackageBinding binding;
    public List<Courepackage> packages;
    public String price;
    public PackageAdapter adapter;
    public OnPackageSelectListener listener;
    /**
     * -1 means no row has been clicked yet; confirm checks this before reading the list.
     */
    public int selectedIndex = -1;

    public interface OnPackageSelectListener {
        void onPackageSelected(Courepackage packageItem);
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned root itself; setupList
        // then needs packages already set.
        binding = DialogSesamePackageBinding.inflate(inflater, container, false);

        // 初始化视图
        setupList();
        setupListeners();
        return binding.getRoot();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 应用对话框样式
        setStyle(STYLE_NO_TITLE, R.style.wiki_dialog_style);

        // setStyle runs before super.onCreateDialog so the dialog built there uses the no-title
        // style and theme.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings go in onStart because the dialog and its window exist by then.
        getDialog().setCanceledOnTouchOutside(true);
        // 底部弹出，宽度铺满，高度为屏幕一半
        Window window = getDialog().getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer math: a 1920-pixel-tall screen gives 1920 * 5 / 10 = 960, and 2341 gives 1170
        // after truncation.
        lp.height = dm.heightPixels * 5 / 10;
        window.setAttributes(lp);
    }

    public final void setupList() {
        // The adapter is given the packages list; setConvert styles each row from its item's
        // isonclick flag.
        adapter = new PackageAdapter(getActivity(),
                R.layout.coursedetails_surebuy_item_layout,
                packages);
        binding.lvPackage.setAdapter(adapter);

        binding.lvPackage.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        binding.priceLayout.setVisibility(View.VISIBLE);

        // The old selection is read before selectedIndex is overwritten, so its flag can still be
        // cleared.
        Courepackage previousSelected = selectedIndex >= 0 ? adapter.getItem(selectedIndex) : null;
        Courepackage currentClicked = adapter.getItem(position);

        // The price shown comes from the clicked package (cents, shown in yuan).
        String price = AppConfig.centsToYuan(currentClicked.getPackage_price());
        binding.tvPrice.setText(price);

        // Packages are compared by package id. Picking row 0 and then row 2 clears row 0's flag,
        // sets row 2's and leaves selectedIndex at 2; clicking the selected row again keeps it
        // selected rather than toggling it off.
        if (previousSelected == null || !currentClicked.getPackage_id().equals(previousSelected.getPackage_id())) {
            currentClicked.setIsonclick(true);
            if (previousSelected != null) {
                previousSelected.setIsonclick(false);
            }
            selectedIndex = position;
        } else {
            currentClicked.setIsonclick(true);
            selectedIndex = position;
        }

        // Redraws every row so setConvert reapplies the selected and unselected styles.
        adapter.notifyDataSetChanged();
    }

    public final void setupListeners() {
        binding.btnClose.setOnClickListener(v -> onCancelClicked(v));

        binding.btnConfirm.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // A negative index means nothing was picked, so the dialog stays open with a
                // toast.
                if (selectedIndex < 0 || selectedIndex > packages.size()) {
                    AppUtils.showToast("请选择一个套餐");
                    return;
                }
                // With no listener set, confirm neither passes anything on nor dismisses.
                if (listener != null) {
                    // 传递选中的对象
                    listener.onPackageSelected(packages.get(selectedIndex));
                    dismiss();
                }
            }
        });

    }

    /**
     * Clears every package's flag so a list passed in again starts with no row highlighted; a null
     * list throws in the loop.
     */
    public void setPackages(@NotNull List<Courepackage> packages, String price) {
        this.packages = packages;
        this.price = price;
        for (Courepackage courepackage : packages) {
            courepackage.setIsonclick(false);
        }
    }

    public void setListener(OnPackageSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Each row shows "name : desc" in R.id.packageinfo.
     */
    public static class PackageAdapter extends MyBaseAdapter<Courepackage> {
        public PackageAdapter(Context context, int resId, List<Courepackage> datas) {
            super(context, resId, datas);
        }

        @Override
        public void setConvert(ViewHolder holder, Courepackage item) {
            TextView info = (TextView) holder.getView(R.id.packageinfo);
            holder.setText(R.id.packageinfo, item.getPackage_name() + " : " + item.getPackage_desc());

            // Selected rows get white text on the buy drawable; the others get grey text on the
            // plain drawable.
            if (item.isonclick()) {
                info.setTextColor(Color.parseColor("#ffffff"));
                info.setBackgroundResource(R.drawable.coursedetails_buytry_buy_styleshape);
            } else {
                info.setTextColor(Color.parseColor("#585858"));
                info.setBackgroundResource(R.drawable.coursedetails_surebuy_styleshape);
            }
        }
    }

    public String getDialogName() {
        return TAG;
    }
}
