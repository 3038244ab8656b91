package fragmentpage;

import android.view.View;
import android.widget.ImageView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.flipstory.sub.FragmentFlipStory;
import com.velderel.pbook.activity.courseactivity.garbedor.doer.SpanTextView;

import app.image.ImageLoadUtils;

/**
 * 读的一页上的控件：课文（可逐词高亮）、配图
 */
public class FragmentViews {
    public final View rootView;
    public final FragmentFlipStory fragment;
    public SpanTextView textView;

    public FragmentViews(View rootView, FragmentFlipStory fragment) {
        this.rootView = rootView;
        this.fragment = fragment;
        textView = rootView.findViewById(R.id.txt);
    }

    public void initViews() {
        textView.setText((String) fragment.dao.get("DA_wordtxt"));
        ImageLoadUtils.loadWithDefaults(fragment.getActivity(), (ImageView) rootView.findViewById(R.id.img1), (String) fragment.dao.get("DA_model_pic"));
    }
}
