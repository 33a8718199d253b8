package com.didi.onehybrid;

import com.didi.onehybrid.container.HybridableContainer;

/** Stand-in for the web container SDK's module base: a module serves the page of one container. */
public class BaseHybridModule {
    protected final HybridableContainer mHybridContainer;

    public BaseHybridModule(HybridableContainer hybridContainer) {
        mHybridContainer = hybridContainer;
    }
}
