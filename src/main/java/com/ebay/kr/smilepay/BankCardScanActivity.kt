package com.ebay.kr.smilepay

import android.util.Base64

import com.ebay.kr.auction.R
import com.ebay.kr.mage.ui.smilepay.CommonBankCardScanActivity

import dagger.android.DispatchingAndroidInjector

import common.lib.app.core.inject.ViewModelInject

import common.lib.app.core.feature.smilepay.scan.CardScanViewModel

import di.injector.AndroidInjector
import di.injector.HasAndroidInjector

import javax.inject.Inject

class BankCardScanActivity : CommonBankCardScanActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @ViewModelInject
    @Inject
    lateinit var viewModel: CardScanViewModel

    companion object

    override fun getPublicExponent(): ByteArray {
        // The exponent is returned as decoded bytes while the modulus stays a string. A resource
        // that is not valid Base64 makes decode throw IllegalArgumentException.
        return Base64.decode(getString(R.string.smilepay_rsa_exponent), Base64.DEFAULT)
    }

    override fun getPublicKeyModulus(): String {
        return getString(R.string.smilepay_rsa_pub_key)
    }

    override fun getKeyVersion(): String {
        return getString(R.string.smilepay_rsa_pub_key_version)
    }

    /**
     * Calling this before injection runs throws UninitializedPropertyAccessException, since
     * viewModel is lateinit.
     */
    override fun getScanViewModel(): CardScanViewModel = viewModel

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
