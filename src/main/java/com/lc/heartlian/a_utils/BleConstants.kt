/*
 * Holds shared constants: three request codes, two broadcast action names for connecting and
 * connected states, three app credential keys and an empty-string constant.
 */
package com.lc.heartlian.a_utils

object BleConstants {
    const val REQUEST_LOCATION_PERMISSION = 1280
    const val REQUEST_ENABLE_BLUETOOTH = 1312
    const val REQUEST_LOCATION_SETTINGS = 1344
    const val ACTION_BLUE_CONNECTING = "com.lc.heartlian.ACTION_BLUE_CONNECTING"
    const val ACTION_BLUE_CONNECTED = "com.lc.heartlian.ACTION_BLUE_CONNECTED"

    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    const val WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET"
    const val APP_KEY = "YOUR_APP_KEY"
    
    const val EMPTY_STRING = ""
}
