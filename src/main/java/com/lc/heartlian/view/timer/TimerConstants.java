/*
 * Holds one mutable static int, duration, shared through the class.
 */
package com.lc.heartlian.view.timer;

public class TimerConstants {

    public static int duration;

}
