/*
 * Defines a no-argument lambda with an empty body that returns Unit.
 */
package cn.garlavik.aq.pro.connector.util

val StoragePermissionAction = { }
