// Stands in for the push connection SDK: the thread a push listener wants its data on.
package com.didi.sdk.dpush.thread

enum class ThreadMode { MAIN, BACKGROUND, ASYNC }
