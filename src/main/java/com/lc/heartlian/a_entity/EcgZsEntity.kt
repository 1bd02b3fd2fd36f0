/*
 * A checkable adapter item carrying a type id and title.
 */
package com.lc.heartlian.a_entity

import com.lc.heartlian.a_base.adapter.AdapterItem

class EcgZsEntity(
    var appeal_type_id:String?=null,
    var title:String?=null,
    override var hasChanged: Boolean = false
) : CheckedEntity(),AdapterItem {
}
