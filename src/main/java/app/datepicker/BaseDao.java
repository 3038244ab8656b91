package app.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TextView;

import com.velderel.pbook.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * 生日选择（不是 app.db.BaseDao 那个数据库基类）：load() 把页面上的生日一栏接到日期选择框，
 * 选定后把 yyyy-MM-dd 显示在栏里并交给页面的 setBirthday。生日不能晚于今天。
 */
public class BaseDao {

	public interface PageView {
		Window getWindow2();

		Context onGetContext();

		View onFindViewById(int id);

		void setBirthday(String birthday);
	}

	public final PageView view;
	public int year = 2015;
	public int month = 0;
	public int day = 1;

	public BaseDao(PageView view) {
		this.view = view;
	}

	public void load() {
		final TextView birthdayText = (TextView) view.onFindViewById(R.id.txt_birthday);
		if (birthdayText == null) {
			return;
		}
		birthdayText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideSoftInput();
				DatePickerDialog dialog = new DatePickerDialog(view.onGetContext(), new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker picker, int y, int m, int d) {
						year = y;
						month = m;
						day = d;
						String birthday = format(y, m, d);
						birthdayText.setText(birthday);
						view.setBirthday(birthday);
					}
				}, year, month, day);
				dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
				dialog.show();
			}
		});
	}

	/**
	 * month 从 0 起，与 Calendar 相同
	 */
	public static String format(int year, int month, int day) {
		return String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
	}

	public final void hideSoftInput() {
		Window window = view.getWindow2();
		if (window == null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) view.onGetContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);
		}
	}
}
