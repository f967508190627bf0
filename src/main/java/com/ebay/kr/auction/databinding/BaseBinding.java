/*
 * Thin abstract ViewDataBinding subclass that forwards the binding component, the root view and
 * the observed-field count unchanged to its superclass.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding{

    public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
