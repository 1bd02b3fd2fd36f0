/*
 * Wraps an image resource id, given to the constructor, as an adapter item.
 */
package com.lc.heartlian.a_entity

import com.lc.heartlian.a_base.adapter.AdapterItem

class MonitorEntity(res: Int,
                    override var hasChanged: Boolean = false) : AdapterItem {
    var res = res//	图片资源
}
