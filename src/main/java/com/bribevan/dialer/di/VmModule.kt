/*
 * Registers Koin view model factories; each builds its view model from the Android context and
 * services looked up when that view model is requested.
 */
package com.bribevan.dialer.di

import com.bribevan.dialer.domain.service.ImeiGeneratorService
import com.bribevan.dialer.presentation.vm.DevelopSettingsViewModel
import com.bribevan.dialer.presentation.vm.DialerViewModel
import com.bribevan.dialer.presentation.vm.LicenseViewModel
import com.bribevan.dialer.presentation.vm.SettingsViewModel
import com.bribevan.dialer.service.PreferenceService
import com.bribevan.dialer.service.WebService
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val vmModule = module {

    // androidContext() throws unless the application context was supplied when Koin was started.
    viewModel { DialerViewModel(androidContext(), get<WebService>()) }

    viewModel { SettingsViewModel(get<PreferenceService>(), androidContext()) }

    viewModel { DevelopSettingsViewModel(get<PreferenceService>(), androidContext()) }

    // Named arguments keep the four dependencies matched to their parameters regardless of order.
    viewModel {
        LicenseViewModel(
            context = androidContext(),
            webService = get<WebService>(),
            preferenceService = get<PreferenceService>(),
            imeiGenerator = get<ImeiGeneratorService>()
        )
    }
}
