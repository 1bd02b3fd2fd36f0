/*
 * Gives checkable items default ways to bump a refresh counter and set their checked state.
 */
package com.lc.heartlian.ui.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 可勾选、可刷新的条目接口。
 *
 * 实现类暴露可观察的 refreshKey 与 checked，勾选/重置通过接口方法修改这些字段。
 */
interface Refreshable {
    val refreshKey: MutableLiveData<Int>
    val checked: MutableLiveData<Boolean>

    /** 默认 reset：refreshKey +1 */
    fun reset() {
        // refreshKey must already hold a value, or !! throws.
        refreshKey.value = refreshKey.value!!.plus(1)
    }

    /** 默认 setChecked：仅在值变化时赋值 */
    fun setChecked(checked: Boolean) {
        // An equal value is not reassigned, so observers get no extra update.
        if (this.checked.value != checked) {
            this.checked.value = checked
        }
    }
}
