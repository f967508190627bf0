/*
 * Supplies the base card-scan activity with RSA public key parts and a key version read from
 * string resources, and with Dagger-injected dependencies, including the scan view model.
 */
package com.ebay.kr.smilepay

import android.util.Base64

import com.ebay.kr.auction.R
import com.ebay.kr.mage.ui.smilepay.CommonBankCardScanActivity

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import app.main.core.common.smilepay.cardscan.viewmodel.CardScanViewModel
import app.common.core.arch.viewmodel.ViewModelInject

import javax.inject.Inject

class BankCardScanActivity : CommonBankCardScanActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @ViewModelInject
    @Inject
    override lateinit var viewModel: CardScanViewModel

    companion object {}

    /**
     * Re-read and decoded on every access, so each read returns a new array; the resource must
     * hold valid Base64 or decoding throws.
     */
    override val publicExponent: ByteArray get() {
        return Base64.decode(getString(R.string.smilepay_rsa_exponent), Base64.DEFAULT)
    }

    /**
     * Returned as the raw resource text, unlike the exponent, which is Base64-decoded.
     */
    override val publicKeyModulus: String get() {
        return getString(R.string.smilepay_rsa_pub_key)
    }

    override val keyVersion: String get() {
        return getString(R.string.smilepay_rsa_pub_key_version)
    }

    fun getScanViewModel(): CardScanViewModel = viewModel

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
