/*
 * Holds a doctor's identity, hospital, department, level, prices, score and video-support flag as
 * nullable strings and zero defaults. It takes part in adapters as an AdapterItem through the
 * hasChanged flag passed to the constructor.
 */
package com.lc.heartlian.a_entity

import com.lc.heartlian.a_base.adapter.AdapterItem

class DoctorEntity(var name:String?=null,
                   override var hasChanged: Boolean = false
) : AdapterItem {
    var doctor_id:String?=null
    var doctor_phone:String?=null
    var doctor_name:String?=null
    var branch_name:String?=null
    var hospital_name:String?=null
    var hospital_id:String?=null //    所属医院id
    var branch_id:String?=null
    var hospital_level = 0
    var level_name:String?=null
    var avatar_img:String?=null
    var sultation_price = 0f
    var visible_price = 0f
    var is_sultation = 0f
    var job_title:String?=null
    var score = 0f //    分数
    var is_visible = 0 //   是否支持视频
    var shanc:String?=null
    var xy = 0f
}
