/*
 * Empty open base for the handler object that holders pass into each binding.
 */
package com.lc.heartlian.a_base.adapter

open class AdapterHandler
