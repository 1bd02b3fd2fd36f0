/*
 * Activity result contract that opens the system location settings and reports whether the GPS
 * provider is enabled. The result is read from the provider state, not from the result code.
 */
package com.lc.heartlian.a_utils

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

class LocationSettingsContract : ActivityResultContract<Unit, Boolean>() {
    /**
     * Saved in createIntent so that parseResult, which gets no Context, can check GPS again. If
     * createIntent never ran, it stays null and the result is false.
     */
    private var activityContext: Context? = null

    private fun isLocationEnabled(context: Context?): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    override fun createIntent(context: Context, input: Unit): Intent {
        activityContext = context
        return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    override fun getSynchronousResult(context: Context, input: Unit): ActivityResultContract.SynchronousResult<Boolean>? {
        // When GPS is already on, the launcher delivers true at once without opening settings.
        return if (isLocationEnabled(context)) ActivityResultContract.SynchronousResult(true) else null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // resultCode is ignored. The result is whether GPS is on at the moment the user comes back
        // from settings.
        return isLocationEnabled(activityContext)
    }
}
