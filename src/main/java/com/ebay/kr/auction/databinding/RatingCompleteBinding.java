/*
 * Binds the rating-complete card: a ConstraintLayout root with good and bad rating buttons, two
 * containers, and three text views for the message, keyword and sub-sentence. Only bind is
 * provided. Given an already inflated root, it resolves the seven children by id in a fixed order
 * and returns a binding only when all of them are present. The first id not found stops the search
 * and is reported by resource name in a NullPointerException.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class RatingCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRatingBad;

  @NonNull
  public final Button btnRatingGood;

  @NonNull
  public final ConstraintLayout clCardCompleteContainer;

  @NonNull
  public final ConstraintLayout clRatingTextContainer;

  @NonNull
  public final TextView tvRatingCompleteMessage;

  @NonNull
  public final TextView tvRatingKeyword;

  @NonNull
  public final TextView tvRatingSubSentence;

  /**
   * btnRatingBad comes before btnRatingGood; since both are Buttons, swapping the arguments would
   * still compile but would wire the buttons the wrong way round.
   */
  public RatingCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRatingBad,
      @NonNull Button btnRatingGood, @NonNull ConstraintLayout clCardCompleteContainer,
      @NonNull ConstraintLayout clRatingTextContainer, @NonNull TextView tvRatingCompleteMessage,
      @NonNull TextView tvRatingKeyword, @NonNull TextView tvRatingSubSentence) {
    this.rootView = rootView;
    this.btnRatingBad = btnRatingBad;
    this.btnRatingGood = btnRatingGood;
    this.clCardCompleteContainer = clCardCompleteContainer;
    this.clRatingTextContainer = clRatingTextContainer;
    this.tvRatingCompleteMessage = tvRatingCompleteMessage;
    this.tvRatingKeyword = tvRatingKeyword;
    this.tvRatingSubSentence = tvRatingSubSentence;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingCompleteBinding bind(@NonNull View rootView) {
    int id;
    // If tvRatingKeyword is missing, five lookups succeed, id stays at tvRatingKeyword and the
    // message names it.
    missingId: {
      id = R.id.btnRatingBad;
      Button btnRatingBad = ViewBindings.findChildViewById(rootView, id);
      if (btnRatingBad == null) {
        break missingId;
      }
      id = R.id.btnRatingGood;
      Button btnRatingGood = ViewBindings.findChildViewById(rootView, id);
      if (btnRatingGood == null) {
        break missingId;
      }
      id = R.id.clCardCompleteContainer;
      ConstraintLayout clCardCompleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCardCompleteContainer == null) {
        break missingId;
      }
      id = R.id.clRatingTextContainer;
      ConstraintLayout clRatingTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRatingTextContainer == null) {
        break missingId;
      }
      id = R.id.tvRatingCompleteMessage;
      TextView tvRatingCompleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCompleteMessage == null) {
        break missingId;
      }
      id = R.id.tvRatingKeyword;
      TextView tvRatingKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingKeyword == null) {
        break missingId;
      }
      id = R.id.tvRatingSubSentence;
      TextView tvRatingSubSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingSubSentence == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so bind accepts only that root type.
      return new RatingCompleteBinding((ConstraintLayout) rootView, btnRatingBad, btnRatingGood, clCardCompleteContainer, clRatingTextContainer, tvRatingCompleteMessage, tvRatingKeyword, tvRatingSubSentence);
    }
    // getResourceName turns the numeric id into its readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
