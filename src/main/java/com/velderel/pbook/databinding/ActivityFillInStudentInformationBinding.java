/*
 * Holds typed references to the views of the activity_fill_in_student_information layout, so
 * callers need no findViewById calls of their own. Both inflate methods build the view tree from
 * that layout and hand its root to bind. bind looks up forty-one required children by id in a
 * fixed order and, once all are found, passes them to the constructor together with the root cast
 * to LinearLayout. A binding is produced only when every child exists; the first absent one ends
 * the lookup with a NullPointerException that names its resource id. The instance holds only final
 * references, so any state lives in the views themselves.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.lihang.ShadowLayout;

/**
 * Field names often differ from the layout ids they are bound from. The argument order of the
 * constructor call at the end of bind is what ties each field to its id, so the field list, the
 * constructor parameters and that call must be changed together.
 */
public final class ActivityFillInStudentInformationBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout by bind and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three cards come from ids CardView1 to CardView3, and each one is required: a layout
   * without any one of them makes bind throw.
   */
  @NonNull
  public final CardView CardView1;

  @NonNull
  public final CardView CardView2;

  @NonNull
  public final CardView CardView3;

  /**
   * Bound from the view whose id is ConstraintLayout, not from an id of its own name.
   */
  @NonNull
  public final ConstraintLayout refreshArrowsButton;

  /**
   * Bound from id bar.
   */
  @NonNull
  public final View statusBar;

  /**
   * bg1 to bg3 are plain View references bound from ids of the same names; bind checks only that
   * they exist, not their concrete class.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final View bg3;

  /**
   * Bound from id et_book_name; the next four inputs come from et_count, et_level, et_time and
   * et_wechat, in that order.
   */
  @NonNull
  public final EditText shelfBooksInput;

  @NonNull
  public final EditText readingCountInput;

  @NonNull
  public final EditText readingLevelInput;

  @NonNull
  public final EditText listeningTimeInput;

  @NonNull
  public final EditText wxCodeInput;

  /**
   * Bound from id grade_arrow.
   */
  @NonNull
  public final ImageView arrow1;

  /**
   * Bound from id grade_english_arrow, while arrow2 below comes from level_arrow, so the numbers
   * in these names do not follow the lookup order.
   */
  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView arrow2;

  /**
   * Bound from recyclerView1; bookTypeRecycler and listeningGradeRecycler come from recyclerView2
   * and recyclerView3 respectively.
   */
  @NonNull
  public final RecyclerView gradeRecycler;

  @NonNull
  public final RecyclerView bookTypeRecycler;

  @NonNull
  public final RecyclerView listeningGradeRecycler;

  /**
   * Bound from id sl_complete and typed as ShadowLayout, so the view at that id must be that class
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout submitButton;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvComplete;

  /**
   * A TextView rather than an EditText, bound from tv_grade; listeningGradeInput and
   * readingBookTypeInput come from tv_grade_english and tv_level.
   */
  @NonNull
  public final TextView gradeInput;

  @NonNull
  public final TextView listeningGradeInput;

  @NonNull
  public final TextView readingBookTypeInput;

  @NonNull
  public final TextView tvTitle;

  /**
   * The six bottom views map in order to view_bottom1 to view_bottom3 and view_bottom_line1 to
   * view_bottom_line3, and each is required.
   */
  @NonNull
  public final View viewBottom1;

  @NonNull
  public final View viewBottom2;

  @NonNull
  public final View viewBottom3;

  @NonNull
  public final View viewBottomLine1;

  @NonNull
  public final View viewBottomLine2;

  @NonNull
  public final View viewBottomLine3;

  /**
   * Stores each reference exactly as given, with no checks; the NonNull annotations are not
   * enforced at runtime. Only bind guarantees that none is null, so a direct call leaves that duty
   * to the caller.
   */
  public ActivityFillInStudentInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView CardView1, @NonNull CardView CardView2, @NonNull CardView CardView3,
      @NonNull ConstraintLayout refreshArrowsButton, @NonNull View statusBar, @NonNull View bg1,
      @NonNull View bg2, @NonNull View bg3, @NonNull EditText shelfBooksInput,
      @NonNull EditText readingCountInput, @NonNull EditText readingLevelInput, @NonNull EditText listeningTimeInput,
      @NonNull EditText wxCodeInput, @NonNull ImageView arrow1,
      @NonNull ImageView arrow3, @NonNull RelativeLayout header,
      @NonNull ImageView backButton, @NonNull ImageView arrow2,
      @NonNull RecyclerView gradeRecycler, @NonNull RecyclerView bookTypeRecycler,
      @NonNull RecyclerView listeningGradeRecycler, @NonNull ShadowLayout submitButton, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tvComplete, @NonNull TextView gradeInput, @NonNull TextView listeningGradeInput,
      @NonNull TextView readingBookTypeInput, @NonNull TextView tvTitle, @NonNull View viewBottom1,
      @NonNull View viewBottom2, @NonNull View viewBottom3, @NonNull View viewBottomLine1,
      @NonNull View viewBottomLine2, @NonNull View viewBottomLine3) {
    this.rootView = rootView;
    this.CardView1 = CardView1;
    this.CardView2 = CardView2;
    this.CardView3 = CardView3;
    this.refreshArrowsButton = refreshArrowsButton;
    this.statusBar = statusBar;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.shelfBooksInput = shelfBooksInput;
    this.readingCountInput = readingCountInput;
    this.readingLevelInput = readingLevelInput;
    this.listeningTimeInput = listeningTimeInput;
    this.wxCodeInput = wxCodeInput;
    this.arrow1 = arrow1;
    this.arrow3 = arrow3;
    this.header = header;
    this.backButton = backButton;
    this.arrow2 = arrow2;
    this.gradeRecycler = gradeRecycler;
    this.bookTypeRecycler = bookTypeRecycler;
    this.listeningGradeRecycler = listeningGradeRecycler;
    this.submitButton = submitButton;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvComplete = tvComplete;
    this.gradeInput = gradeInput;
    this.listeningGradeInput = listeningGradeInput;
    this.readingBookTypeInput = readingBookTypeInput;
    this.tvTitle = tvTitle;
    this.viewBottom1 = viewBottom1;
    this.viewBottom2 = viewBottom2;
    this.viewBottom3 = viewBottom3;
    this.viewBottomLine1 = viewBottomLine1;
    this.viewBottomLine2 = viewBottomLine2;
    this.viewBottomLine3 = viewBottomLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied and the
   * root is attached nowhere; the caller must place it, for example with
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityFillInStudentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInStudentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent, when given, only supplies layout
    // parameters and inflate returns the layout's own root. With true, the inflater would return
    // the parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.activity_fill_in_student_information, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs each lookup inside the labeled block missingId, and a miss breaks out to the code after
   * the block. Reaching the return therefore means all forty-one children were found.
   */
  @NonNull
  public static ActivityFillInStudentInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. The
      // error message below reads it from there.
      id = R.id.CardView1;
      CardView CardView1 = ViewBindings.findChildViewById(rootView, id);
      if (CardView1 == null) {
        break missingId;
      }

      id = R.id.CardView2;
      CardView CardView2 = ViewBindings.findChildViewById(rootView, id);
      if (CardView2 == null) {
        break missingId;
      }

      id = R.id.CardView3;
      CardView CardView3 = ViewBindings.findChildViewById(rootView, id);
      if (CardView3 == null) {
        break missingId;
      }

      // The local variable named ConstraintLayout shadows the class name for the rest of this
      // block; it is only the view found at that id.
      id = R.id.ConstraintLayout;
      ConstraintLayout ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bg1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      View bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.et_book_name;
      EditText etBookName = ViewBindings.findChildViewById(rootView, id);
      if (etBookName == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_level;
      EditText etLevel = ViewBindings.findChildViewById(rootView, id);
      if (etLevel == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      EditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.grade_arrow;
      ImageView gradeArrow = ViewBindings.findChildViewById(rootView, id);
      if (gradeArrow == null) {
        break missingId;
      }

      id = R.id.grade_english_arrow;
      ImageView gradeEnglishArrow = ViewBindings.findChildViewById(rootView, id);
      if (gradeEnglishArrow == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.level_arrow;
      ImageView levelArrow = ViewBindings.findChildViewById(rootView, id);
      if (levelArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.sl_complete;
      ShadowLayout slComplete = ViewBindings.findChildViewById(rootView, id);
      if (slComplete == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_grade_english;
      TextView tvGradeEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeEnglish == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom1;
      View viewBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom1 == null) {
        break missingId;
      }

      id = R.id.view_bottom2;
      View viewBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom2 == null) {
        break missingId;
      }

      id = R.id.view_bottom3;
      View viewBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom3 == null) {
        break missingId;
      }

      id = R.id.view_bottom_line1;
      View viewBottomLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine1 == null) {
        break missingId;
      }

      id = R.id.view_bottom_line2;
      View viewBottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine2 == null) {
        break missingId;
      }

      id = R.id.view_bottom_line3;
      View viewBottomLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after every child lookup has succeeded. A wrong root type with a missing child is
      // therefore reported as the missing child.
      return new ActivityFillInStudentInformationBinding((LinearLayout) rootView, CardView1,
          CardView2, CardView3, ConstraintLayout, bar, bg1, bg2, bg3, etBookName, etCount, etLevel,
          etTime, etWechat, gradeArrow, gradeEnglishArrow, header, ivBack, levelArrow, recyclerView1,
          recyclerView2, recyclerView3, slComplete, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8,
          tvComplete, tvGrade, tvGradeEnglish, tvLevel, tvTitle, viewBottom1, viewBottom2,
          viewBottom3, viewBottomLine1, viewBottomLine2, viewBottomLine3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so an absent tv8 is reported by that name instead of by its int
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a checked exception, so
    // code that catches narrower exception types will not stop it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
