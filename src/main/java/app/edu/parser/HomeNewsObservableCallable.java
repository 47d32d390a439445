package app.edu.parser;

import blockslot.Blockslot;

import c.a.q;

import java.util.concurrent.Callable;

public final class HomeNewsObservableCallable implements Callable {
    @Override
    public Object call() throws Exception {
        // Fetches the home news observable through Blockslot by its string key and casts it to q.
        return (q) Blockslot.invokeS("news#homeNewsObservable");
    }
}
