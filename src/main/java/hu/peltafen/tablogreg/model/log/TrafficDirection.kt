/*
 * Which way a logged traffic entry went: up or down.
 */
package hu.peltafen.tablogreg.model.log

enum class TrafficDirection {
    UPWARD,
    DOWNWARD
}
