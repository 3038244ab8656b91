package adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.customer.flowlayout.FlowLayout;
import com.velderel.pbook.customer.flowlayout.TagAdapter;

import java.util.List;

import beans.FillItem;

/**
 * 填空题的句子：文字、空、换行、喇叭。核对时（checkState）空里的词对的显示绿色，错的红色；
 * 39 型的空只要填的是答案里的任一个词就算对，其他题型须和该空自己的答案一样。
 */
public class ItemAdapter extends TagAdapter<FillItem> {

    public List<String> answers;
    public String questionType;
    public boolean checkState;

    public ItemAdapter(Context context, List<FillItem> items, List<String> answers, String questionType) {
        super(context, items);
        this.answers = answers;
        this.questionType = questionType;
    }

    public void setItems(List<FillItem> items) {
        setData(items);
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
        notifyDataChanged();
    }

    /**
     * 重新作答时回到未核对
     */
    public void setSubmitted(boolean submitted) {
        setCheckState(submitted);
    }

    @Override
    public View getView(FlowLayout parent, int position, FillItem item) {
        Context ctx = parent.getContext();
        if ("2".equals(item.type)) {
            View lineBreak = new View(ctx);
            lineBreak.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return lineBreak;
        }
        if ("3".equals(item.type)) {
            ImageView horn = new ImageView(ctx);
            int size = (int) (36 * ctx.getResources().getDisplayMetrics().density);
            horn.setLayoutParams(new ViewGroup.MarginLayoutParams(size, size));
            horn.setImageResource("1".equals(item.text) ? R.drawable.anim_horn : R.drawable.icon_horn3);
            if (horn.getDrawable() instanceof android.graphics.drawable.AnimationDrawable) {
                ((android.graphics.drawable.AnimationDrawable) horn.getDrawable()).start();
            }
            return horn;
        }
        TextView view = new TextView(ctx);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setPadding(8, 4, 8, 4);
        view.setTextColor(Color.parseColor("#333333"));
        if ("1".equals(item.type)) {
            view.setMinWidth((int) (72 * ctx.getResources().getDisplayMetrics().density));
            view.setBackgroundResource(R.drawable.bg_btn_radius_16dp_fff_4dp_e1e4e9);
            view.setText(item.fillText);
            if (checkState && !TextUtils.isEmpty(item.fillText)) {
                boolean right = "39".equals(questionType) ? answers.contains(item.fillText) : item.fillText.equals(item.text);
                view.setTextColor(right ? Color.parseColor("#6BCE5A") : Color.parseColor("#F25C5C"));
            }
        } else {
            view.setText(item.text);
        }
        return view;
    }
}
