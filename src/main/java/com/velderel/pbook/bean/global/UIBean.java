package com.velderel.pbook.bean.global;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velderel.pbook.widget.WithClearEditTextwithnoborder;

/**
 * 页面控件的编号取法：百位是种类，余下是序号，对应布局里的 id
 * (0 img、1 txt、2 lay、3 clearEdit、4 view、5 srlay、6 list)，例如 301 是 clearEdit1。
 */
public class UIBean {
    public static final String[] KINDS = {"img", "txt", "lay", "clearEdit", "view", "srlay", "list"};
    public final Activity activity;

    public UIBean(Activity activity) {
        this.activity = activity;
    }

    public View get(int code) {
        String name = KINDS[code / 100] + (code % 100);
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("no view " + name + " in this layout");
        }
        return view;
    }

    public TextView txt(int code) {
        return (TextView) get(code);
    }

    public SwipeRefreshLayout srlay(int code) {
        return (SwipeRefreshLayout) get(code);
    }

    public Img img(int code) {
        return new Img((ImageView) get(code));
    }

    public ClearEdit clearEdit(int code) {
        return new ClearEdit((WithClearEditTextwithnoborder) get(code));
    }

    public ListUI list(int code) {
        return new ListUI((RecyclerView) get(code));
    }

    public static class Img {
        public final ImageView view;

        public Img(ImageView view) {
            this.view = view;
        }

        public ImageView getView() {
            return view;
        }

        public Img setImageRes(int resId) {
            view.setImageResource(resId);
            return this;
        }
    }

    public static class ClearEdit {
        public final WithClearEditTextwithnoborder view;

        public ClearEdit(WithClearEditTextwithnoborder view) {
            this.view = view;
        }

        public ClearEdit phoneInput() {
            view.usePhoneStyle();
            return this;
        }

        public ClearEdit numberInput() {
            view.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            return this;
        }

        public ClearEdit hint(String hint) {
            view.setHintText(hint);
            return this;
        }

        public ClearEdit watch(WithClearEditTextwithnoborder.TextChangeListener listener) {
            view.setTextChangeListener(listener);
            return this;
        }

        public ClearEdit focus() {
            view.editText.requestFocus();
            return this;
        }

        public ClearEdit setText(String text) {
            view.editText.setText(text);
            if (text != null) {
                view.editText.setSelection(view.editText.length());
            }
            return this;
        }

        public String getText() {
            return view.editText.getText().toString();
        }
    }

    public static class ListUI {
        public final RecyclerView view;

        public ListUI(RecyclerView view) {
            this.view = view;
        }

        public RecyclerView getView() {
            return view;
        }

        public RecyclerView getRecyclerView() {
            return view;
        }

        // 竖向列表
        public ListUI setup() {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
            return this;
        }

        public ListUI init() {
            return setup();
        }

        // 列表为空时显示的提示
        public View createEmptyView(Context context, String text) {
            TextView empty = new TextView(context);
            empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            empty.setGravity(Gravity.CENTER);
            empty.setText(text);
            return empty;
        }
    }
}
