package com.lc.heartlian.a_utils

object BleConstants {
    const val BLE_CODE_1280 = 1280
    const val BLE_CODE_1312 = 1312
    const val BLE_CODE_1344 = 1344
    /**
     * The action names carry the app package prefix so they stay distinct from other apps'
     * broadcasts.
     */
    const val ACTION_BLUE_CONNECTING = "com.lc.heartlian.ACTION_BLUE_CONNECTING"
    const val ACTION_BLUE_CONNECTED = "com.lc.heartlian.ACTION_BLUE_CONNECTED"

    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    const val WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET"
    const val APP_KEY = "YOUR_APP_KEY"
    
    const val EMPTY_STRING = ""
}
