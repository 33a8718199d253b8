// Stands in for the hybrid engine's wrapper of a web console message; value is the platform message.
package com.didi.onehybrid.api.wrapper

import app.hybrid2.ValueProvider

interface IConsoleMessage : ValueProvider
