package functions;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The program's holder of RxJava's empty callbacks (internal.functions.Functions), under the
 * names its callers read.
 */
public final class Functions {
    public static final Action EMPTY_ACTION = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
    public static final Action emptyAction = EMPTY_ACTION;
    public static final Consumer<Object> EMPTY_CONSUMER = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
    public static final Consumer<Object> emptyConsumer = EMPTY_CONSUMER;

    private Functions() {
    }
}
