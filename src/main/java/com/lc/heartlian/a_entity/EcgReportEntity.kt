/*
 * Holds one ECG report's heart rate, normal flag, task, member and creation time, and serves as an
 * AdapterItem.
 */
package com.lc.heartlian.a_entity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lc.heartlian.a_base.adapter.AdapterItem

/**
 * 心电界面
 */
class EcgReportEntity(
    var bpm: Int = 0,//	心率
    var normal: Boolean = true,//	True 正常 false异常
    override var hasChanged:Boolean = false,
) :AdapterItem{
    private var refreshKeyState: MutableState<Int> = mutableStateOf(0)//刷新页面
    /**
     * Reads and writes go through a Compose state, so setting a new value recomposes composables
     * that read refreshKey.
     */
    var refreshKey:Int
        get() = refreshKeyState.value
        set(value) {
            refreshKeyState.value = value
        }

    var task_id: String? = null//	任务id
    var member_id: String? = null//	会员id
    var create_time: String? = null//	创建时间
    var create: String? = null//	创建日期
    var heart: String? = null
}
