package com.didi.tools.ultron.loader

/** Stands in for the native-library loader's init listener type. */
interface InitListener
