package dmc

/** A DMC push: its type and its data, parsed into the receiver's message class. */
class DmcMsg<T>(val msgType: Int, val data: T?)
