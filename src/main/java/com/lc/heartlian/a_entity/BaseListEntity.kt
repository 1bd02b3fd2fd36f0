/*
 * Holds one page of list results with total item and page counts.
 */
package com.lc.heartlian.a_entity

class BaseListEntity<T>(
    /*数据集合*/
    var list: List<T>?=null,
    /*总共条数*/
    var count:Int=0,
    /*总共页数*/
    var pageCount:Int=0
)
