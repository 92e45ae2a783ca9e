/*
 * Declares a log tag string that only this file can see.
 */
package hu.peltafen.tablogreg.printer.common

private const val TAG = "MsgHandle"
