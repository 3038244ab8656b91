/*
 * Binds item_word_example_sentences, a ConstraintLayout with an audio icon, a sentence text and a
 * paraphrase text. inflate creates the tree from the layout, optionally adds it to a parent, and
 * passes it to bind. bind finds the three children by id, one after another, in declaration order,
 * and builds the binding only if none is absent. A missing child ends the search and triggers a
 * NullPointerException that names it.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * A view Bindings class for the layout item_word_example_sentences.xml
 */
public final class ItemWordExampleSentencesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView audioPlay;

  @NonNull
  public final TextView sentence;

  @NonNull
  public final TextView sentenceParaphrase;

  public ItemWordExampleSentencesBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView audioPlay, @NonNull TextView sentence,
      @NonNull TextView sentenceParaphrase) {
    this.root = root;
    this.audioPlay = audioPlay;
    this.sentence = sentence;
    this.sentenceParaphrase = sentenceParaphrase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWordExampleSentencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordExampleSentencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the step below, so the inflater uses parent only for layout params.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_word_example_sentences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordExampleSentencesBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it pointing at the absent view. For
    // example, if iv_audio_play and tv_example_sentence are found but
    // tv_example_sentence_paraphrase is not, id is R.id.tv_example_sentence_paraphrase.
    missingId: {
      id = R.id.iv_audio_play;
      ImageView audioPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay == null) {
        break missingId;
      }

      id = R.id.tv_example_sentence;
      TextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      id = R.id.tv_example_sentence_paraphrase;
      TextView sentenceParaphrase = ViewBindings.findChildViewById(rootView, id);
      if (sentenceParaphrase == null) {
        break missingId;
      }

      // Reached only when all three lookups return views. The root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemWordExampleSentencesBinding((ConstraintLayout) rootView, audioPlay, sentence,
          sentenceParaphrase);
    }
    // The resource name has the form "package:id/entry", for example
    // "com.velderel.pbook:id/iv_audio_play".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
