/*
 * Binds the custom live-room screen, whose RelativeLayout root holds a playback component, header
 * and bottom layouts, a message component, a clear-screen view, a question view, and the type1 and
 * type2 views. Several fields are custom view classes. Because findChildViewById is generic, each
 * result is returned as the declared type without a written cast, so a view with the right id but
 * a different class fails at that assignment with a ClassCastException. bind checks all eight
 * children in order and reports the first missing id. The inflate overloads create the tree and
 * then call bind.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.aliinteraction.uikit.component.LiveBottomComponent;
import com.aliyun.auiplayerkit.LivePlayerComponent;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.live.custom.CustomLiveClearScreenView;
import com.velderel.pbook.activity.homeactivity.live.custom.LiveBarrageComponent;
import com.velderel.pbook.activity.homeactivity.live.exercise.LiveAskQuestionsView;
import com.velderel.pbook.activity.homeactivity.live.exercise.LiveExerciseType1View;
import com.velderel.pbook.activity.homeactivity.live.exercise.LiveExerciseType2View;

public final class ActivityCustomLiveBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LiveAskQuestionsView askQuestions;

  @NonNull
  public final CustomLiveClearScreenView clearScreen;

  @NonNull
  public final LiveBottomComponent roomBottomLayout;

  @NonNull
  public final LinearLayout roomHeaderLayout;

  @NonNull
  public final LiveBarrageComponent roomMessageLayout;

  @NonNull
  public final LivePlayerComponent roomPlaybackLayout;

  @NonNull
  public final LiveExerciseType1View type1;

  @NonNull
  public final LiveExerciseType2View type2;

  /**
   * Views are taken positionally, and bind passes them in field order. Adding a view means
   * updating both this parameter list and the constructor call at the end of bind.
   */
  public ActivityCustomLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveAskQuestionsView askQuestions,
      @NonNull CustomLiveClearScreenView clearScreen,
      @NonNull LiveBottomComponent roomBottomLayout,
      @NonNull LinearLayout roomHeaderLayout,
      @NonNull LiveBarrageComponent roomMessageLayout,
      @NonNull LivePlayerComponent roomPlaybackLayout,
      @NonNull LiveExerciseType1View type1,
      @NonNull LiveExerciseType2View type2) {
    this.rootView = rootView;
    this.askQuestions = askQuestions;
    this.clearScreen = clearScreen;
    this.roomBottomLayout = roomBottomLayout;
    this.roomHeaderLayout = roomHeaderLayout;
    this.roomMessageLayout = roomMessageLayout;
    this.roomPlaybackLayout = roomPlaybackLayout;
    this.type1 = type1;
    this.type2 = type2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself, which bind needs.
    // When attachToParent is true, the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_custom_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomLiveBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out to the error path below, and a full pass returns
    // from inside the block. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.ask_questions;
      LiveAskQuestionsView askQuestions = ViewBindings.findChildViewById(rootView, id);
      if (askQuestions == null) {
        break missingId;
      }

      id = R.id.clear_screen;
      CustomLiveClearScreenView clearScreen = ViewBindings.findChildViewById(rootView, id);
      if (clearScreen == null) {
        break missingId;
      }

      id = R.id.room_bottom_layout;
      LiveBottomComponent roomBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomBottomLayout == null) {
        break missingId;
      }

      id = R.id.room_header_layout;
      LinearLayout roomHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomHeaderLayout == null) {
        break missingId;
      }

      id = R.id.room_message_layout;
      LiveBarrageComponent roomMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomMessageLayout == null) {
        break missingId;
      }

      id = R.id.room_playback_layout;
      LivePlayerComponent roomPlaybackLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomPlaybackLayout == null) {
        break missingId;
      }

      // type1 and type2 are checked last, so when either is reported missing, every earlier view
      // was already found.
      id = R.id.type1;
      LiveExerciseType1View type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      LiveExerciseType2View type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check. A root of another ViewGroup type
      // throws ClassCastException, but only after all eight lookups succeed.
      return new ActivityCustomLiveBinding((RelativeLayout) rootView, askQuestions, clearScreen,
          roomBottomLayout, roomHeaderLayout, roomMessageLayout, roomPlaybackLayout, type1, type2);
    }
    // The message uses the full resource name of the missing id, for example
    // com.velderel.pbook:id/type2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
