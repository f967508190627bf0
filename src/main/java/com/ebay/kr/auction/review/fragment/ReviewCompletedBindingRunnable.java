/*
 * A runnable that reads the fragment's binding only when it runs. It passes that binding, as a
 * PointGaugeBinding, to a new ReviewCompletedBindingAction. When the fragment has no binding at
 * that moment, the run does nothing.
 */
package com.ebay.kr.auction.review.fragment;

import androidx.viewbinding.ViewBinding;
import com.ebay.kr.auction.databinding.PointGaugeBinding;

import viewbinding.BindingOwner;

public final class ReviewCompletedBindingRunnable implements Runnable {
	public final ReviewCompletedFragment fragment;

	public ReviewCompletedBindingRunnable(ReviewCompletedFragment reviewCompletedFragment) {
		this.fragment = reviewCompletedFragment;
	}


	@Override
	public final void run() {

		final ReviewCompletedFragment reviewCompletedFragment = this.fragment;

		BindingOwner bindingOwner = reviewCompletedFragment;
		// The binding is read at run time, not when the runnable is built, so it reflects the
		// fragment's current view. If there is no view, getBinding returns null and the action is
		// skipped.
		ViewBinding binding = bindingOwner.getBinding();
		if (binding != null) {
			// The cast requires the fragment's binding to be a PointGaugeBinding. Any other
			// binding type throws ClassCastException.
			new ReviewCompletedBindingAction(reviewCompletedFragment).invoke((PointGaugeBinding) binding);
		}
	}


}
