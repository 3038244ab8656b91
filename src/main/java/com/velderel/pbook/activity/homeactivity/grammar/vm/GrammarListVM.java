/*
 * Drives a grammar training flow: it loads proficiency levels for a ground, trainings filtered by
 * proficiency, and the exercise questions of one training, and publishes each result as LiveData.
 * Every load sends a request through the shared API client with this view model as the listener,
 * and onAfterNet dispatches the reply on its command path. Question replies pass through
 * convertExercises, which turns each raw question into an exercise with its non-empty answers
 * shuffled. Training failures go to trainingError, while proficiency and question failures share
 * error.
 */
package com.velderel.pbook.activity.homeactivity.grammar.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.grammar.GetProficiencyRequest;
import com.velderel.pbook.bean.activity.grammar.GrammarAnswer;
import com.velderel.pbook.bean.activity.grammar.GrammarExercise;
import com.velderel.pbook.bean.activity.grammar.GrammarExerciseBean;
import com.velderel.pbook.bean.activity.grammar.GrammarExerciseRequest;
import com.velderel.pbook.bean.activity.grammar.GrammarExerciseResponse;
import com.velderel.pbook.bean.activity.grammar.GrammarListBean;
import com.velderel.pbook.bean.activity.grammar.GrammarListRequest;
import com.velderel.pbook.bean.activity.grammar.GrammarListResponse;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ViewExtKt;
import app.util.AppUtils;

public final class GrammarListVM extends BaseViewModel implements INetinfo2Listener {

   @NotNull
   public final MutableLiveData<ArrayList<GrammarListBean>> trainingList = new MutableLiveData<>();
   /**
    * Set in the constructor to the same object as trainingList, so observing either one sees the
    * same values; the other View fields alias their source the same way.
    */
   @NotNull
   public final MutableLiveData<ArrayList<GrammarListBean>> trainingListView;

   @NotNull
   public final MutableLiveData<ArrayList<GrammarListBean>> proficiencyList = new MutableLiveData<>();
   @NotNull
   public final MutableLiveData<ArrayList<GrammarListBean>> proficiencyListView;

   @NotNull
   public final MutableLiveData<ArrayList<GrammarExercise>> exercises = new MutableLiveData<>();
   @NotNull
   public final MutableLiveData<ArrayList<GrammarExercise>> exercisesView;

   @NotNull
   public final MutableLiveData<String> trainingError = new MutableLiveData<>();
   /**
    * Shared by the proficiency and question requests; it gets the server message, or an empty
    * string when no error bean is given.
    */
   @NotNull
   public final MutableLiveData<String> error = new MutableLiveData<>();

   public GrammarListVM() {
      this.trainingListView = this.trainingList;
      this.proficiencyListView = this.proficiencyList;
      this.exercisesView = this.exercises;
   }


   @NotNull
   public final MutableLiveData<String> getError() {
      return this.error;
   }


   @NotNull
   public final MutableLiveData<ArrayList<GrammarExercise>> getExercises() {
      return this.exercisesView;
   }


   @NotNull
   public final MutableLiveData<ArrayList<GrammarListBean>> getTrainingList() {
      return this.trainingListView;
   }


   @NotNull
   public final MutableLiveData<String> getTrainingError() {
      return this.trainingError;
   }


   @NotNull
   public final MutableLiveData<ArrayList<GrammarListBean>> getProficiencyList() {
      return this.proficiencyListView;
   }


   public final void loadProficiency(@Nullable String groundId) {
      GetProficiencyRequest request = new GetProficiencyRequest();
      request.setGround_id(groundId);
      // The ground id is sent as given, null included; the levels reach proficiencyList later
      // through onAfterNet.
      AppUtils.apiClient.request(request, this);
   }


   public final void loadTrainings(@Nullable String groundId, @Nullable String proficiencyId) {
      GrammarListRequest request = new GrammarListRequest();
      request.setGround_id(groundId);
      request.setTraining_proficiency_id(proficiencyId);
      AppUtils.apiClient.request(request, this);
   }

   // Bit 2 of the mask means the proficiency id was omitted.
   public static void loadTrainingsWithDefaults(GrammarListVM vm, String groundId, String proficiencyId, int mask, Object marker) {
      // Example: mask 2 or 3 sends an empty proficiency id instead of the one passed, while mask 0
      // or 1 keeps it.
      if ((mask & 2) != 0) {
         proficiencyId = "";
      }
      vm.loadTrainings(groundId, proficiencyId);
   }

