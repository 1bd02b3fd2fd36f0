/*
 * Compose screens for sleep monitoring. Their state lives in a SleepMonitoringVm that sleepVm
 * takes from the hosting activity's ViewModelStore, so BottomSheet and MonitoringSleepHome read
 * the same instance. BottomSheet wraps the page in a modal sheet that holds TimeRangeDialog, and
 * it gives the view model a coroutine scope while the view model owns the sheet state. The page
 * shows status and battery, cards for heart rate and breath, the sleep window and buttons. Taps
 * either call the view model or send an int code to the caller. An alert dialog is shown while
 * vm.connected is true.
 */
package com.lc.heartlian.ui.composable.monitoring

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lc.heartlian.R
import com.lc.heartlian.ui.composable.pub.TimeRangeDialog
import com.lc.heartlian.ui.theme.background
import com.lc.heartlian.ui.theme.bodyMedium
import com.lc.heartlian.ui.theme.secondaryBodyMedium
import com.lc.heartlian.ui.theme.topRoundedShape
import com.lc.heartlian.ui.viewmodel.SleepMonitoringVm

/**
 * The activity's SleepMonitoringVm, shared through the activity's ViewModelStore.
 */
@Composable
private fun sleepVm(): SleepMonitoringVm {
    // The cast throws ClassCastException unless the composition's context is itself a
    // ViewModelStoreOwner, such as a ComponentActivity. A wrapping context would fail here.
    val owner = LocalContext.current as ViewModelStoreOwner
    // remember keyed on owner skips the provider lookup on recomposition. The provider returns one
    // instance per store, so every caller under the same activity shares it.
    return remember(owner) { ViewModelProvider(owner)[SleepMonitoringVm::class.java] }
}

/**
 * The time-range sheet over the page; the sheet reports through onClick like TimeRangeDialog.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheet(
    onClick: (isSave: Boolean, sh: Int, sm: Int, eh: Int, em: Int) -> Unit,
    content: @Composable () -> Unit
) {
    val vm = sleepVm()
    // The scope is reassigned on every recomposition of BottomSheet. It stays the same while
    // BottomSheet remains in composition and is cancelled when BottomSheet leaves, so work started
    // on it after that does not run.
    vm.scope = rememberCoroutineScope()
    // Visibility follows vm.sheetState, so the sheet is opened and closed through the view model,
    // not here.
    ModalBottomSheetLayout(
        sheetContent = { TimeRangeDialog(onDismiss = onClick) },
        sheetState = vm.sheetState,
        sheetShape = topRoundedShape,
        content = content
    )
}

/**
 * Sleep monitoring home. Codes sent to onclickInterFace: 5 start/stop, 6 alarm confirmed,
 * 10 report, 11 sleep aid, 12 my service.
 */
@Composable
fun MonitoringSleepHome(onclickInterFace: (Int) -> Unit) {
    // This is the same instance BottomSheet uses, as long as both sit under the same activity.
    val vm = sleepVm()
    Column(
        Modifier
            .fillMaxSize()
            .background(background)
            .verticalScroll(rememberScrollState())
    ) {
        MonitorBanner(R.drawable.img_monitor_sleep)
        Row(verticalAlignment = Alignment.CenterVertically) {
            MonitoringPageComposables.monitoringTitle()
            // Status and battery are separated by two spaces, and a battery of 80 is shown as 80%.
            Text("${vm.statusText}  电量 ${vm.battery}%", style = secondaryBodyMedium)
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Heart rate uses maxValue 200 with thresholds 50 and 100. The breath card below uses
            // 40, 12 and 24. Both cards use the same heart icon.
            SleepStatusCard(
                current = vm.heartRate, maxValue = 200, threshold = 50, threshold2 = 100,
                iconRes = R.drawable.ic_sleep_heart, fixedStr = "心率状况"
            )
            SleepStatusCard(
                current = vm.breath, maxValue = 40, threshold = 12, threshold2 = 24,
                iconRes = R.drawable.ic_sleep_heart, fixedStr = "呼吸状况"
            )
        }
        // startTime and endTime are inserted as the view model holds them, with no formatting
        // here.
        Text(
            "睡眠时间  ${vm.startTime} - ${vm.endTime}",
            Modifier.padding(horizontal = 20.dp),
            style = bodyMedium
        )
        Row(
            Modifier
                .fillMaxWidth()
                .padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // This button is handled inside the view model through switchState(true) and sends no
            // code to the caller.
            Button(
                onClick = { vm.switchState(true) },
                modifier = Modifier.weight(1f),
                content = MonitoringPageComposables.setGoalButtonContent
            )
            // Code 5 is sent for both starting and stopping. Only the label follows startedState,
            // so the caller has to check the current state itself.
            Button(onClick = { onclickInterFace(5) }, modifier = Modifier.weight(1f)) {
                Text(if (vm.startedState) "停止监测" else "开始监测", color = Color.White)
            }
        }
        Row {
            // Each of the three buttons gets weight 1f, so they split the row width equally.
            IconTextButton("睡眠报告", R.drawable.ic_monitor_report, Modifier.weight(1f)) { onclickInterFace(10) }
            IconTextButton("助眠", R.drawable.ic_monitor_sleep, Modifier.weight(1f)) { onclickInterFace(11) }
            IconTextButton("我的服务", R.drawable.ic_monitor_service, Modifier.weight(1f)) { onclickInterFace(12) }
        }
    }
    // connected is set when the alarm rings; confirming stops it.
    if (vm.connected) {
        // Tapping outside and pressing the confirm button both send code 6. The dialog goes away
        // only once the caller's handling makes vm.connected false.
        AlertDialog(
            onDismissRequest = { onclickInterFace(6) },
            confirmButton = { TextButton(onClick = { onclickInterFace(6) }) { Text("确定") } },
            title = MonitoringPageComposables.dialogTitle,
            text = MonitoringPageComposables.alarmMessage
        )
    }
}
