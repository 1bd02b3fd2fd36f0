/*
 * Event object carrying one enabled flag, false when not given.
 */
package com.lc.heartlian.eventbus

class EnabledEvent(val enabled: Boolean = false)
