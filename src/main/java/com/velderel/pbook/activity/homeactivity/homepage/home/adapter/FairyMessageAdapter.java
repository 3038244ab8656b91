/*
 * Renders a two-type message list: text bubbles (TYPE_TEXT) and avatar pictures (TYPE_IMAGE), with
 * the layout chosen by the item's view type. For text, every '#' in the content is replaced by the
 * replacement string and coloured. Content that has audio gets a speaker icon after it, and the
 * icon frame depends on the item's play index. The message type string picks the bubble side,
 * background, entry animation and whether a click reaches the listener. updatePlayIndex changes
 * one item's icon frame and turns animations off, so rebinding does not replay them.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.androidanimations.library.YoYo;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.home.homepage.FairyMessageBean;
import com.velderel.pbook.entity.LoginBackVo;

import anim.Bounce;
import anim.Flip;
import anim.Pulse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import app.core.UserSession;

import app.util.DensityUtil;
import app.util.ViewExtKt;

public final class FairyMessageAdapter extends BaseMultiItemQuickAdapter<FairyMessageBean, BaseViewHolder> {

    /**
     * Each constant is both a view type and the key registered with a layout in the constructor.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_TEXT = 0;

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Must be non-null whenever bound content contains '#', since it is passed to replace and its
     * length is read.
     */
    @Nullable
    public String replacement;
    /**
     * Read once at construction. Avatar rows use its photo for every non-"0" image item.
     */
    public final LoginBackVo loginInfo;
    /**
     * Starts true. Only updatePlayIndex and setAnimationEnabled change it, and every play method
     * checks it first.
     */
    public boolean animationEnabled = true;
    @Nullable
    public OnMessageActionListener listener;

    @NotNull
    public final FragmentActivity activity;

    public FairyMessageAdapter(@NotNull FragmentActivity context) {
        // No data at construction; items are supplied to the base adapter later.
        super(null);
        this.activity = context;
        this.loginInfo = UserSession.getLoginInfo();
        addItemType(TYPE_TEXT, R.layout.item_fairy_message);
        addItemType(TYPE_IMAGE, R.layout.item_profile_picture);
    }

    public static final class Companion {
        public Companion() {
        }
    }


    public interface OnMessageActionListener {
        void onAudioChanged(int position, @Nullable String bean);

        /**
         * Receives the raw content, with any '#' markers not yet replaced.
         */
        void onMessageClick(@Nullable String content);

    }

    public final void setListener(@NotNull OnMessageActionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    public final void setReplacement(@Nullable String replacement) {
        this.replacement = replacement;
    }

    @Override
    public void convert(@Nullable BaseViewHolder helper, @NotNull FairyMessageBean item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNull(helper);
        int viewType = helper.getItemViewType();
        switch (viewType) {
            case TYPE_TEXT:
                TextView tvMessage;
                RelativeLayout tvBase;
                tvMessage = helper.getView(R.id.tv_message);
                tvBase = helper.getView(R.id.tvBase);
                // Null or empty content skips all span work and is set as is below.
                if (ViewExtKt.isNotNullOrEmpty(item.getContent())) {
                    String message = item.getContent();
                    Intrinsics.checkNotNull(message);
                    // A '#' in the content switches to the span-building path below.
                    if (StringsKt.contains(message, "#", false)) {
                        SpannableStringBuilder spannableString = null;
                        if (ViewExtKt.isNotNullOrEmpty(item.getMessageAudio())) {

                            String content = item.getContent();
                            Intrinsics.checkNotNull(content);
                            String text = StringsKt.replace(content, "#", this.replacement, false);

                            String content0 = text;
                            //内容后面追加 空两格
                            content0 = content0 + "  ";

                            spannableString = new SpannableStringBuilder(content0);

                            String content2 = item.getContent();
                            Intrinsics.checkNotNull(content2);
                            // Indices are taken from the raw content and shifted by the
                            // replacement length in the built text.
                            ArrayList<Integer> indices = this.findHashIndices(content2);
                            // Each replaced marker moves later text by replacement length minus
                            // one. For content "a#b#" and replacement "XY", indices [1,3] give
                            // "aXYbXY", with spans 1..3 and then 3+1=4..6.
                            int shift = 0;
                            //遍历所有index
                            for (
                                    Iterator<Integer> iterator = indices.iterator();
                                    iterator.hasNext();
                                    ) {
                                int index = ((Number) iterator.next()).intValue();
                                int color = activity.getResources().getColor(R.color.pub_color_ff8763, (Resources.Theme) null);
                                Object colorSpan = new ForegroundColorSpan(color);
                                // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE, a span over each
                                // replaced marker.
                                int start = index + shift;
                                spannableString.setSpan(colorSpan, start, start + this.replacement.length(), 18);
                                shift += this.replacement.length() - 1;
                            }

                            FragmentActivity context = this.activity;
                            int i = 0;
                            // Play index 0 and 1 pick the first two speaker frames. Any other
                            // value, including negatives, picks the third.
                            switch (item.getPlayIndex()) {
                                case 0:
                                    i = R.drawable.icon_green_speaker1;
                                    break;
                                case 1:
                                    i = R.drawable.icon_green_speaker2;
                                    break;
                                default:
                                    i = R.drawable.icon_green_speaker3;
                                    break;
                            }
                            // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. For built text of length 10 the
                            // image covers 8..9, the first trailing space.
                            spannableString.setSpan(new ImageSpan(context, i), spannableString.length() - 2, spannableString.length() - 1, 17);   //添加喇叭位置

                        } else {
                            String content = item.getContent();
                            Intrinsics.checkNotNull(content);
                            String text = StringsKt.replace(content, "#", this.replacement, false);
                            spannableString = new SpannableStringBuilder(text);


                            String content2 = item.getContent();
                            Intrinsics.checkNotNull(content2);
                            ArrayList<Integer> indices = this.findHashIndices(content2);
                            int shift = 0;
                            //遍历所有index
                            for (
                                    Iterator<Integer> iterator = indices.iterator();
                                    iterator.hasNext();
                                    ) {
                                int index = ((Number) iterator.next()).intValue();
                                int color = activity.getResources().getColor(R.color.pub_color_ff8763, (Resources.Theme) null);
                                Object colorSpan = new ForegroundColorSpan(color);
                                int start = index + shift;
                                spannableString.setSpan(colorSpan, start, start + this.replacement.length(), 18);
                                shift += this.replacement.length() - 1;
                            }

                        }
                        tvMessage.setText(spannableString);
                    } else {
                        CharSequence changeStr;
                        // Content without '#' but with audio still gets the two spaces and a
                        // speaker frame as above.
                        if (ViewExtKt.isNotNullOrEmpty(item.getMessageAudio())) {
                            String content = item.getContent();
                            Intrinsics.checkNotNull(content);
                            String content0 = content + "  ";
                            SpannableStringBuilder spannableString = new SpannableStringBuilder(content0);
                            final SpannableStringBuilder sb = spannableString;
                            //加载图片
                            FragmentActivity activityPeople = this.activity;
                            int i = 0;
                            switch (item.getPlayIndex()) {
                                case 0:
                                    i = R.drawable.icon_green_speaker1;
                                    break;
                                case 1:
                                    i = R.drawable.icon_green_speaker2;
                                    break;
                                default:
                                    i = R.drawable.icon_green_speaker3;
                                    break;
                            }
                            sb.setSpan(new ImageSpan(activityPeople, i), sb.length() - 2, sb.length() - 1, 17);
                            changeStr = sb;
                        } else {
                            changeStr = item.getContent();
                        }
                        tvMessage.setText(changeStr);
                    }
                } else {
                    tvMessage.setText(item.getContent());
                }
                String msgType = item.getType();
                // Type "2" starts from the left, has one 4 dp corner and three 14 dp corners, and
                // bounces in. Its click listener is cleared.
                if ("2".equals(msgType)) {
                    tvBase.setGravity(Gravity.START);
                    ViewExtKt.setRoundRectCornerBackground(tvMessage, Color.parseColor("#FFFFFF"), DensityUtil.dpToPx(activity, 4.0F), DensityUtil.dpToPx(activity, 14.0F), DensityUtil.dpToPx(activity, 14.0F), DensityUtil.dpToPx(activity, 14.0F));
                    playBounceAnimation(tvMessage);
                    // Cleared because a recycled holder may still carry the click listener from a
                    // different type's bind.
                    tvMessage.setOnClickListener(null);
                } else if ("4".equals(msgType)) {
                    // Type "4" sits at the end and moves the 4 dp radius to the second corner
                    // argument. It flips in instead of bouncing.
                    tvBase.setGravity(Gravity.END);
                    ViewExtKt.setRoundRectCornerBackground(tvMessage, Color.parseColor("#FFFFFF"), DensityUtil.dpToPx(activity, 14.0F), DensityUtil.dpToPx(activity, 4.0F), DensityUtil.dpToPx(activity, 14.0F), DensityUtil.dpToPx(activity, 14.0F));
                    playFlipAnimation(tvMessage);
                    tvMessage.setOnClickListener(null);
                } else {
                    // Any other type, including null, gets the drawable background and is the only
                    // kind whose click forwards content to the listener.
                    tvBase.setGravity(Gravity.START);
                    tvMessage.setBackgroundResource(R.drawable.bg_radius_10dp_eae9f2_1dp_dbd8e8);
                    playBounceAnimation(tvMessage);
                    tvMessage.setOnClickListener(v -> onMessageClick(this, item, v));

                }
                break;
            case TYPE_IMAGE:
                ImageView iv = helper.getView(R.id.iv);
                RelativeLayout ivBase = helper.getView(R.id.ivBase);
                // Type "0" shows the fixed picture on the left; every other type shows the
                // logged-in user's photo on the right.
                if ("0".equals(item.getType())) {
                    ivBase.setGravity(Gravity.START);
                    iv.setImageResource(R.drawable.icon_fairy_picture);
                } else {
                    ivBase.setGravity(Gravity.END);
                    ViewExtKt.loadImageWithOptions(iv, activity, loginInfo.getCustomer_photo(), -1);
                }
                break;
        }
    }

    /**
     * Collects positions of '#' in the unreplaced text, e.g. "a#b#" gives [1,3] and an empty
     * string gives an empty list. The span loops add their own shift to these indices.
     */
    public final ArrayList<Integer> findHashIndices(String text) {
        ArrayList<Integer> result = new ArrayList<>();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            if (text.charAt(i) == '#') {
                result.add(i);
            }
        }

        return result;
    }


    public final void updatePlayIndex(int position, int index) {
        // Stays off until setAnimationEnabled(true), so every later bind also skips animation.
        animationEnabled = false;
        ((FairyMessageBean) getData().get(position)).setPlayIndex(index);
        // The notified adapter position is one past the data index. An out-of-range position
        // throws when the data is read.
        notifyItemChanged(position + 1);
    }

    public final void playBounceAnimation(@Nullable View view) {
        if (!animationEnabled) {
            return;
        }
        YoYo.with(new Bounce()).duration(500L).playOn(view);
    }

    public final void playFlipAnimation(@Nullable View view) {
        if (!animationEnabled) {
            return;
        }
        YoYo.with(new Flip()).duration(500L).playOn(view);
    }

    public final void playPulseAnimation(@Nullable View view) {
        if (!animationEnabled) {
            return;
        }
        YoYo.with(new Pulse()).duration(500L).playOn(view);
    }

    /**
     * Does nothing when no listener has been set.
     */
    public static final void onMessageClick(FairyMessageAdapter adapter, FairyMessageBean item, View view) {
        OnMessageActionListener messageListener = adapter.listener;
        if (messageListener != null) {
            messageListener.onMessageClick(item.getContent());
        }

    }

    @NotNull
    public final FragmentActivity getActivity() {
        return this.activity;
    }

    @Nullable
    public final String getReplacement() {
        return this.replacement;
    }

    public final boolean isAnimationEnabled() {
        return this.animationEnabled;
    }
}