   public final void loadExercises(@Nullable String groundId, @NotNull String trainingId) {
      GrammarExerciseRequest request = new GrammarExerciseRequest();
      request.setGround_id(groundId);
      request.setTraining_id(trainingId);
      AppUtils.apiClient.request(request, this);
   }

   @Override
   public void onAfterNet(@Nullable String cmd, @Nullable Response response, @Nullable NetErrorBean error,
                          @Nullable Object pf) {
      if (cmd != null) {
         // The hash is only a first filter; each branch still checks equals, so a colliding
         // command cannot reach the wrong handler, and a command matching none is ignored.
         int hashCode = cmd.hashCode();
         if (hashCode != -459500145) {
            if (hashCode != 1506622946) {
               if (hashCode == 1969056110 && cmd.equals("ground/gettraining.json")) {
                  if (response != null && response instanceof GrammarListResponse) {
                     trainingList.setValue(((GrammarListResponse) response).getRlt_data());
                  } else {
                     trainingError.setValue(error != null ? error.msg : "");
                  }
               }
            } else if (cmd.equals("ground/getquestion.json")) {
               if (response != null && response instanceof GrammarExerciseResponse) {
                  // Raw questions are converted before posting, so observers get exercises with
                  // shuffled answers rather than the server list.
                  exercises.setValue(convertExercises(((GrammarExerciseResponse) response).getRlt_data()));
               } else {
                  this.error.setValue(error != null ? error.msg : "");
               }
            }
         } else if (cmd.equals("ground/getproficiency.json")) {
            // Proficiency levels come back in the same response type as trainings, so the command
            // path, not the type, tells them apart.
            if (response != null && response instanceof GrammarListResponse) {
               proficiencyList.setValue(((GrammarListResponse) response).getRlt_data());
            } else {
               this.error.setValue(error != null ? error.msg : "");
            }
         }
      }
   }

   /**
    * A null input yields an empty list, never null. Questions whose first answer text fails the
    * isNotNullOrEmpty check are dropped entirely, so the result can be shorter than the input.
    */
   public final ArrayList<GrammarExercise> convertExercises(ArrayList<GrammarExerciseBean> questions) {
      ArrayList result = new ArrayList<>();

      GrammarExercise ex;
      GrammarAnswer answer;
      if (questions != null) {
         for (GrammarExerciseBean question : questions) {
            if (ViewExtKt.isNotNullOrEmpty(question.getAnswer1_text())) {
               ex = new GrammarExercise();
               ex.setQuestionId(question.getQuestion_id());
               ex.setQuestionText(question.getQuestion_text());
               ex.setQuestionDemand(question.getQuestion_demand());
               ex.setQuestionType(question.getQuestion_type());
               // The description is filled from the training name, not from a question field.
               ex.setQuestionDesc(question.getTraining_name());
               // Each answer keeps the id of its slot, 1 to 4, so after shuffling the id still
               // names the original position. Example: text only in slots 1 and 3 gives ids "1"
               // and "3", possibly ordered "3", "1".
               ArrayList<GrammarAnswer> answers = new ArrayList();

               boolean isNotEmpty =
                     !TextUtils.isEmpty(question.getAnswer1_text());

               if (isNotEmpty) {
                  answer = new GrammarAnswer();
                  answer.setAnswerId("1");
                  answer.setAnswerText(question.getAnswer1_text());
                  answers.add(answer);
               }

               isNotEmpty = !TextUtils.isEmpty(question.getAnswer2_text());

               if (isNotEmpty) {
                  answer = new GrammarAnswer();
                  answer.setAnswerId("2");
                  answer.setAnswerText(question.getAnswer2_text());
                  answers.add(answer);
               }

               isNotEmpty = !TextUtils.isEmpty(question.getAnswer3_text());

               if (isNotEmpty) {
                  answer = new GrammarAnswer();
                  answer.setAnswerId("3");
                  answer.setAnswerText(question.getAnswer3_text());
                  answers.add(answer);
               }

               isNotEmpty   = !TextUtils.isEmpty(question.getAnswer4_text());

               if (isNotEmpty) {
                  answer = new GrammarAnswer();
                  answer.setAnswerId("4");
                  answer.setAnswerText(question.getAnswer4_text());
                  answers.add(answer);
               }

               // Shuffling happens on every conversion, so the same question may show its options
               // in a different order each time it is loaded.
               Collections.shuffle(answers);
               ex.setAnswerList(answers);
               result.add(ex);
            }
         }
      }

      return result;
   }
}
