/*
 * Activity result contract that asks the user to turn on Bluetooth and reports whether it ended up
 * on. If the adapter is already enabled, it gives true synchronously and no prompt appears.
 */
package com.lc.heartlian.a_utils

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class BluetoothEnableContract : ActivityResultContract<Unit, Boolean>() {
    private fun isBluetoothEnabled(context: Context?): Boolean {
        val bluetoothManager = context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        return bluetoothManager?.adapter?.isEnabled == true
    }

    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
    }

    override fun getSynchronousResult(context: Context, input: Unit): ActivityResultContract.SynchronousResult<Boolean>? {
        // Returning null here makes the launcher start the ACTION_REQUEST_ENABLE intent. Returning
        // a result skips it.
        return if (isBluetoothEnabled(context)) ActivityResultContract.SynchronousResult(true) else null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // RESULT_OK is read as enabled; any other code, including the user cancelling, gives
        // false.
        return resultCode == android.app.Activity.RESULT_OK
    }
}
