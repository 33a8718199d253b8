package msgcount

/** The message counts that a list row can follow. */
class MsgCount
