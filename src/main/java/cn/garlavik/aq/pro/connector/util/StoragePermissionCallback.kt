/*
 * Defines a lambda that takes a Boolean, ignores it and returns Unit.
 */
package cn.garlavik.aq.pro.connector.util

val StoragePermissionCallback = { b: Boolean -> }
