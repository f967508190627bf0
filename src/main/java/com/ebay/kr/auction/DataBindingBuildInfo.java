/*
 * Empty class whose only role is to carry the data binding build-info annotation.
 */
package com.ebay.kr.auction;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingBuildInfo {
}
