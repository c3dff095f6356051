package com.bribevan.dialer.di

import com.bribevan.dialer.domain.service.CryptoService
import com.bribevan.dialer.domain.service.ImeiGeneratorService
import com.bribevan.dialer.service.PreferenceService
import com.bribevan.dialer.service.WebService
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val serviceModule = module {

    single { PreferenceService(get()) }

    single { WebService(get(), get(), get(), androidContext()) }

    single { CryptoService() }

    single { ImeiGeneratorService(get(), androidContext()) }

}
