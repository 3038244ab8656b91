package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.RadarChart;
import com.velderel.pbook.R;

/**
 * Holds the views of activity_my_mensa_detail, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityMyMensaDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView ivModifyLevel;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvExamRank;

  @NonNull
  public final TextView tvCompetitionRankAll;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ImageView ivRadarChart;

  @NonNull
  public final ImageView ivCompetitionSeasonPoints;

  @NonNull
  public final TextView tvTabPersonal;

  @NonNull
  public final TextView tvTabSeason;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvCompetitionLevel;

  @NonNull
  public final TextView tvExamCompletedCount;

  @NonNull
  public final TextView tvExamMedal;

  @NonNull
  public final TextView tvExamPoints;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View view11;

  @NonNull
  public final ConstraintLayout clRadar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCompetitionArea;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCompetitionSeason1;

  @NonNull
  public final TextView tvSeason1Name;

  @NonNull
  public final LinearLayout llCompetitionSeason2;

  @NonNull
  public final TextView tvSeason2Name;

  private ActivityMyMensaDetailBinding(@NonNull LinearLayout rootView, @NonNull RadarChart radarChart, @NonNull ListView listView, @NonNull TextView ivModifyLevel, @NonNull TextView tvCompetitionName, @NonNull TextView tvExamRank, @NonNull TextView tvCompetitionRankAll, @NonNull TextView tvCount, @NonNull SeekBar progressBar, @NonNull ImageView ivRadarChart, @NonNull ImageView ivCompetitionSeasonPoints, @NonNull TextView tvTabPersonal, @NonNull TextView tvTabSeason, @NonNull ImageView ivPhoto, @NonNull TextView tvCompetitionLevel, @NonNull TextView tvExamCompletedCount, @NonNull TextView tvExamMedal, @NonNull TextView tvExamPoints, @NonNull TextView tvProgress, @NonNull View view11, @NonNull ConstraintLayout clRadar, @NonNull View statusBar, @NonNull TextView tvCustomerName, @NonNull TextView tvCompetitionArea, @NonNull ImageView ivBack, @NonNull LinearLayout llCompetitionSeason1, @NonNull TextView tvSeason1Name, @NonNull LinearLayout llCompetitionSeason2, @NonNull TextView tvSeason2Name) {
    this.rootView = rootView;
    this.radarChart = radarChart;
    this.listView = listView;
    this.ivModifyLevel = ivModifyLevel;
    this.tvCompetitionName = tvCompetitionName;
    this.tvExamRank = tvExamRank;
    this.tvCompetitionRankAll = tvCompetitionRankAll;
    this.tvCount = tvCount;
    this.progressBar = progressBar;
    this.ivRadarChart = ivRadarChart;
    this.ivCompetitionSeasonPoints = ivCompetitionSeasonPoints;
    this.tvTabPersonal = tvTabPersonal;
    this.tvTabSeason = tvTabSeason;
    this.ivPhoto = ivPhoto;
    this.tvCompetitionLevel = tvCompetitionLevel;
    this.tvExamCompletedCount = tvExamCompletedCount;
    this.tvExamMedal = tvExamMedal;
    this.tvExamPoints = tvExamPoints;
    this.tvProgress = tvProgress;
    this.view11 = view11;
    this.clRadar = clRadar;
    this.statusBar = statusBar;
    this.tvCustomerName = tvCustomerName;
    this.tvCompetitionArea = tvCompetitionArea;
    this.ivBack = ivBack;
    this.llCompetitionSeason1 = llCompetitionSeason1;
    this.tvSeason1Name = tvSeason1Name;
    this.llCompetitionSeason2 = llCompetitionSeason2;
    this.tvSeason2Name = tvSeason2Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMensaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMensaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_my_mensa_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMensaDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radar_chart;
      RadarChart radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.iv_modify_level;
      TextView ivModifyLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyLevel == null) {
        break missingId;
      }

      id = R.id.tv_competition_name;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tv_exam_rank;
      TextView tvExamRank = ViewBindings.findChildViewById(rootView, id);
      if (tvExamRank == null) {
        break missingId;
      }

      id = R.id.tv_competition_rank_all;
      TextView tvCompetitionRankAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionRankAll == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.iv_radar_chart;
      ImageView ivRadarChart = ViewBindings.findChildViewById(rootView, id);
      if (ivRadarChart == null) {
        break missingId;
      }

      id = R.id.iv_competition_season_points;
      ImageView ivCompetitionSeasonPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivCompetitionSeasonPoints == null) {
        break missingId;
      }

      id = R.id.tv_tab_personal;
      TextView tvTabPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPersonal == null) {
        break missingId;
      }

      id = R.id.tv_tab_season;
      TextView tvTabSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSeason == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_competition_level;
      TextView tvCompetitionLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionLevel == null) {
        break missingId;
      }

      id = R.id.tv_exam_completed_count;
      TextView tvExamCompletedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExamCompletedCount == null) {
        break missingId;
      }

      id = R.id.tv_exam_medal;
      TextView tvExamMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvExamMedal == null) {
        break missingId;
      }

      id = R.id.tv_exam_points;
      TextView tvExamPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvExamPoints == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.cl_radar;
      ConstraintLayout clRadar = ViewBindings.findChildViewById(rootView, id);
      if (clRadar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_competition_area;
      TextView tvCompetitionArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionArea == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_competition_season1;
      LinearLayout llCompetitionSeason1 = ViewBindings.findChildViewById(rootView, id);
      if (llCompetitionSeason1 == null) {
        break missingId;
      }

      id = R.id.tv_season1_name;
      TextView tvSeason1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason1Name == null) {
        break missingId;
      }

      id = R.id.ll_competition_season2;
      LinearLayout llCompetitionSeason2 = ViewBindings.findChildViewById(rootView, id);
      if (llCompetitionSeason2 == null) {
        break missingId;
      }

      id = R.id.tv_season2_name;
      TextView tvSeason2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason2Name == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_my_mensa_detail is not a LinearLayout.
      return new ActivityMyMensaDetailBinding((LinearLayout) rootView, radarChart, listView, ivModifyLevel, tvCompetitionName, tvExamRank, tvCompetitionRankAll, tvCount, progressBar, ivRadarChart, ivCompetitionSeasonPoints, tvTabPersonal, tvTabSeason, ivPhoto, tvCompetitionLevel, tvExamCompletedCount, tvExamMedal, tvExamPoints, tvProgress, view11, clRadar, statusBar, tvCustomerName, tvCompetitionArea, ivBack, llCompetitionSeason1, tvSeason1Name, llCompetitionSeason2, tvSeason2Name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
