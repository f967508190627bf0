package com.ebay.kr.auction.di

import dagger.Module

/**
 * The application-level module whose provider factories (application, cookie manager, sign-in
 * API options) read it before they provide.
 */
@Module
object AppModule
