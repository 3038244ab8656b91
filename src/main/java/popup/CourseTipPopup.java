package popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 课程详情列表“修改时间”的提示弹窗：说明课时按学习计划逐天解锁、怎样改上课时间；关闭后让宿主刷新课时列表
 */
public class CourseTipPopup extends PopupWindow {

    public interface CourseTipListener {
        void reloadList();
    }

    public final String courseId;
    public LinearLayout content;

    public CourseTipPopup(Activity activity, String courseId, final CourseTipListener listener) {
        super(activity);
        this.courseId = courseId;
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(pad, pad, pad, pad);
        TextView tip = new TextView(activity);
        tip.setTextColor(Color.parseColor("#585858"));
        tip.setText("课时按学习计划每天解锁一课，按时完成才能继续。\n如需修改上课时间，请在“我的-课程设置”中调整，或联系辅导老师。");
        content.addView(tip);
        TextView ok = new TextView(activity);
        ok.setText("知道了");
        ok.setGravity(Gravity.CENTER);
        ok.setTextColor(Color.WHITE);
        ok.setBackgroundColor(Color.parseColor("#19CAAD"));
        ok.setPadding(pad, pad / 2, pad, pad / 2);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad;
        content.addView(ok, lp);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.reloadList();
            }
        });
    }
}
