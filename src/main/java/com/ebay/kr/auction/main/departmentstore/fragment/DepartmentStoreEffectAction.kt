/*
 * Callback that re-dispatches the retry intent of a ShowLoginRequired effect to the fragment's
 * view model.
 */
package com.ebay.kr.auction.main.departmentstore.fragment

import app.department.DepartmentStoreEffect

internal class DepartmentStoreEffectAction(
    private val fragment: DepartmentStoreFragment,
    private val effect: DepartmentStoreEffect,
) : () -> Unit {
    override fun invoke() {
        // The cast is unchecked, so any other effect type throws ClassCastException here.
        val e = (effect as DepartmentStoreEffect.ShowLoginRequired)
        fragment.viewModel.dispatch(
            e.retryIntent
        )
    }
}
