/*
 * Shows a Compose screen of stored device details: a top bar whose back action closes the
 * activity, an image, and five centred text lines. onCreate sets the content to DeviceInfoScreen
 * inside AppTheme. DeviceInfoScreen reads each value through SharedPrefsUtils.getString2 with the
 * application context while composing, so the text reflects what is stored under the sp_ecg_ keys
 * at that moment. Only the device name has a fallback.
 */
package com.lc.heartlian.a_ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lc.heartlian.R
import com.lc.heartlian.ui.composable.pub.TopBar
import com.lc.heartlian.ui.theme.AppTheme
import com.lc.heartlian.ui.theme.typography
import com.ixrivan.mylibrary.utils.SharedPrefsUtils

class MyEquipmentActivity : ComponentActivity() {

    /**
     * Builds the same themed tree that onCreate passes to setContent.
     */
    @Composable
    fun renderScreen() {
        AppTheme {
            DeviceInfoScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                DeviceInfoScreen()
            }
        }
    }

    @Composable
    private fun DeviceInfoScreen() {
        Column {
            TopBar(title = "设备信息") { finish() }

            // Fills the space below the top bar on a white background. Each child centres itself
            // with its own align modifier instead of a column-wide alignment.
            Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
                Image(
                    painter = painterResource(R.drawable.sbgl),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 50.dp)
                        .size(150.dp)
                        .align(Alignment.CenterHorizontally)
                )

                val name = SharedPrefsUtils.getString2(applicationContext, "sp_ecg_name")
                // A null or empty stored name shows the placeholder text. The other four values
                // get no fallback and go into their labels exactly as returned.
                val deviceName = if (name.isNullOrEmpty()) "暂无设备" else name
                val version = SharedPrefsUtils.getString2(applicationContext, "sp_ecg_version")
                val serial = SharedPrefsUtils.getString2(applicationContext, "sp_ecg_sn")
                val battery = SharedPrefsUtils.getString2(applicationContext, "sp_ecg_ele")
                val lastConnect = SharedPrefsUtils.getString2(applicationContext, "sp_ecg_date")

                // All five lines share body1. Only the first uses 10dp top padding and the rest
                // use 4dp, so the name sits further from the image than the lines below it.
                val textStyle = typography.body1
                Text(
                    "设备名称: $deviceName",
                    modifier = Modifier.padding(top = 10.dp).align(Alignment.CenterHorizontally),
                    style = textStyle
                )
                Text(
                    "固件版本: $version",
                    modifier = Modifier.padding(top = 4.dp).align(Alignment.CenterHorizontally),
                    style = textStyle
                )
                Text(
                    "设备序列号: $serial",
                    modifier = Modifier.padding(top = 4.dp).align(Alignment.CenterHorizontally),
                    style = textStyle
                )
                // A literal percent sign follows the stored value, so a stored 80 reads as 80%.
                Text(
                    "电池电量: $battery%",
                    modifier = Modifier.padding(top = 4.dp).align(Alignment.CenterHorizontally),
                    style = textStyle
                )
                Text(
                    "上次连接时间: $lastConnect",
                    modifier = Modifier.padding(top = 4.dp).align(Alignment.CenterHorizontally),
                    style = textStyle
                )
            }
        }
    }
}
