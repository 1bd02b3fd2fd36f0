/*
 * Holds one day's ECG record with its id, day and state.
 */
package com.lc.heartlian.a_entity

/**
 * 心电界面
 */
class EcgMonthBjEntity {
    var id: String? = null
    var day: String? = null//	日期
    var state: String? = null//	状态
}
