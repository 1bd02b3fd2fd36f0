package com.lc.heartlian.a_entity

class LoginBean{
    var member_id:String?=null//	String	会员ID
    var name:String?=null//	String	姓名
    var phone:String?=null//	String	手机号
    /**
     * Sex defaults to "0" rather than null. Every other field starts null.
     */
    var sex:String?="0"//	String	性别
    var nickname:String?=null//	String	用户昵称
    var avatar: String? = null
    var birth:String?=null//	String	生日
    var relation_a: String? = null//其它家属名称
    var contact_a: String? = null//	String	其它家属手机号
    var phone_a: String? = null//	String	其它家属电话
    var username:String?=null//	String	医护用户名
}
