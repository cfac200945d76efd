package bytecode;

/** One slot of the array that app.threading.Utils.createObjectArray fills, each created empty. */
public class Entry {
}
