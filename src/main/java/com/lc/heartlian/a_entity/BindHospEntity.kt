/*
 * Describes a hospital and its bind flag; refreshKey reads and writes a Compose state, so
 * composables that read refreshKey recompose when it is set to a new value.
 */
package com.lc.heartlian.a_entity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class BindHospEntity {
     var hospital_id:String?=null//        所属医院ID
     var hospital_name:String?=null//        所属医院名称
     var isbind:Int = 0//        是否绑定
    var intro:String?=null//        医院简介
    var file:String?=null//        照片
    private var refreshKeyState: MutableState<Int> = mutableStateOf(0)//刷新页面
    var refreshKey: Int
        get() = refreshKeyState.value
        set(value) {
            refreshKeyState.value = value
        }
}
