package com.velderel.pbook.activity.homeactivity.classmanage.customer;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.velderel.pbook.bean.wiki.QuestionOrReplyUploadInfo;

import java.util.List;

import audio.AudioPlayer;

/**
 * 任务内容的富文本编辑区：竖排的文字段（IEditView）、图片（EditImageView）、音频（EditAudioView）、
 * 视频（EditVideoView）。每加一个素材，其后跟一段新的文字输入，最后一段总是文字。
 */
public class RichEditTextView extends LinearLayout {

    public RichEditTextView(Context context) {
        this(context, null);
    }

    public RichEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(new EditTextItem(context, null));
    }

    /**
     * 加一个素材：type "1" 图片，"2"/"201" 音频，"3" 视频（image 为截图）；其他类型不加
     */
    public void addItem(QuestionOrReplyUploadInfo info, String type, Handler handler, AudioPlayer player) {
        View item = itemView(info, type, handler, player);
        if (item == null) return;
        // 末尾空的文字段让给素材，素材后再接一段文字
        View last = getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
        if (last instanceof EditTextItem && TextUtils.isEmpty(((EditTextItem) last).getContent())) {
            removeView(last);
        }
        addView(item);
        addView(new EditTextItem(getContext(), null));
    }

    /**
     * 按已有的内容（修改、复制任务时）重建编辑区
     */
    public void addItems(List<QuestionOrReplyUploadInfo> list, Handler handler, AudioPlayer player) {
        removeAllViews();
        if (list != null) {
            for (QuestionOrReplyUploadInfo info : list) {
                if (info == null) continue;
                if (!TextUtils.isEmpty(info.getTxt())) {
                    addView(new EditTextItem(getContext(), info.getTxt()));
                }
                View media = !TextUtils.isEmpty(info.getVideo()) ? itemView(info, "3", handler, player)
                        : !TextUtils.isEmpty(info.getImage()) ? itemView(info, "1", handler, player) : null;
                if (media != null) addView(media);
                if (!TextUtils.isEmpty(info.getAudio())) {
                    addView(itemView(info, TextUtils.isEmpty(info.getAudioType()) ? "2" : info.getAudioType(), handler, player));
                }
            }
        }
        if (getChildCount() == 0 || !(getChildAt(getChildCount() - 1) instanceof EditTextItem)) {
            addView(new EditTextItem(getContext(), null));
        }
    }

    private View itemView(QuestionOrReplyUploadInfo info, String type, Handler handler, AudioPlayer player) {
        if ("1".equals(type)) {
            return new EditImageView(getContext(), info.getImage());
        } else if ("2".equals(type) || "201".equals(type)) {
            return new EditAudioView(getContext(), info.getAudio(), type, info.getResource_name(), handler, player);
        } else if ("3".equals(type)) {
            return new EditVideoView(getContext(), info.getVideo(), info.getImage());
        }
        return null;
    }

    /**
     * 素材右上角的 ×：点按把素材从所在的编辑区移除
     */
    static TextView deleteButton(View item) {
        TextView delete = new TextView(item.getContext());
        delete.setText("×");
        delete.setTextSize(20);
        delete.setPadding(16, 0, 16, 0);
        delete.setOnClickListener(v -> {
            if (item.getParent() instanceof ViewGroup) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
        });
        return delete;
    }

    /**
     * 一段文字输入
     */
    public static class EditTextItem extends AppCompatEditText implements IEditView {
        public EditTextItem(Context context, String text) {
            super(context);
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            setBackground(null);
            setHint("请输入内容");
            setText(text);
        }

        @Override
        public String getContent() {
            return getText() == null ? "" : getText().toString().trim();
        }
    }
}
