package app.edu.parser;

import blockslot.Blockslot;

import io.reactivex.ObservableSource;

import java.util.concurrent.Callable;

public final class HomeNewsObservableCallable implements Callable {
    @Override
    public Object call() throws Exception {
        // Fetches the home news observable through Blockslot by its key, as an ObservableSource.
        return (ObservableSource) Blockslot.invokeS("news#homeNewsObservable");
    }
}
