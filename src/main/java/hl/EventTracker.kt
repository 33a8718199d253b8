package hl

/** The state-detection tracker, under this module's name. */
typealias EventTracker = tracking.EventTracker
