package app.model;

import org.jetbrains.annotations.NotNull;

import results.ResultValue;

public final class ResultPair {

    @NotNull
    public final ResultValue first;
    @NotNull
    public final ResultInfo second;

    /**
     * Both parts are marked not null but are not checked here.
     */
    public ResultPair(ResultValue first, ResultInfo second) {
        this.first = first;
        this.second = second;
    }
}
