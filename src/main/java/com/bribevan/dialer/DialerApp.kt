package com.bribevan.dialer

import android.app.Application
import com.bribevan.dialer.di.networkModule
import com.bribevan.dialer.di.serviceModule
import com.bribevan.dialer.di.vmModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class DialerApp : Application() {

    override fun onCreate() {
        super.onCreate()

        // Koin
        startKoin {
            androidContext(this@DialerApp)
            modules(vmModule, networkModule, serviceModule)
        }
    }
}
