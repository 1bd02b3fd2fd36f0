/*
 * Empty class with no members; its instances carry no data.
 */
package com.lc.heartlian.entity;

public class GroupEvent {
}
