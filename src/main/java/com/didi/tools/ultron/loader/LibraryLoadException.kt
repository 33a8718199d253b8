package com.didi.tools.ultron.loader

import androidx.annotation.RestrictTo

/**
 * The exception class for library load failure. This is thrown when libraries could not be loaded
 * for any reason.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class LibraryLoadException(library: String, message: String) :
        RuntimeException("Could not load '$library', $message")
